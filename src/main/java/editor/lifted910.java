package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

/** try(add$Source$Annotation_0_0): annotates the attributes of every type reached by the traversal. */
final class lifted910 extends Strategy
{
  public static final lifted910 instance = new lifted910();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return try_1_0.instance.invoke(context, term, add$Source$Annotation_0_0.instance);
  }
}
