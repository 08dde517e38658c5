/*
 * Extracts x from a term of the form Att(Name(x), _, _); any other term fails with null.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all")
public class att$Name_0_0 extends Strategy 
{ 
  public static att$Name_0_0 instance = new att$Name_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
  
    IStrategoTerm name = null;
    
    // The success path returns without touching the context stack. Only the failure path pushes a
    // frame, and it pops it at once, so the stack is balanced either way.
    if(term.getTermType() == IStrategoTerm.APPL && detect._consAtt_3 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm nameTerm = term.getSubterm(0);
    
      // The first subterm must itself be a Name; the other subterms of Att are not inspected.
      if(nameTerm.getTermType() == IStrategoTerm.APPL && detect._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
      {
        name = nameTerm.getSubterm(0);
        term = name;
    
        return term;
      }}
    
    context.push("attName_0_0");
    
    {context.popOnFailure();
    
      return null;}
  }
}
