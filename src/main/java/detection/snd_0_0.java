/*
 * Returns the second element of a list with at least two elements, or the second component of a
 * 2-tuple, and fails with null for anything else. For example, [a, b, c] gives b and (a, b) gives
 * b, while [a] and (a, b, c) fail.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Strategy class for snd_0_0.
 * 
 */
public class snd_0_0 extends Strategy 
{ 
 
  public static snd_0_0 instance = new snd_0_0();

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    final IStrategoTerm var_x38 = term;    
    // A list needs a non-empty tail to have a second element; for [a] the tail is empty and term
    // is reset to the input.
    if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
    {
      term = ((IStrategoList)term).tail();
      if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
      {
        term = ((IStrategoList)term).head();
        return term;
      }
      else
      {
        term = var_x38;
      }    
    }
    else
    {
      term = var_x38;
    }
    final IStrategoTerm var_x39 = term;
    // Only tuples of exactly two components qualify; a triple falls through.
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      term = term.getSubterm(1);
      return term;
    }
    else
    {
      term = var_x39;
    }
    final IStrategoTerm var_x40 = term;
    // The list and tuple checks are repeated against the same restored input, so they reach the
    // same outcome as the first pair.
    if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
    {
      term = ((IStrategoList)term).tail();
      if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
      {
        term = ((IStrategoList)term).head();
        return term;
      }
      else
      {
        term = var_x40;
      }    
    }
    else
    {
      term = var_x40;
    }
    final IStrategoTerm var_x41 = term;
    if(!(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2))
    {
      term = var_x41;
      // Success paths never touch the trace stack; the name is pushed here only so the failure pop
      // has an entry to remove.
      context.push("snd_0_0");
      context.popOnFailure();
      return null;
    }
    else
    {
      term = term.getSubterm(1);
      return term;
    }
  }
}
