/*
 * Looks up a type by name: when the input is an MM application, getfirst_1_0 scans its first child
 * with a lifted1082 selector that carries the name, and the first match is returned; any other
 * input, or no match, makes the strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class get$Type_0_1 extends Strategy 
{ 
  public static get$Type_0_1 instance = new get$Type_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm refName)
  { 
    // The name is wrapped in a TermReference so the selector instance can read it through g_561.
    TermReference name = new TermReference(refName);
    context.push("getType_0_1");
  
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consMM_1 == ((IStrategoAppl) term).getConstructor()) 
    { 
      term = term.getSubterm(0);
      lifted1082 selector = new lifted1082();
      selector.g_561 = name;
      term = getfirst_1_0.instance.invoke(context, term, selector);
      if (term != null)
      {
        context.popOnSuccess();
        return term; 
      }
    }

    context.popOnFailure();
    return null;
  }
}
