package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Keeps a singular mandatory attribute: the second choice of keys to find an object by. */
final class lifted972 extends Strategy
{
  public static final lifted972 instance = new lifted972();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return is$Singular_0_0.instance.invoke(context, term) != null && is$Optional_0_0.instance.invoke(context, term) == null ? term : null;
  }
}
