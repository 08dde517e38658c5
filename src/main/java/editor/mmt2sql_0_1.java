/*
 * Translates a Transformation(target, change) term into SQL text by trying several rules in order,
 * each starting from the original term. A target whose location in the model k_675 is an
 * AbstractType yields editor_2.const2. An Addition of a type without a supertype becomes a schema
 * through m3$Component2schema_0_1. An Addition of a subtype yields joined statements for its
 * nested attributes, and a Removal yields a string built from the removed type's table name.
 * Failed rules restore the term and pass it on, and anything left over goes to
 * mmt2sql_0_1_fragment_4 with the same model reference.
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
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

/**
 * Has no per-call fields; intermediate values are locals or TermReferences created inside invoke.
 */
public class mmt2sql_0_1 extends Strategy 
{ 

  public static mmt2sql_0_1 instance = new mmt2sql_0_1();

  /**
   * k_675 is the model passed to get$Location_0_1, get$Type_0_1, table$Name_0_1 and the schema
   * step. A null result signals failure, and every exit pops the mmt2sql_0_1 frame with the
   * matching pop call.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_k_675)
  {
    ITermFactory factory = context.getFactory();

    TermReference k_675 = new TermReference(ref_k_675);

    context.push("mmt2sql_0_1");

    IStrategoTerm original = term;
    // The constructor is computed once and is null for non-application terms. Such terms skip the
    // first two rules; the later rules recheck the term type themselves.
    IStrategoConstructor cons_mmt2sql_471 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;

    // transformations on abstract types yield a fixed result
    if (cons_mmt2sql_471 == editor_2._consTransformation_3)
    {
      IStrategoTerm target_460 = null;
      target_460 = term.getSubterm(0);

      if (k_675.value != null)
      {
        // This rule applies only when the located target is an AbstractType. A failed lookup or
        // any other constructor restores the term for the next rule.
        term = get$Location_0_1.instance.invoke(context, k_675.value, target_460);
        if (term != null && term.getTermType() == IStrategoTerm.APPL
            && editor_2._consAbstractType_3 == ((IStrategoAppl)term).getConstructor())
        {
          term = editor_2.const2;

          context.popOnSuccess();

          return term;
        }
      }
      term = original;
    }

    // Addition(Type(name, None(), atts)): schema of the type with the default attributes prepended
    if (cons_mmt2sql_471 == editor_2._consTransformation_3)
    {
      IStrategoTerm type_name_460 = null;
      IStrategoTerm atts_460 = null;
      IStrategoTerm schema_460 = null;
      IStrategoTerm fail_term_460 = null;
      IStrategoTerm change_460 = term.getSubterm(1);

      l1: {
        if (change_460.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)change_460).getConstructor())
        {
          IStrategoTerm added_460 = change_460.getSubterm(0);

          if (added_460.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)added_460).getConstructor())
          {
            type_name_460 = added_460.getSubterm(0);
            IStrategoTerm super_460 = added_460.getSubterm(1);

            if (super_460.getTermType() == IStrategoTerm.APPL
                && editor_2._consNone_0 == ((IStrategoAppl)super_460).getConstructor())
            {
              atts_460 = added_460.getSubterm(2);
              fail_term_460 = term;
              IStrategoTerm before_schema_460 = term;
              // checkListTail yields null unless atts is a list. In that case the schema step is
              // skipped and the failure report runs.
              IStrategoList att_list_460 = Term.checkListTail(atts_460);

              l2: {
                if (att_list_460 != null)
                {
                  // Builds Type(name, constNone0, [constAtt2, constAtt1, constAtt0 | atts]), so
                  // the three fixed attributes come first in that order. For atts [a, b] the list
                  // passed on is [constAtt2, constAtt1, constAtt0, a, b].
                  term = factory.makeAppl(editor_2._consType_3,
                      new IStrategoTerm[]{ type_name_460, editor_2.constNone0,
                      factory.makeListCons(editor_2.constAtt2,
                      factory.makeListCons(editor_2.constAtt1,
                      factory.makeListCons(editor_2.constAtt0, att_list_460)))});
                  // The model goes in as the term argument, and the returned schema is the rule's
                  // result.
                  term = m3$Component2schema_0_1.instance.invoke(context, term, k_675.value);
                  if (term != null)
                  {
                    schema_460 = term;
                    break l2;
                  }
                }

                term = before_schema_460;
                IStrategoTerm failed_460 = null;
                IStrategoTerm frames_460 = null;
                IStrategoTerm report_term_460 = null;
                failed_460 = term;

                // When the schema step fails, the stack frame names are passed to
                // report_with_failure_0_2 together with editor_2.const270 and the Transformation
                // term.
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);

                if (term == null)
                  break l1;
                frames_460 = term;
                report_term_460 = failed_460;

                term = report_with_failure_0_2.instance.invoke(context, report_term_460, editor_2.const270, frames_460);
                if (term == null)
                  break l1;
              }

              // After a report schema_460 is still null, so the rule gives up and the term is
              // restored for the next rule.
              term = fail_term_460;
              if (schema_460 != null)
              {
                term = schema_460;

                context.popOnSuccess();

                return term;
              }
            }
          }
        }
      }
      term = original;
    }

    // Addition(Type(_, Some(Name(super)), _)): tables for the nested attributes of a subtype
    IStrategoTerm saved_458 = term;
    IStrategoTerm super_name_458 = null;
    // These are references rather than locals because lifted873 and lifted875 read them.
    // new_atts_458 holds the added Type and tablename_458 holds the computed table name.
    TermReference new_atts_458 = new TermReference();
    TermReference tablename_458 = new TermReference();
    IStrategoTerm nested_atts_458 = null;
    IStrategoTerm nested_tables_458 = null;
    IStrategoTerm statements_458 = null;
    IStrategoTerm fail_term_458 = null;
    IStrategoTerm sql_parts_459 = null;

    l3: {
      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)term).getConstructor())
      {
        IStrategoTerm change_458 = term.getSubterm(1);

        if (change_458.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)change_458).getConstructor())
        {
          IStrategoTerm added_458 = change_458.getSubterm(0);

          if (new_atts_458.value == null)
          {
            new_atts_458.value = added_458;
          }
          else if (new_atts_458.value != added_458 && !new_atts_458.value.match(added_458))
          {
            break l3;
          }

          if (added_458.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)added_458).getConstructor())
          {
            IStrategoTerm super_458 = added_458.getSubterm(1);

            if (super_458.getTermType() == IStrategoTerm.APPL
                && editor_2._consSome_1 == ((IStrategoAppl)super_458).getConstructor())
            {
              IStrategoTerm super_name_term_458 = super_458.getSubterm(0);

              if (super_name_term_458.getTermType() == IStrategoTerm.APPL
                  && editor_2._consName_1 == ((IStrategoAppl)super_name_term_458).getConstructor())
              {
                super_name_458 = super_name_term_458.getSubterm(0);
                fail_term_458 = term;
                IStrategoTerm before_tables_458 = term;

                l4: {
                  l5: {
                    if (k_675.value != null)
                    {
                      // The table name is taken from the result of get$Ultimate$Super$Type_0_1
                      // applied to the named supertype, not from the supertype itself. A failure
                      // anywhere in this chain leads to the report below.
                      term = get$Type_0_1.instance.invoke(context, k_675.value, super_name_458);
                      if (term != null)
                      {
                        term = get$Ultimate$Super$Type_0_1.instance.invoke(context, term, k_675.value);
                        if (term != null)
                        {
                          term = table$Name_0_1.instance.invoke(context, term, k_675.value);
                          if (term != null)
                          {
                            if (tablename_458.value == null)
                            {
                              tablename_458.value = term;
                            }
                            else if (tablename_458.value != term && !tablename_458.value.match(term))
                            {
                              break l5;
                            }

                            if (new_atts_458.value != null)
                            {
                              // type$Atts_0_0 gives the attributes of the added type, and
                              // lifted873 maps them with access to the model and the added type.
                              // Each mapped element is later passed to snd_0_0.
                              term = type$Atts_0_0.instance.invoke(context, new_atts_458.value);
                              if (term != null)
                              {
                                lifted873 lifted873_0 = new lifted873();
                                lifted873_0.k_675 = k_675;
                                lifted873_0.l_458 = new_atts_458;
                                term = map_1_0.instance.invoke(context, term, lifted873_0);
                                if (term != null)
                                {
                                  nested_atts_458 = term;
                                  // lifted874 filters the mapped attributes, and lifted875 turns
                                  // the survivors into the entries of nested_tables_458 using the
                                  // shared table name.
                                  term = filter_1_0.instance.invoke(context, term, lifted874.instance);
                                  if (term != null)
                                  {
                                    lifted875 lifted875_0 = new lifted875();
                                    lifted875_0.m_458 = tablename_458;
                                    term = map_1_0.instance.invoke(context, term, lifted875_0);
                                    if (term != null)
                                    {
                                      nested_tables_458 = term;
                                      // The snd_0_0 part of every mapped attribute is collected
                                      // from the unfiltered list and flattened with concat_0_0.
                                      term = map_1_0.instance.invoke(context, nested_atts_458, snd_0_0.instance);
                                      if (term != null)
                                      {
                                        term = concat_0_0.instance.invoke(context, term);
                                        if (term != null)
                                        {
                                          // Joins the two lists with nested_tables first. For
                                          // nested tables [t1] and flattened parts [s1, s2], the
                                          // statements become [t1, s1, s2].
                                          term = factory.makeListCons(nested_tables_458,
                                              factory.makeListCons(term, (IStrategoList) editor_2.constNil0));
                                          term = concat_0_0.instance.invoke(context, term);
                                          if (term != null)
                                          {
                                            statements_458 = term;
                                            break l4;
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

                  // Any failed step in the chain above restores the Transformation term and
                  // reports it with the frame names. statements_458 stays null, so the rule then
                  // gives up.
                  term = before_tables_458;
                  IStrategoTerm failed_459 = null;
                  IStrategoTerm frames_459 = null;
                  IStrategoTerm report_term_459 = null;
                  failed_459 = term;

                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);

                  if (term == null)
                    break l3;
                  frames_459 = term;
                  report_term_459 = failed_459;

                  term = report_with_failure_0_2.instance.invoke(context, report_term_459, editor_2.const270, frames_459);
                  if (term == null)
                    break l3;
                }

                term = fail_term_458;
                if (statements_458 != null)
                {
                  sql_parts_459 = statements_458;
                  // interleave_0_1 puts editor_2.const6 between consecutive statements, and
                  // concat_strings_0_0 joins them. For example, [t1, s1] becomes t1 followed by
                  // const6 and s1 in one string.
                  term = interleave_0_1.instance.invoke(context, sql_parts_459, editor_2.const6);
                  if (term != null)
                  {
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if (term != null)
                    {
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
    }

    // Any failure in the subtype rule arrives here with the input restored.
    term = saved_458;

    // Removal(): statement built from the table name of the removed type
    IStrategoTerm saved_457 = term;
    IStrategoTerm target_457 = null;
    IStrategoTerm location_457 = null;
    IStrategoTerm separator_457 = null;
    IStrategoTerm table_str_457 = null;
    IStrategoTerm replace_in_457 = null;

    l6: {
      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)term).getConstructor())
      {
        target_457 = term.getSubterm(0);
        IStrategoTerm change_457 = term.getSubterm(1);

        if (change_457.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_0 == ((IStrategoAppl)change_457).getConstructor()
            && k_675.value != null)
        {
          // The removed target must locate to a Type in the model, and its table name is computed
          // from that location.
          term = get$Location_0_1.instance.invoke(context, k_675.value, target_457);
          if (term != null)
          {
            location_457 = term;
            if (term.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)term).getConstructor())
            {
              term = table$Name_0_1.instance.invoke(context, location_457, k_675.value);
              if (term != null)
              {
                // turn the table name into a string
                IStrategoTerm tablename_457 = term;
                // Tries concat_strings_0_0, is_string_0_0, int_to_string_0_0 and
                // real_to_string_0_0 on the table name, in that order, and the first success
                // becomes the string. A list of strings is joined, a string passes unchanged and a
                // number is printed.
                term = concat_strings_0_0.instance.invoke(context, term);
                if (term == null)
                {
                  term = tablename_457;
                  term = is_string_0_0.instance.invoke(context, term);
                  if (term == null)
                  {
                    term = tablename_457;
                    term = int_to_string_0_0.instance.invoke(context, term);
                    if (term == null)
                    {
                      term = tablename_457;
                      term = real_to_string_0_0.instance.invoke(context, term);
                      if (term == null)
                      {
                        term = tablename_457;
                        IStrategoTerm failed_457 = null;
                        IStrategoTerm frames_457 = null;
                        IStrategoTerm report_term_457 = null;
                        failed_457 = term;

                        // When no conversion applies, the frame list without its first entry is
                        // reported with editor_2.const271 and the table name. An empty or non-list
                        // frame result abandons the rule.
                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);

                        if (term == null || term.getTermType() != IStrategoTerm.LIST
                            || ((IStrategoList) term).isEmpty())
                        {
                          break l6;
                        }
                        frames_457 = ((IStrategoList) term).tail();
                        report_term_457 = frames_457;

                        term = report_failure_0_2.instance.invoke(context, report_term_457, editor_2.const271, failed_457);
                        if (term == null)
                          break l6;
                      }
                    }
                  }
                }

                // This holds either the converted name or, after a successful report, the report's
                // result.
                table_str_457 = term;
                separator_457 = editor_2.const6;
                replace_in_457 = table_str_457;
                // Occurrences of editor_2.const6 in the table string are replaced with
                // editor_2.const275 before it goes into the statement.
                term = string_replace_0_2.instance.invoke(context, replace_in_457, separator_457, editor_2.const275);
                if (term != null)
                {
                  // The statement is editor_2.const277, the adjusted name and the strings of
                  // constCons51, concatenated in that order.
                  term = factory.makeListCons(editor_2.const277,
                      factory.makeListCons(term, (IStrategoList) editor_2.constCons51));
                  term = concat_strings_0_0.instance.invoke(context, term);
                  if (term != null)
                  {
                    // The resulting string's annotations are set from editor_2.constNil0.
                    term = factory.annotateTerm(term,
                        Term.checkListAnnos(factory, editor_2.constNil0));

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

    term = saved_457;

    // This fallback handles every term the rules above did not produce a result for, and it
    // receives the same model reference.
    mmt2sql_0_1_fragment_4 fragment__mmt2sql_0_1_0 = new mmt2sql_0_1_fragment_4();
    fragment__mmt2sql_0_1_0.k_675 = k_675;

    term = fragment__mmt2sql_0_1_0.invoke(context, term);

    if (term == null)
    {
      context.popOnFailure();
      return null;
    }

    context.popOnSuccess();

    return term;
  }

}
