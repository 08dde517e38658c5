/*
 * Ignores its input term and applies eval_0_1 to the term bound in u_572, with p_678's value as
 * argument. It fails when u_572 is unbound or eval_0_1 fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1105 extends Strategy
{ 
  TermReference u_572;
  TermReference p_678;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { if(u_572.value!=null) { IStrategoTerm result = eval_0_1.instance.invoke(context, u_572.value, p_678.value);
  if(result!=null) return result; }
  return null; }

}
