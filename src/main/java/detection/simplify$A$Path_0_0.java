/*
 * Simplifies an APath term by running lifted166 bottom-up over its single subterm and wrapping the
 * result back in APath. Non-APath input fails with null.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.bottomup_1_0;

/**
 * Strategy class for simplifyAPath_0_0.
 * 
 */
public class simplify$A$Path_0_0 extends Strategy 
{ 
 
  public static simplify$A$Path_0_0 instance = new simplify$A$Path_0_0();

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    final ITermFactory termFactory = context.getFactory();
    context.push("simplifyAPath_0_0");
    IStrategoTerm stored_l = null;
    
    if(term.getTermType() == IStrategoTerm.APPL && detect._consAPath_1 == ((IStrategoAppl)term).getConstructor())
    {
      stored_l = term.getSubterm(0);
      // bottomup_1_0 applies lifted166 to every subterm, children before parents, and fails if it
      // fails at any node, so lifted166 must succeed everywhere for the path to be rebuilt.
      term = bottomup_1_0.instance.invoke(context, stored_l, lifted166.instance);
      if(term != null)
      {
        term = termFactory.makeAppl(detect._consAPath_1, new IStrategoTerm[]{term});
        context.popOnSuccess();
        return term;
      }      
    }
    context.popOnFailure();
    return null;
  }
}
