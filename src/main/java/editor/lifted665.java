package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Character test of regular$String$To$S$Q$L$String_0_0: any character but a quote, a backslash or a control character. */
final class lifted665 extends Strategy
{
  public static final lifted665 instance = new lifted665();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() != IStrategoTerm.INT)
      return null;
    int c = ((IStrategoInt)term).intValue();
    return c >= ' ' && c != '\'' && c != '\\' ? term : null;
  }
}
