/*
 * Rewrites a list of integer character codes, turning each two-element escape that starts with 92
 * into one constant from editor_2 and copying every other element unchanged. invoke looks only at
 * the head of the list, then calls itself on the rest, so the list is processed left to right and
 * the recursion is as deep as the list is long. The escape alternatives are tried first, each
 * checking one follow-up code in a fixed order; if none applies, the head is kept. The empty list
 * is the base case and comes back as is, while a term that is not a list fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class replace$Escapes_0_0 extends Strategy
{
  /**
   * Shared instance; invoke keeps all of its working values in locals, so one object can serve
   * every caller and every recursion level.
   */
  public static replace$Escapes_0_0 instance = new replace$Escapes_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    // Pushes a trace frame; both exits below pair it with popOnSuccess or popOnFailure, so each
    // recursion level adds one frame and removes it again.
    context.push("replaceEscapes_0_0");
    // original and firstAttempt both hold the input list; later alternatives reset term from them
    // because a failed match leaves term pointing at some inner element.
    IStrategoTerm original = term;
    IStrategoTerm firstAttempt = term;
    // Every successful alternative breaks out of this block to the shared success exit, with term
    // holding the rebuilt list.
    matched:
    {
      // a backslash (92) followed by \, r, n or t is replaced by a single element
      if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
      {
        // Only the head is tested here; a lone trailing 92 as in [92] finds an empty
        // afterBackslash, fails all four tests and is copied by the keep rule, giving [92].
        IStrategoTerm first = ((IStrategoList) term).head();
        if (first.getTermType() == IStrategoTerm.INT && 92 == ((IStrategoInt) first).intValue())
        {
          term = ((IStrategoList) term).tail();
          // afterBackslash keeps the list that follows the 92 so each of the four follow-up tests
          // starts from the same place, since each test overwrites term with the element it
          // inspects.
          IStrategoTerm afterBackslash = term;
          if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
          {
            IStrategoTerm head = ((IStrategoList) term).head();
            IStrategoTerm tail = ((IStrategoList) term).tail();
            // The rebuilt cell takes its annotations from the cell after the backslash; the cell
            // holding the 92 is dropped together with its annotations.
            IStrategoList annotations = term.getAnnotations();
            term = head;
            if (term.getTermType() == IStrategoTerm.INT && 92 == ((IStrategoInt) term).intValue())
            {
              // The two elements collapse into one constant; for example [92, 92, 110] becomes
              // [const454, 110], because the recursion resumes after the pair and that 110 has no
              // 92 before it.
              IStrategoTerm replacement = editor_2.const454;
              // The recursion handles everything after the two consumed elements; a null result,
              // or a result that checkListTail does not accept as a list, makes this alternative
              // fail and the next one is tried.
              term = invoke(context, tail);
              if (term != null)
              {
                IStrategoList newTail = Term.checkListTail(term);
                if (newTail != null)
                {
                  // The replacement is consed onto the processed tail, so the output is one
                  // element shorter than the input for each escape applied.
                  term = termFactory.annotateTerm(termFactory.makeListCons(replacement, newTail),
                      Term.checkListAnnos(termFactory, annotations));
                  break matched;
                }
              }
            }
          }
          // Reset needed because the failed 92 test left term on the second element rather than on
          // the list after the backslash.
          term = afterBackslash;
          if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
          {
            IStrategoTerm head = ((IStrategoList) term).head();
            IStrategoTerm tail = ((IStrategoList) term).tail();
            IStrategoList annotations = term.getAnnotations();
            term = head;
            // Example: [92, 114, 65] has head 92 and afterBackslash [114, 65]; the 92 test fails,
            // this one matches, the recursion on [65] returns [65], and the result is [const455,
            // 65].
            if (term.getTermType() == IStrategoTerm.INT && 114 == ((IStrategoInt) term).intValue())
            {
              IStrategoTerm replacement = editor_2.const455;
              term = invoke(context, tail);
              if (term != null)
              {
                IStrategoList newTail = Term.checkListTail(term);
                if (newTail != null)
                {
                  term = termFactory.annotateTerm(termFactory.makeListCons(replacement, newTail),
                      Term.checkListAnnos(termFactory, annotations));
                  break matched;
                }
              }
            }
          }
          term = afterBackslash;
          if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
          {
            IStrategoTerm head = ((IStrategoList) term).head();
            IStrategoTerm tail = ((IStrategoList) term).tail();
            IStrategoList annotations = term.getAnnotations();
            term = head;
            if (term.getTermType() == IStrategoTerm.INT && 110 == ((IStrategoInt) term).intValue())
            {
              IStrategoTerm replacement = editor_2.const456;
              term = invoke(context, tail);
              if (term != null)
              {
                IStrategoList newTail = Term.checkListTail(term);
                if (newTail != null)
                {
                  term = termFactory.annotateTerm(termFactory.makeListCons(replacement, newTail),
                      Term.checkListAnnos(termFactory, annotations));
                  break matched;
                }
              }
            }
          }
          term = afterBackslash;
          if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
          {
            IStrategoTerm head = ((IStrategoList) term).head();
            IStrategoTerm tail = ((IStrategoList) term).tail();
            IStrategoList annotations = term.getAnnotations();
            term = head;
            if (term.getTermType() == IStrategoTerm.INT && 116 == ((IStrategoInt) term).intValue())
            {
              IStrategoTerm replacement = editor_2.const457;
              term = invoke(context, tail);
              if (term != null)
              {
                IStrategoList newTail = Term.checkListTail(term);
                if (newTail != null)
                {
                  term = termFactory.annotateTerm(termFactory.makeListCons(replacement, newTail),
                      Term.checkListAnnos(termFactory, annotations));
                  break matched;
                }
              }
            }
          }
        }
      }
      // No escape applied, so term goes back to the full input before the keep rule; [92, 65] ends
      // up here and keeps its 92, with 65 handled by the recursion.
      term = firstAttempt;
      // any other element is kept and the rest of the list is processed
      if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
      {
        IStrategoTerm head = ((IStrategoList) term).head();
        IStrategoTerm tail = ((IStrategoList) term).tail();
        IStrategoList annotations = term.getAnnotations();
        IStrategoTerm kept = head;
        // The rest of the list is rebuilt first, then the unchanged head is consed back on under
        // the annotations of the input list.
        term = invoke(context, tail);
        if (term != null)
        {
          IStrategoList newTail = Term.checkListTail(term);
          if (newTail != null)
          {
            term = termFactory.annotateTerm(termFactory.makeListCons(kept, newTail),
                Term.checkListAnnos(termFactory, annotations));
            break matched;
          }
        }
      }
      term = firstAttempt;
      // the empty list is returned unchanged; otherwise the same rules are tried once more
      if (term.getTermType() != IStrategoTerm.LIST || !((IStrategoList) term).isEmpty())
      {
        // secondAttempt serves as the reset point between alternatives in this pass, the way
        // firstAttempt did in the first one.
        term = original;
        IStrategoTerm secondAttempt = term;
        if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
        {
          IStrategoTerm first = ((IStrategoList) term).head();
          if (first.getTermType() == IStrategoTerm.INT && 92 == ((IStrategoInt) first).intValue())
          {
            term = ((IStrategoList) term).tail();
            IStrategoTerm afterBackslash = term;
            if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
            {
              IStrategoTerm head = ((IStrategoList) term).head();
              IStrategoTerm tail = ((IStrategoList) term).tail();
              IStrategoList annotations = term.getAnnotations();
              term = head;
              if (term.getTermType() == IStrategoTerm.INT && 92 == ((IStrategoInt) term).intValue())
              {
                IStrategoTerm replacement = editor_2.const454;
                term = invoke(context, tail);
                if (term != null)
                {
                  IStrategoList newTail = Term.checkListTail(term);
                  if (newTail != null)
                  {
                    term = termFactory.annotateTerm(termFactory.makeListCons(replacement, newTail),
                        Term.checkListAnnos(termFactory, annotations));
                    break matched;
                  }
                }
              }
            }
            term = afterBackslash;
            if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
            {
              IStrategoTerm head = ((IStrategoList) term).head();
              IStrategoTerm tail = ((IStrategoList) term).tail();
              IStrategoList annotations = term.getAnnotations();
              term = head;
              if (term.getTermType() == IStrategoTerm.INT && 114 == ((IStrategoInt) term).intValue())
              {
                IStrategoTerm replacement = editor_2.const455;
                term = invoke(context, tail);
                if (term != null)
                {
                  IStrategoList newTail = Term.checkListTail(term);
                  if (newTail != null)
                  {
                    term = termFactory.annotateTerm(termFactory.makeListCons(replacement, newTail),
                        Term.checkListAnnos(termFactory, annotations));
                    break matched;
                  }
                }
              }
            }
            term = afterBackslash;
            if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
            {
              IStrategoTerm head = ((IStrategoList) term).head();
              IStrategoTerm tail = ((IStrategoList) term).tail();
              IStrategoList annotations = term.getAnnotations();
              term = head;
              if (term.getTermType() == IStrategoTerm.INT && 110 == ((IStrategoInt) term).intValue())
              {
                IStrategoTerm replacement = editor_2.const456;
                term = invoke(context, tail);
                if (term != null)
                {
                  IStrategoList newTail = Term.checkListTail(term);
                  if (newTail != null)
                  {
                    term = termFactory.annotateTerm(termFactory.makeListCons(replacement, newTail),
                        Term.checkListAnnos(termFactory, annotations));
                    break matched;
                  }
                }
              }
            }
            term = afterBackslash;
            if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
            {
              IStrategoTerm head = ((IStrategoList) term).head();
              IStrategoTerm tail = ((IStrategoList) term).tail();
              IStrategoList annotations = term.getAnnotations();
              term = head;
              if (term.getTermType() == IStrategoTerm.INT && 116 == ((IStrategoInt) term).intValue())
              {
                IStrategoTerm replacement = editor_2.const457;
                term = invoke(context, tail);
                if (term != null)
                {
                  IStrategoList newTail = Term.checkListTail(term);
                  if (newTail != null)
                  {
                    term = termFactory.annotateTerm(termFactory.makeListCons(replacement, newTail),
                        Term.checkListAnnos(termFactory, annotations));
                    break matched;
                  }
                }
              }
            }
          }
        }
        term = secondAttempt;
        if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
        {
          IStrategoTerm head = ((IStrategoList) term).head();
          IStrategoTerm tail = ((IStrategoList) term).tail();
          IStrategoList annotations = term.getAnnotations();
          IStrategoTerm kept = head;
          term = invoke(context, tail);
          if (term != null)
          {
            IStrategoList newTail = Term.checkListTail(term);
            if (newTail != null)
            {
              term = termFactory.annotateTerm(termFactory.makeListCons(kept, newTail),
                  Term.checkListAnnos(termFactory, annotations));
              break matched;
            }
          }
        }
        term = secondAttempt;
        if (term.getTermType() != IStrategoTerm.LIST || !((IStrategoList) term).isEmpty())
        {
          // When no alternative has produced a list, the frame is popped as a failure and null
          // tells the caller the strategy did not apply.
          context.popOnFailure();
          return null;
        }
      }
    }
    // Shared success exit for every break and for the empty list, which reaches here with term
    // still equal to the input.
    context.popOnSuccess();
    return term;
  }
}
