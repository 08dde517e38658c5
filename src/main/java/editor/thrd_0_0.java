/*
 * Returns the third element of a list of at least three elements, or the third component of a
 * 3-tuple; anything else fails with null. For example, [1, 2, 3, 4] gives 3 and (a, b, c) gives c,
 * while [1, 2] or a 4-tuple fails. The list form is tried first.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class thrd_0_0 extends Strategy 
{ 
  public static thrd_0_0 instance = new thrd_0_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {  
    IStrategoTerm var_result = term;
    // [_, _, x | _]
    if(term.getTermType()==IStrategoTerm.LIST && !(((IStrategoList)term).isEmpty()))
    {
      // Each tail is checked to be a non-empty list before stepping further, so shorter lists drop
      // to the tuple case instead of failing on a missing element.
      IStrategoTerm fromSecond=((IStrategoList)term).tail();
      if(fromSecond.getTermType()==IStrategoTerm.LIST && !(((IStrategoList)fromSecond).isEmpty()))
      {
        IStrategoTerm fromThird=((IStrategoList)fromSecond).tail();
        if(fromThird.getTermType()==IStrategoTerm.LIST && !(((IStrategoList)fromThird).isEmpty()))
        {
          term=((IStrategoList)fromThird).head();
          return term;
        }
      }
    }
    term=var_result;
    // (_, _, x)
    if(term.getTermType()==IStrategoTerm.TUPLE && term.getSubtermCount()==3)
    {
      term=term.getSubterm(2);
    }
    else
    {
      term=var_result;
      if(term.getTermType()==IStrategoTerm.LIST && !(((IStrategoList)term).isEmpty()))
      {
        IStrategoTerm fromSecond=((IStrategoList)term).tail();
        if(fromSecond.getTermType()==IStrategoTerm.LIST && !(((IStrategoList)fromSecond).isEmpty()))
        {
          IStrategoTerm fromThird=((IStrategoList)fromSecond).tail();
          if(fromThird.getTermType()==IStrategoTerm.LIST && !(((IStrategoList)fromThird).isEmpty()))
          {
            term=((IStrategoList)fromThird).head();
            return term;
          }
        }
      }
      term=var_result;
      if(term.getTermType()!=IStrategoTerm.TUPLE || term.getSubtermCount()!=3)
      {
        // The frame is pushed and popped only here, so successful calls never touch the context
        // stack.
        context.push("thrd_0_0");
        context.popOnFailure();
        return null;
      }
      term=term.getSubterm(2);
    }
    return term;
  }
}
