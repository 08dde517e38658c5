/*
 * Returns the tail of a non-empty list, so [a, b, c] gives [b, c] and [a] gives []; an empty list
 * or a non-list fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class tail_0_0 extends Strategy 
{ 
  public static tail_0_0 instance = new tail_0_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {  
    IStrategoTerm var_result = term;
    if(term.getTermType()==IStrategoTerm.LIST && !(((IStrategoList)term).isEmpty()))
    {
      term=((IStrategoList)term).tail();
    }
    else
    {
      term=var_result;
      if(term.getTermType()!=IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
      {
        // The frame is pushed and popped only on this failure path, so a successful call leaves
        // the context stack untouched.
        context.push("tail_0_0");
        context.popOnFailure();
        return null;
      }
      term=((IStrategoList)term).tail();
    }
    return term;
  }
}
