package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** Fallback annotator: as lifted82, but a node that cannot be annotated is kept as it is. */
final class lifted83 extends Strategy
{
  TermReference y_286;

  private int next;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    next++;
    IStrategoTerm result = create_anno_0_2.instance.invoke(context, term, y_286.value, context.getFactory().makeInt(next));
    return result == null ? term : result;
  }
}
