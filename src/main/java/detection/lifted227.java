package detection;

/** The same closure as lifted224: the bound strategy evaluated on currentTerm. */
final class lifted227 extends lifted224
{
}
