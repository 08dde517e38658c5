/*
 * Acts as a test: it evaluates d_568's term against the input and, on success, returns the input
 * unchanged rather than the evaluation result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1132 extends Strategy
{ 
  TermReference d_568;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { IStrategoTerm s_els = null;
  IStrategoTerm s_then = null;
  s_els = term;
  s_then = term;
  // For example, a result of [] gives null, while [x] or a non-list term gives back the original
  // input; an unset d_568 also gives null.
  if(d_568.value!=null) { IStrategoTerm result = eval_0_1.instance.invoke(context, d_568.value, s_els);
  if(result!=null) { IStrategoTerm s_blocks = result;
  // fails when the evaluation yields an empty list
  if(s_blocks.getTermType()!=IStrategoTerm.LIST || !((IStrategoList)s_blocks).isEmpty())
  return s_then; }}
  return null; }

}
