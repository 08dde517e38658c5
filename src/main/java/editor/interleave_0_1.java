/*
 * Inserts a separator term between neighbouring elements of a list by recursing down the list. An
 * empty list yields editor_2.constNil0, a one-element list is rebuilt as it is, and a longer list
 * becomes its head, then the separator, then the interleaved remainder. Non-list input fails with
 * null. Each call pushes a context frame and pops it exactly once on every exit path.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class interleave_0_1 extends Strategy 
{ 
  /**
   * Holds no state, so this one shared instance serves every caller and every recursive call.
   */
  public static interleave_0_1 instance = new interleave_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm separator)
  { ITermFactory termFactory = context.getFactory();
    context.push("interleave_0_1");
    IStrategoTerm input = term;
    // The empty list is handled first, so every rule below sees either a non-empty list or a
    // non-list.
    if (term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
    { term = editor_2.constNil0;
    }
    else
    { term = input;
      IStrategoTerm beforeSingle = term;
      IStrategoTerm single = null;
      if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
      { single = ((IStrategoList)term).head();
        IStrategoTerm singleTail = ((IStrategoList)term).tail();
        // Base case: an empty tail means one element, which gets no separator. Rebuilding it onto
        // editor_2.constNil0 ends the recursion.
        if (singleTail.getTermType() == IStrategoTerm.LIST && ((IStrategoList)singleTail).isEmpty())
        { term = termFactory.makeListCons(single, (IStrategoList)editor_2.constNil0);
          context.popOnSuccess();
          return term;
        }
      }
      term = beforeSingle;
      IStrategoTerm beforeCons = term;
      IStrategoTerm first = null;
      IStrategoTerm second = null;
      IStrategoTerm rest = null;
      IStrategoTerm interleavedTail = null;
      IStrategoTerm whole = null;
      if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
      { first = ((IStrategoList)term).head();
        IStrategoTerm tail = ((IStrategoList)term).tail();
        if (tail.getTermType() == IStrategoTerm.LIST && !((IStrategoList)tail).isEmpty())
        { second = ((IStrategoList)tail).head();
          rest = ((IStrategoList)tail).tail();
          whole = term;
          // checkListTail gives null when rest is not a list, so an improper list fails this rule
          // instead of being consed.
          IStrategoList restList = Term.checkListTail(rest);
          if (restList != null)
          { term = termFactory.makeListCons(second, restList);
            // Interleaves the list without its head. For [a, b, c] with separator s, [c] gives
            // [c], so [b, c] gives [b, s, c], and the step below yields [a, s, b, s, c].
            term = invoke(context, term, separator);
            if (term != null)
            { interleavedTail = term;
              term = whole;
              IStrategoList interleavedList = Term.checkListTail(interleavedTail);
              if (interleavedList != null)
              { term = termFactory.makeListCons(first, termFactory.makeListCons(separator, interleavedList));
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
      // Restores the input, which the failed rules overwrote, before the second attempt.
      term = beforeCons;
      IStrategoTerm beforeFallback = term;
      // A non-list input also takes this branch, and the first list check below fails it.
      if (term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty())
      { term = beforeFallback;
        IStrategoTerm beforeSingleRetry = term;
        IStrategoTerm singleRetry = null;
        if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
        { singleRetry = ((IStrategoList)term).head();
          IStrategoTerm singleRetryTail = ((IStrategoList)term).tail();
          if (singleRetryTail.getTermType() == IStrategoTerm.LIST && ((IStrategoList)singleRetryTail).isEmpty())
          { term = termFactory.makeListCons(singleRetry, (IStrategoList)editor_2.constNil0);
            context.popOnSuccess();
            return term;
          }
        }
        term = beforeSingleRetry;
        IStrategoTerm firstRetry = null;
        IStrategoTerm secondRetry = null;
        IStrategoTerm restRetry = null;
        IStrategoTerm interleavedTailRetry = null;
        IStrategoTerm wholeRetry = null;
        // From here on, each mismatch, including a failed recursive call, pops the frame as a
        // failure and returns null.
        if (term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
        { context.popOnFailure();
          return null;
        }
        firstRetry = ((IStrategoList)term).head();
        IStrategoTerm tailRetry = ((IStrategoList)term).tail();
        if (tailRetry.getTermType() != IStrategoTerm.LIST || ((IStrategoList)tailRetry).isEmpty())
        { context.popOnFailure();
          return null;
        }
        secondRetry = ((IStrategoList)tailRetry).head();
        restRetry = ((IStrategoList)tailRetry).tail();
        wholeRetry = term;
        IStrategoList restRetryList = Term.checkListTail(restRetry);
        if (restRetryList == null)
        { context.popOnFailure();
          return null;
        }
        term = termFactory.makeListCons(secondRetry, restRetryList);
        term = invoke(context, term, separator);
        if (term == null)
        { context.popOnFailure();
          return null;
        }
        interleavedTailRetry = term;
        term = wholeRetry;
        IStrategoList interleavedRetryList = Term.checkListTail(interleavedTailRetry);
        if (interleavedRetryList == null)
        { context.popOnFailure();
          return null;
        }
        term = termFactory.makeListCons(firstRetry, termFactory.makeListCons(separator, interleavedRetryList));
      }
      else
      { term = editor_2.constNil0;
      }
    }
    // Reached with either the empty-list result or the cons built by the second attempt.
    context.popOnSuccess();
    return term;
  }
}
