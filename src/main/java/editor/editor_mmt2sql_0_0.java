/*
 * Builds the SQL output of an editor build action from a five-element builder tuple. It loads
 * project properties and reads the old data model. It desugars and transforms the AST from the
 * third tuple element, generates SQL with mmt2sql and stores a schema update. It then derives an
 * output file name from the directory of the fourth element plus an app root and app name.
 * Intermediate results live in locals, not in the term flow, so later steps reuse ast, oldDm,
 * desugared, transformed, sql and schemaUpdate. On success it returns a tuple of the file name and
 * the SQL text joined with the schema-update text.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.dirname_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

/**
 * Stratego strategy object whose invoke returns the result term, or null to signal failure, as
 * every exit of the method below does.
 */
public class editor_mmt2sql_0_0 extends Strategy 
{ 
  /**
   * Shared singleton through which callers invoke the strategy; the class declares no per-call
   * fields, so one instance serves every call.
   */
  public static editor_mmt2sql_0_0 instance = new editor_mmt2sql_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    // Pushes a frame name onto the context's trace stack; every return below pairs it with exactly
    // one popOnSuccess or popOnFailure.
    context.push("editor_mmt2sql_0_0");
    // Every output starts as null; the null checks near the end rely on a value staying null when
    // the step producing it never ran.
    IStrategoTerm ast = null;
    IStrategoTerm path = null;
    IStrategoTerm oldDm = null;
    IStrategoTerm desugared = null;
    IStrategoTerm transformed = null;
    IStrategoTerm sql = null;
    IStrategoTerm schemaUpdate = null;
    IStrategoTerm fileName = null;
    IStrategoTerm input = null;
    // Labelled block: break failure jumps straight to the single popOnFailure and null return at
    // the end of the method.
    failure:
    {
      // builder input: a tuple with five elements
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 5)
      {
        // The third and fourth tuple elements are the AST and the file path; the whole tuple is
        // kept as input and inputTerm for the error report and the final steps.
        ast = term.getSubterm(2);
        path = term.getSubterm(3);
        input = term;
        IStrategoTerm inputTerm = term;
        // Property loading takes the whole tuple, but its null result is only tested inside
        // attempt, so a failure here is reported like any later failure.
        term = webdsl_load_properties_0_0.instance.invoke(context, term);
        // Leaving computed with break skips the error report; falling off the end of attempt
        // instead means some step failed.
        computed:
        {
          attempt:
          {
            if (term != null)
            {
              // The old data model is read from the property-loading result and kept in oldDm,
              // because desugaring, transformation and SQL generation all take it.
              term = webdsl_old_dm_0_0.instance.invoke(context, term);
              if (term != null)
              {
                oldDm = term;
                // debug prints the term with lifted1193 as its argument and returns it, so term
                // stays the old model; only a failure here changes the flow.
                term = debug_1_0.instance.invoke(context, term, lifted1193.instance);
                if (term != null)
                {
                  // Desugaring starts from ast, not from the current term, which is discarded.
                  term = desugar$Mmt_0_0.instance.invoke(context, ast);
                  if (term != null)
                  {
                    IStrategoTerm desugaredMmt = term;
                    term = desugar_mmt_m3_0_1.instance.invoke(context, term, oldDm);
                    // If desugaring against the old model fails, the report strategy is applied to
                    // the pre-desugar term, and its result, when non-null, becomes desugared; only
                    // when both fail does the attempt end.
                    if (term != null
                        || (term = report$Incorrect$Trafo_0_0.instance.invoke(context, desugaredMmt)) != null)
                    {
                      desugared = term;
                      // transform receives the pair (desugared, oldDm), and the pair is kept so
                      // the same fallback report can be applied to it.
                      term = termFactory.makeTuple(new IStrategoTerm[] {term, oldDm});
                      IStrategoTerm transformInput = term;
                      term = transform_0_0.instance.invoke(context, term);
                      if (term != null
                          || (term = report$Incorrect$Trafo_0_0.instance.invoke(context, transformInput)) != null)
                      {
                        transformed = term;
                        term = debug_1_0.instance.invoke(context, term, lifted1194.instance);
                        if (term != null)
                        {
                          // SQL generation takes the desugared model paired with oldDm, not the
                          // transformed result; transformed only feeds the schema update on the
                          // next step.
                          term = termFactory.makeTuple(new IStrategoTerm[] {desugared, oldDm});
                          term = mmt2sql_0_0.instance.invoke(context, term);
                          if (term != null)
                          {
                            sql = term;
                            term = store_m3_schema_update_0_0.instance.invoke(context, transformed);
                            if (term != null)
                            {
                              schemaUpdate = term;
                              // appInput keeps the schema-update result because webdsl_app_root
                              // and webdsl_app_name below take it as input, while dirname works on
                              // path.
                              IStrategoTerm appInput = term;
                              term = dirname_0_0.instance.invoke(context, path);
                              if (term != null)
                              {
                                // convert to a string: concat, string, int or real, otherwise report
                                IStrategoTerm dirValue = term;
                                // The first strategy that succeeds supplies the string; for an int
                                // such as 3, concat_strings and is_string fail and int_to_string
                                // gives "3".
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
                                        // With no conversion left, the current stack frame names
                                        // are fetched; tail drops the first name before
                                        // report_failure receives the names, editor_2.const538 and
                                        // the value.
                                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                          dirValue, Term.NO_STRATEGIES, Term.NO_TERMS);
                                        // If the frame names are missing,
                                        // not a list or empty, the value cannot be converted or
                                        // reported, and the attempt fails.
                                        if (term == null || term.getTermType() != IStrategoTerm.LIST
                                            || ((IStrategoList) term).isEmpty())
                                        {
                                          break attempt;
                                        }
                                        term = report_failure_0_2.instance.invoke(context,
                                          ((IStrategoList) term).tail(), editor_2.const538, dirValue);
                                        if (term == null)
                                        {
                                          break attempt;
                                        }
                                      }
                                    }
                                  }
                                }
                                // The replaced result becomes dirString; a failed replace ends the
                                // attempt, so no file name is produced.
                                term = string_replace_0_2.instance.invoke(context, term, editor_2.const6,
                                  editor_2.const6);
                                if (term != null)
                                {
                                  IStrategoTerm dirString = term;
                                  term = appInput;
                                  // The app root is computed from appInput and converted with the
                                  // same fallback chain, ending the attempt on failure.
                                  term = webdsl_app_root_0_0.instance.invoke(context, term);
                                  if (term != null)
                                  {
                                    IStrategoTerm rootValue = term;
                                    term = concat_strings_0_0.instance.invoke(context, rootValue);
                                    if (term == null)
                                    {
                                      term = is_string_0_0.instance.invoke(context, rootValue);
                                      if (term == null)
                                      {
                                        term = int_to_string_0_0.instance.invoke(context, rootValue);
                                        if (term == null)
                                        {
                                          term = real_to_string_0_0.instance.invoke(context, rootValue);
                                          if (term == null)
                                          {
                                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                              rootValue, Term.NO_STRATEGIES, Term.NO_TERMS);
                                            if (term == null || term.getTermType() != IStrategoTerm.LIST
                                                || ((IStrategoList) term).isEmpty())
                                            {
                                              break attempt;
                                            }
                                            term = report_failure_0_2.instance.invoke(context,
                                              ((IStrategoList) term).tail(), editor_2.const538, rootValue);
                                            if (term == null)
                                            {
                                              break attempt;
                                            }
                                          }
                                        }
                                      }
                                    }
                                    // Unlike the directory, the root string uses editor_2.const7
                                    // as the replacement.
                                    term = string_replace_0_2.instance.invoke(context, term, editor_2.const6,
                                      editor_2.const7);
                                    if (term != null)
                                    {
                                      IStrategoTerm appRoot = term;
                                      term = appInput;
                                      // The app name is also taken from appInput, not from the
                                      // path, and goes through the same conversion chain.
                                      term = webdsl_app_name_0_0.instance.invoke(context, term);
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
                                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                  nameValue, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                if (term == null || term.getTermType() != IStrategoTerm.LIST
                                                    || ((IStrategoList) term).isEmpty())
                                                {
                                                  break attempt;
                                                }
                                                term = report_failure_0_2.instance.invoke(context,
                                                  ((IStrategoList) term).tail(), editor_2.const538, nameValue);
                                                if (term == null)
                                                {
                                                  break attempt;
                                                }
                                              }
                                            }
                                          }
                                        }
                                        // The name string uses editor_2.const524 as the
                                        // replacement.
                                        term = string_replace_0_2.instance.invoke(context, term, editor_2.const6,
                                          editor_2.const524);
                                        if (term != null)
                                        {
                                          // output file name built from directory, app root and app name
                                          term = termFactory.makeListCons(dirString,
                                            termFactory.makeListCons(editor_2.const9,
                                            termFactory.makeListCons(appRoot,
                                            termFactory.makeListCons(editor_2.const9,
                                            termFactory.makeListCons(term,
                                            (IStrategoList) editor_2.constCons81)))));
                                          // concat_strings joins the list in order; with parts D,
                                          // R and N it yields D, const9, R, const9, N, followed by
                                          // the elements of constCons81.
                                          term = concat_strings_0_0.instance.invoke(context, term);
                                          if (term != null)
                                          {
                                            // The name gets annotations from constNil0; fileName
                                            // is assigned only here, so a non-null fileName shows
                                            // that every step above succeeded.
                                            term = termFactory.annotateTerm(term,
                                              Term.checkListAnnos(termFactory, editor_2.constNil0));
                                            fileName = term;
                                            break computed;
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
                      }
                    }
                  }
                }
              }
            }
          }
          // Reached only when attempt ended early: the original tuple is reported with
          // editor_2.const540 and the current frame names, and a null from either call fails the
          // strategy.
          term = inputTerm;
          IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,
            Term.NO_STRATEGIES, Term.NO_TERMS);
          term = frames;
          if (term == null)
          {
            break failure;
          }
          term = report_with_failure_0_2.instance.invoke(context, inputTerm, editor_2.const540, frames);
          if (term == null)
          {
            break failure;
          }
        }
        // Both paths continue here; after a report that returned a term, sql and the values after
        // it may still be null, so each is tested before use.
        term = input;
        if (sql != null)
        {
          term = sql;
          IStrategoTerm sqlValue = term;
          // The SQL is converted with the same fallback chain, but here any failure breaks out of
          // the whole strategy instead of the attempt.
          term = concat_strings_0_0.instance.invoke(context, sqlValue);
          if (term == null)
          {
            term = is_string_0_0.instance.invoke(context, sqlValue);
            if (term == null)
            {
              term = int_to_string_0_0.instance.invoke(context, sqlValue);
              if (term == null)
              {
                term = real_to_string_0_0.instance.invoke(context, sqlValue);
                if (term == null)
                {
                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", sqlValue,
                    Term.NO_STRATEGIES, Term.NO_TERMS);
                  if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
                  {
                    break failure;
                  }
                  term = report_failure_0_2.instance.invoke(context, ((IStrategoList) term).tail(),
                    editor_2.const538, sqlValue);
                  if (term == null)
                  {
                    break failure;
                  }
                }
              }
            }
          }
          term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const6);
          if (term != null)
          {
            IStrategoTerm sqlString = term;
            term = input;
            // The schema update from the success path is turned into a string the same way before
            // the contents are assembled.
            if (schemaUpdate != null)
            {
              term = schemaUpdate;
              IStrategoTerm updateValue = term;
              term = concat_strings_0_0.instance.invoke(context, updateValue);
              if (term == null)
              {
                term = is_string_0_0.instance.invoke(context, updateValue);
                if (term == null)
                {
                  term = int_to_string_0_0.instance.invoke(context, updateValue);
                  if (term == null)
                  {
                    term = real_to_string_0_0.instance.invoke(context, updateValue);
                    if (term == null)
                    {
                      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", updateValue,
                        Term.NO_STRATEGIES, Term.NO_TERMS);
                      if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
                      {
                        break failure;
                      }
                      term = report_failure_0_2.instance.invoke(context, ((IStrategoList) term).tail(),
                        editor_2.const538, updateValue);
                      if (term == null)
                      {
                        break failure;
                      }
                    }
                  }
                }
              }
              // The schema-update string uses editor_2.const37 as the replacement.
              term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const37);
              if (term != null)
              {
                // file contents: SQL followed by the schema update
                term = termFactory.makeListCons(sqlString,
                  termFactory.makeListCons(term, (IStrategoList) editor_2.constNil0));
                // The list holds sqlString, then the update text, with constNil0 as its tail, so
                // the SQL always comes first in the file contents.
                term = concat_strings_0_0.instance.invoke(context, term);
                if (term != null)
                {
                  IStrategoTerm sqlContents = term;
                  term = input;
                  // The result tuple is built only when fileName is set, so after a failed attempt
                  // the strategy fails even when the report returned a term.
                  if (fileName != null)
                  {
                    term = termFactory.makeTuple(new IStrategoTerm[] {fileName,
                      termFactory.annotateTerm(sqlContents,
                      Term.checkListAnnos(termFactory, editor_2.constNil0))});
                    // Pops the frame pushed at entry before returning the (file name, annotated
                    // contents) tuple.
                    context.popOnSuccess();
                    return term;
                  }
                }
              }
            }
          }
        }
      }
    }
    // Shared failure exit for a wrong input shape, any break failure, or a missing SQL, schema
    // update or file name.
    context.popOnFailure();
    return null;
  } 
}
