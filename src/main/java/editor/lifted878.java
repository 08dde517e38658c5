/*
 * Runs m3$Component2schema_0_2 on the input with the values of k_675 and m_452, then returns the
 * first element of its result through fst_0_0. A failure of either call returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted878 extends Strategy 
{ 
  TermReference k_675;
  TermReference m_452;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    IStrategoTerm 

    term544 = null;
    IStrategoTerm 
    term545 = null;
do {
    term545 = m3$Component2schema_0_2.instance.invoke(context, term, this.k_675.value, this.m_452.value);
    if(term545 != null) {
      // The first element is taken from the schema result, not from the input.
      term545 = fst_0_0.instance.invoke(context, term545);
      if(term545 == null) {
        term = null;
        break;
      }
      term544 = term545;
    } else {
      term = null;
      break;
    }
    term = term544;
}while(false);
    return term; 
  } 

}
