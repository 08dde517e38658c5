/*
 * Calls col$Name_0_1 on the input with the value of k_675 as its argument, and returns its result
 * or null when it fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted880 extends Strategy 
{ 
  /**
   * Read only when invoke runs, so the creating code must set it first.
   */
  TermReference k_675;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    IStrategoTerm 

    term553 = null;
    term553 = col$Name_0_1.instance.invoke(context, term, this.k_675.value);
    if(term553 == null) {
      term = null;
    } else {
      term = term553;
    }
    
    return term; 
  } 

}
