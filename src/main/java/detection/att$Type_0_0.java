/*
 * Returns the second subterm of an Att term and fails with null for any other term.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all")
public class att$Type_0_0 extends Strategy 
{ 
  public static att$Type_0_0 instance = new att$Type_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
  
    IStrategoTerm type = null;
    
    // No frame is pushed on success; the failure path pushes and pops one, so the stack ends
    // unchanged in both cases.
    if(term.getTermType() == IStrategoTerm.APPL && detect._consAtt_3 == ((IStrategoAppl)term).getConstructor())
    {
      type = term.getSubterm(1);
      term = type;
    
      return term;}
    
    context.push("attType_0_0");
    
    {context.popOnFailure();
    
      return null;}
  }
}
