/*
 * Applies query$To$String_0_0 to the input and, if that fails, falls back to errf_0_1 on the
 * original term with editor_2.const46.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted115 extends Strategy
{ 
  public static final lifted115 instance = new lifted115();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { IStrategoTerm s_f = term;
  term = query$To$String_0_0.instance.invoke(context, term);
  if(term==null)
  { term = s_f;
   // The result of errf_0_1 is returned as is, and its null means overall failure.
   term = errf_0_1.instance.invoke(context, s_f, editor_2.const46);
  if(term==null) return null; }
  return term; }

}
