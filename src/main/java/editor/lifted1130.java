/*
 * Evaluates the term held in z_568 with eval_0_1, passing the incoming term itself as the
 * argument, and returns that result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1130 extends Strategy
{ 
  TermReference z_568;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { IStrategoTerm s_if = null;
  s_if = term;
  // An unset z_568 or a null result from eval_0_1 makes this strategy return null, meaning
  // failure.
  if(z_568.value!=null) { IStrategoTerm result = eval_0_1.instance.invoke(context, z_568.value, s_if);
  if(result!=null) return result; }
  return null; }

}
