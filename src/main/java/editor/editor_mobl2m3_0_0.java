/*
 * Runs mobl2m3 on the AST from the third element of a five-element builder tuple. It names the
 * output file from the directory of the fourth element, the path, plus an app name derived from
 * that same path. The directory and the name each go through a fallback chain that turns a value
 * into a string or reports it, then through a string replacement. They are then concatenated with
 * fixed parts from editor_2. A failed step is reported against the whole input tuple; on success
 * the strategy returns a tuple of the file name and the m3 result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.dirname_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

/**
 * Strategy object whose invoke returns the result term, or null for failure.
 */
public class editor_mobl2m3_0_0 extends Strategy 
{ 
  /**
   * Shared singleton used by callers; the class declares no per-call fields.
   */
  public static editor_mobl2m3_0_0 instance = new editor_mobl2m3_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    // Every return below must pair this push with exactly one popOnSuccess or popOnFailure.
    context.push("editor_mobl2m3_0_0");
    IStrategoTerm ast = null;
    IStrategoTerm m3 = null;
    IStrategoTerm path = null;
    IStrategoTerm fileName = null;
    IStrategoTerm input = null;
    // builder input: a tuple with five elements
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 5)
    {
      // The AST and path are read from fixed positions, so a tuple of any other size skips
      // straight to failure.
      ast = term.getSubterm(2);
      path = term.getSubterm(3);
      input = term;
      IStrategoTerm inputTerm = term;
      // mobl2m3 runs before the attempt block, yet its null result is tested inside it, so its
      // failure is reported like any later one.
      term = mobl2m3_0_0.instance.invoke(context, ast);
      // break computed skips the error report; reaching the end of attempt means a step failed.
      computed:
      {
        attempt:
        {
          if (term != null)
          {
            m3 = term;
            term = dirname_0_0.instance.invoke(context, path);
            if (term != null)
            {
              // convert to a string: concat, string, int or real, otherwise report
              IStrategoTerm dirValue = term;
              // The first of concat_strings, is_string, int_to_string and real_to_string that
              // succeeds supplies the string.
              term = concat_strings_0_0.instance.invoke(context, dirValue);
              if (term == null)
              {
                term = is_string_0_0.instance.invoke(context, dirValue);
                if (term == null)
                {
                  term = int_to_string_0_0.instance.invoke(context, dirValue);
                  if (term == null)
                  {
                    term = real_to_string_0_0.instance.invoke(context, dirValue);
                    if (term == null)
                    {
                      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", dirValue,
                        Term.NO_STRATEGIES, Term.NO_TERMS);
                      // If the frame names are missing or empty, nothing
                      // can be reported and the attempt fails.
                      if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
                      {
                        break attempt;
                      }
                      // Frame names minus the first one are reported with editor_2.const18 and the
                      // value that could not be converted.
                      term = report_failure_0_2.instance.invoke(context, ((IStrategoList) term).tail(),
                        editor_2.const18, dirValue);
                      if (term == null)
                      {
                        break attempt;
                      }
                    }
                  }
                }
              }
              term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const6);
              if (term != null)
              {
                IStrategoTerm dirString = term;
                // The app name comes from path, not from the AST or the m3 result.
                term = mobl_app_name_0_0.instance.invoke(context, path);
                if (term != null)
                {
                  IStrategoTerm nameValue = term;
                  term = concat_strings_0_0.instance.invoke(context, nameValue);
                  if (term == null)
                  {
                    term = is_string_0_0.instance.invoke(context, nameValue);
                    if (term == null)
                    {
                      term = int_to_string_0_0.instance.invoke(context, nameValue);
                      if (term == null)
                      {
                        term = real_to_string_0_0.instance.invoke(context, nameValue);
                        if (term == null)
                        {
                          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", nameValue,
                            Term.NO_STRATEGIES, Term.NO_TERMS);
                          if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
                          {
                            break attempt;
                          }
                          term = report_failure_0_2.instance.invoke(context, ((IStrategoList) term).tail(),
                            editor_2.const18, nameValue);
                          if (term == null)
                          {
                            break attempt;
                          }
                        }
                      }
                    }
                  }
                  // The name uses editor_2.const7 as the replacement, while the directory keeps
                  // editor_2.const6.
                  term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const7);
                  if (term != null)
                  {
                    // output file name built from directory and app name
                    term = termFactory.makeListCons(dirString,
                      termFactory.makeListCons(editor_2.const9,
                      termFactory.makeListCons(term, (IStrategoList) editor_2.constCons1)));
                    // Joins dirString, const9, the name and then the elements of constCons1; with
                    // parts D and N the list is D, const9, N, followed by constCons1.
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if (term != null)
                    {
                      term = termFactory.annotateTerm(term,
                        Term.checkListAnnos(termFactory, editor_2.constNil0));
                      // fileName is assigned only here, on the full success path.
                      fileName = term;
                      break computed;
                    }
                  }
                }
              }
            }
          }
        }
        // The original tuple is reported with editor_2.const20 and the frame names; a null from
        // either call returns failure directly.
        term = inputTerm;
        IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,
          Term.NO_STRATEGIES, Term.NO_TERMS);
        term = frames;
        if (term == null)
        {
          context.popOnFailure();
          return null;
        }
        term = report_with_failure_0_2.instance.invoke(context, inputTerm, editor_2.const20, frames);
        if (term == null)
        {
          context.popOnFailure();
          return null;
        }
      }
      // A report that returned a term still leads here, but the tuple is built only when both
      // fileName and m3 are set, so a failed attempt still ends in failure.
      term = input;
      if (fileName != null && m3 != null)
      {
        term = termFactory.makeTuple(new IStrategoTerm[] {fileName, m3});
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  } 
}
