/*
 * Climbs super types to the top: type$Super_0_0 gives the input's super type, get$Type_0_1
 * resolves it in types, and the strategy recurses on the result. Any failed step returns the
 * current input, so the strategy always succeeds; e.g. A with super B, B with none, gives B.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Ultimate$Super$Type_0_1 extends Strategy 
{ 
  public static get$Ultimate$Super$Type_0_1 instance = new get$Ultimate$Super$Type_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm types)
  { 
    context.push("getUltimateSuperType_0_1");
  
    IStrategoTerm input = term;
  
    // Follow super types until there is none; the last one found is the result
    term = type$Super_0_0.instance.invoke(context, term); 
    if (term == null || (term = get$Type_0_1.instance.invoke(context, types, term)) == null
        || (term = invoke(context, term, types)) == null)
    {
      term = input;
    }
    context.popOnSuccess();
    return term; 
  }
}
