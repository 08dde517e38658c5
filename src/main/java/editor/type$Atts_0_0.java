/*
 * Returns the third subterm of a Type or AbstractType term, and fails on any other term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class type$Atts_0_0 extends Strategy 
{ 
  public static type$Atts_0_0 instance = new type$Atts_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm) {
    // t is null for non-application terms, which then fail below.
    IStrategoConstructor t = currentTerm.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)currentTerm).getConstructor() : null;
    if(t == editor_2._consType_3)
    {
      currentTerm = currentTerm.getSubterm(2);
    }
    else if(t == editor_2._consAbstractType_3)
    {
      currentTerm = currentTerm.getSubterm(2);
    }
    else if(t == editor_2._consType_3)
    {
      currentTerm = currentTerm.getSubterm(2);
    }
    else
    {
      // The name is pushed only on the failure path and popped at once; the success path returns
      // without touching the context stack.
      if(t != editor_2._consAbstractType_3)
      {
        context.push("typeAtts_0_0");
        context.popOnFailure();
        return null;
      }
      currentTerm = currentTerm.getSubterm(2);
    }
    return currentTerm;
  }
}
