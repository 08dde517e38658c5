package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** The same test as lifted1053, with its left bound to b_548. */
final class lifted1054 extends Strategy
{
  TermReference b_548;

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    lifted1053 same = new lifted1053();
    same.h_548 = b_548;
    return same.invoke(context, term);
  }
}
