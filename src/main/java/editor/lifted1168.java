package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted1168 extends Strategy 
{ 
 public static final lifted1168 instance = new lifted1168(); 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    IStrategoTerm 

    term1168 = null;
    // try_1_0 keeps the input unchanged when simplify$A$Path_0_0 fails, so paths
    // that cannot be simplified pass through.
    term1168 = try_1_0.instance.invoke(context, term, simplify$A$Path_0_0.instance);
    if(term1168 == null) {
      term = null;
    } else {
      term = term1168;
    }
    
    return term; 
  } 

}
