/*
 * Joins the text of v_413's value, const9 and the input's text into one path, then tries
 * empty_dir_0_0 and remove_file_0_0 on it and returns it. Both values are turned into text the
 * same way: a list of strings is concatenated, a string is kept, and an integer or real is
 * converted. If none of these works, report_failure_0_2 is called with the caller frames. The
 * strategy fails with null when v_413 is unbound or any step outside try fails.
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
import org.strategoxt.stratego_lib.remove_file_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted856 extends Strategy 
{ 
  /**
   * Has to be set before invoke; when its value is null the strategy fails immediately.
   */
  TermReference v_413;

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm t_7_0 = null;
    IStrategoTerm t_7_1 = null;
    IStrategoTerm t_6_0 = null;
    IStrategoTerm t_6_1 = null;
    IStrategoTerm t_6_2 = null;
    IStrategoTerm t_5_0 = null;
    IStrategoTerm t_4_0 = null;
    IStrategoTerm t_4_1 = null;
    IStrategoTerm t_4_2 = null;
    t_7_0 = term;
    if (v_413.value != null)
    {
      t_6_0 = v_413.value;
      term = t_6_0;
      // Every fallback starts again from t_6_0, since a failed conversion leaves term null.
      term = concat_strings_0_0.instance.invoke(context, term);
      if (term == null)
      {
        term = t_6_0;
        term = is_string_0_0.instance.invoke(context, term);
        if (term == null)
        {
          term = t_6_0;
          term = int_to_string_0_0.instance.invoke(context, term);
          if (term == null)
          {
            term = t_6_0;
            term = real_to_string_0_0.instance.invoke(context, term);
            if (term == null)
            {
              term = t_6_0;
              t_5_0 = term;
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              // A missing or empty frame-name list makes the strategy fail before anything is
              // reported.
              if (term == null || (term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()))
                return null;
              else
              {
                // The first frame name is dropped with tail, and the remainder is reported with
                // const264 and the value that could not be converted.
                term = ((IStrategoList)term).tail();
                t_4_0 = term;
                term = report_failure_0_2.instance.invoke(context, t_4_0, editor_2.const264, t_5_0);
                if (term == null)
                  return null;
                // A term returned by report_failure_0_2 is used as the text of v_413.
                t_6_0 = term;
              }
            }
            else
              t_6_0 = term;
          }
          else
            t_6_0 = term;
        }
        else
          t_6_0 = term;
      }
      else
        t_6_0 = term;
      term = t_6_0;
      t_6_1 = editor_2.const6;
      t_6_2 = term;
      // string_replace_0_2 gets const6 as both its search text and its replacement. The result
      // becomes the first path part, kept in t_7_1.
      term = string_replace_0_2.instance.invoke(context, t_6_2, t_6_1, editor_2.const6);
      if (term == null) return null;
      t_7_1 = term;
      term = t_7_0;
      // The saved input in t_7_0 is converted by the same chain; here a report_failure_0_2 result
      // stays in term.
      term = concat_strings_0_0.instance.invoke(context, term);
      if (term == null)
      {
        term = t_7_0;
        term = is_string_0_0.instance.invoke(context, term);
        if (term == null)
        {
          term = t_7_0;
          term = int_to_string_0_0.instance.invoke(context, term);
          if (term == null)
          {
            term = t_7_0;
            term = real_to_string_0_0.instance.invoke(context, term);
            if (term == null)
            {
              term = t_7_0;
              t_6_0 = term;
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if (term == null || (term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()))
                return null;
              else
              {
                term = ((IStrategoList)term).tail();
                t_5_0 = term;
                term = report_failure_0_2.instance.invoke(context, t_5_0, editor_2.const264, t_6_0);
                if (term == null)
                  return null;
              }
            }
          }
        }
      }
      t_4_1 = editor_2.const6;
      t_4_2 = term;
      // In the input's text, const6 is replaced with const37.
      term = string_replace_0_2.instance.invoke(context, t_4_2, t_4_1, editor_2.const37);
      if (term == null) return null;
      // Builds the list [v_413 text, const9, input text] and concatenates its elements into the
      // path string.
      term = termFactory.makeListCons(t_7_1, termFactory.makeListCons(editor_2.const9, termFactory.makeListCons(term, (IStrategoList)editor_2.constNil0)));
      term = concat_strings_0_0.instance.invoke(context, term);
      if (term == null) return null;
      // Any annotations on the path are replaced with constNil0.
      term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
      // try lets a failure of empty_dir_0_0 or remove_file_0_0 pass, so the path is still
      // returned.
      term = try_1_0.instance.invoke(context, term, empty_dir_0_0.instance);
      if (term == null) return null;
      term = try_1_0.instance.invoke(context, term, remove_file_0_0.instance);
      if (term == null) return null;
      return term;
    }
    else
      return null;
  }
}
