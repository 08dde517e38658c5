/*
 * Ignores its input term and applies eval_0_1 to the term bound in e_573, with p_678's value as
 * argument. It fails when e_573 is unbound or eval_0_1 fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1101 extends Strategy
{ 
  TermReference e_573;
  TermReference p_678;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { if(e_573.value!=null) { IStrategoTerm result = eval_0_1.instance.invoke(context, e_573.value, p_678.value);
  if(result!=null) return result; }
  return null; }

}
