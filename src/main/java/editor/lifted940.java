package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Keeps the attributes that have a column of their own. */
final class lifted940 extends Strategy
{
  public static final lifted940 instance = new lifted940();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return is$Singular_0_0.instance.invoke(context, term);
  }
}
