/*
 * Takes the first element of the input with fst_0_0 and succeeds with it unless that element is
 * the empty string. If fst_0_0 fails, the result is null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted874 extends Strategy 
{ 
 public static final lifted874 instance = new lifted874(); 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    IStrategoTerm 

    term553 = null;
    IStrategoTerm 
    term554 = null;
do {
    term554 = fst_0_0.instance.invoke(context, term);
    if(term554 != null) {
      term553 = term554;
    } else {
      term = null;
      break;
    }
    // Only a string term can be rejected here. A first element of any other type, such as an int,
    // passes through unchanged.
    if(term553.getTermType() == IStrategoTerm.STRING && "".equals(((IStrategoString)term553).stringValue())) {
      term = null;
      break;
    }
    term = term553;
}while(false);
    return term; 
  } 

}
