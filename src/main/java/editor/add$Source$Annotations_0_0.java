/*
 * Applies lifted910 to the whole term with topdown_1_0, visiting each node before its children. It
 * fails if that traversal fails and otherwise returns the rewritten term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.topdown_1_0;

public class add$Source$Annotations_0_0 extends Strategy 
{ 
  public static add$Source$Annotations_0_0 instance = new add$Source$Annotations_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("addSourceAnnotations_0_0");
    
    term = topdown_1_0.instance.invoke(context, term, lifted910.instance);

    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    
    context.popOnSuccess();
    return term;
  }
}
