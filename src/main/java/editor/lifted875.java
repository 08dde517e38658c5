/*
 * Builds one string from two values: the term held in m_458 and the input term. Each value becomes
 * text through the first of concat_strings, is_string, int_to_string or real_to_string that
 * succeeds; if none does, a failure is reported with the current stack frames. In the field text
 * editor_2.const6 is replaced by editor_2.const7, and in the input text editor_2.const6 is
 * replaced by editor_2.const272. The pieces are joined between editor_2 constants, and the joined
 * string is returned with annotations set. Null signals failure.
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

final class lifted875 extends Strategy 
{ 
  /**
   * Shared cell supplied by the creating code. If it has no value, the whole strategy fails before
   * any conversion.
   */
  TermReference m_458;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm 
    term475 = null;
    IStrategoTerm 
    term474 = null;
    IStrategoTerm 
    term473 = null;
    IStrategoTerm 
    term472 = null;
    IStrategoTerm 
    term471 = null;
    IStrategoTerm 
    term470 = null;
    IStrategoTerm 
    term469 = null;
    IStrategoTerm 
    term468 = null;
    IStrategoTerm 
    term467 = null;
    IStrategoTerm 
    term466 = null;
    // The input is saved because term is overwritten by the field's conversion, and it is read
    // back later as the second value.
    term467 = term;
   // Every break leaves the loop with term null, so any failing step makes the whole call return
   // null.
   do {
      if(this.m_458.value != null) {
        term475 = this.m_458.value;
      } else {
        term = null;
        break;
      }
        term = term475;
          {
          IStrategoTerm 
          tmpterm_476 = null;
          tmpterm_476 = term;
          // Conversion chain: each attempt gets the same value, restored from its tmpterm copy
          // when the attempt before it returns null. Example: an integer 3 fails concat_strings
          // and is_string, then int_to_string yields "3". A list of strings is joined by the first
          // attempt.
          term = concat_strings_0_0.instance.invoke(context, term);
          if(term == null) {
            term = tmpterm_476;
            {
            IStrategoTerm 
            tmpterm_477 = null;
            tmpterm_477 = term;
            term = is_string_0_0.instance.invoke(context, term);
            if(term == null) {
              term = tmpterm_477;
              {
              IStrategoTerm 
              tmpterm_478 = null;
              tmpterm_478 = term;
              term = int_to_string_0_0.instance.invoke(context, term);
              if(term == null) {
                term = tmpterm_478;
                {
                IStrategoTerm 
                tmpterm_479 = null;
                tmpterm_479 = term;
                term = real_to_string_0_0.instance.invoke(context, term);
                if(term == null) {
                  term = tmpterm_479;
                  {
                  IStrategoTerm 
                  term483 = null;
                  IStrategoTerm 
                  term482 = null;
                  IStrategoTerm 
                  term481 = null;
                  term483 = term;
                  // Reached only when no conversion applies. The frame list must be a non-empty
                  // list. Its tail drops the first frame before report_failure_0_2 receives it
                  // together with editor_2.const271 and the value that could not be converted.
                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                  if(term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) {
                    term482 = ((IStrategoList)term).tail();
                  } else {
                    term = null;
                    break;
                  }
                  term481 = term482;
                  term = report_failure_0_2.instance.invoke(context, term481, editor_2.const271, term483);
                  // If report_failure_0_2 returns a term, that term is carried on as the converted
                  // text.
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
        term475 = term;
        term474 = editor_2.const6;
        term473 = term475;
        // A null from the replacement fails the call through the else branch.
        term = string_replace_0_2.instance.invoke(context, term473, term474, editor_2.const7);
        if(term != null) {
          term471 = term;
            // Restores the saved input so the same conversion chain now runs on it.
            term = term467;
            {
            IStrategoTerm 
            tmpterm_480 = null;
            tmpterm_480 = term;
            term = concat_strings_0_0.instance.invoke(context, term);
            if(term == null) {
              term = tmpterm_480;
              {
              IStrategoTerm 
              tmpterm_481 = null;
              tmpterm_481 = term;
              term = is_string_0_0.instance.invoke(context, term);
              if(term == null) {
                term = tmpterm_481;
                {
                IStrategoTerm 
                tmpterm_482 = null;
                tmpterm_482 = term;
                term = int_to_string_0_0.instance.invoke(context, term);
                if(term == null) {
                  term = tmpterm_482;
                  {
                  IStrategoTerm 
                  tmpterm_483 = null;
                  tmpterm_483 = term;
                  term = real_to_string_0_0.instance.invoke(context, term);
                  if(term == null) {
                    term = tmpterm_483;
                    {
                    term470 = term;
                    // Same frame handling as for the field value, but the report names the input
                    // instead.
                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                    if(term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) {
                      term469 = ((IStrategoList)term).tail();
                    } else {
                      term = null;
                      break;
                    }
                    term468 = term469;
                    term = report_failure_0_2.instance.invoke(context, term468, editor_2.const271, term470);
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
          term472 = term;
          // term467 is reused for the search text because the input is no longer needed.
          term467 = editor_2.const6;
          term466 = term472;
          // The search text is the same as for the field value, but editor_2.const272 is the
          // replacement.
          term = string_replace_0_2.instance.invoke(context, term466, term467, editor_2.const272);
if(term == null) {
  term = null;
  break;
}
        } else {
          term = null;
          break;
        }
        // Order of pieces: editor_2.const274, field text, editor_2.const273, input text, then the
        // elements of editor_2.constCons19. concat_strings_0_0 joins them into one string.
        term = termFactory.makeListCons(editor_2.const274,termFactory.makeListCons(term471,termFactory.makeListCons(editor_2.const273,termFactory.makeListCons(term,(IStrategoList)editor_2.constCons19))));
    term = concat_strings_0_0.instance.invoke(context, term);
    if(term != null) {
    // The result carries the annotations given by editor_2.constNil0.
    term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
    } else {
    term = null;
    }
}while(false);
    return term; 
  } 

}
