/*
 * Prepends one annotation term to the annotations of the current term and returns the rebuilt
 * term. It reads the term's annotation list, checks that it is a proper list, conses the new
 * annotation onto its front and rebuilds the term with the result. If the list check fails, it
 * collects the current stack frame names and hands them to report_with_failure_0_2. The whole step
 * then runs a second time on the original term. The strategy fails with null only when neither run
 * produces a new annotation list.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

final class add_anno_0_1 extends Strategy
{ 
  /**
   * Shared singleton that callers invoke, since the strategy keeps no state of its own.
   */
  public static final add_anno_0_1 instance = new add_anno_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, final IStrategoTerm anno)
  { 
    ITermFactory factory = context.getFactory();
    // Every return below is paired with popOnSuccess or popOnFailure, so the frame pushed here is
    // always removed.
    context.push("add_anno_0_1");
    // Kept so that the second attempt restarts from the unchanged input rather than from whatever
    // term last held.
    final IStrategoTerm original = term;
    firstAttempt:
    { 
      IStrategoTerm annotated = null;
      IStrategoTerm oldAnnos = null;
      IStrategoTerm restored = null;
      IStrategoTerm newAnnos = null;
      // annotated and restored keep the subject, because term is reused for intermediate results
      // before the rebuild.
      annotated = term;
      IStrategoList annos = term.getAnnotations();
      oldAnnos = annos;
      restored = term;
      
      IStrategoTerm beforeCons = term;
      consAnno:
      { 
        // checkListTail yields null when the annotations are not a proper list, and only that case
        // goes to the report branch.
        IStrategoList annoList = Term.checkListTail(oldAnnos);
        if (annoList == null)
        { 
          term = beforeCons;
          // The annotations are no list: report the failure with the current stack frames
          reportFailure:
          { 
            IStrategoTerm failed = null;
            IStrategoTerm frames = null;
            IStrategoTerm reported = null;
            failed = term;
            // If the frame names cannot be fetched, the report is skipped and the attempt simply
            // fails.
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if (term == null)
            { 
              break reportFailure;
            }
            frames = term;
            reported = failed;
            // Whatever the report returns, the break below leaves newAnnos null, so this attempt
            // ends without a result.
            term = report_with_failure_0_2.instance.invoke(context, reported, editor_2.const255, frames);
            if (term == null)
            { 
              break reportFailure;
            }
          }
          break consAnno;
        }
        // The new annotation goes in front, and duplicates are not removed. For example,
        // annotations [b, c] with anno a give [a, b, c], and anno b gives [b, b, c].
        term = factory.makeListCons(anno, annoList);
        newAnnos = term;
      }
      
      term = restored;
      if (newAnnos != null)
      { 
        // annotateTerm builds the subject again with the new list in place of its old annotations.
        term = factory.annotateTerm(annotated, Term.checkListAnnos(factory, newAnnos));
        context.popOnSuccess();
        return term;
      }
    }
    
    // Second try on the original term
    term = original;
    // Same steps as the first attempt, and reached only when the first one produced no list.
    secondAttempt:
    { 
      IStrategoTerm annotated = null;
      IStrategoTerm oldAnnos = null;
      IStrategoTerm restored = null;
      IStrategoTerm newAnnos = null;
      annotated = term;
      IStrategoList annos = term.getAnnotations();
      oldAnnos = annos;
      restored = term;
      
      IStrategoTerm beforeCons = term;
      consAnno:
      { 
        IStrategoList annoList = Term.checkListTail(oldAnnos);
        if (annoList == null)
        { 
          term = beforeCons;
          reportFailure:
          { 
            IStrategoTerm failed = null;
            IStrategoTerm frames = null;
            IStrategoTerm reported = null;
            failed = term;
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if (term == null)
            { 
              break reportFailure;
            }
            frames = term;
            reported = failed;
            term = report_with_failure_0_2.instance.invoke(context, reported, editor_2.const255, frames);
            if (term == null)
            { 
              break reportFailure;
            }
          }
          break consAnno;
        }
        term = factory.makeListCons(anno, annoList);
        newAnnos = term;
      }
      
      term = restored;
      if (newAnnos != null)
      { 
        term = factory.annotateTerm(annotated, Term.checkListAnnos(factory, newAnnos));
        context.popOnSuccess();
        return term;
      }
    }
    
    // Both attempts failed, so the caller sees failure as null.
    context.popOnFailure();
    return null;
  }
}
