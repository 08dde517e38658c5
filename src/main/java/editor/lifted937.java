package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Keeps the unique attributes that have a column of their own. */
final class lifted937 extends Strategy
{
  public static final lifted937 instance = new lifted937();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(is$Unique_0_0.instance.invoke(context, term) == null || is$Singular_0_0.instance.invoke(context, term) == null)
      return null;
    return term;
  }
}
