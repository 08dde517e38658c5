/*
 * Returns the second element of a list or of a 2-tuple. A list with at least two elements gives
 * the head of its tail, for example [a, b, c] gives b. Otherwise a tuple of exactly two gives its
 * second component, for example (a, b) gives b. Inputs such as [a], [] or (a, b, c) fail with
 * null. The list and tuple tests are each run a second time before the strategy gives up.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all")
public class snd_0_0 extends Strategy
{
  public static snd_0_0 instance = new snd_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm tmp_1_0 = term;
    IStrategoTerm tmp_2_0 = null;
    // Both the outer list and its tail must be non-empty before head() is called, so a one-element
    // list skips this branch.
    if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
    {
      IStrategoTerm tmp_3_0 = ((IStrategoList)term).tail();
      if(tmp_3_0.getTermType() == IStrategoTerm.LIST && !((IStrategoList)tmp_3_0).isEmpty())
      {
        tmp_2_0 = ((IStrategoList)tmp_3_0).head();
        term = tmp_2_0;
        return term;
      }

    }

    term = tmp_1_0;
    tmp_1_0 = term;
    tmp_2_0 = null;
    // Only tuples of arity exactly 2 match, so the second subterm of a triple is never returned.
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      IStrategoTerm VAR_b = null;
      VAR_b = term.getSubterm(1);
      term = VAR_b;
    }
    else
    {
      // Reached only when the input is neither a long-enough list nor a pair. The same two tests
      // then run again against the restored input.
      term = tmp_1_0;
      tmp_1_0 = term;
      tmp_2_0 = null;
      if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
      {
        IStrategoTerm tmp_3_0 = ((IStrategoList)term).tail();
        if(tmp_3_0.getTermType() == IStrategoTerm.LIST && !((IStrategoList)tmp_3_0).isEmpty())
        {
          tmp_2_0 = ((IStrategoList)tmp_3_0).head();
          term = tmp_2_0;
          return term;
        }

      }

      term = tmp_1_0;
      tmp_2_0 = null;
      // The "snd_0_0" frame is pushed only here and popped as a failure straight away, so
      // successful calls leave the context stack alone.
      if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      {
        context.push("snd_0_0");
        context.popOnFailure();
        return null;
      }

      IStrategoTerm VAR_b = null;
      VAR_b = term.getSubterm(1);
      term = VAR_b;
    }

    return term;
  }
}
