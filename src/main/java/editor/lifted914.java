package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** The debug prefix printed before an attribute gets its source annotation. */
final class lifted914 extends Strategy
{
  public static final lifted914 instance = new lifted914();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return context.getFactory().makeString("add source annotation: ");
  }
}
