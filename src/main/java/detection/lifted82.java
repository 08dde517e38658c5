package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** Gives each visited node the identifier annotation (y_286, i), i counting up from 1 within one traversal. */
final class lifted82 extends Strategy
{
  TermReference y_286;

  private int next;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    next++;
    IStrategoTerm result = create_anno_0_2.instance.invoke(context, term, y_286.value, context.getFactory().makeInt(next));
    return result;
  }
}
