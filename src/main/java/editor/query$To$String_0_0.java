/*
 * Renders a query term as a string by trying cases in order. A string is returned as is, and a
 * list is joined by concat_strings_0_0. An Insert applies lifted951 to each item, joins the
 * results with editor_2.const61 and puts editor_2.const448 in front. A Delete does the same with
 * lifted952, editor_2.const95 and editor_2.const453. If Insert or Delete fails, the input goes
 * through the same checks once more with lifted953 and lifted954, and any other term fails. A
 * Delete whose items cannot be mapped is reported with the stack frame names.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class query$To$String_0_0 extends Strategy 
{ 
  public static query$To$String_0_0 instance = new query$To$String_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory termFactory = context.getFactory();
    context.push("queryToString_0_0");
    IStrategoTerm input = term;
    // A string input skips every other case and is returned as is from the end of the method.
    term = is_string_0_0.instance.invoke(context, term);
    if(term == null)
    {
      term = input;
      IStrategoTerm beforeList = term;
      term = is_list_0_0.instance.invoke(context, term);
      // A list is accepted only if concat_strings_0_0 also succeeds on it. A list that
      // concat_strings_0_0 rejects falls through to the constructor checks with the original term
      // restored.
      if(term == null || (term = concat_strings_0_0.instance.invoke(context, term)) == null)
      {
        term = beforeList;
        IStrategoTerm beforeMatch = term;
        // constructor of an application term, otherwise none
        IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
        // In the Insert case, any failing step restores the input and drops through to the Delete
        // test, which cannot match the same constructor, and then on to the retry.
        if(cons == editor_2._consInsert_1)
        {
          IStrategoTerm insertItems = null;
          IStrategoTerm insertStrings = null;
          insertItems = term.getSubterm(0);
          // map_1_0 applies lifted951 to each Insert item, and one failing item fails the whole
          // map.
          term = map_1_0.instance.invoke(context, insertItems, lifted951.instance);
          if(term != null)
          {
            insertStrings = term;
            term = interleave_0_1.instance.invoke(context, insertStrings, editor_2.const61);
            if(term != null)
            {
              term = concat_strings_0_0.instance.invoke(context, term);
              if(term != null)
              {
                // The joined items become the middle of a list that starts with editor_2.const448
                // and ends with the elements of editor_2.constCons19, and that list is then
                // concatenated. For example, mapped items s1 and s2 give const448, then the
                // interleave_0_1 output for [s1, s2], then the constCons19 tail.
                term = termFactory.makeListCons(editor_2.const448, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons19));
                term = concat_strings_0_0.instance.invoke(context, term);
                if(term != null)
                {
                  context.popOnSuccess(); 
                  return term;
                }
              }
            }
          }
          term = beforeMatch;
        }
        if(cons == editor_2._consDelete_1)
        {
          IStrategoTerm deleteItems = null;
          IStrategoTerm deleteString = null;
          IStrategoTerm deleteTerm = null;
          deleteItems = term.getSubterm(0);
          deleteTerm = term;
          IStrategoTerm beforeDelete = term;
          IStrategoTerm deleteStrings = null;
          term = map_1_0.instance.invoke(context, deleteItems, lifted952.instance);
          // deleteCase is left early when reporting fails. deleteMapped is left with deleteString
          // set when mapping and joining both succeed.
          deleteCase:
          {
            deleteMapped:
            {
              if(term != null)
              {
                deleteStrings = term;
                term = interleave_0_1.instance.invoke(context, deleteStrings, editor_2.const95);
                if(term != null)
                {
                  term = concat_strings_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    deleteString = term;
                    break deleteMapped;
                  }
                }
              }
              // Mapping or joining failed, so the Delete term is reported with editor_2.const452
              // and the stack frame names, and deleteString stays null.
              term = beforeDelete;
              IStrategoTerm failing = null;
              IStrategoTerm frames = null;
              IStrategoTerm reportTerm = null;
              failing = term;
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(term == null)
              {
                break deleteCase;
              }
              frames = term;
              reportTerm = failing;
              term = report_with_failure_0_2.instance.invoke(context, reportTerm, editor_2.const452, frames);
              if(term == null)
              {
                break deleteCase;
              }
            }
            term = deleteTerm;
            // deleteString is null after a report, so a Delete with unmappable items never
            // produces a result here and moves on to the retry.
            if(deleteString != null)
            {
              term = termFactory.makeListCons(editor_2.const453, termFactory.makeListCons(deleteString, (IStrategoList)editor_2.constCons19));
              term = concat_strings_0_0.instance.invoke(context, term);
              if(term != null)
              {
                context.popOnSuccess(); 
                return term;
              }
            }
          }
          term = beforeMatch;
        }
        // In the retry, the restored input is checked again from the top, with lifted953 and
        // lifted954 in place of lifted951 and lifted952. Unlike the first pass, a failure here
        // ends the strategy.
        IStrategoTerm retryInput = term;
        term = is_string_0_0.instance.invoke(context, term);
        if(term == null)
        {
          term = retryInput;
          IStrategoTerm retryBeforeList = term;
          term = is_list_0_0.instance.invoke(context, term);
          if(term == null || (term = concat_strings_0_0.instance.invoke(context, term)) == null)
          {
            term = retryBeforeList;
            IStrategoTerm retryBeforeMatch = term;
            IStrategoConstructor retryCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
            if(retryCons == editor_2._consInsert_1)
            {
              IStrategoTerm retryInsertItems = null;
              IStrategoTerm retryInsertStrings = null;
              retryInsertItems = term.getSubterm(0);
              term = map_1_0.instance.invoke(context, retryInsertItems, lifted953.instance);
              if(term != null)
              {
                retryInsertStrings = term;
                term = interleave_0_1.instance.invoke(context, retryInsertStrings, editor_2.const61);
                if(term != null)
                {
                  term = concat_strings_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    term = termFactory.makeListCons(editor_2.const448, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons19));
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if(term != null)
                    {
                      context.popOnSuccess(); 
                      return term;
                    }
                  }
                }
              }
              term = retryBeforeMatch;
            }
            // Any constructor other than Insert or Delete, and also an Insert whose retry failed,
            // stops here with failure.
            if(retryCons != editor_2._consDelete_1)
            {
              context.popOnFailure();
              return null;
            }
            IStrategoTerm retryDeleteItems = null;
            IStrategoTerm retryDeleteString = null;
            IStrategoTerm retryDeleteTerm = null;
            retryDeleteItems = term.getSubterm(0);
            retryDeleteTerm = term;
            IStrategoTerm retryBeforeDelete = term;
            IStrategoTerm retryDeleteStrings = null;
            term = map_1_0.instance.invoke(context, retryDeleteItems, lifted954.instance);
            retryDeleteMapped:
            {
              if(term != null)
              {
                retryDeleteStrings = term;
                term = interleave_0_1.instance.invoke(context, retryDeleteStrings, editor_2.const95);
                if(term != null)
                {
                  term = concat_strings_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    retryDeleteString = term;
                    break retryDeleteMapped;
                  }
                }
              }
              term = retryBeforeDelete;
              IStrategoTerm retryFailing = null;
              IStrategoTerm retryFrames = null;
              IStrategoTerm retryReportTerm = null;
              retryFailing = term;
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              // In the retry, a failed report ends the strategy at once instead of falling
              // through.
              if(term == null) { context.popOnFailure(); return null; }
              retryFrames = term;
              retryReportTerm = retryFailing;
              term = report_with_failure_0_2.instance.invoke(context, retryReportTerm, editor_2.const452, retryFrames);
              if(term == null) { context.popOnFailure(); return null; }
            }
            term = retryDeleteTerm;
            // After a successful report retryDeleteString is still null, so an unmappable Delete
            // fails once both passes have run.
            if(retryDeleteString == null) { context.popOnFailure(); return null; }
            term = termFactory.makeListCons(editor_2.const453, termFactory.makeListCons(retryDeleteString, (IStrategoList)editor_2.constCons19));
            term = concat_strings_0_0.instance.invoke(context, term);
            if(term == null) { context.popOnFailure(); return null; }
          }
        }
      }
    }
    // term here holds the input string, a concatenated list, or the joined string from the retry
    // Delete.
    context.popOnSuccess(); 
    return term;
  } // invoke 

} // query$To$String_0_0
