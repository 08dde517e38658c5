/*
 * Applies eval_0_1 to the term bound in p_574, with the input as its term argument. It fails when
 * p_574 is unbound or eval_0_1 fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1098 extends Strategy
{ 
  TermReference p_574;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { if(p_574.value!=null) { IStrategoTerm result = eval_0_1.instance.invoke(context, p_574.value, term);
  if(result!=null) return result; }
  return null; }

}
