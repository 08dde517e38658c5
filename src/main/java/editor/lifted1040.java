package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** The same match as lifted1039, with the name bound to v_538. */
final class lifted1040 extends Strategy
{
  TermReference v_538;

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    lifted1039 same = new lifted1039();
    same.f_539 = v_538;
    return same.invoke(context, term);
  }
}
