/*
 * Builds one joined string from a five-element tuple whose fourth element is a file path and fifth
 * a project. It loads properties, finds the source directory and from it the application. It then
 * joins the path's directory, the application's root and the application's name, each coerced to a
 * string and passed through string_replace_0_2, with editor_2 separators and the constCons1 tail.
 * On success the strategy returns the pair (joined string, application); a failed step reports
 * with the original tuple under editor_2.const527 and a stack trace, and the call then fails.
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

public class editor_wdldm2m3_0_0 extends Strategy 
{ 
  /**
   * No per-call state lives in fields, so this one instance serves every caller.
   */
  public static editor_wdldm2m3_0_0 instance = new editor_wdldm2m3_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory termFactory = context.getFactory();
    // The name pushed here is popped on every exit path, by popOnSuccess on the single success
    // return and popOnFailure on the rest.
    context.push("editor_wdldm2m3_0_0");
    IStrategoTerm project = null;
    IStrategoTerm app = null;
    IStrategoTerm path = null;
    IStrategoTerm result = null;
    IStrategoTerm input = null;
    // Anything but a five-element tuple falls through to the final popOnFailure, with no failure
    // report.
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 5)
    {
      path = term.getSubterm(3);
      project = term.getSubterm(4);
      input = term;
      IStrategoTerm properties = null;
      IStrategoTerm dirPart = null;
      IStrategoTerm rootPart = null;
      // The properties loader receives the whole original tuple, not just the path or project.
      term = webdsl_load_properties_0_0.instance.invoke(context, term);
      success:
      {
        // A break to failure runs the reporting block after the inner block, and a break to
        // success skips it.
        failure:
        {
          if(term == null)
            break failure;
          properties = term;
          term = termFactory.makeTuple(new IStrategoTerm[]{project, path});
          term = get_source_dir_0_0.instance.invoke(context, term);
          if(term == null)
            break failure;
          // The loaded properties go in as the term argument, and the source directory of
          // (project, path) as the current term.
          term = get_app_0_1.instance.invoke(context, properties, term);
          if(term == null)
            break failure;
          app = term;

          // First piece: the directory part of the input path.
          term = dirname_0_0.instance.invoke(context, path);
          if(term == null)
            break failure;
          // convert the value to a string, reporting a failure if that is not possible
          IStrategoTerm dirValue = term;
          // Coercion order: concatenate a list of strings, keep a string, print an int, then print
          // a real. Only when all fail is report_failure_0_2 called, with the frame names minus
          // the first and editor_2.const526, and its result becomes the value.
          term = concat_strings_0_0.instance.invoke(context, dirValue);
          if(term == null)
          {
            term = is_string_0_0.instance.invoke(context, dirValue);
            if(term == null)
            {
              term = int_to_string_0_0.instance.invoke(context, dirValue);
              if(term == null)
              {
                term = real_to_string_0_0.instance.invoke(context, dirValue);
                if(term == null)
                {
                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", dirValue, Term.NO_STRATEGIES, Term.NO_TERMS);
                  // Without a non-empty frame list there is nothing to report with, so the
                  // strategy fails here.
                  if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                    break failure;
                  term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const526, dirValue);
                  if(term == null)
                    break failure;
                }
              }
            }
          }
          term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const6);
          if(term == null)
            break failure;
          dirPart = term;

          // Second piece: the application's root, taken from the application itself; it is coerced
          // the same way and rewritten with editor_2.const6 and editor_2.const7.
          term = webdsl_app_root_0_0.instance.invoke(context, app);
          if(term == null)
            break failure;
          IStrategoTerm rootValue = term;
          term = concat_strings_0_0.instance.invoke(context, rootValue);
          if(term == null)
          {
            term = is_string_0_0.instance.invoke(context, rootValue);
            if(term == null)
            {
              term = int_to_string_0_0.instance.invoke(context, rootValue);
              if(term == null)
              {
                term = real_to_string_0_0.instance.invoke(context, rootValue);
                if(term == null)
                {
                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", rootValue, Term.NO_STRATEGIES, Term.NO_TERMS);
                  if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                    break failure;
                  term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const526, rootValue);
                  if(term == null)
                    break failure;
                }
              }
            }
          }
          term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const7);
          if(term == null)
            break failure;
          rootPart = term;

          // Third piece: the application's name, coerced the same way and rewritten using
          // editor_2.const524.
          term = webdsl_app_name_0_0.instance.invoke(context, app);
          if(term == null)
            break failure;
          IStrategoTerm nameValue = term;
          term = concat_strings_0_0.instance.invoke(context, nameValue);
          if(term == null)
          {
            term = is_string_0_0.instance.invoke(context, nameValue);
            if(term == null)
            {
              term = int_to_string_0_0.instance.invoke(context, nameValue);
              if(term == null)
              {
                term = real_to_string_0_0.instance.invoke(context, nameValue);
                if(term == null)
                {
                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", nameValue, Term.NO_STRATEGIES, Term.NO_TERMS);
                  if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                    break failure;
                  term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const526, nameValue);
                  if(term == null)
                    break failure;
                }
              }
            }
          }
          term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const524);
          if(term == null)
            break failure;

          // The list dirPart, const9, rootPart, const9 and the name, followed by the elements of
          // constCons1, is joined into one string. For example, pieces "a", "b" and "c" with
          // separator S give "aSbSc" plus the tail's strings.
          term = termFactory.makeListCons(dirPart, termFactory.makeListCons(editor_2.const9, termFactory.makeListCons(rootPart, termFactory.makeListCons(editor_2.const9, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons1)))));
          term = concat_strings_0_0.instance.invoke(context, term);
          if(term == null)
            break failure;
          term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
          result = term;
          break success;
        }
        // report the failure together with the current stack trace
        term = input;
        // If the frame names cannot be obtained, the strategy fails silently, without a report.
        IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(frames == null)
        {
          context.popOnFailure();
          return null;
        }
        // A report that yields a term still leaves result null, so the check after the block makes
        // the strategy fail.
        term = report_with_failure_0_2.instance.invoke(context, input, editor_2.const527, frames);
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
      }
      term = input;
      // app can be set while result is still null, for example when the join fails; the pair is
      // returned only if both are set.
      if(result != null && app != null)
      {
        term = termFactory.makeTuple(new IStrategoTerm[]{result, app});
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
