/*
 * Applies strategy sa at each position in the list ln, one after another. The head position is
 * handled by transform$At_1_1, and its result is fed to a recursive call for the remaining
 * positions. Positions are therefore applied left to right, each on the output of the previous
 * one, and an empty ln returns the input unchanged. A non-list ln or any failing step fails the
 * whole call.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class transform$At$Each_1_1 extends Strategy 
{ 
  public static transform$At$Each_1_1 instance = new transform$At$Each_1_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy sa, IStrategoTerm ln)
  {  
    context.push("transformAtEach_1_1");
    IStrategoTerm var_result = term;
    term=ln;
    if(term.getTermType()==IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
    {
      term=var_result;
    }
    else
    {
      // Reached for a non-empty list or a non-list; a non-list fails here.
      term=ln;
      if(term.getTermType()!=IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
      {
        context.popOnFailure();
        return null;
      }
      IStrategoTerm position=((IStrategoList)term).head();
      IStrategoTerm rest=((IStrategoList)term).tail();
      term=(transform$At_1_1.instance.invoke(context,var_result,sa,position));
      if(term==null)
      {
        context.popOnFailure();
        return null;
      }
      term=(invoke(context,term,sa,rest));
      if(term==null)
      {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
