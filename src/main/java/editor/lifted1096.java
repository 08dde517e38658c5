/*
 * Collects, through collect_all, every subterm of the input on which lifted1097 succeeds, and
 * returns the resulting list.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.collect_all_1_0;

final class lifted1096 extends Strategy
{ 
  TermReference s_574;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { lifted1097 s_f = new lifted1097();
  // The helper shares this same s_574 reference, so it reads whatever is bound there when it runs.
  s_f.s_574 = s_574;
  term = collect_all_1_0.instance.invoke(context, term, s_f);
  if(term==null) return null;
  return term; }

}
