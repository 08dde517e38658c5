/*
 * Builds one string from two values: the term held in q_452 and the input term. Each value becomes
 * text through the first of concat_strings, is_string, int_to_string or real_to_string that
 * succeeds; if none does, a failure is reported with the stack frames. In the field text
 * editor_2.const6 is replaced by editor_2.const7, and in the input text editor_2.const6 is
 * replaced by editor_2.const272. The pieces are joined between editor_2 constants, and the
 * annotated string is returned. Null means failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

final class lifted879 extends Strategy 
{ 
  /**
   * Shared cell supplied by the creating code. Without a value the strategy fails at once.
   */
  TermReference q_452;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm 
    term494 = null;
    IStrategoTerm 
    term493 = null;
    IStrategoTerm 
    term492 = null;
    IStrategoTerm 
    term491 = null;
    IStrategoTerm 
    term490 = null;
    IStrategoTerm 
    term489 = null;
    IStrategoTerm 
    term488 = null;
    IStrategoTerm 
    term487 = null;
    IStrategoTerm 
    term486 = null;
    IStrategoTerm 
    term485 = null;
    // The input is kept because the field's conversion overwrites term; it is converted second.
    term486 = term;
   // Any break exits with term null, so a single failing step fails the whole call.
   do {
      if(this.q_452.value != null) {
        term494 = this.q_452.value;
      } else {
        term = null;
        break;
      }
        term = term494;
          {
          IStrategoTerm 
          tmpterm_483 = null;
          tmpterm_483 = term;
          // The attempts run in order, each on the value restored from its tmpterm copy. Example:
          // a real 2.5 fails concat_strings, is_string and int_to_string, then real_to_string
          // gives its text.
          term = concat_strings_0_0.instance.invoke(context, term);
          if(term == null) {
            term = tmpterm_483;
            {
            IStrategoTerm 
            tmpterm_484 = null;
            tmpterm_484 = term;
            term = is_string_0_0.instance.invoke(context, term);
            if(term == null) {
              term = tmpterm_484;
              {
              IStrategoTerm 
              tmpterm_485 = null;
              tmpterm_485 = term;
              term = int_to_string_0_0.instance.invoke(context, term);
              if(term == null) {
                term = tmpterm_485;
                {
                IStrategoTerm 
                tmpterm_486 = null;
                tmpterm_486 = term;
                term = real_to_string_0_0.instance.invoke(context, term);
                if(term == null) {
                  term = tmpterm_486;
                  {
                  term492 = term;
                  // Used only when no conversion works. A non-list or empty frame list fails the
                  // call. Otherwise the tail, which lacks the first frame, goes to
                  // report_failure_0_2 with editor_2.const271 and the value.
                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                  if(term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) {
                    term491 = ((IStrategoList)term).tail();
                  } else {
                    term = null;
                    break;
                  }
                  term490 = term491;
                  term = report_failure_0_2.instance.invoke(context, term490, editor_2.const271, term492);
                  // A non-null report result is carried on as the converted text.
                  if(term == null) {
                    term = null;
                    break;
                  }
                  }
                }
                }
              }
              }
            }
            }
          }
          }
        term494 = term;
        term493 = editor_2.const6;
        // term492 is reused to hold the converted field text for the replacement.
        term492 = term494;
        term = string_replace_0_2.instance.invoke(context, term492, term493, editor_2.const7);
        if(term != null) {
          // term490 is reused to keep the replaced field text until the final list is built.
          term490 = term;
            // Brings back the saved input for the second conversion chain.
            term = term486;
            {
            IStrategoTerm 
            tmpterm_487 = null;
            tmpterm_487 = term;
            term = concat_strings_0_0.instance.invoke(context, term);
            if(term == null) {
              term = tmpterm_487;
              {
              IStrategoTerm 
              tmpterm_488 = null;
              tmpterm_488 = term;
              term = is_string_0_0.instance.invoke(context, term);
              if(term == null) {
                term = tmpterm_488;
                {
                IStrategoTerm 
                tmpterm_489 = null;
                tmpterm_489 = term;
                term = int_to_string_0_0.instance.invoke(context, term);
                if(term == null) {
                  term = tmpterm_489;
                  {
                  IStrategoTerm 
                  tmpterm_490 = null;
                  tmpterm_490 = term;
                  term = real_to_string_0_0.instance.invoke(context, term);
                  if(term == null) {
                    term = tmpterm_490;
                    {
                    term487 = term;
                    // Same frame handling as above, but it reports the input value.
                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                    if(term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) {
                      term488 = ((IStrategoList)term).tail();
                    } else {
                      term = null;
                      break;
                    }
                    term489 = term488;
                    term = report_failure_0_2.instance.invoke(context, term489, editor_2.const271, term487);
                    if(term == null) {
                      term = null;
                      break;
                    }
                    }
                  }
                  }
                }
                }
              }
              }
            }
            }
          term491 = term;
          // term486 is reused for the search text after the input has been read.
          term486 = editor_2.const6;
          term485 = term491;
          // Replaces the same search text, but with editor_2.const272 for the input text.
          term = string_replace_0_2.instance.invoke(context, term485, term486, editor_2.const272);
if(term == null) {
  term = null;
  break;
}
        } else {
          term = null;
          break;
        }
        // Pieces in order: editor_2.const274, field text, editor_2.const273, input text, then
        // editor_2.constCons19's elements. concat_strings_0_0 turns them into one string.
        term = termFactory.makeListCons(editor_2.const274,termFactory.makeListCons(term490,termFactory.makeListCons(editor_2.const273,termFactory.makeListCons(term,(IStrategoList)editor_2.constCons19))));
    term = concat_strings_0_0.instance.invoke(context, term);
    if(term != null) {
    // Sets the annotations from editor_2.constNil0 on the joined string.
    term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
    } else {
    term = null;
    }
}while(false);
    return term; 
  } 

}
