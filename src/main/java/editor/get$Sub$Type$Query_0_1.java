/*
 * Builds a query string for a type from that type and its subtypes. get$Sub$Types_0_1 gives the
 * subtypes of the input for the type argument, and the input is put in front of them. Each element
 * is mapped with a lifted strategy, the results are interleaved with const95 and concatenated, and
 * the string is placed between const84 and the items of constCons23. The same steps are tried in
 * up to five attempts that differ only in the lifted strategy used for the map, lifted564 through
 * lifted568; each attempt runs only after the one before it fails. Each failed attempt invokes the
 * report with the input, const96 and the stack frame names.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class get$Sub$Type$Query_0_1 extends Strategy 
{ 
  public static get$Sub$Type$Query_0_1 instance = new get$Sub$Type$Query_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm type_0_0) {
    final ITermFactory termFactory = context.getFactory();
    context.push("getSubTypeQuery_0_1");
    // The input is kept in v because every attempt, and every report, starts again from it.
    final IStrategoTerm v = term;

    IStrategoTerm result_1 = null;
    attempt1: {
      found1: {
        // The subtypes are always asked of the original input with the unchanged type argument,
        // never of the result of an earlier attempt.
        term = get$Sub$Types_0_1.instance.invoke(context, v, type_0_0);
        if (term != null) {
          // checkListTail yields null when the result is not a list, which sends this attempt to
          // the report.
          IStrategoList subTypes_1 = Term.checkListTail(term);
          if (subTypes_1 != null) {
            // The input goes first: for input A with subtypes [B, C] the list to map is [A, B, C],
            // and with no subtypes it is just [A].
            term = termFactory.makeListCons(v, subTypes_1);
            term = map_1_0.instance.invoke(context, term, lifted564.instance);
            if (term != null) {
              term = interleave_0_1.instance.invoke(context, term, editor_2.const95);
              if (term != null) {
                term = concat_strings_0_0.instance.invoke(context, term);
                if (term != null) {
                  result_1 = term;
                  // Leaving found1 with result_1 set skips the report.
                  break found1;
                }
              }
            }
          }
        }
        // no query could be built: report the failure together with the stack trace
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", v, Term.NO_STRATEGIES,
                Term.NO_TERMS);
        if (term == null) {
          // A missing stack trace abandons this attempt without a report and moves on to the next
          // one.
          break attempt1;
        }
        // If the report returns a term rather than failing, result_1 is still null and the next
        // attempt runs.
        term = report_with_failure_0_2.instance.invoke(context, v, editor_2.const96, term);
        if (term == null) {
          break attempt1;
        }
      }
      if (result_1 != null) {
        // The query is const84, then the joined string, then the items of constCons23,
        // concatenated into one string.
        term = termFactory.makeListCons(editor_2.const84, 
                                            termFactory.makeListCons(result_1, 
                                            (IStrategoList)editor_2.constCons23));
        term = concat_strings_0_0.instance.invoke(context, term);
        // If this concatenation fails, control leaves attempt1 and the second attempt starts over
        // from v.
        if (term != null) {
          context.popOnSuccess();
          return term;
        }
      }
    }

    // Second attempt: the same steps, but each element is mapped with lifted565.
    IStrategoTerm result_2 = null;
    attempt2: {
      found2: {
        term = get$Sub$Types_0_1.instance.invoke(context, v, type_0_0);
        if (term != null) {
          IStrategoList subTypes_2 = Term.checkListTail(term);
          if (subTypes_2 != null) {
            term = termFactory.makeListCons(v, subTypes_2);
            term = map_1_0.instance.invoke(context, term, lifted565.instance);
            if (term != null) {
              term = interleave_0_1.instance.invoke(context, term, editor_2.const95);
              if (term != null) {
                term = concat_strings_0_0.instance.invoke(context, term);
                if (term != null) {
                  result_2 = term;
                  break found2;
                }
              }
            }
          }
        }
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", v, Term.NO_STRATEGIES,
                Term.NO_TERMS);
        if (term == null) {
          break attempt2;
        }
        term = report_with_failure_0_2.instance.invoke(context, v, editor_2.const96, term);
        if (term == null) {
          break attempt2;
        }
      }
      if (result_2 != null) {
        term = termFactory.makeListCons(editor_2.const84, 
                                            termFactory.makeListCons(result_2, 
                                            (IStrategoList)editor_2.constCons23));
        term = concat_strings_0_0.instance.invoke(context, term);
        if (term != null) {
          context.popOnSuccess();
          return term;
        }
      }
    }

    // Third attempt, mapping with lifted566.
    IStrategoTerm result_3 = null;
    attempt3: {
      found3: {
        term = get$Sub$Types_0_1.instance.invoke(context, v, type_0_0);
        if (term != null) {
          IStrategoList subTypes_3 = Term.checkListTail(term);
          if (subTypes_3 != null) {
            term = termFactory.makeListCons(v, subTypes_3);
            term = map_1_0.instance.invoke(context, term, lifted566.instance);
            if (term != null) {
              term = interleave_0_1.instance.invoke(context, term, editor_2.const95);
              if (term != null) {
                term = concat_strings_0_0.instance.invoke(context, term);
                if (term != null) {
                  result_3 = term;
                  break found3;
                }
              }
            }
          }
        }
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", v, Term.NO_STRATEGIES,
                Term.NO_TERMS);
        if (term == null) {
          break attempt3;
        }
        term = report_with_failure_0_2.instance.invoke(context, v, editor_2.const96, term);
        if (term == null) {
          break attempt3;
        }
      }
      if (result_3 != null) {
        term = termFactory.makeListCons(editor_2.const84, 
                                            termFactory.makeListCons(result_3, 
                                            (IStrategoList)editor_2.constCons23));
        term = concat_strings_0_0.instance.invoke(context, term);
        if (term != null) {
          context.popOnSuccess();
          return term;
        }
      }
    }

    // Fourth attempt, mapping with lifted567.
    IStrategoTerm result_4 = null;
    attempt4: {
      found4: {
        term = get$Sub$Types_0_1.instance.invoke(context, v, type_0_0);
        if (term != null) {
          IStrategoList subTypes_4 = Term.checkListTail(term);
          if (subTypes_4 != null) {
            term = termFactory.makeListCons(v, subTypes_4);
            term = map_1_0.instance.invoke(context, term, lifted567.instance);
            if (term != null) {
              term = interleave_0_1.instance.invoke(context, term, editor_2.const95);
              if (term != null) {
                term = concat_strings_0_0.instance.invoke(context, term);
                if (term != null) {
                  result_4 = term;
                  break found4;
                }
              }
            }
          }
        }
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", v, Term.NO_STRATEGIES,
                Term.NO_TERMS);
        if (term == null) {
          break attempt4;
        }
        term = report_with_failure_0_2.instance.invoke(context, v, editor_2.const96, term);
        if (term == null) {
          break attempt4;
        }
      }
      if (result_4 != null) {
        term = termFactory.makeListCons(editor_2.const84, 
                                            termFactory.makeListCons(result_4, 
                                            (IStrategoList)editor_2.constCons23));
        term = concat_strings_0_0.instance.invoke(context, term);
        if (term != null) {
          context.popOnSuccess();
          return term;
        }
      }
    }

    // Last attempt, mapping with lifted568; here a failed stack trace lookup or a failed report
    // fails the whole strategy.
    IStrategoTerm result_5 = null;
    found5: {
      term = get$Sub$Types_0_1.instance.invoke(context, v, type_0_0);
      if (term != null) {
        IStrategoList subTypes_5 = Term.checkListTail(term);
        if (subTypes_5 != null) {
          term = termFactory.makeListCons(v, subTypes_5);
          term = map_1_0.instance.invoke(context, term, lifted568.instance);
          if (term != null) {
            term = interleave_0_1.instance.invoke(context, term, editor_2.const95);
            if (term != null) {
              term = concat_strings_0_0.instance.invoke(context, term);
              if (term != null) {
                result_5 = term;
                break found5;
              }
            }
          }
        }
      }
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", v, Term.NO_STRATEGIES,
              Term.NO_TERMS);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
      term = report_with_failure_0_2.instance.invoke(context, v, editor_2.const96, term);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
    }
    // Reached when the report returned a term; with no result the strategy still fails.
    if (result_5 == null) {
      context.popOnFailure();
      return null;
    }
    term = termFactory.makeListCons(editor_2.const84, 
                                        termFactory.makeListCons(result_5, 
                                        (IStrategoList)editor_2.constCons23));
    // A failing final concatenation also fails the strategy, since no attempt is left.
    term = concat_strings_0_0.instance.invoke(context, term);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
