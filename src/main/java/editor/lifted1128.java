/*
 * Runs collect_all_1_0 over the input term, using a lifted1129 that evaluates c_569's term against
 * each subterm it is given.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.collect_all_1_0;

final class lifted1128 extends Strategy
{ 
  TermReference c_569;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { lifted1129 s_f = new lifted1129();
  // The TermReference object itself is shared, not its value, so the inner strategy reads whatever
  // c_569 holds when it runs.
  s_f.c_569 = c_569;

  term = collect_all_1_0.instance.invoke(context, term, s_f);
  // Failure of collect_all_1_0 propagates as null.
  if(term==null) return null;
  return term; }

}
