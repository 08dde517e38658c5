/*
 * Folds a list from the left: each element is paired with the current accumulator, the step
 * strategy runs on that pair, and its result becomes the accumulator for the remaining elements.
 * An empty list returns the accumulator as it is. A non-list input or any failing step makes the
 * call return null. Each call, including each recursive one, pushes a frame on the context and
 * pops it with popOnSuccess or popOnFailure before returning.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class conveyor_1_1 extends Strategy 
{ 
  public static conveyor_1_1 instance = new conveyor_1_1();

  /**
   * Example: for [a, b] with initial i, step gets (a, i) and returns x. The recursive call then
   * gets [b] with x, step gets (b, x) and returns y, and the call on [] returns y.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy step, IStrategoTerm initial)
  {
    ITermFactory termFactory = context.getFactory();

    context.push("conveyor_1_1");

    IStrategoTerm original = term;

    // An empty list yields the initial value unchanged
    if(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList) term).isEmpty())
    {
      term = initial;

    }
    else
    {
      term = original;

      IStrategoTerm beforeStep = term;

      IStrategoTerm head = null;

      IStrategoTerm tail = null;

      IStrategoTerm rest = null;

      if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
      {
        head = ((IStrategoList) term).head();

        tail = ((IStrategoList) term).tail();

        rest = tail;

        term = termFactory.makeTuple(new IStrategoTerm[]{head, initial});

        term = step.invoke(context, term);

        if(term != null)
        {
          // The step result becomes the accumulator for the rest of the list
          term = invoke(context, rest, step, term);

          if(term != null)
          {
            context.popOnSuccess();

            return term;

          }

        }

      }

      // If the first attempt fails, the input is restored and the same head, step and recurse
      // sequence is tried once more on it.
      term = beforeStep;

      IStrategoTerm beforeRetry = term;

      if(term.getTermType() != IStrategoTerm.LIST || !((IStrategoList) term).isEmpty())
      {
        term = beforeRetry;

        IStrategoTerm retryHead = null;

        IStrategoTerm retryTail = null;

        IStrategoTerm retryRest = null;

        // A non-list input ends up here and fails, since it has no head to pair with the
        // accumulator.
        if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
        {
          context.popOnFailure();

          return null;

        }

        retryHead = ((IStrategoList) term).head();

        retryTail = ((IStrategoList) term).tail();

        retryRest = retryTail;

        term = termFactory.makeTuple(new IStrategoTerm[]{retryHead, initial});

        term = step.invoke(context, term);

        if(term == null || (term = invoke(context, retryRest, step, term)) == null)
        {
          context.popOnFailure();

          return null;

        }

      }
      else
      {
        term = initial;

      }

    }

    context.popOnSuccess();

    return term;

  }

}
