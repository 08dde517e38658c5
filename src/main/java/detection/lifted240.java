package detection;

/** The same closure as lifted224: the bound strategy evaluated on currentTerm. */
final class lifted240 extends lifted224
{
}
