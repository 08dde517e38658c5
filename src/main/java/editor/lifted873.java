/*
 * Passes the input with the values of k_675 and l_458 to m3$Component2schema_0_2, and returns its
 * result or null when it fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted873 extends Strategy 
{ 
  /**
   * Both cells must be set by the creating code before invoke runs, because only their current
   * values are read.
   */
  TermReference k_675;
  TermReference l_458;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    IStrategoTerm 

    term555 = null;
    term555 = m3$Component2schema_0_2.instance.invoke(context, term, this.k_675.value, this.l_458.value);
    if(term555 == null) {
      term = null;
    } else {
      term = term555;
    }
    
    return term; 
  } 

}
