package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

/** An item of a statement: a string as it is, a list of strings concatenated. */
final class lifted951 extends Strategy
{
  public static final lifted951 instance = new lifted951();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() == IStrategoTerm.STRING)
      return term;
    return concat_strings_0_0.instance.invoke(context, term);
  }
}
