package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Keeps a unique attribute: the first choice of keys to find an object by. */
final class lifted971 extends Strategy
{
  public static final lifted971 instance = new lifted971();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return is$Unique_0_0.instance.invoke(context, term) != null ? term : null;
  }
}
