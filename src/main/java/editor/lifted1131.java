/*
 * Evaluates the term held in w_568 with eval_0_1, passing the incoming term itself as the
 * argument, and returns that result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1131 extends Strategy
{ 
  TermReference w_568;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { IStrategoTerm s_then = null;
  s_then = term;
  // An unset w_568 or a null result from eval_0_1 makes this strategy return null, meaning
  // failure.
  if(w_568.value!=null) { IStrategoTerm result = eval_0_1.instance.invoke(context, w_568.value, s_then);
  if(result!=null) return result; }
  return null; }

}
