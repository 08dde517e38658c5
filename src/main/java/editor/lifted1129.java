/*
 * Evaluates the term held in c_569 with eval_0_1, passing the incoming term itself as the
 * argument, and returns that result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1129 extends Strategy
{ 
  TermReference c_569;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { IStrategoTerm s_f = null;
  s_f = term;
  // An unset c_569 or a null result from eval_0_1 makes this strategy return null, meaning
  // failure.
  if(c_569.value!=null) { IStrategoTerm result = eval_0_1.instance.invoke(context, c_569.value, s_f);
  if(result!=null) return result; }
  return null; }

}
