package detection;

/** The same closure as EvalCollected348: the bound strategy evaluated on the term itself. */
final class lifted345 extends EvalCollected348
{
}
