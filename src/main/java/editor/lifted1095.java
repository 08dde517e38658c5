/*
 * Applies eval_0_1 to the term bound in d_575, with the input as its term argument. It fails when
 * d_575 is unbound or eval_0_1 fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1095 extends Strategy
{ 
  TermReference d_575;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { if(d_575.value!=null) { IStrategoTerm result = eval_0_1.instance.invoke(context, d_575.value, term);
  if(result!=null) return result; }
  return null; }

}
