/*
 * Turns one transformation term into an output string by trying a fixed series of rewrite cases
 * inside a single Stratego strategy, and returns the result of the first case that succeeds. The
 * Transformation cases cover a Substitution on a plural attribute, a Move whose target is an
 * attribute, and two kinds of Addition of an attribute. The TransformationList cases cover the
 * empty list and a head followed by a tail. Every lookup reads the program term held in the shared
 * programRef field, and each failed case puts the input term back before the next case is tried.
 * For a non-empty list, the head is converted against the current program and the tail is
 * converted recursively against the program as changed by the head; Identity yields
 * editor_2.const2 and any unmatched term yields null.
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
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

/**
 * A Stratego strategy object whose invoke returns the rewritten term on success and null on
 * failure; the programRef field supplies the program term that every location, table-name and
 * schema lookup below reads, and a case that finds programRef.value null simply fails.
 */
final class mmt2sql_0_1_fragment_1 extends Strategy
{ TermReference programRef;

  /**
   * Tries each case in the order written and returns from inside the first one that produces a
   * result. The order matters where cases overlap: a Transformation whose Addition passes
   * is$Singular never reaches the later optional-plural Addition case. A case that cannot finish
   * falls out of its labelled block and resets term to originalTerm, so every case starts from the
   * same input.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
    { ITermFactory termFactory = context.getFactory();
      // Kept because the cases overwrite term with intermediate lookup results; each case block
      // ends by restoring term from this value.
      IStrategoTerm originalTerm = term;
      // Only constructor applications get a constructor here; for lists, strings and other
      // non-application terms termCons is null, so none of the constructor guards below match and
      // control reaches the final Identity check.
      IStrategoConstructor termCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;

      // Transformation(location, Substitution(newName)) on a plural attribute
      if (termCons == editor_2._consTransformation_3) {
        IStrategoTerm parentName = null;
        IStrategoTerm location = null;
        IStrategoTerm grandParent = null;
        IStrategoTerm oldTableName = null;
        IStrategoTerm component = null;
        IStrategoTerm newName = null;
        IStrategoTerm attType = null;
        IStrategoTerm attAnnotations = null;
        IStrategoTerm newTableName = null;
        IStrategoTerm transformation = null;
        IStrategoTerm transformationCopy = null;
        IStrategoTerm oldTableSql = null;
        IStrategoTerm afterOldTable = null;
        IStrategoTerm pattern1 = null;
        IStrategoTerm oldTableString = null;
        IStrategoTerm oldTableInput = null;
        IStrategoTerm newTableSql = null;
        IStrategoTerm afterNewTable = null;
        IStrategoTerm pattern2 = null;
        IStrategoTerm newTableString = null;
        IStrategoTerm newTableInput = null;
        IStrategoTerm newTableSql2 = null;
        IStrategoTerm pattern3 = null;
        IStrategoTerm newTableString2 = null;
        IStrategoTerm newTableInput2 = null;
        IStrategoTerm parentNameSql = null;
        IStrategoTerm pattern4 = null;
        IStrategoTerm parentNameString = null;
        IStrategoTerm parentNameInput = null;
        IStrategoTerm pattern5 = null;
        IStrategoTerm newNameString = null;
        IStrategoTerm newNameInput = null;
        // Both subterms are read before the operation is checked, so this case only relies on
        // Transformation having at least two subterms, which its constructor guard ensures.
        location = term.getSubterm(0);
        IStrategoTerm operation = term.getSubterm(1);
        // Breaking out of this label means the Substitution case has failed; control then goes to
        // the restore of originalTerm after the block.
        substitution:
        {
          // Only a Substitution operation is handled here; its single subterm is the new name that
          // will replace the attribute's current name.
          if (operation.getTermType() == IStrategoTerm.APPL
              && editor_2._consSubstitution_1 == ((IStrategoAppl) operation).getConstructor()) {
            newName = operation.getSubterm(0);
            transformation = term;
            // Each program lookup is guarded this way, so with no program term set the case fails
            // before any lookup is attempted.
            if (programRef.value != null) {
              // The parent of the location has to be a Name(...) node; its inner value is kept as
              // parentName for the name check below and for the output string.
              term = get$Parent$Location_0_1.instance.invoke(context, programRef.value, location);
              if (term != null && term.getTermType() == IStrategoTerm.APPL
                  && editor_2._consName_1 == ((IStrategoAppl) term).getConstructor()) {
                parentName = term.getSubterm(0);
                if (programRef.value != null) {
                  // The grandparent of the location has to be an Att(...) whose own Name holds the
                  // same value as parentName. This ties the location to the name part of an
                  // attribute declaration rather than to some other Name in the program.
                  term = get$Grand$Parent$Location_0_1.instance.invoke(context, programRef.value, location);
                  if (term != null) {
                    grandParent = term;
                    if (term.getTermType() == IStrategoTerm.APPL
                        && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
                      IStrategoTerm attName = term.getSubterm(0);
                      // The name test first compares references and only then falls back to a
                      // structural match, so identical shared subterms are accepted without a full
                      // comparison.
                      if (attName.getTermType() == IStrategoTerm.APPL
                          && editor_2._consName_1 == ((IStrategoAppl) attName).getConstructor()
                          && (attName.getSubterm(0) == parentName || parentName.match(attName.getSubterm(0)))) {
                        attType = term.getSubterm(1);
                        attAnnotations = term.getSubterm(2);
                        // is$Plural is used purely as a test on the attribute found at the
                        // grandparent. Its returned term is discarded on the next line, and only
                        // success or failure decides whether the case goes on.
                        term = is$Plural_0_0.instance.invoke(context, term);
                        if (term != null && programRef.value != null) {
                          // The location three steps further up than the grandparent is taken as
                          // the component that owns the attribute; table names below are computed
                          // relative to it.
                          term = get$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context,
                              programRef.value, location);
                          if (term != null) {
                            component = term;
                            term = transformation;
                            transformationCopy = transformation;
                            // Remembered so that, if the table-name lookups fail, the error report
                            // receives the whole Transformation term rather than a partial lookup
                            // result.
                            IStrategoTerm tableNamesFallback = term;
                            // type$Name is called on the component only to confirm that it
                            // succeeds; its result is replaced by the table$Name result on the
                            // next step.
                            term = type$Name_0_0.instance.invoke(context, component);
                            tableNames:
                            {
                              if (term != null) {
                                // The old table name is computed from the attribute exactly as it
                                // currently stands in the program.
                                term = table$Name_0_2.instance.invoke(context, grandParent, programRef.value, component);
                                if (term != null) {
                                  oldTableName = term;
                                  // A copy of the attribute is built with Name(newName) in place
                                  // of the old name while keeping its type and annotations. Its
                                  // table name is then the name the attribute would have after the
                                  // substitution, computed with the same component and program.
                                  term = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{
                                    termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{newName}),
                                    attType,
                                    attAnnotations});
                                  term = table$Name_0_2.instance.invoke(context, term, programRef.value, component);
                                  if (term != null) {
                                    newTableName = term;
                                    break tableNames;
                                  }
                                }
                              }
                              // Reached when any of the type or table-name lookups fails. The
                              // failure is reported with the current stack frame names and
                              // editor_2.const270 instead of failing silently; if the report
                              // itself fails, the whole case fails.
                              term = tableNamesFallback;
                              IStrategoTerm failedTerm = null;
                              IStrategoTerm frameNames = null;
                              IStrategoTerm failedTermCopy = null;
                              failedTerm = term;
                              // The primitive returns the list of active frame names, which
                              // report_with_failure receives as its trace argument.
                              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                              if (term == null) {
                                break substitution;
                              }
                              frameNames = term;
                              failedTermCopy = failedTerm;
                              // If the report returns normally, control continues with
                              // oldTableName and newTableName possibly still null; the null checks
                              // that follow then skip the string building, and the case ends by
                              // restoring originalTerm.
                              term = report_with_failure_0_2.instance.invoke(context, failedTermCopy, editor_2.const270, frameNames);
                              if (term == null) {
                                break substitution;
                              }
                            }
                            // The term is reset to the Transformation itself before each
                            // conversion block, so every conversion starts from the same term and
                            // reads its input from a saved variable.
                            term = transformationCopy;
                            afterOldTable = term;
                            // Together with the check on newTableName, this guard is what stops
                            // the case after a failed lookup whose report still returned.
                            if (oldTableName != null) {
                              // coerce the old table name to a string
                              term = oldTableName;
                              IStrategoTerm beforeConcat1 = term;
                              // The coercion tries, in order, concat_strings (a list of strings),
                              // is_string (already a string), int_to_string and real_to_string.
                              // Each attempt restores the value first, so the next one sees the
                              // original value and not a failed intermediate.
                              term = concat_strings_0_0.instance.invoke(context, term);
                              if (term == null) {
                                term = beforeConcat1;
                                IStrategoTerm beforeIsString1 = term;
                                term = is_string_0_0.instance.invoke(context, term);
                                if (term == null) {
                                  term = beforeIsString1;
                                  IStrategoTerm beforeIntToString1 = term;
                                  term = int_to_string_0_0.instance.invoke(context, term);
                                  if (term == null) {
                                    term = beforeIntToString1;
                                    IStrategoTerm beforeRealToString1 = term;
                                    term = real_to_string_0_0.instance.invoke(context, term);
                                    if (term == null) {
                                      term = beforeRealToString1;
                                      IStrategoTerm unconvertible1 = null;
                                      IStrategoTerm callerFrames1 = null;
                                      IStrategoTerm callerFramesCopy1 = null;
                                      unconvertible1 = term;
                                      // When none of the four conversions works, the frame names
                                      // are fetched again. An empty or non-list result makes the
                                      // case fail outright.
                                      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                      if (term == null || term.getTermType() != IStrategoTerm.LIST
                                          || ((IStrategoList) term).isEmpty()) {
                                        break substitution;
                                      }
                                      // The first frame name is dropped and the rest are passed as
                                      // the caller trace to report_failure together with
                                      // editor_2.const271 and the value that could not be
                                      // converted. If the report fails, the case fails; if it
                                      // returns, its result is used as the converted string.
                                      callerFrames1 = ((IStrategoList) term).tail();
                                      callerFramesCopy1 = callerFrames1;
                                      term = report_failure_0_2.instance.invoke(context, callerFramesCopy1, editor_2.const271, unconvertible1);
                                      if (term == null) {
                                        break substitution;
                                      }
                                    }
                                  }
                                }
                              }
                              oldTableString = term;
                              pattern1 = editor_2.const6;
                              oldTableInput = oldTableString;
                              // Every occurrence of editor_2.const6 in the old table name is
                              // replaced by editor_2.const278. The same pattern, const6, is used
                              // for each piece below, but each position gets its own replacement
                              // constant, so the same name can be rewritten differently depending
                              // on where it appears.
                              term = string_replace_0_2.instance.invoke(context, oldTableInput, pattern1, editor_2.const278);
                              if (term != null) {
                                oldTableSql = term;
                                term = afterOldTable;
                                // Both saved copies point to the same Transformation term; the
                                // second one serves as the reset value for the new-table
                                // conversions.
                                afterNewTable = afterOldTable;
                                if (newTableName != null) {
                                  // coerce the new table name to a string
                                  term = newTableName;
                                  IStrategoTerm beforeConcat2 = term;
                                  term = concat_strings_0_0.instance.invoke(context, term);
                                  if (term == null) {
                                    term = beforeConcat2;
                                    IStrategoTerm beforeIsString2 = term;
                                    term = is_string_0_0.instance.invoke(context, term);
                                    if (term == null) {
                                      term = beforeIsString2;
                                      IStrategoTerm beforeIntToString2 = term;
                                      term = int_to_string_0_0.instance.invoke(context, term);
                                      if (term == null) {
                                        term = beforeIntToString2;
                                        IStrategoTerm beforeRealToString2 = term;
                                        term = real_to_string_0_0.instance.invoke(context, term);
                                        if (term == null) {
                                          term = beforeRealToString2;
                                          IStrategoTerm unconvertible2 = null;
                                          IStrategoTerm callerFrames2 = null;
                                          IStrategoTerm callerFramesCopy2 = null;
                                          unconvertible2 = term;
                                          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                          if (term == null || term.getTermType() != IStrategoTerm.LIST
                                              || ((IStrategoList) term).isEmpty()) {
                                            break substitution;
                                          }
                                          callerFrames2 = ((IStrategoList) term).tail();
                                          callerFramesCopy2 = callerFrames2;
                                          term = report_failure_0_2.instance.invoke(context, callerFramesCopy2, editor_2.const271, unconvertible2);
                                          if (term == null) {
                                            break substitution;
                                          }
                                        }
                                      }
                                    }
                                  }
                                  newTableString = term;
                                  pattern2 = editor_2.const6;
                                  newTableInput = newTableString;
                                  // The first use of the new table name takes editor_2.const280 as
                                  // its replacement for const6.
                                  term = string_replace_0_2.instance.invoke(context, newTableInput, pattern2, editor_2.const280);
                                  if (term != null) {
                                    newTableSql = term;
                                    term = afterNewTable;
                                    // The new table name is converted a second time from scratch
                                    // because its second use needs a different replacement; the
                                    // coercion chain repeats the steps and failure handling used
                                    // for the old table name.
                                    if (newTableName != null) {
                                      term = newTableName;
                                      IStrategoTerm beforeConcat3 = term;
                                      term = concat_strings_0_0.instance.invoke(context, term);
                                      if (term == null) {
                                        term = beforeConcat3;
                                        IStrategoTerm beforeIsString3 = term;
                                        term = is_string_0_0.instance.invoke(context, term);
                                        if (term == null) {
                                          term = beforeIsString3;
                                          IStrategoTerm beforeIntToString3 = term;
                                          term = int_to_string_0_0.instance.invoke(context, term);
                                          if (term == null) {
                                            term = beforeIntToString3;
                                            IStrategoTerm beforeRealToString3 = term;
                                            term = real_to_string_0_0.instance.invoke(context, term);
                                            if (term == null) {
                                              term = beforeRealToString3;
                                              IStrategoTerm unconvertible3 = null;
                                              IStrategoTerm callerFrames3 = null;
                                              IStrategoTerm callerFramesCopy3 = null;
                                              unconvertible3 = term;
                                              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                              if (term == null || term.getTermType() != IStrategoTerm.LIST
                                                  || ((IStrategoList) term).isEmpty()) {
                                                break substitution;
                                              }
                                              callerFrames3 = ((IStrategoList) term).tail();
                                              callerFramesCopy3 = callerFrames3;
                                              term = report_failure_0_2.instance.invoke(context, callerFramesCopy3, editor_2.const271, unconvertible3);
                                              if (term == null) {
                                                break substitution;
                                              }
                                            }
                                          }
                                        }
                                      }
                                      newTableString2 = term;
                                      pattern3 = editor_2.const6;
                                      newTableInput2 = newTableString2;
                                      // This second use of the new table name takes the same
                                      // replacement, const278, as the old table name, unlike the
                                      // first use just above.
                                      term = string_replace_0_2.instance.invoke(context, newTableInput2, pattern3, editor_2.const278);
                                      if (term != null) {
                                        newTableSql2 = term;
                                        // coerce the parent name to a string
                                        term = parentName;
                                        // The attribute's current name goes through the same
                                        // four-step coercion before its const6 occurrences are
                                        // replaced by editor_2.const339.
                                        IStrategoTerm beforeConcat4 = term;
                                        term = concat_strings_0_0.instance.invoke(context, term);
                                        if (term == null) {
                                          term = beforeConcat4;
                                          IStrategoTerm beforeIsString4 = term;
                                          term = is_string_0_0.instance.invoke(context, term);
                                          if (term == null) {
                                            term = beforeIsString4;
                                            IStrategoTerm beforeIntToString4 = term;
                                            term = int_to_string_0_0.instance.invoke(context, term);
                                            if (term == null) {
                                              term = beforeIntToString4;
                                              IStrategoTerm beforeRealToString4 = term;
                                              term = real_to_string_0_0.instance.invoke(context, term);
                                              if (term == null) {
                                                term = beforeRealToString4;
                                                IStrategoTerm unconvertible4 = null;
                                                IStrategoTerm callerFrames4 = null;
                                                IStrategoTerm callerFramesCopy4 = null;
                                                unconvertible4 = term;
                                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                if (term == null || term.getTermType() != IStrategoTerm.LIST
                                                    || ((IStrategoList) term).isEmpty()) {
                                                  break substitution;
                                                }
                                                callerFrames4 = ((IStrategoList) term).tail();
                                                callerFramesCopy4 = callerFrames4;
                                                term = report_failure_0_2.instance.invoke(context, callerFramesCopy4, editor_2.const271, unconvertible4);
                                                if (term == null) {
                                                  break substitution;
                                                }
                                              }
                                            }
                                          }
                                        }
                                        parentNameString = term;
                                        pattern4 = editor_2.const6;
                                        parentNameInput = parentNameString;
                                        term = string_replace_0_2.instance.invoke(context, parentNameInput, pattern4, editor_2.const339);
                                        if (term != null) {
                                          parentNameSql = term;
                                          // coerce the new name to a string
                                          term = newName;
                                          // The new name from the Substitution is coerced the same
                                          // way; its replaced form, using editor_2.const281, is
                                          // the last variable piece of the output.
                                          IStrategoTerm beforeConcat5 = term;
                                          term = concat_strings_0_0.instance.invoke(context, term);
                                          if (term == null) {
                                            term = beforeConcat5;
                                            IStrategoTerm beforeIsString5 = term;
                                            term = is_string_0_0.instance.invoke(context, term);
                                            if (term == null) {
                                              term = beforeIsString5;
                                              IStrategoTerm beforeIntToString5 = term;
                                              term = int_to_string_0_0.instance.invoke(context, term);
                                              if (term == null) {
                                                term = beforeIntToString5;
                                                IStrategoTerm beforeRealToString5 = term;
                                                term = real_to_string_0_0.instance.invoke(context, term);
                                                if (term == null) {
                                                  term = beforeRealToString5;
                                                  IStrategoTerm unconvertible5 = null;
                                                  IStrategoTerm callerFrames5 = null;
                                                  IStrategoTerm callerFramesCopy5 = null;
                                                  unconvertible5 = term;
                                                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                  if (term == null || term.getTermType() != IStrategoTerm.LIST
                                                      || ((IStrategoList) term).isEmpty()) {
                                                    break substitution;
                                                  }
                                                  callerFrames5 = ((IStrategoList) term).tail();
                                                  callerFramesCopy5 = callerFrames5;
                                                  term = report_failure_0_2.instance.invoke(context, callerFramesCopy5, editor_2.const271, unconvertible5);
                                                  if (term == null) {
                                                    break substitution;
                                                  }
                                                }
                                              }
                                            }
                                          }
                                          newNameString = term;
                                          pattern5 = editor_2.const6;
                                          newNameInput = newNameString;
                                          term = string_replace_0_2.instance.invoke(context, newNameInput, pattern5, editor_2.const281);
                                          if (term != null) {
                                            // The output is a list of ten pieces followed by the
                                            // list editor_2.constCons54. Fixed constants alternate
                                            // with the converted values: const292, old table,
                                            // const344, new table (const280 form), const343, new
                                            // table (const278 form), const342, parent name,
                                            // const341, new name. For example, with pieces o, n1,
                                            // n2, p and m, the string is const292 o const344 n1
                                            // const343 n2 const342 p const341 m, followed by
                                            // whatever constCons54 contributes.
                                            term = termFactory.makeListCons(editor_2.const292,
                                                termFactory.makeListCons(oldTableSql,
                                                termFactory.makeListCons(editor_2.const344,
                                                termFactory.makeListCons(newTableSql,
                                                termFactory.makeListCons(editor_2.const343,
                                                termFactory.makeListCons(newTableSql2,
                                                termFactory.makeListCons(editor_2.const342,
                                                termFactory.makeListCons(parentNameSql,
                                                termFactory.makeListCons(editor_2.const341,
                                                termFactory.makeListCons(term,
                                                (IStrategoList) editor_2.constCons54))))))))));
                                            // concat_strings joins the list into one string. It
                                            // fails if any element is not a string, so every piece
                                            // above must already have been converted.
                                            term = concat_strings_0_0.instance.invoke(context, term);
                                            if (term != null) {
                                              // The joined string is given the annotations built
                                              // from editor_2.constNil0 in place of any it would
                                              // otherwise carry, and it is returned as this case's
                                              // result.
                                              term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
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
        // Reached on every failure path of the Substitution case, including a lookup failure whose
        // report still returned.
        term = originalTerm;
      }

      // Transformation(location, Move(target)) where the target is an attribute
      if (termCons == editor_2._consTransformation_3) {
        IStrategoTerm location = null;
        IStrategoTerm target = null;
        location = term.getSubterm(0);
        IStrategoTerm operation = term.getSubterm(1);
        // Matches Transformation(location, Move(target)). The move's target is looked up in the
        // program, not its source location.
        if (operation.getTermType() == IStrategoTerm.APPL && editor_2._consMove_1 == ((IStrategoAppl) operation).getConstructor()) {
          target = operation.getSubterm(0);
          if (programRef.value != null) {
            // The case applies only when the target location holds an Att(...). For any other
            // node, term is reset and the next case is tried.
            term = get$Location_0_1.instance.invoke(context, programRef.value, target);
            if (term != null && term.getTermType() == IStrategoTerm.APPL
                && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
              // A (location, target) pair is passed to last$Index$Difference. Its result is not
              // used; the case only needs that call to succeed.
              term = termFactory.makeTuple(new IStrategoTerm[]{location, target});
              term = last$Index$Difference_0_0.instance.invoke(context, term);
              if (term != null) {
                // A Move onto an attribute that passes the check yields editor_2.const2, the same
                // value this strategy returns for Identity and for an empty TransformationList.
                term = editor_2.const2;
                return term;
              }
            }
          }
        }
        // Restored so the Addition cases below see the original Transformation.
        term = originalTerm;
      }

      // Transformation(location, Addition(Att(...))) for a singular attribute
      if (termCons == editor_2._consTransformation_3) {
        IStrategoTerm attribute = null;
        IStrategoTerm location = null;
        IStrategoTerm tableName = null;
        IStrategoTerm attName = null;
        IStrategoTerm attType = null;
        IStrategoTerm owner = null;
        IStrategoTerm attAnnotations = null;
        IStrategoTerm columnName = null;
        IStrategoTerm addition = null;
        IStrategoTerm additionCopy = null;
        IStrategoTerm tableSql = null;
        IStrategoTerm afterTable = null;
        IStrategoTerm pattern6 = null;
        IStrategoTerm tableString = null;
        IStrategoTerm tableInput = null;
        IStrategoTerm pattern7 = null;
        IStrategoTerm columnString = null;
        IStrategoTerm columnInput = null;
        location = term.getSubterm(0);
        IStrategoTerm operation = term.getSubterm(1);
        // Breaking out of this label fails the singular Addition case and leads to the restore
        // after the block.
        singularAddition:
        {
          // Matches Transformation(location, Addition(Att(name, type, annotations))). The name
          // here may be any term, unlike the later Addition case that requires Name(...).
          if (operation.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl) operation).getConstructor()) {
            IStrategoTerm added = operation.getSubterm(0);
            attribute = added;
            if (added.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl) added).getConstructor()) {
              attName = added.getSubterm(0);
              attType = added.getSubterm(1);
              attAnnotations = added.getSubterm(2);
              addition = term;
              // The added attribute must satisfy is$Singular. Its result is discarded, because the
              // owner lookup starts again from the program term.
              term = is$Singular_0_0.instance.invoke(context, attribute);
              if (term != null && programRef.value != null) {
                term = programRef.value;
                IStrategoTerm program = term;
                // The owner is the location's grandparent when that grandparent is not a list. If
                // the grandparent lookup fails, or it is a list, the location's parent is used
                // instead; if that lookup also fails, the case fails.
                term = get$Grand$Parent$Location_0_1.instance.invoke(context, term, location);
                // the grandparent unless it is a list, otherwise the parent
                ownerLookup:
                {
                  if (term != null) {
                    IStrategoTerm grandParent = term;
                    // is_list fails on a non-list, and that failure is what selects the
                    // grandparent. For example, if the grandparent is a list of attributes, the
                    // parent is taken as the owner.
                    term = is_list_0_0.instance.invoke(context, term);
                    if (term == null) {
                      term = grandParent;
                      break ownerLookup;
                    }
                  }
                  term = get$Parent$Location_0_1.instance.invoke(context, program, location);
                  if (term == null) {
                    break singularAddition;
                  }
                }
                // The owner node found above feeds both the table name and the schema lookup
                // below.
                owner = term;
                term = addition;
                additionCopy = addition;
                IStrategoTerm namesFallback = term;
                IStrategoTerm typeName = null;
                IStrategoTerm tableNameCopy = null;
                // table$Name_0_1 takes the owner and the program and gives the table that the new
                // column belongs to.
                term = table$Name_0_1.instance.invoke(context, owner, programRef.value);
                names:
                {
                  if (term != null) {
                    tableName = term;
                    tableNameCopy = term;
                    term = type$Name_0_0.instance.invoke(context, owner);
                    if (term != null) {
                      typeName = term;
                      term = tableNameCopy;
                      // The attribute's annotations must form a list; if they do not, this step
                      // fails and the error report below is used.
                      IStrategoList annotationsTail = Term.checkListTail(attAnnotations);
                      if (annotationsTail != null) {
                        // A copy of the added attribute is built with SourceTypeName(typeName) put
                        // in front of its existing annotations, so the schema lookup can see which
                        // type owns it. The name and type are kept unchanged.
                        term = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{
                          attName,
                          attType,
                          termFactory.makeListCons(termFactory.makeAppl(editor_2._consSourceTypeName_1, new IStrategoTerm[]{typeName}), annotationsTail)});
                        // m3$Component2schema turns the annotated attribute into a schema result
                        // for this owner and program. The value passed through fst_0_0 from it
                        // becomes the column name.
                        term = m3$Component2schema_0_2.instance.invoke(context, term, programRef.value, owner);
                        if (term != null) {
                          term = fst_0_0.instance.invoke(context, term);
                          if (term != null) {
                            columnName = term;
                            break names;
                          }
                        }
                      }
                    }
                  }
                  // Any failure in the table, type or schema lookups reports the whole Addition
                  // term with editor_2.const270 and the frame names, in the same way as the
                  // Substitution case.
                  term = namesFallback;
                  IStrategoTerm failedTerm = null;
                  IStrategoTerm frameNames = null;
                  IStrategoTerm failedTermCopy = null;
                  failedTerm = term;
                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                  if (term == null) {
                    break singularAddition;
                  }
                  frameNames = term;
                  failedTermCopy = failedTerm;
                  term = report_with_failure_0_2.instance.invoke(context, failedTermCopy, editor_2.const270, frameNames);
                  if (term == null) {
                    break singularAddition;
                  }
                }
                // As in the Substitution case, a report that returns leaves tableName or
                // columnName null, and the null checks below then end the case without a result.
                term = additionCopy;
                afterTable = term;
                if (tableName != null) {
                  // coerce the table name to a string
                  term = tableName;
                  IStrategoTerm beforeConcat6 = term;
                  term = concat_strings_0_0.instance.invoke(context, term);
                  if (term == null) {
                    term = beforeConcat6;
                    IStrategoTerm beforeIsString6 = term;
                    term = is_string_0_0.instance.invoke(context, term);
                    if (term == null) {
                      term = beforeIsString6;
                      IStrategoTerm beforeIntToString6 = term;
                      term = int_to_string_0_0.instance.invoke(context, term);
                      if (term == null) {
                        term = beforeIntToString6;
                        IStrategoTerm beforeRealToString6 = term;
                        term = real_to_string_0_0.instance.invoke(context, term);
                        if (term == null) {
                          term = beforeRealToString6;
                          IStrategoTerm unconvertible6 = null;
                          IStrategoTerm callerFrames6 = null;
                          IStrategoTerm callerFramesCopy6 = null;
                          unconvertible6 = term;
                          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                          if (term == null || term.getTermType() != IStrategoTerm.LIST
                              || ((IStrategoList) term).isEmpty()) {
                            break singularAddition;
                          }
                          callerFrames6 = ((IStrategoList) term).tail();
                          callerFramesCopy6 = callerFrames6;
                          term = report_failure_0_2.instance.invoke(context, callerFramesCopy6, editor_2.const271, unconvertible6);
                          if (term == null) {
                            break singularAddition;
                          }
                        }
                      }
                    }
                  }
                  tableString = term;
                  pattern6 = editor_2.const6;
                  tableInput = tableString;
                  // The table name's const6 occurrences are replaced by editor_2.const278, the
                  // same replacement the Substitution case uses for the old table name.
                  term = string_replace_0_2.instance.invoke(context, tableInput, pattern6, editor_2.const278);
                  if (term != null) {
                    tableSql = term;
                    term = afterTable;
                    // columnName can be null even when tableName is set, if the type or schema
                    // lookup failed after the table name was found and the report still returned.
                    // In that case the term is restored.
                    if (columnName != null) {
                      // coerce the column name to a string
                      term = columnName;
                      IStrategoTerm beforeConcat7 = term;
                      term = concat_strings_0_0.instance.invoke(context, term);
                      if (term == null) {
                        term = beforeConcat7;
                        IStrategoTerm beforeIsString7 = term;
                        term = is_string_0_0.instance.invoke(context, term);
                        if (term == null) {
                          term = beforeIsString7;
                          IStrategoTerm beforeIntToString7 = term;
                          term = int_to_string_0_0.instance.invoke(context, term);
                          if (term == null) {
                            term = beforeIntToString7;
                            IStrategoTerm beforeRealToString7 = term;
                            term = real_to_string_0_0.instance.invoke(context, term);
                            if (term == null) {
                              term = beforeRealToString7;
                              IStrategoTerm unconvertible7 = null;
                              IStrategoTerm callerFrames7 = null;
                              IStrategoTerm callerFramesCopy7 = null;
                              unconvertible7 = term;
                              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                              if (term == null || term.getTermType() != IStrategoTerm.LIST
                                  || ((IStrategoList) term).isEmpty()) {
                                break singularAddition;
                              }
                              callerFrames7 = ((IStrategoList) term).tail();
                              callerFramesCopy7 = callerFrames7;
                              term = report_failure_0_2.instance.invoke(context, callerFramesCopy7, editor_2.const271, unconvertible7);
                              if (term == null) {
                                break singularAddition;
                              }
                            }
                          }
                        }
                      }
                      columnString = term;
                      pattern7 = editor_2.const6;
                      columnInput = columnString;
                      // The column name is coerced with the same four-step chain, and its const6
                      // occurrences are replaced by editor_2.const313.
                      term = string_replace_0_2.instance.invoke(context, columnInput, pattern7, editor_2.const313);
                      if (term != null) {
                        // The output is built from four pieces, const292, table, const345 and
                        // column, followed by editor_2.constCons19. It is then joined and
                        // annotated just as in the Substitution case.
                        term = termFactory.makeListCons(editor_2.const292,
                            termFactory.makeListCons(tableSql,
                            termFactory.makeListCons(editor_2.const345,
                            termFactory.makeListCons(term, (IStrategoList) editor_2.constCons19))));
                        term = concat_strings_0_0.instance.invoke(context, term);
                        if (term != null) {
                          term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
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
        // The Transformation falls through to the optional-plural Addition case with its original
        // value.
        term = originalTerm;
      }

      // Transformation(location, Addition(Att(Name(name), DeclType(...), annotations))) for an optional plural attribute
      if (termCons == editor_2._consTransformation_3) {
        IStrategoTerm name = null;
        IStrategoTerm declType = null;
        IStrategoTerm attAnnotations = null;
        IStrategoTerm attribute = null;
        IStrategoTerm location = null;
        IStrategoTerm owner = null;
        IStrategoTerm addition = null;
        IStrategoTerm typeName = null;
        IStrategoTerm additionCopy = null;
        location = term.getSubterm(0);
        IStrategoTerm operation = term.getSubterm(1);
        // Failure anywhere in this case, including the owner lookup, leaves this label and
        // restores the original term. Unlike the earlier cases, this case has no error report.
        declTypeAddition:
        {
          if (operation.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl) operation).getConstructor()) {
            IStrategoTerm added = operation.getSubterm(0);
            attribute = added;
            if (added.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl) added).getConstructor()) {
              IStrategoTerm attName = added.getSubterm(0);
              // This case needs a stricter shape than the singular one: the attribute name must be
              // Name(...) and its type must be DeclType(...). The inner name and the whole
              // DeclType term are both reused when the attribute is rebuilt.
              if (attName.getTermType() == IStrategoTerm.APPL
                  && editor_2._consName_1 == ((IStrategoAppl) attName).getConstructor()) {
                name = attName.getSubterm(0);
                IStrategoTerm attType = added.getSubterm(1);
                declType = attType;
                if (attType.getTermType() == IStrategoTerm.APPL
                    && editor_2._consDeclType_1 == ((IStrategoAppl) attType).getConstructor()) {
                  attAnnotations = added.getSubterm(2);
                  addition = term;
                  // Each debug_1_0 call takes a lifted strategy and returns a term that the next
                  // step receives, and it has to succeed for the case to go on. Here it is applied
                  // to the whole Transformation before the attribute tests.
                  term = debug_1_0.instance.invoke(context, term, lifted887.instance);
                  if (term != null) {
                    // is$Optional is tested on the added attribute, and its result, after another
                    // debug step, is what is$Plural receives. Both tests must pass.
                    term = is$Optional_0_0.instance.invoke(context, attribute);
                    if (term != null) {
                      term = debug_1_0.instance.invoke(context, term, lifted888.instance);
                      if (term != null) {
                        term = is$Plural_0_0.instance.invoke(context, term);
                        if (term != null) {
                          term = debug_1_0.instance.invoke(context, term, lifted889.instance);
                          // The program check happens only after all attribute tests have passed,
                          // so with no program set the case fails at this point.
                          if (term != null && programRef.value != null) {
                            term = programRef.value;
                            IStrategoTerm program = term;
                            term = get$Grand$Parent$Location_0_1.instance.invoke(context, term, location);
                            // the grandparent unless it is a list, otherwise the parent
                            ownerLookup:
                            {
                              // This is the same owner choice as in the singular case: the
                              // grandparent if it exists and is not a list, otherwise the parent.
                              if (term != null) {
                                IStrategoTerm grandParent = term;
                                term = is_list_0_0.instance.invoke(context, term);
                                if (term == null) {
                                  term = grandParent;
                                  break ownerLookup;
                                }
                              }
                              term = get$Parent$Location_0_1.instance.invoke(context, program, location);
                              if (term == null) {
                                break declTypeAddition;
                              }
                            }
                            owner = term;
                            term = debug_1_0.instance.invoke(context, term, lifted890.instance);
                            if (term != null) {
                              additionCopy = addition;
                              // typeName is the owner's type name. It is placed in front of the
                              // annotations as SourceTypeName(typeName), so the schema lookup gets
                              // the same extra information as in the singular case.
                              term = type$Name_0_0.instance.invoke(context, owner);
                              if (term != null) {
                                typeName = term;
                                term = additionCopy;
                                // If the annotations are not a list, the case fails; there is no
                                // fallback to the unannotated attribute.
                                IStrategoList annotationsTail = Term.checkListTail(attAnnotations);
                                if (annotationsTail != null) {
                                  term = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{
                                    termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{name}),
                                    declType,
                                    termFactory.makeListCons(termFactory.makeAppl(editor_2._consSourceTypeName_1, new IStrategoTerm[]{typeName}), annotationsTail)});
                                  // The rebuilt Att(Name(name), DeclType(...),
                                  // SourceTypeName(typeName) : annotations) is passed to
                                  // m3$Component2schema with the program and the owner.
                                  term = m3$Component2schema_0_2.instance.invoke(context, term, programRef.value, owner);
                                  if (term != null) {
                                    term = debug_1_0.instance.invoke(context, term, lifted891.instance);
                                    if (term != null) {
                                      // The result is passed through snd_0_0 and then fst_0_0 and
                                      // returned as it is. It is not coerced to a string, replaced
                                      // or re-annotated, unlike the other Addition case.
                                      term = snd_0_0.instance.invoke(context, term);
                                      if (term != null) {
                                        term = fst_0_0.instance.invoke(context, term);
                                        if (term != null) {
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
        // After the last Transformation case, a Transformation that matched none of them keeps
        // termCons and reaches the final check, which returns null.
        term = originalTerm;
      }

      // TransformationList([])
      if (termCons == editor_2._consTransformationList_1) {
        IStrategoTerm transformations = term.getSubterm(0);
        // Only an empty list matches here. Its result, editor_2.const2, is the value that the
        // recursive call on the last tail of a non-empty list ends with.
        if (transformations.getTermType() == IStrategoTerm.LIST && ((IStrategoList) transformations).isEmpty()) {
          term = editor_2.const2;
          return term;
        }
        term = originalTerm;
      }

      // TransformationList([head | tail])
      if (termCons == editor_2._consTransformationList_1) {
        IStrategoTerm head = null;
        IStrategoTerm desugared = null;
        IStrategoTerm headSql = null;
        IStrategoTerm transformed = null;
        IStrategoTerm tail = null;
        IStrategoTerm tailSql = null;
        IStrategoTerm transformationList = null;
        IStrategoTerm headSqlString = null;
        IStrategoTerm afterHead = null;
        IStrategoTerm pattern8 = null;
        IStrategoTerm headString = null;
        IStrategoTerm headInput = null;
        IStrategoTerm pattern9 = null;
        IStrategoTerm tailString = null;
        IStrategoTerm tailInput = null;
        IStrategoTerm transformations = term.getSubterm(0);
        nonEmptyList:
        {
          // Only a non-empty list matches. The head is handled on its own, and the tail is wrapped
          // in a new TransformationList for the recursive call.
          if (transformations.getTermType() == IStrategoTerm.LIST && !((IStrategoList) transformations).isEmpty()) {
            head = ((IStrategoList) transformations).head();
            tail = ((IStrategoList) transformations).tail();
            transformationList = term;
            // Remembered so that a failure in any of the steps below reports the whole
            // TransformationList.
            IStrategoTerm stepsFallback = term;
            // The head is desugared by wrapping it as a one-element TransformationList. Its single
            // desugared transformation is then taken as the head of the list in the result's first
            // subterm; if desugaring fails, term stays null and the steps below are skipped.
            term = desugar_mmt_m3_0_1.instance.invoke(context, termFactory.makeAppl(editor_2._consTransformationList_1, termFactory.makeListCons(head, (IStrategoList) editor_2.constNil0)), programRef.value);
            term = term == null ? null : ((IStrategoList) term.getSubterm(0)).head();
            steps:
            {
              if (term != null) {
                desugared = term;
                // transform_0_1 applies the desugared head to the current program. The changed
                // program it returns is what the tail is later converted against.
                term = transform_0_1.instance.invoke(context, term, programRef.value);
                if (term != null) {
                  transformed = term;
                  // The head's string is produced by calling this same strategy on the desugared
                  // head with the unchanged program, so the head sees the program as it was before
                  // its own change.
                  term = mmt2sql_0_1.instance.invoke(context, desugared, programRef.value);
                  if (term != null) {
                    headSql = term;
                    term = debug_1_0.instance.invoke(context, term, lifted892.instance);
                    if (term != null) {
                      // The program is threaded through the recursion. For example, for [A, B, C]
                      // on program P, A is converted against P, then [B, C] runs with P1 =
                      // transform(A, P); B is converted against P1, and [C] runs with transform(B,
                      // P1).
                      term = termFactory.makeAppl(editor_2._consTransformationList_1, new IStrategoTerm[]{tail});
                      // the remaining transformations apply to the transformed program
                      term = mmt2sql_0_1.instance.invoke(context, term, transformed);
                      if (term != null) {
                        tailSql = term;
                        term = debug_1_0.instance.invoke(context, term, lifted893.instance);
                        if (term != null) {
                          break steps;
                        }
                      }
                    }
                  }
                }
              }
              // When desugaring, transforming, converting or a debug step fails, the
              // TransformationList is reported with editor_2.const270 and the frame names. If the
              // report fails, the case fails.
              term = stepsFallback;
              IStrategoTerm failedTerm = null;
              IStrategoTerm frameNames = null;
              IStrategoTerm failedTermCopy = null;
              failedTerm = term;
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if (term == null) {
                break nonEmptyList;
              }
              frameNames = term;
              failedTermCopy = failedTerm;
              term = report_with_failure_0_2.instance.invoke(context, failedTermCopy, editor_2.const270, frameNames);
              if (term == null) {
                break nonEmptyList;
              }
            }
            // After a report that returned, headSql or tailSql may still be null, and the null
            // checks then end the case by restoring the term.
            term = transformationList;
            afterHead = term;
            // The head's result goes through the same four-step coercion as the other pieces, so a
            // string, a list of strings or a number can all be joined.
            if (headSql != null) {
              // coerce the SQL of the first transformation to a string
              term = headSql;
              IStrategoTerm beforeConcat8 = term;
              term = concat_strings_0_0.instance.invoke(context, term);
              if (term == null) {
                term = beforeConcat8;
                IStrategoTerm beforeIsString8 = term;
                term = is_string_0_0.instance.invoke(context, term);
                if (term == null) {
                  term = beforeIsString8;
                  IStrategoTerm beforeIntToString8 = term;
                  term = int_to_string_0_0.instance.invoke(context, term);
                  if (term == null) {
                    term = beforeIntToString8;
                    IStrategoTerm beforeRealToString8 = term;
                    term = real_to_string_0_0.instance.invoke(context, term);
                    if (term == null) {
                      term = beforeRealToString8;
                      IStrategoTerm unconvertible8 = null;
                      IStrategoTerm callerFrames8 = null;
                      IStrategoTerm callerFramesCopy8 = null;
                      unconvertible8 = term;
                      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                      if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty()) {
                        break nonEmptyList;
                      }
                      callerFrames8 = ((IStrategoList) term).tail();
                      callerFramesCopy8 = callerFrames8;
                      term = report_failure_0_2.instance.invoke(context, callerFramesCopy8, editor_2.const271, unconvertible8);
                      if (term == null) {
                        break nonEmptyList;
                      }
                    }
                  }
                }
              }
              headString = term;
              pattern8 = editor_2.const6;
              headInput = headString;
              // The head and the tail are both passed through string_replace with editor_2.const6
              // as pattern and as replacement, unlike the Transformation cases, which each use a
              // different replacement constant.
              term = string_replace_0_2.instance.invoke(context, headInput, pattern8, editor_2.const6);
              if (term != null) {
                headSqlString = term;
                term = afterHead;
                // The tail result is coerced only after the head has been converted; a failed
                // coercion of either fails the whole list case.
                if (tailSql != null) {
                  // coerce the SQL of the remaining transformations to a string
                  term = tailSql;
                  IStrategoTerm beforeConcat9 = term;
                  term = concat_strings_0_0.instance.invoke(context, term);
                  if (term == null) {
                    term = beforeConcat9;
                    IStrategoTerm beforeIsString9 = term;
                    term = is_string_0_0.instance.invoke(context, term);
                    if (term == null) {
                      term = beforeIsString9;
                      IStrategoTerm beforeIntToString9 = term;
                      term = int_to_string_0_0.instance.invoke(context, term);
                      if (term == null) {
                        term = beforeIntToString9;
                        IStrategoTerm beforeRealToString9 = term;
                        term = real_to_string_0_0.instance.invoke(context, term);
                        if (term == null) {
                          term = beforeRealToString9;
                          IStrategoTerm unconvertible9 = null;
                          IStrategoTerm callerFrames9 = null;
                          IStrategoTerm callerFramesCopy9 = null;
                          unconvertible9 = term;
                          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                          if (term == null || term.getTermType() != IStrategoTerm.LIST
                              || ((IStrategoList) term).isEmpty()) {
                            break nonEmptyList;
                          }
                          callerFrames9 = ((IStrategoList) term).tail();
                          callerFramesCopy9 = callerFrames9;
                          term = report_failure_0_2.instance.invoke(context, callerFramesCopy9, editor_2.const271, unconvertible9);
                          if (term == null) {
                            break nonEmptyList;
                          }
                        }
                      }
                    }
                  }
                  tailString = term;
                  pattern9 = editor_2.const6;
                  tailInput = tailString;
                  term = string_replace_0_2.instance.invoke(context, tailInput, pattern9, editor_2.const6);
                  if (term != null) {
                    // The output is const2, the head string, const6 and the tail string, joined.
                    // For [A, B] this unfolds to const2 A const6 (const2 B const6 (const2)),
                    // because the empty list at the end gives const2.
                    term = termFactory.makeListCons(editor_2.const2,
                        termFactory.makeListCons(headSqlString,
                        termFactory.makeListCons(editor_2.const6,
                        termFactory.makeListCons(term, (IStrategoList) editor_2.constNil0))));
                    // concat_strings needs every element to be a string, which the coercions above
                    // ensure for the head and the tail.
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if (term != null) {
                      term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
                      return term;
                    }
                  }
                }
              }
            }
          }
        }
        // Restored so that a failed list case reaches the final check with the original
        // TransformationList, which then returns null.
        term = originalTerm;
      }

      // Any term that no case above matched, including non-application terms, fails with null.
      // Only the Identity constructor gets past this check.
      if (termCons != editor_2._consIdentity_0) {
        return null;
      }
      // Identity yields editor_2.const2, the same value that the Move case and the empty
      // TransformationList return.
      term = editor_2.const2;
      return term;
    }
}
