/*
 * Builds a path from the text of the value in d_415, the constant const9 and the text of the
 * input, then tries to empty and remove what the path names. Each value is converted through the
 * same chain: concat_strings_0_0 for a list of strings, else a plain string, else an integer or
 * real as text, else report_failure_0_2 with the caller frames. The joined path has its
 * annotations reset and is returned. An unbound d_415, or any failure not caught by try, makes the
 * strategy fail with null.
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

final class lifted852 extends Strategy 
{ 
  /**
   * Must be assigned before invoke; a null value inside it means unbound, and then the strategy
   * fails at once.
   */
  TermReference d_415;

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
    if (d_415.value != null)
    {
      t_6_0 = d_415.value;
      term = t_6_0;
      // Each fallback reloads t_6_0, because a failed call leaves null in term.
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
              // The frame names must form a non-empty list, otherwise the strategy fails without
              // reporting.
              if (term == null || (term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()))
                return null;
              else
              {
                // tail drops the first frame name. The rest goes to report_failure_0_2 with
                // const264 and the value that could not be turned into text.
                term = ((IStrategoList)term).tail();
                t_4_0 = term;
                term = report_failure_0_2.instance.invoke(context, t_4_0, editor_2.const264, t_5_0);
                if (term == null)
                  return null;
                // If report_failure_0_2 returns a term, that term is used as the text.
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
      // string_replace_0_2 gets const6 both as the text to find and as its replacement. Its
      // result, kept in t_7_1, becomes the first part of the path.
      term = string_replace_0_2.instance.invoke(context, t_6_2, t_6_1, editor_2.const6);
      if (term == null) return null;
      t_7_1 = term;
      term = t_7_0;
      // The input, saved in t_7_0, goes through the same fallback chain; a report_failure_0_2
      // result stays in term and feeds the replacement below.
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
      // Occurrences of const6 in the input's text are replaced with const37 before joining.
      term = string_replace_0_2.instance.invoke(context, t_4_2, t_4_1, editor_2.const37);
      if (term == null) return null;
      // Builds the three-element list [d_415 text, const9, input text] and concatenates it into
      // one string.
      term = termFactory.makeListCons(t_7_1, termFactory.makeListCons(editor_2.const9, termFactory.makeListCons(term, (IStrategoList)editor_2.constNil0)));
      term = concat_strings_0_0.instance.invoke(context, term);
      if (term == null) return null;
      // Any annotations on the joined string are replaced with constNil0.
      term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
      // Because of try, a failing empty_dir_0_0 or remove_file_0_0 leaves the path as it is and
      // does not stop the strategy.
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
