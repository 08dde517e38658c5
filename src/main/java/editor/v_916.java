/*
 * Runs SRTS_all on the term with a lifted1159 that holds the given strategy in x_916, then applies
 * that strategy to the rebuilt term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_all;
import org.strategoxt.lang.Strategy;

final class v_916 extends Strategy {
  public static final v_916 instance= new v_916();
  public IStrategoTerm invoke(Context context,IStrategoTerm term,Strategy strategy){
    lifted1159 lifted = new lifted1159();
    lifted.x_916 = strategy;
    // The strategy runs on the result only when SRTS_all succeeds; a null from either step returns
    // null.
    IStrategoTerm r = SRTS_all.instance.invoke(context, term, lifted);
    if(r != null) {
      r = strategy.invoke(context, r);
      if(r != null) {
        term = r;
        return term;
        }
      }
    return null; 
  }
}
