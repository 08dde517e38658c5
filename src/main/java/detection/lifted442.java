package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** The recursion of the bottom-up traversal e_388: e_388(g_388) on one child. */
final class lifted442 extends Strategy
{
  Strategy g_388;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return e_388.instance.invoke(context, term, g_388);
  }
}
