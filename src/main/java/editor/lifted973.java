package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Keeps a singular attribute: the last choice of keys to find an object by. */
final class lifted973 extends Strategy
{
  public static final lifted973 instance = new lifted973();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return is$Singular_0_0.instance.invoke(context, term) != null ? term : null;
  }
}
