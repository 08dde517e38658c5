/*
 * Builds a pair of column-name strings from an attribute term of the form Att(Name(name),
 * DeclType(Name(type)), annotations). The value looked up with editor_2.const413 is required. With
 * a const267 annotation, or a const240 annotation plus a successful has$Inverse_0_1, the pair
 * comes from that value and the declared type name; otherwise it comes from the type name of j_493
 * and the attribute name. Each piece is turned into a string, passed through string_replace_0_2
 * and joined with fixed strings. Any failure after the match is reported through
 * report_with_failure_0_2, and the strategy then fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

public class connection$Table$Col$Names_0_2 extends Strategy 
{ 

  public static connection$Table$Col$Names_0_2 instance = new connection$Table$Col$Names_0_2(); 

  /**
   * The current term is the attribute; i_493 is used only by has$Inverse_0_1 and j_493 only by
   * type$Name_0_0.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm i_493, IStrategoTerm j_493) { 
    ITermFactory termFactory = context.getFactory(); 
    context.push("connectionTableColNames_0_2");
    IStrategoTerm k_493 = null;
    // o_493 and q_493 hold the two names; they stay null until a branch sets them and are tested
    // before the pair is built.
    IStrategoTerm l_493 = null;
    IStrategoTerm m_493 = null;
    IStrategoTerm n_493 = null;
    IStrategoTerm o_493 = null;
    IStrategoTerm p_493 = null;
    IStrategoTerm q_493 = null;
    IStrategoTerm a_495 = null;
    l_493 = term;
    // Match Att(Name(name), DeclType(Name(type)), annotations)
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
    {
      // If any constructor in the pattern differs, control goes to the final failure with no
      // report.
      IStrategoTerm arg_0 = term.getSubterm(0);
      if(arg_0.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)arg_0).getConstructor())
      {
        p_493 = arg_0.getSubterm(0);
        IStrategoTerm arg_1 = term.getSubterm(1);
        if(arg_1.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)arg_1).getConstructor())
        {
          IStrategoTerm arg_1_0 = arg_1.getSubterm(0);
          if(arg_1_0.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)arg_1_0).getConstructor())
          {
            n_493 = arg_1_0.getSubterm(0);
            k_493 = term.getSubterm(2);
            // a_495 is the term made current again once a branch or the report has finished.
            a_495 = term;
            IStrategoTerm tmp_1 = term;
            IStrategoTerm c_495 = null;
            c_495 = l_493;
            // Looked up on the whole attribute. If this fails, control jumps straight to the
            // failure report, so the value is needed even though only one branch uses it.
            term = get$Att$Ann$Value_0_1.instance.invoke(context, c_495, editor_2.const413);
            l1: {
              l2: {
                if(term != null)
                {
                  m_493 = term;
                  IStrategoTerm r_493 = null;
                  r_493 = term;
                  term = k_493;
                  IStrategoTerm tmp_2 = term;
                  IStrategoTerm e_495 = null;
                  e_495 = term;
                  // Looked up on the annotation list k_493; success leads directly to the
                  // annotation-value branch.
                  term = get$Att$Ann_0_1.instance.invoke(context, e_495, editor_2.const267);
                  if(term == null)
                  {
                    term = tmp_2;
                    IStrategoTerm g_495 = null;
                    g_495 = term;
                    term = get$Att$Ann_0_1.instance.invoke(context, g_495, editor_2.const240);
                    // has$Inverse_0_1 runs only if the const240 annotation was found, because of
                    // the short-circuit; both must succeed to avoid the type-name branch.
                    if(term == null || (term = has$Inverse_0_1.instance.invoke(context, l_493, i_493)) == null)
                    {
                      // Column names derived from the type name and the attribute name
                      IStrategoTerm m_494 = null;
                      IStrategoTerm o_494 = null;
                      IStrategoTerm p_494 = null;
                      IStrategoTerm u_494 = null;
                      IStrategoTerm w_494 = null;
                      IStrategoTerm x_494 = null;
                      // Uses j_493, not the declared type n_493 matched above.
                      term = type$Name_0_0.instance.invoke(context, j_493);
                      if(term == null) { break l2; }
                      IStrategoTerm tmp_3 = term;
                      // Turns the term into a string: concat_strings for a list of strings,
                      // is_string to keep a string, then int_to_string or real_to_string. Each
                      // failed try restores the saved term, so an integer 3 ends as "3".
                      term = concat_strings_0_0.instance.invoke(context, term);
                      if(term == null)
                      {
                        term = tmp_3;
                        IStrategoTerm tmp_4 = term;
                        term = is_string_0_0.instance.invoke(context, term);
                        if(term == null)
                        {
                          term = tmp_4;
                          IStrategoTerm tmp_5 = term;
                          term = int_to_string_0_0.instance.invoke(context, term);
                          if(term == null)
                          {
                            term = tmp_5;
                            IStrategoTerm tmp_6 = term;
                            term = real_to_string_0_0.instance.invoke(context, term);
                            if(term == null)
                            {
                              term = tmp_6;
                              IStrategoTerm i_494 = null;
                              IStrategoTerm j_494 = null;
                              IStrategoTerm l_494 = null;
                              i_494 = term;
                              // No conversion worked: the frame names must form a non-empty list,
                              // their tail without the first name is passed to report_failure_0_2
                              // with const414 and the term that could not be converted, and a
                              // failure there leads to the final report.
                              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                              if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()) { break l2; }
                              j_494 = ((IStrategoList)term).tail();
                              l_494 = j_494;
                              term = report_failure_0_2.instance.invoke(context, l_494, editor_2.const414, i_494);
                              if(term == null) { break l2; }
                            }
                          }
                        }
                      }
                      o_494 = term;
                      m_494 = editor_2.const6;
                      p_494 = o_494;
                      // Replaces each occurrence of editor_2.const6 in the string with
                      // editor_2.const385.
                      term = string_replace_0_2.instance.invoke(context, p_494, m_494, editor_2.const385);
                      if(term == null) { break l2; }
                      // Joins const126, the replaced string and the strings of constCons38 in that
                      // order, so the name gets a prefix and a suffix.
                      term = termFactory.makeListCons(editor_2.const126, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons38));
                      term = concat_strings_0_0.instance.invoke(context, term);
                      if(term == null) { break l2; }
                      // The annotations are set to constNil0 whatever the joined string carried.
                      term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
                      o_493 = term;
                      // The attribute name p_493 goes through the same steps to give the second
                      // name.
                      term = p_493;
                      IStrategoTerm tmp_7 = term;
                      term = concat_strings_0_0.instance.invoke(context, term);
                      if(term == null)
                      {
                        term = tmp_7;
                        IStrategoTerm tmp_8 = term;
                        term = is_string_0_0.instance.invoke(context, term);
                        if(term == null)
                        {
                          term = tmp_8;
                          IStrategoTerm tmp_9 = term;
                          term = int_to_string_0_0.instance.invoke(context, term);
                          if(term == null)
                          {
                            term = tmp_9;
                            IStrategoTerm tmp_10 = term;
                            term = real_to_string_0_0.instance.invoke(context, term);
                            if(term == null)
                            {
                              term = tmp_10;
                              IStrategoTerm q_494 = null;
                              IStrategoTerm r_494 = null;
                              IStrategoTerm t_494 = null;
                              q_494 = term;
                              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                              if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()) { break l2; }
                              r_494 = ((IStrategoList)term).tail();
                              t_494 = r_494;
                              term = report_failure_0_2.instance.invoke(context, t_494, editor_2.const414, q_494);
                              if(term == null) { break l2; }
                            }
                          }
                        }
                      }
                      w_494 = term;
                      u_494 = editor_2.const6;
                      x_494 = w_494;
                      term = string_replace_0_2.instance.invoke(context, x_494, u_494, editor_2.const385);
                      if(term == null) { break l2; }
                      term = termFactory.makeListCons(editor_2.const126, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons38));
                      term = concat_strings_0_0.instance.invoke(context, term);
                      if(term == null) { break l2; }
                      term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
                      q_493 = term;
                      // Leaving l1 skips the annotation-value branch and the failure report.
                      break l1;
                    }
                  }
                  // Column names derived from the annotation value and the type name
                  term = r_493;
                  IStrategoTerm w_493 = null;
                  IStrategoTerm y_493 = null;
                  IStrategoTerm z_493 = null;
                  IStrategoTerm e_494 = null;
                  IStrategoTerm g_494 = null;
                  IStrategoTerm h_494 = null;
                  // Starts from the const413 annotation value looked up at the start.
                  term = m_493;
                  IStrategoTerm tmp_11 = term;
                  term = concat_strings_0_0.instance.invoke(context, term);
                  if(term == null)
                  {
                    term = tmp_11;
                    IStrategoTerm tmp_12 = term;
                    term = is_string_0_0.instance.invoke(context, term);
                    if(term == null)
                    {
                      term = tmp_12;
                      IStrategoTerm tmp_13 = term;
                      term = int_to_string_0_0.instance.invoke(context, term);
                      if(term == null)
                      {
                        term = tmp_13;
                        IStrategoTerm tmp_14 = term;
                        term = real_to_string_0_0.instance.invoke(context, term);
                        if(term == null)
                        {
                          term = tmp_14;
                          IStrategoTerm s_493 = null;
                          IStrategoTerm t_493 = null;
                          IStrategoTerm v_493 = null;
                          s_493 = term;
                          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                          if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()) { break l2; }
                          t_493 = ((IStrategoList)term).tail();
                          v_493 = t_493;
                          term = report_failure_0_2.instance.invoke(context, v_493, editor_2.const414, s_493);
                          if(term == null) { break l2; }
                        }
                      }
                    }
                  }
                  y_493 = term;
                  w_493 = editor_2.const6;
                  z_493 = y_493;
                  term = string_replace_0_2.instance.invoke(context, z_493, w_493, editor_2.const6);
                  if(term != null)
                  {
                    // No prefix is added here; the strings of constCons76 are appended.
                    term = termFactory.makeListCons(term, (IStrategoList)editor_2.constCons76);
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if(term != null)
                    {
                      term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
                      o_493 = term;
                      // The second name comes from the declared type name n_493, with constCons77
                      // appended.
                      term = n_493;
                      IStrategoTerm tmp_15 = term;
                      term = concat_strings_0_0.instance.invoke(context, term);
                      if(term == null)
                      {
                        term = tmp_15;
                        IStrategoTerm tmp_16 = term;
                        term = is_string_0_0.instance.invoke(context, term);
                        if(term == null)
                        {
                          term = tmp_16;
                          IStrategoTerm tmp_17 = term;
                          term = int_to_string_0_0.instance.invoke(context, term);
                          if(term == null)
                          {
                            term = tmp_17;
                            IStrategoTerm tmp_18 = term;
                            term = real_to_string_0_0.instance.invoke(context, term);
                            if(term == null)
                            {
                              term = tmp_18;
                              IStrategoTerm a_494 = null;
                              IStrategoTerm b_494 = null;
                              IStrategoTerm d_494 = null;
                              a_494 = term;
                              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                              if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()) { break l2; }
                              b_494 = ((IStrategoList)term).tail();
                              d_494 = b_494;
                              term = report_failure_0_2.instance.invoke(context, d_494, editor_2.const414, a_494);
                              if(term == null) { break l2; }
                            }
                          }
                        }
                      }
                      g_494 = term;
                      e_494 = editor_2.const6;
                      h_494 = g_494;
                      term = string_replace_0_2.instance.invoke(context, h_494, e_494, editor_2.const6);
                      if(term != null)
                      {
                        term = termFactory.makeListCons(term, (IStrategoList)editor_2.constCons77);
                        term = concat_strings_0_0.instance.invoke(context, term);
                        if(term != null)
                        {
                          term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
                          // q_493 is set only here and in the other branch, each time just before
                          // leaving l1, so every path into the report leaves it null.
                          q_493 = term;
                          break l1;
                        }
                      }
                    }
                  }
                }
              }
              // Any failure above is reported with the current stack trace
              term = tmp_1;
              IStrategoTerm y_494 = null;
              IStrategoTerm z_494 = null;
              IStrategoTerm y_495 = null;
              y_494 = term;
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(term == null) { context.popOnFailure(); return null; }
              z_494 = term;
              y_495 = y_494;
              // The attribute term is the current term and the frame names are the argument, with
              // const417 as the message term.
              term = report_with_failure_0_2.instance.invoke(context, y_495, editor_2.const417, z_494);
              if(term == null) { context.popOnFailure(); return null; }
            }
            term = a_495;
            // After the report q_493 is null, so this test fails there even if the report returns
            // a term; the pair is returned only when a branch completes, for example ("x", "y").
            if(o_493 != null && q_493 != null)
            {
              term = termFactory.makeTuple(new IStrategoTerm[] {o_493, q_493});
              context.popOnSuccess(); return term;
            }
          }
        }
      }
    }
    // Reached when the Att pattern does not match or after a reported failure.
    context.popOnFailure(); return null;  }
}
