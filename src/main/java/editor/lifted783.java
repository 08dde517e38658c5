/*
 * Calls generate$Sql$Per$Type_1_1 on the current term with the strategy held in b_373 and the term
 * bound to x_372. It returns the result or fails when the call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted783 extends Strategy 
{ 
  TermReference x_372;
  /**
   * Unlike x_372, this field is passed as is rather than read through a reference.
   */
  org.strategoxt.lang.Strategy b_373;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    term = generate$Sql$Per$Type_1_1.instance.invoke(context, term, b_373, x_372.value);
    if(term == null) return null;
    return term;
  }
}
