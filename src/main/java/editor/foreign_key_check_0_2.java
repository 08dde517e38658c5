/*
 * Renders an attribute term as a text fragment for a reference between types, trying two
 * alternatives in order and returning the first that succeeds. Both alternatives match an Att term
 * whose second child is DeclType(Name(_)), read an annotation value under key editor_2.const152
 * through get$Att$Ann$Value_0_1 and make_int_0_0, and choose by that value. Each alternative
 * resolves table names through get$Ultimate$Super$Type_0_1 and table$Name and converts them to
 * strings. The first alternative hands its bound names to foreign_key_check_0_2_fragment_0 and
 * concatenates the fragment's result, while the second concatenates a fixed list of constants and
 * names itself. A failed lookup goes to report_with_failure_0_2 with the stack frame names, and a
 * null at any step abandons the current alternative.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.gt_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

/**
 * Strategy taking two term arguments, scope and ownerType, besides the current term; invoke
 * returns the rendered string term, or null when neither alternative applies.
 */
public class foreign_key_check_0_2 extends Strategy 
{ 

  /**
   * The class declares no other fields and invoke keeps all its working state in locals, so this
   * one instance can be reused across calls.
   */
  public static foreign_key_check_0_2 instance = new foreign_key_check_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm scope, IStrategoTerm ownerType) { 
    ITermFactory termFactory = context.getFactory();
    
    // The frame pushed here is removed by popOnSuccess before each successful return and by
    // popOnFailure before the null return, so the context stack stays balanced whichever path is
    // taken.
    context.push("foreign_key_check_0_2");
    
    // term is overwritten by every strategy call, so input keeps the original attribute; many
    // steps below, and the whole second alternative, restart from it.
    IStrategoTerm input = term;
    // Each TermReference follows a bind-or-match rule: the first assignment binds it, and any
    // later assignment must be the identical term or match() the bound one, or the alternative
    // fails. All of them are created fresh for this call, and this method assigns each of them at
    // most once.
    TermReference tableName = new TermReference();
    TermReference ownerTableName = new TermReference();
    TermReference targetTableName = new TermReference();
    TermReference connectionLeft = new TermReference();
    TermReference connectionRight = new TermReference();
    TermReference tableNamePart = new TermReference();
    TermReference connectionPart = new TermReference();
    TermReference attRef = new TermReference();
    // fragmentVar1 to fragmentVar5 are never bound in this method; they reach the fragment
    // unbound.
    TermReference fragmentVar1 = new TermReference();
    TermReference fragmentVar2 = new TermReference();
    TermReference fragmentVar3 = new TermReference();
    TermReference fragmentVar4 = new TermReference();
    TermReference fragmentVar5 = new TermReference();

    // First alternative: Att(Name(_), DeclType(Name(type)), annos) whose annotation value is > 0 or equals const148
    l1: {
      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
        IStrategoTerm attName = term.getSubterm(0);
        // The term inside this Name is never read; only its constructor shape is required for the
        // first alternative.
        if (attName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) attName).getConstructor()) {
          IStrategoTerm declType = term.getSubterm(1);
          if (declType.getTermType() == IStrategoTerm.APPL
              && editor_2._consDeclType_1 == ((IStrategoAppl) declType).getConstructor()) {
            IStrategoTerm declTypeName = declType.getSubterm(0);
            if (declTypeName.getTermType() == IStrategoTerm.APPL
                && editor_2._consName_1 == ((IStrategoAppl) declTypeName).getConstructor()) {
              IStrategoTerm typeName = declTypeName.getSubterm(0);
              IStrategoTerm annotations = term.getSubterm(2);
              // Looks up the attribute's annotation value under key editor_2.const152; a null
              // result skips the first alternative entirely and the second alternative runs.
              term = get$Att$Ann$Value_0_1.instance.invoke(context, annotations, editor_2.const152);
              if (term != null) {
                IStrategoTerm annValue = term;
                // The selection test is gt(value, const0), or else eq(value, const148). For
                // example, if make_int yields 2 and gt succeeds, break l2 skips the eq test; if gt
                // fails, 2 must equal const148 or the first alternative is dropped.
                term = make_int_0_0.instance.invoke(context, annValue);
                l2: {
                  if (term != null) {
                    term = termFactory.makeTuple(term, editor_2.const0);
                    term = gt_0_0.instance.invoke(context, term);
                    if (term != null) {
                      break l2;
                    }
                  }
                  // term was replaced by the tuple and the gt result, so the integer is recomputed
                  // from annValue. If make_int failed the first time, the gt step was skipped, and
                  // this call fails too and ends the alternative.
                  term = make_int_0_0.instance.invoke(context, annValue);
                  if (term == null) {
                    break l1;
                  }
                  term = termFactory.makeTuple(term, editor_2.const148);
                  term = eq_0_0.instance.invoke(context, term);
                  if (term == null) {
                    break l1;
                  }
                }
                // Resolves the declared type name in scope. A null here skips straight to the
                // second alternative with no report, unlike the lookups inside l4 below.
                term = get$Type_0_1.instance.invoke(context, scope, typeName);
                if (term != null) {
                  IStrategoTerm attType = term;
                  // Every lookup inside l4 is required. Any null result, or a mismatch on an
                  // already bound reference, leaves l4 and falls to the failure report, while full
                  // success jumps past the report with break l3.
                  term = get$Ultimate$Super$Type_0_1.instance.invoke(context, ownerType, scope);
                  l3: {
                    l4: {
                      if (term != null) {
                        IStrategoTerm ownerSuperType = term;
                        // tableName comes from the two-argument table$Name_0_2 applied to the
                        // attribute itself, whereas ownerTableName and targetTableName come from
                        // the one-argument form applied to the ultimate super types of the owner
                        // and of the attribute's type.
                        term = table$Name_0_2.instance.invoke(context, input, scope, term);
                        if (term != null) {
                          if (tableName.value == null) {
                            tableName.value = term;
                          } else if (tableName.value != term && !tableName.value.match(term)) {
                            break l4;
                          }
                          term = table$Name_0_1.instance.invoke(context, ownerSuperType, scope);
                          if (term != null) {
                            if (ownerTableName.value == null) {
                              ownerTableName.value = term;
                            } else if (ownerTableName.value != term && !ownerTableName.value.match(term)) {
                              break l4;
                            }
                            term = get$Ultimate$Super$Type_0_1.instance.invoke(context, attType, scope);
                            if (term != null) {
                              term = table$Name_0_1.instance.invoke(context, term, scope);
                              if (term != null) {
                                if (targetTableName.value == null) {
                                  targetTableName.value = term;
                                } else if (targetTableName.value != term && !targetTableName.value.match(term)) {
                                  break l4;
                                }
                                // The connection lookup must return a 2-tuple; its parts bind
                                // connectionLeft and connectionRight, and any other shape or a
                                // null falls to the report.
                                term = connection$Table$Col$Names_0_2.instance.invoke(context, input, scope, ownerSuperType);
                                if (term != null && term.getTermType() == IStrategoTerm.TUPLE
                                    && term.getSubtermCount() == 2) {
                                  if (connectionLeft.value == null) {
                                    connectionLeft.value = term.getSubterm(0);
                                  } else if (connectionLeft.value != term.getSubterm(0)
                                      && !connectionLeft.value.match(term.getSubterm(0))) {
                                    break l4;
                                  }
                                  if (connectionRight.value == null) {
                                    connectionRight.value = term.getSubterm(1);
                                    // Binding the last reference completes the lookups, so break
                                    // l3 skips the failure report.
                                    break l3;
                                  }
                                  if (connectionRight.value == term.getSubterm(1)
                                      || connectionRight.value.match(term.getSubterm(1))) {
                                    break l3;
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                    // Lookup failed: report with the current stack trace
                    term = input;
                    // The frame names from this primitive become the third argument of
                    // report_with_failure_0_2, with editor_2.const162 as the message term; a null
                    // from either call ends the first alternative.
                    IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,
                        Term.NO_STRATEGIES, Term.NO_TERMS);
                    if (frames == null) {
                      break l1;
                    }
                    term = report_with_failure_0_2.instance.invoke(context, term, editor_2.const162, frames);
                    if (term == null) {
                      break l1;
                    }
                  }
                  // If report_with_failure_0_2 returned a term, control arrives here with
                  // tableName possibly unbound; the null test below then skips the rest of l1 and
                  // the second alternative runs.
                  term = input;
                  if (tableName.value != null) {
                    // Convert to a string: concat-strings, is-string, int-to-string or real-to-string
                    IStrategoTerm rawTableName = tableName.value;
                    term = concat_strings_0_0.instance.invoke(context, rawTableName);
                    if (term == null) {
                      term = is_string_0_0.instance.invoke(context, rawTableName);
                      if (term == null) {
                        term = int_to_string_0_0.instance.invoke(context, rawTableName);
                        if (term == null) {
                          term = real_to_string_0_0.instance.invoke(context, rawTableName);
                          if (term == null) {
                            // This fallback runs only when all four conversions fail. The frame
                            // list must be a non-empty list, its head is dropped with tail(), and
                            // report_failure_0_2 gets the remaining frames, message
                            // editor_2.const163 and the raw value. A non-null result then goes on
                            // to be rewritten as if it were the converted string.
                            IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                rawTableName, Term.NO_STRATEGIES, Term.NO_TERMS);
                            if (frames == null || frames.getTermType() != IStrategoTerm.LIST
                                || ((IStrategoList) frames).isEmpty()) {
                              break l1;
                            }
                            term = report_failure_0_2.instance.invoke(context, ((IStrategoList) frames).tail(),
                                editor_2.const163, rawTableName);
                            if (term == null) {
                              break l1;
                            }
                          }
                        }
                      }
                    }
                    // string_replace_0_2 rewrites the string using editor_2.const6 and
                    // editor_2.const169 as its two term arguments; the result binds tableNamePart
                    // for the fragment.
                    term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const169);
                    if (term != null) {
                      if (tableNamePart.value == null) {
                        tableNamePart.value = term;
                      } else if (tableNamePart.value != term && !tableNamePart.value.match(term)) {
                        break l1;
                      }
                      term = input;
                      // Only the left part of the connection tuple is converted here;
                      // connectionRight reaches the fragment as the raw bound term.
                      if (connectionLeft.value != null) {
                        IStrategoTerm rawConnection = connectionLeft.value;
                        term = concat_strings_0_0.instance.invoke(context, rawConnection);
                        if (term == null) {
                          term = is_string_0_0.instance.invoke(context, rawConnection);
                          if (term == null) {
                            term = int_to_string_0_0.instance.invoke(context, rawConnection);
                            if (term == null) {
                              term = real_to_string_0_0.instance.invoke(context, rawConnection);
                              if (term == null) {
                                // Same last-resort report as for the table name, here carrying the
                                // raw connection value.
                                IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                    rawConnection, Term.NO_STRATEGIES, Term.NO_TERMS);
                                if (frames == null || frames.getTermType() != IStrategoTerm.LIST
                                    || ((IStrategoList) frames).isEmpty()) {
                                  break l1;
                                }
                                term = report_failure_0_2.instance.invoke(context, ((IStrategoList) frames).tail(),
                                    editor_2.const163, rawConnection);
                                if (term == null) {
                                  break l1;
                                }
                              }
                            }
                          }
                        }
                        // Same rewrite as for the table name, but with editor_2.const170 as the
                        // second argument, producing connectionPart.
                        term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const170);
                        if (term != null) {
                          if (connectionPart.value == null) {
                            connectionPart.value = term;
                          } else if (connectionPart.value != term && !connectionPart.value.match(term)) {
                            break l1;
                          }
                          term = input;
                          // attRef gives the fragment access to the original attribute term,
                          // because term itself will be the fragment's input but not a named
                          // binding.
                          if (attRef.value == null) {
                            attRef.value = term;
                          } else if (attRef.value != term && !attRef.value.match(term)) {
                            break l1;
                          }
                          // The fragment's fields receive the TermReference objects themselves,
                          // not their current values, so it sees every binding made above. Its
                          // field names map to the locals exactly as assigned below.
                          foreign_key_check_0_2_fragment_0 fragment = new foreign_key_check_0_2_fragment_0();
                          fragment.u_344 = fragmentVar3;
                          fragment.v_344 = fragmentVar4;
                          fragment.s_344 = fragmentVar1;
                          fragment.t_344 = fragmentVar2;
                          fragment.a_350 = attRef;
                          fragment.p_343 = ownerTableName;
                          fragment.u_343 = connectionLeft;
                          fragment.o_343 = tableName;
                          fragment.r_343 = targetTableName;
                          fragment.v_343 = connectionRight;
                          fragment.i_349 = tableNamePart;
                          fragment.j_349 = connectionPart;
                          fragment.k_349 = fragmentVar5;
                          // The fragment runs on the original attribute. Its result is joined by
                          // concat_strings_0_0, which fails unless that result is a list of
                          // strings, and such a failure ends the first alternative.
                          term = fragment.invoke(context, term);
                          if (term != null) {
                            term = concat_strings_0_0.instance.invoke(context, term);
                            if (term != null) {
                              // The joined string takes its annotations from editor_2.constNil0
                              // before the frame is popped and the result is returned.
                              term = termFactory.annotateTerm(term,
                                  Term.checkListAnnos(termFactory, editor_2.constNil0));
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
          }
        }
      }
    }

    // Second alternative: Att(_, DeclType(Name(type)), annos) whose annotation value equals const0
    term = input;
    l5: {
      // Unlike the first alternative, the attribute's first child is not checked here; any term in
      // that position is accepted.
      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
        IStrategoTerm declType = term.getSubterm(1);
        if (declType.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl) declType).getConstructor()) {
          IStrategoTerm declTypeName = declType.getSubterm(0);
          if (declTypeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) declTypeName).getConstructor()) {
            IStrategoTerm typeName = declTypeName.getSubterm(0);
            IStrategoTerm annotations = term.getSubterm(2);
            // multiplicity stays null when the annotation is absent or make_int fails. After the
            // report runs, the null test below then ends this alternative, so the method returns
            // null.
            IStrategoTerm multiplicity = null;
            term = get$Att$Ann$Value_0_1.instance.invoke(context, annotations, editor_2.const152);
            if (term != null && (term = make_int_0_0.instance.invoke(context, term)) != null) {
              multiplicity = term;
            } else {
              term = input;
              IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,
                  Term.NO_STRATEGIES, Term.NO_TERMS);
              if (frames == null) {
                break l5;
              }
              term = report_with_failure_0_2.instance.invoke(context, term, editor_2.const162, frames);
              if (term == null) {
                break l5;
              }
            }
            term = input;
            if (multiplicity != null) {
              // Only a value equal to editor_2.const0 selects this alternative. For example, a
              // value that passed gt against const0 in the first alternative but failed at a later
              // step fails eq here, and the method returns null.
              term = termFactory.makeTuple(multiplicity, editor_2.const0);
              term = eq_0_0.instance.invoke(context, term);
              if (term != null) {
                term = get$Type_0_1.instance.invoke(context, scope, typeName);
                if (term != null) {
                  IStrategoTerm attType = term;
                  IStrategoTerm colName = null;
                  IStrategoTerm ownerTable = null;
                  IStrategoTerm targetTable = null;
                  // The column name is looked up on the attribute itself in scope. This
                  // alternative uses it in place of the connection table column names used by the
                  // first alternative.
                  term = col$Name_0_1.instance.invoke(context, input, scope);
                  // Same structure as l4 but with plain locals instead of TermReferences: full
                  // success breaks out of l6, and any null falls to the report below.
                  l6: {
                    if (term != null) {
                      colName = term;
                      term = get$Ultimate$Super$Type_0_1.instance.invoke(context, ownerType, scope);
                      if (term != null) {
                        term = table$Name_0_1.instance.invoke(context, term, scope);
                        if (term != null) {
                          ownerTable = term;
                          term = get$Ultimate$Super$Type_0_1.instance.invoke(context, attType, scope);
                          if (term != null) {
                            term = table$Name_0_1.instance.invoke(context, term, scope);
                            if (term != null) {
                              targetTable = term;
                              break l6;
                            }
                          }
                        }
                      }
                    }
                    // Lookup failed: report with the current stack trace
                    term = input;
                    // A null from this primitive or from the report ends the second alternative,
                    // and with it the whole method.
                    IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,
                        Term.NO_STRATEGIES, Term.NO_TERMS);
                    if (frames == null) {
                      break l5;
                    }
                    term = report_with_failure_0_2.instance.invoke(context, term, editor_2.const162, frames);
                    if (term == null) {
                      break l5;
                    }
                  }
                  // If the report returned a term after a failed lookup, some of ownerTable,
                  // colName and targetTable are still null, and the matching null test below makes
                  // this alternative fail.
                  term = input;
                  // ownerTable and colName are each converted again for every place they appear in
                  // the output, each time with a different second argument to string_replace_0_2:
                  // const169, then const29 for the table, and const184, const185, then const186
                  // for the column. As a result, each occurrence is rewritten independently.
                  if (ownerTable != null) {
                    IStrategoTerm rawOwnerTable1 = ownerTable;
                    term = concat_strings_0_0.instance.invoke(context, rawOwnerTable1);
                    if (term == null) {
                      term = is_string_0_0.instance.invoke(context, rawOwnerTable1);
                      if (term == null) {
                        term = int_to_string_0_0.instance.invoke(context, rawOwnerTable1);
                        if (term == null) {
                          term = real_to_string_0_0.instance.invoke(context, rawOwnerTable1);
                          if (term == null) {
                            // Same last-resort report used by every conversion: the frame list
                            // must be non-empty, its head is dropped, and the raw value is
                            // reported with editor_2.const163.
                            IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                rawOwnerTable1, Term.NO_STRATEGIES, Term.NO_TERMS);
                            if (frames == null || frames.getTermType() != IStrategoTerm.LIST
                                || ((IStrategoList) frames).isEmpty()) {
                              break l5;
                            }
                            term = report_failure_0_2.instance.invoke(context, ((IStrategoList) frames).tail(),
                                editor_2.const163, rawOwnerTable1);
                            if (term == null) {
                              break l5;
                            }
                          }
                        }
                      }
                    }
                    // First owner-table piece, rewritten with const169, as tableNamePart is in the
                    // first alternative.
                    term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const169);
                    if (term != null) {
                      IStrategoTerm ownerTablePart1 = term;
                      term = input;
                      if (colName != null) {
                        IStrategoTerm rawColName1 = colName;
                        term = concat_strings_0_0.instance.invoke(context, rawColName1);
                        if (term == null) {
                          term = is_string_0_0.instance.invoke(context, rawColName1);
                          if (term == null) {
                            term = int_to_string_0_0.instance.invoke(context, rawColName1);
                            if (term == null) {
                              term = real_to_string_0_0.instance.invoke(context, rawColName1);
                              if (term == null) {
                                IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                    rawColName1, Term.NO_STRATEGIES, Term.NO_TERMS);
                                if (frames == null || frames.getTermType() != IStrategoTerm.LIST
                                    || ((IStrategoList) frames).isEmpty()) {
                                  break l5;
                                }
                                term = report_failure_0_2.instance.invoke(context, ((IStrategoList) frames).tail(),
                                    editor_2.const163, rawColName1);
                                if (term == null) {
                                  break l5;
                                }
                              }
                            }
                          }
                        }
                        // First column piece, rewritten with const184.
                        term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const184);
                        if (term != null) {
                          IStrategoTerm colPart1 = term;
                          term = input;
                          if (ownerTable != null) {
                            IStrategoTerm rawOwnerTable2 = ownerTable;
                            term = concat_strings_0_0.instance.invoke(context, rawOwnerTable2);
                            if (term == null) {
                              term = is_string_0_0.instance.invoke(context, rawOwnerTable2);
                              if (term == null) {
                                term = int_to_string_0_0.instance.invoke(context, rawOwnerTable2);
                                if (term == null) {
                                  term = real_to_string_0_0.instance.invoke(context, rawOwnerTable2);
                                  if (term == null) {
                                    IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                        rawOwnerTable2, Term.NO_STRATEGIES, Term.NO_TERMS);
                                    if (frames == null || frames.getTermType() != IStrategoTerm.LIST
                                        || ((IStrategoList) frames).isEmpty()) {
                                      break l5;
                                    }
                                    term = report_failure_0_2.instance.invoke(context, ((IStrategoList) frames).tail(),
                                        editor_2.const163, rawOwnerTable2);
                                    if (term == null) {
                                      break l5;
                                    }
                                  }
                                }
                              }
                            }
                            // Second owner-table piece, rewritten with editor_2.const29.
                            term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const29);
                            if (term != null) {
                              IStrategoTerm ownerTablePart2 = term;
                              term = input;
                              if (colName != null) {
                                IStrategoTerm rawColName2 = colName;
                                term = concat_strings_0_0.instance.invoke(context, rawColName2);
                                if (term == null) {
                                  term = is_string_0_0.instance.invoke(context, rawColName2);
                                  if (term == null) {
                                    term = int_to_string_0_0.instance.invoke(context, rawColName2);
                                    if (term == null) {
                                      term = real_to_string_0_0.instance.invoke(context, rawColName2);
                                      if (term == null) {
                                        IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                            rawColName2, Term.NO_STRATEGIES, Term.NO_TERMS);
                                        if (frames == null || frames.getTermType() != IStrategoTerm.LIST
                                            || ((IStrategoList) frames).isEmpty()) {
                                          break l5;
                                        }
                                        term = report_failure_0_2.instance.invoke(context, ((IStrategoList) frames).tail(),
                                            editor_2.const163, rawColName2);
                                        if (term == null) {
                                          break l5;
                                        }
                                      }
                                    }
                                  }
                                }
                                // Second column piece, rewritten with const185.
                                term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const185);
                                if (term != null) {
                                  IStrategoTerm colPart2 = term;
                                  term = input;
                                  if (targetTable != null) {
                                    IStrategoTerm rawTargetTable = targetTable;
                                    term = concat_strings_0_0.instance.invoke(context, rawTargetTable);
                                    if (term == null) {
                                      term = is_string_0_0.instance.invoke(context, rawTargetTable);
                                      if (term == null) {
                                        term = int_to_string_0_0.instance.invoke(context, rawTargetTable);
                                        if (term == null) {
                                          term = real_to_string_0_0.instance.invoke(context, rawTargetTable);
                                          if (term == null) {
                                            IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                rawTargetTable, Term.NO_STRATEGIES, Term.NO_TERMS);
                                            if (frames == null || frames.getTermType() != IStrategoTerm.LIST
                                                || ((IStrategoList) frames).isEmpty()) {
                                              break l5;
                                            }
                                            term = report_failure_0_2.instance.invoke(context, ((IStrategoList) frames).tail(),
                                                editor_2.const163, rawTargetTable);
                                            if (term == null) {
                                              break l5;
                                            }
                                          }
                                        }
                                      }
                                    }
                                    // The target table appears only once in the output, rewritten
                                    // with const167.
                                    term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const167);
                                    if (term != null) {
                                      IStrategoTerm targetTablePart = term;
                                      term = input;
                                      if (colName != null) {
                                        IStrategoTerm rawColName3 = colName;
                                        term = concat_strings_0_0.instance.invoke(context, rawColName3);
                                        if (term == null) {
                                          term = is_string_0_0.instance.invoke(context, rawColName3);
                                          if (term == null) {
                                            term = int_to_string_0_0.instance.invoke(context, rawColName3);
                                            if (term == null) {
                                              term = real_to_string_0_0.instance.invoke(context, rawColName3);
                                              if (term == null) {
                                                IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                    rawColName3, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                if (frames == null || frames.getTermType() != IStrategoTerm.LIST
                                                    || ((IStrategoList) frames).isEmpty()) {
                                                  break l5;
                                                }
                                                term = report_failure_0_2.instance.invoke(context, ((IStrategoList) frames).tail(),
                                                    editor_2.const163, rawColName3);
                                                if (term == null) {
                                                  break l5;
                                                }
                                              }
                                            }
                                          }
                                        }
                                        // The third column piece, rewritten with const186, stays
                                        // in term and becomes the twelfth element of the list
                                        // below.
                                        term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const186);
                                        if (term != null) {
                                          // Builds twelve elements that alternate constant pieces
                                          // with rendered names: const191, owner table, const179,
                                          // column, const190, owner table, const189, column,
                                          // const174, target table, const188, column. These are
                                          // followed by the elements of editor_2.constCons34, and
                                          // concat_strings_0_0 then joins everything in that
                                          // order.
                                          term = termFactory.makeListCons(editor_2.const191,
                                              termFactory.makeListCons(ownerTablePart1,
                                              termFactory.makeListCons(editor_2.const179,
                                              termFactory.makeListCons(colPart1,
                                              termFactory.makeListCons(editor_2.const190,
                                              termFactory.makeListCons(ownerTablePart2,
                                              termFactory.makeListCons(editor_2.const189,
                                              termFactory.makeListCons(colPart2,
                                              termFactory.makeListCons(editor_2.const174,
                                              termFactory.makeListCons(targetTablePart,
                                              termFactory.makeListCons(editor_2.const188,
                                              termFactory.makeListCons(term,
                                              (IStrategoList) editor_2.constCons34))))))))))));
                                          // If joining fails, for example because an element is
                                          // not a string, this alternative fails and the method
                                          // returns null.
                                          term = concat_strings_0_0.instance.invoke(context, term);
                                          if (term != null) {
                                            // As in the first alternative, annotations come from
                                            // editor_2.constNil0 before the frame is popped and
                                            // the string is returned.
                                            term = termFactory.annotateTerm(term,
                                                Term.checkListAnnos(termFactory, editor_2.constNil0));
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
    // Reached when both alternatives have failed at some step; popOnFailure undoes the push made
    // at entry, and null signals failure to the caller.
    context.popOnFailure();
    return null;
  }
}
