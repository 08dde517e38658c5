/*
 * Builds one joined string from a five-element tuple whose fourth element is a file path and fifth
 * a project. It loads properties, finds the source directory and the application, and turns the
 * application into a schema with m32schema_string_0_0. It then joins three pieces: the path's
 * directory, the schema's root and the schema's name. Each piece is coerced to a string through a
 * chain of fallbacks and passed through string_replace_0_2. On success the strategy returns the
 * pair (joined string, schema); a failed step jumps to a block that reports with the original
 * tuple and a stack trace, and the call then fails.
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

public class editor_wdl2schema_0_0 extends Strategy 
{ 
  /**
   * The class keeps no per-call state in fields, so this single instance can be shared by all
   * callers.
   */
  public static editor_wdl2schema_0_0 instance = new editor_wdl2schema_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory termFactory = context.getFactory();
    // Pushes the strategy name onto the context's trace stack; every exit below pops it again with
    // popOnSuccess or popOnFailure, keeping the stack balanced.
    context.push("editor_wdl2schema_0_0");
    IStrategoTerm project = null;
    IStrategoTerm schema = null;
    IStrategoTerm path = null;
    IStrategoTerm result = null;
    IStrategoTerm input = null;
    // Only a tuple of exactly five elements is accepted; any other term goes straight to the final
    // popOnFailure and returns null, without a failure report.
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 5)
    {
      path = term.getSubterm(3);
      project = term.getSubterm(4);
      // The original tuple is kept so the failure report and the final fallback can still refer to
      // it after term is overwritten.
      input = term;
      IStrategoTerm properties = null;
      IStrategoTerm app = null;
      IStrategoTerm dirPart = null;
      IStrategoTerm rootPart = null;
      term = webdsl_load_properties_0_0.instance.invoke(context, term);
      // The labelled blocks act as try/catch: break failure jumps to the reporting code after the
      // inner block, and break success skips that code.
      success:
      {
        failure:
        {
          if(term == null)
            break failure;
          properties = term;
          // The source directory is looked up from (project, path); get_app_0_1 then picks the
          // application from that directory, with the loaded properties as its term argument.
          term = termFactory.makeTuple(new IStrategoTerm[]{project, path});
          term = get_source_dir_0_0.instance.invoke(context, term);
          if(term == null)
            break failure;
          term = get_app_0_1.instance.invoke(context, properties, term);
          if(term == null)
            break failure;
          app = term;
          // The schema derived here, not the application, supplies the root and name below and is
          // the second element of the returned pair.
          term = m32schema_string_0_0.instance.invoke(context, app);
          if(term == null)
            break failure;
          schema = term;

          term = dirname_0_0.instance.invoke(context, path);
          if(term == null)
            break failure;
          // convert the value to a string, reporting a failure if that is not possible
          IStrategoTerm dirValue = term;
          // Fallback chain: a list of strings is concatenated, a string is kept, and an int or
          // real is printed. If none applies, report_failure_0_2 gets the frame names minus the
          // first (tail) and the editor_2.const528 message, and its outcome becomes the value.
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
                  // A missing, non-list or empty frame result leaves nothing to report with, so
                  // the whole strategy fails.
                  if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                    break failure;
                  term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const528, dirValue);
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

          // Second piece: the schema's application root is coerced with the same chain, then
          // rewritten with editor_2.const6 and editor_2.const7.
          term = webdsl_app_root_0_0.instance.invoke(context, schema);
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
                  term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const528, rootValue);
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

          // Third piece: the schema's application name is coerced the same way, but its
          // replacement uses editor_2.const524.
          term = webdsl_app_name_0_0.instance.invoke(context, schema);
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
                  term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const528, nameValue);
                  if(term == null)
                    break failure;
                }
              }
            }
          }
          term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const524);
          if(term == null)
            break failure;

          // Joins dirPart, const9, rootPart, const9 and the name, followed by the elements of
          // constCons2, into one string. For example, pieces "a", "b" and "c" with separator S
          // give "aSbSc" followed by the strings of that tail.
          term = termFactory.makeListCons(dirPart, termFactory.makeListCons(editor_2.const9, termFactory.makeListCons(rootPart, termFactory.makeListCons(editor_2.const9, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons2)))));
          term = concat_strings_0_0.instance.invoke(context, term);
          if(term == null)
            break failure;
          term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
          result = term;
          break success;
        }
        // report the failure together with the current stack trace
        term = input;
        // The frame names are fetched with the original tuple as the current term; if the
        // primitive fails, the strategy fails without a report.
        IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(frames == null)
        {
          context.popOnFailure();
          return null;
        }
        // Even when the report yields a term, control leaves the success block with result still
        // null, so the check below still makes the strategy fail.
        term = report_with_failure_0_2.instance.invoke(context, input, editor_2.const529, frames);
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
      }
      term = input;
      // Both values are set only on the path that never breaks to failure, so the pair is returned
      // only when every step succeeded.
      if(result != null && schema != null)
      {
        term = termFactory.makeTuple(new IStrategoTerm[]{result, schema});
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
