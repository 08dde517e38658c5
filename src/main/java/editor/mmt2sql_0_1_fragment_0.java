/*
 * Turns source values bound in shared TermReference fields into a list of text pieces, running
 * thirteen convert-and-replace steps in a fixed order. Each step runs only after the one before it
 * succeeds, so the body nests thirteen levels deep, and any unbound input or failed call falls
 * through to the single return null at the end. Every step searches for the same text, const6, and
 * only the replacement constant and the source field change from step to step. The first step
 * binds or checks five fields, and the other twelve keep their results in locals. Fields bound
 * during a call stay bound afterwards, so a second call on the same object must match them.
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
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

/**
 * Strategy whose inputs come from the TermReference fields, which the creator of this object binds
 * before invoke. It converts seven source values to strings and runs thirteen replacements on
 * them. It then returns a 39-element list interleaving constant pieces with the valueRef values
 * and the replaced texts, ending with the terminator of constCons19. A null return means failure.
 */
final class mmt2sql_0_1_fragment_0 extends Strategy
{ 
  /**
   * Holds the string form of sourceA from step one. If it is already bound when invoke runs, the
   * new string must be the same term or match it, or the call returns null.
   */
  TermReference text1;
  /**
   * Bound to the same term as text1 and used as the subject of the first string replacement. Like
   * text1, a value bound earlier is checked rather than overwritten.
   */
  TermReference input1;
  /**
   * Search text of the first replacement, bound to const6. Steps two to thirteen use const6 too,
   * but they read it straight from editor_2 rather than through this field.
   */
  TermReference oldText1;
  /**
   * Replacement text of step one, bound to const312. No later step reads it, so only replaced1
   * depends on it.
   */
  TermReference newText1;
  /**
   * Must be bound before step two can start. Its value is copied through carry1 to carry12 and put
   * back into term after each step, but it never appears in the returned list.
   */
  TermReference initialSource;
  /**
   * sourceC, sourceD, sourceF and sourceG are each read once, in steps three, five, eight and
   * thirteen. Each one is converted with the same four-way string conversion used for every
   * source.
   */
  TermReference sourceC;
  TermReference sourceD;
  TermReference sourceF;
  /**
   * Read in steps one, seven and ten. Each read converts it again, and only the step-one string is
   * kept in text1.
   */
  TermReference sourceA;
  /**
   * Read in steps two, four, nine and eleven, more than any other source. Each read converts it
   * afresh.
   */
  TermReference sourceB;
  /**
   * Read in steps six and twelve, once with const313 and once with const302 as the replacement.
   */
  TermReference sourceE;
  TermReference sourceG;
  /**
   * valueRef1 to valueRef6 are read only after all replacements have run. In the list, valueRefN
   * sits at index 2*N-1, so valueRef1 is at 1 and valueRef6 is at 11, each right after one of
   * const333 to const328.
   */
  TermReference valueRef1;
  TermReference valueRef2;
  TermReference valueRef3;
  TermReference valueRef4;
  TermReference valueRef5;
  TermReference valueRef6;
  /**
   * Result of step one. Unlike replaced2 to replaced13 it is a field, so a value bound before the
   * call must match the new result. A result bound here stays bound even if a later step fails.
   */
  TermReference replaced1;

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The factory is used only at the very end, to cons the result list together.
    ITermFactory termFactory = context.getFactory();
    // Steps two to thirteen each use five locals. textK holds the converted string, inputK the
    // same term as subject, oldTextK the search text const6 and replacedK the replacement result,
    // while carryK passes on the initialSource value. Step one uses fields for these roles
    // instead.
    IStrategoTerm replaced2 = null /* hint */;
    IStrategoTerm carry1 = null /* hint */;
    IStrategoTerm oldText2 = null /* hint */;
    IStrategoTerm text2 = null /* hint */;
    IStrategoTerm input2 = null /* hint */;
    IStrategoTerm replaced3 = null /* hint */;
    IStrategoTerm carry2 = null /* hint */;
    IStrategoTerm oldText3 = null /* hint */;
    IStrategoTerm text3 = null /* hint */;
    IStrategoTerm input3 = null /* hint */;
    IStrategoTerm replaced4 = null /* hint */;
    IStrategoTerm carry3 = null /* hint */;
    IStrategoTerm oldText4 = null /* hint */;
    IStrategoTerm text4 = null /* hint */;
    IStrategoTerm input4 = null /* hint */;
    IStrategoTerm replaced5 = null /* hint */;
    IStrategoTerm carry4 = null /* hint */;
    IStrategoTerm oldText5 = null /* hint */;
    IStrategoTerm text5 = null /* hint */;
    IStrategoTerm input5 = null /* hint */;
    IStrategoTerm replaced6 = null /* hint */;
    IStrategoTerm carry5 = null /* hint */;
    IStrategoTerm oldText6 = null /* hint */;
    IStrategoTerm text6 = null /* hint */;
    IStrategoTerm input6 = null /* hint */;
    IStrategoTerm replaced7 = null /* hint */;
    IStrategoTerm carry6 = null /* hint */;
    IStrategoTerm oldText7 = null /* hint */;
    IStrategoTerm text7 = null /* hint */;
    IStrategoTerm input7 = null /* hint */;
    IStrategoTerm replaced8 = null /* hint */;
    IStrategoTerm carry7 = null /* hint */;
    IStrategoTerm oldText8 = null /* hint */;
    IStrategoTerm text8 = null /* hint */;
    IStrategoTerm input8 = null /* hint */;
    IStrategoTerm replaced9 = null /* hint */;
    IStrategoTerm carry8 = null /* hint */;
    IStrategoTerm oldText9 = null /* hint */;
    IStrategoTerm text9 = null /* hint */;
    IStrategoTerm input9 = null /* hint */;
    IStrategoTerm replaced10 = null /* hint */;
    IStrategoTerm carry9 = null /* hint */;
    IStrategoTerm oldText10 = null /* hint */;
    IStrategoTerm text10 = null /* hint */;
    IStrategoTerm input10 = null /* hint */;
    IStrategoTerm replaced11 = null /* hint */;
    IStrategoTerm carry10 = null /* hint */;
    IStrategoTerm oldText11 = null /* hint */;
    IStrategoTerm text11 = null /* hint */;
    IStrategoTerm input11 = null /* hint */;
    IStrategoTerm replaced12 = null /* hint */;
    IStrategoTerm carry11 = null /* hint */;
    IStrategoTerm oldText12 = null /* hint */;
    IStrategoTerm text12 = null /* hint */;
    IStrategoTerm input12 = null /* hint */;
    IStrategoTerm replaced13 = null /* hint */;
    IStrategoTerm carry12 = null /* hint */;
    IStrategoTerm oldText13 = null /* hint */;
    IStrategoTerm text13 = null /* hint */;
    IStrategoTerm input13 = null /* hint */;
    // Step one needs sourceA. If sourceA is unbound, no step runs and control drops to the final
    // return null.
    if(sourceA.value != null)
    { 
      // term serves as the working value for the whole method. Each failed library call sets it to
      // null, which is why every fallback below first restores the saved copy.
      term = sourceA.value;
      // Convert the value to a string; if no conversion applies, report failure with the stack trace
      IStrategoTerm concatInput1 = term;
      // A list of strings is joined first, so ["a","b"] becomes "ab". For any other value the call
      // returns null and the next alternative gets the original value back.
      term = concat_strings_0_0.instance.invoke(context, term);
      if(term == null)
      { 
        // Restores the input because the failed concat left term null. Without this, is_string
        // would be handed null instead of sourceA's value.
        term = concatInput1;
        IStrategoTerm isStringInput1 = term;
        // A plain string passes through unchanged, so "abc" stays "abc" and the chain ends here.
        term = is_string_0_0.instance.invoke(context, term);
        if(term == null)
        { 
          term = isStringInput1;
          IStrategoTerm intInput1 = term;
          // An integer becomes its decimal text, so 42 turns into "42". A string never reaches
          // this call, because is_string already accepted it.
          term = int_to_string_0_0.instance.invoke(context, term);
          if(term == null)
          { 
            term = intInput1;
            IStrategoTerm realInput1 = term;
            // A real is turned into text as the last conversion tried. Only when this also returns
            // null is the value treated as not convertible.
            term = real_to_string_0_0.instance.invoke(context, term);
            if(term == null)
            { 
              term = realInput1;
              IStrategoTerm stackInput1 = null /* hint */;
              IStrategoTerm stackTail1 = null /* hint */;
              IStrategoTerm stackTailCopy1 = null /* hint */;
              stackInput1 = term;
              // The primitive returns the current stack frame names as a list. A null, non-list or
              // empty result ends the whole call with null before any failure report is made.
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
              { 
                return null;
              }
              // tail() drops the first frame name. The remaining names become the term passed to
              // report_failure_0_2.
              stackTail1 = ((IStrategoList) term).tail();
              stackTailCopy1 = stackTail1;
              // report_failure_0_2 gets the frame names, const271 and the value that could not be
              // converted. If it returns a term rather than null, that term is used as the text
              // and step one goes on.
              term = report_failure_0_2.instance.invoke(context, stackTailCopy1, editor_2.const271, stackInput1);
              if(term == null)
              { 
                return null;
              }
            }
          }
        }
      }
      // Bind-or-match: an unbound text1 takes the converted string, while a bound one must be the
      // same object or match it structurally. The identity test comes first, so match runs only
      // for distinct objects.
      if(text1.value == null)
      { 
        text1.value = term;
      }
      else
      { 
        if(text1.value != term && !text1.value.match(term))
        { 
          return null;
        }
      }
      // const6 is the search text for this step and for all twelve later ones, so every
      // replacement looks for the same text.
      term = editor_2.const6;
      // Same bind-or-match rule as for text1. A different value bound beforehand makes the call
      // fail here, before any replacement runs.
      if(oldText1.value == null)
      { 
        oldText1.value = term;
      }
      else
      { 
        if(oldText1.value != term && !oldText1.value.match(term))
        { 
          return null;
        }
      }
      // text1 is bound at this point, and its value becomes the subject input1 of the first
      // replacement.
      if(text1.value != null)
      { 
        term = text1.value;
        // input1 gets the same term as text1 if unbound. Otherwise the two must match, which ties
        // an outside binding of input1 to sourceA's string.
        if(input1.value == null)
        { 
          input1.value = term;
        }
        else
        { 
          if(input1.value != term && !input1.value.match(term))
          { 
            return null;
          }
        }
        // const312 is put in place of const6 in step one. Steps two to thirteen use other
        // replacement constants, read directly from editor_2.
        term = editor_2.const312;
        // Same bind-or-match rule. A value bound earlier must match const312, or the call returns
        // null.
        if(newText1.value == null)
        { 
          newText1.value = term;
        }
        else
        { 
          if(newText1.value != term && !newText1.value.match(term))
          { 
            return null;
          }
        }
        if(input1.value != null)
        { 
          // Replaces occurrences of oldText1 in input1 with newText1, reading all three from the
          // fields. After the checks above, these values are the bound ones or structural matches
          // of them.
          term = string_replace_0_2.instance.invoke(context, input1.value, oldText1.value, newText1.value);
          // A null result from the replacement skips every later step and reaches the final return
          // null.
          if(term != null)
          { 
            // Bound on the first success. Because this is a field, the result stays bound even if
            // a later step or the final check fails.
            if(replaced1.value == null)
            { 
              replaced1.value = term;
            }
            else
            { 
              if(replaced1.value != term && !replaced1.value.match(term))
              { 
                return null;
              }
            }
            // The rest of the steps need initialSource. If it is unbound, the call fails even
            // though step one has already bound its fields.
            if(initialSource.value != null)
            { 
              term = initialSource.value;
              // carry1 keeps the initialSource value. Each step copies it into the next carry and
              // puts it back into term once its own replacement has succeeded.
              carry1 = initialSource.value;
              // Step two converts sourceB, then replaces const6 with const278. Its result,
              // replaced2, ends up at index 15 of the list, right after const326.
              if(sourceB.value != null)
              { 
                term = sourceB.value;
                // Same four-way conversion as step one, with its own saved copies. Each fallback
                // therefore restarts from sourceB's value, not from a null left by the failed
                // call.
                IStrategoTerm concatInput2 = term;
                term = concat_strings_0_0.instance.invoke(context, term);
                if(term == null)
                { 
                  term = concatInput2;
                  IStrategoTerm isStringInput2 = term;
                  term = is_string_0_0.instance.invoke(context, term);
                  if(term == null)
                  { 
                    term = isStringInput2;
                    IStrategoTerm intInput2 = term;
                    term = int_to_string_0_0.instance.invoke(context, term);
                    if(term == null)
                    { 
                      term = intInput2;
                      IStrategoTerm realInput2 = term;
                      term = real_to_string_0_0.instance.invoke(context, term);
                      if(term == null)
                      { 
                        term = realInput2;
                        IStrategoTerm stackInput2 = null /* hint */;
                        IStrategoTerm stackTail2 = null /* hint */;
                        IStrategoTerm stackTailCopy2 = null /* hint */;
                        stackInput2 = term;
                        // As in step one, a missing, non-list or empty frame list ends the call
                        // with null. Otherwise the list's tail is passed to report_failure_0_2.
                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                        if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
                        { 
                          return null;
                        }
                        stackTail2 = ((IStrategoList) term).tail();
                        stackTailCopy2 = stackTail2;
                        // A null from report_failure_0_2 fails the whole call, and any other term
                        // becomes sourceB's text for this step.
                        term = report_failure_0_2.instance.invoke(context, stackTailCopy2, editor_2.const271, stackInput2);
                        if(term == null)
                        { 
                          return null;
                        }
                      }
                    }
                  }
                }
                // From step two on, the string goes straight into locals with no bind-or-match
                // check, so only conversion and replacement can fail.
                text2 = term;
                oldText2 = editor_2.const6;
                input2 = text2;
                // Replaces const6 with const278. The same replacement constant comes back in steps
                // nine, ten and eleven.
                term = string_replace_0_2.instance.invoke(context, input2, oldText2, editor_2.const278);
                if(term != null)
                { 
                  replaced2 = term;
                  // term is set back to the carried initialSource value before the next source is
                  // loaded.
                  term = carry1;
                  carry2 = carry1;
                  // Step three converts sourceC and replaces const6 with const272. replaced3 lands
                  // at index 17, after const325.
                  if(sourceC.value != null)
                  { 
                    term = sourceC.value;
                    IStrategoTerm concatInput3 = term;
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if(term == null)
                    { 
                      term = concatInput3;
                      IStrategoTerm isStringInput3 = term;
                      term = is_string_0_0.instance.invoke(context, term);
                      if(term == null)
                      { 
                        term = isStringInput3;
                        IStrategoTerm intInput3 = term;
                        term = int_to_string_0_0.instance.invoke(context, term);
                        if(term == null)
                        { 
                          term = intInput3;
                          IStrategoTerm realInput3 = term;
                          term = real_to_string_0_0.instance.invoke(context, term);
                          if(term == null)
                          { 
                            term = realInput3;
                            IStrategoTerm stackInput3 = null /* hint */;
                            IStrategoTerm stackTail3 = null /* hint */;
                            IStrategoTerm stackTailCopy3 = null /* hint */;
                            stackInput3 = term;
                            // Same stack-frame lookup as in the other steps. Only this step's
                            // saved input, stackInput3, is passed on when the report is made.
                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                            if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
                            { 
                              return null;
                            }
                            stackTail3 = ((IStrategoList) term).tail();
                            stackTailCopy3 = stackTail3;
                            term = report_failure_0_2.instance.invoke(context, stackTailCopy3, editor_2.const271, stackInput3);
                            if(term == null)
                            { 
                              return null;
                            }
                          }
                        }
                      }
                    }
                    text3 = term;
                    oldText3 = editor_2.const6;
                    input3 = text3;
                    // Only this step uses const272, so replaced3 is the only piece built from
                    // sourceC.
                    term = string_replace_0_2.instance.invoke(context, input3, oldText3, editor_2.const272);
                    if(term != null)
                    { 
                      replaced3 = term;
                      term = carry2;
                      carry3 = carry2;
                      // Step four reads sourceB again and converts it again, instead of reusing
                      // step two's string. It then replaces const6 with const280.
                      if(sourceB.value != null)
                      { 
                        term = sourceB.value;
                        IStrategoTerm concatInput4 = term;
                        term = concat_strings_0_0.instance.invoke(context, term);
                        if(term == null)
                        { 
                          term = concatInput4;
                          IStrategoTerm isStringInput4 = term;
                          term = is_string_0_0.instance.invoke(context, term);
                          if(term == null)
                          { 
                            term = isStringInput4;
                            IStrategoTerm intInput4 = term;
                            term = int_to_string_0_0.instance.invoke(context, term);
                            if(term == null)
                            { 
                              term = intInput4;
                              IStrategoTerm realInput4 = term;
                              term = real_to_string_0_0.instance.invoke(context, term);
                              if(term == null)
                              { 
                                term = realInput4;
                                IStrategoTerm stackInput4 = null /* hint */;
                                IStrategoTerm stackTail4 = null /* hint */;
                                IStrategoTerm stackTailCopy4 = null /* hint */;
                                stackInput4 = term;
                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
                                { 
                                  return null;
                                }
                                stackTail4 = ((IStrategoList) term).tail();
                                stackTailCopy4 = stackTail4;
                                term = report_failure_0_2.instance.invoke(context, stackTailCopy4, editor_2.const271, stackInput4);
                                if(term == null)
                                { 
                                  return null;
                                }
                              }
                            }
                          }
                        }
                        text4 = term;
                        oldText4 = editor_2.const6;
                        input4 = text4;
                        // replaced4 is placed at index 19, after const324. A null here drops out
                        // to the final return null.
                        term = string_replace_0_2.instance.invoke(context, input4, oldText4, editor_2.const280);
                        if(term != null)
                        { 
                          replaced4 = term;
                          term = carry3;
                          carry4 = carry3;
                          // Step five converts sourceD and replaces const6 with const287.
                          // replaced5 ends up at index 21, after const323.
                          if(sourceD.value != null)
                          { 
                            term = sourceD.value;
                            IStrategoTerm concatInput5 = term;
                            term = concat_strings_0_0.instance.invoke(context, term);
                            if(term == null)
                            { 
                              term = concatInput5;
                              IStrategoTerm isStringInput5 = term;
                              term = is_string_0_0.instance.invoke(context, term);
                              if(term == null)
                              { 
                                term = isStringInput5;
                                IStrategoTerm intInput5 = term;
                                term = int_to_string_0_0.instance.invoke(context, term);
                                if(term == null)
                                { 
                                  term = intInput5;
                                  IStrategoTerm realInput5 = term;
                                  term = real_to_string_0_0.instance.invoke(context, term);
                                  if(term == null)
                                  { 
                                    term = realInput5;
                                    IStrategoTerm stackInput5 = null /* hint */;
                                    IStrategoTerm stackTail5 = null /* hint */;
                                    IStrategoTerm stackTailCopy5 = null /* hint */;
                                    stackInput5 = term;
                                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                    if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
                                    { 
                                      return null;
                                    }
                                    stackTail5 = ((IStrategoList) term).tail();
                                    stackTailCopy5 = stackTail5;
                                    term = report_failure_0_2.instance.invoke(context, stackTailCopy5, editor_2.const271, stackInput5);
                                    if(term == null)
                                    { 
                                      return null;
                                    }
                                  }
                                }
                              }
                            }
                            text5 = term;
                            oldText5 = editor_2.const6;
                            input5 = text5;
                            // const287 is used only here. A failed replacement leaves step one's
                            // fields bound, yet the call still returns null.
                            term = string_replace_0_2.instance.invoke(context, input5, oldText5, editor_2.const287);
                            if(term != null)
                            { 
                              replaced5 = term;
                              term = carry4;
                              carry5 = carry4;
                              // Step six converts sourceE, and const313 is the replacement.
                              // replaced6 takes index 23, after const322.
                              if(sourceE.value != null)
                              { 
                                term = sourceE.value;
                                IStrategoTerm concatInput6 = term;
                                term = concat_strings_0_0.instance.invoke(context, term);
                                if(term == null)
                                { 
                                  term = concatInput6;
                                  IStrategoTerm isStringInput6 = term;
                                  term = is_string_0_0.instance.invoke(context, term);
                                  if(term == null)
                                  { 
                                    term = isStringInput6;
                                    IStrategoTerm intInput6 = term;
                                    term = int_to_string_0_0.instance.invoke(context, term);
                                    if(term == null)
                                    { 
                                      term = intInput6;
                                      IStrategoTerm realInput6 = term;
                                      term = real_to_string_0_0.instance.invoke(context, term);
                                      if(term == null)
                                      { 
                                        term = realInput6;
                                        IStrategoTerm stackInput6 = null /* hint */;
                                        IStrategoTerm stackTail6 = null /* hint */;
                                        IStrategoTerm stackTailCopy6 = null /* hint */;
                                        stackInput6 = term;
                                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                        if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
                                        { 
                                          return null;
                                        }
                                        stackTail6 = ((IStrategoList) term).tail();
                                        stackTailCopy6 = stackTail6;
                                        term = report_failure_0_2.instance.invoke(context, stackTailCopy6, editor_2.const271, stackInput6);
                                        if(term == null)
                                        { 
                                          return null;
                                        }
                                      }
                                    }
                                  }
                                }
                                text6 = term;
                                oldText6 = editor_2.const6;
                                input6 = text6;
                                // This is the first of two replacements on sourceE; step twelve
                                // repeats the conversion with const302 instead.
                                term = string_replace_0_2.instance.invoke(context, input6, oldText6, editor_2.const313);
                                if(term != null)
                                { 
                                  replaced6 = term;
                                  term = carry5;
                                  carry6 = carry5;
                                  // Step seven reads sourceA a second time. It converts it into
                                  // the local text7 rather than reusing the bound field text1.
                                  if(sourceA.value != null)
                                  { 
                                    term = sourceA.value;
                                    IStrategoTerm concatInput7 = term;
                                    term = concat_strings_0_0.instance.invoke(context, term);
                                    if(term == null)
                                    { 
                                      term = concatInput7;
                                      IStrategoTerm isStringInput7 = term;
                                      term = is_string_0_0.instance.invoke(context, term);
                                      if(term == null)
                                      { 
                                        term = isStringInput7;
                                        IStrategoTerm intInput7 = term;
                                        term = int_to_string_0_0.instance.invoke(context, term);
                                        if(term == null)
                                        { 
                                          term = intInput7;
                                          IStrategoTerm realInput7 = term;
                                          term = real_to_string_0_0.instance.invoke(context, term);
                                          if(term == null)
                                          { 
                                            term = realInput7;
                                            IStrategoTerm stackInput7 = null /* hint */;
                                            IStrategoTerm stackTail7 = null /* hint */;
                                            IStrategoTerm stackTailCopy7 = null /* hint */;
                                            stackInput7 = term;
                                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                            if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
                                            { 
                                              return null;
                                            }
                                            stackTail7 = ((IStrategoList) term).tail();
                                            stackTailCopy7 = stackTail7;
                                            term = report_failure_0_2.instance.invoke(context, stackTailCopy7, editor_2.const271, stackInput7);
                                            if(term == null)
                                            { 
                                              return null;
                                            }
                                          }
                                        }
                                      }
                                    }
                                    text7 = term;
                                    oldText7 = editor_2.const6;
                                    input7 = text7;
                                    // Replaces const6 with const185 in sourceA's string. The
                                    // result sits after const321 in the list.
                                    term = string_replace_0_2.instance.invoke(context, input7, oldText7, editor_2.const185);
                                    if(term != null)
                                    { 
                                      replaced7 = term;
                                      term = carry6;
                                      carry7 = carry6;
                                      // Step eight converts sourceF and replaces const6 with
                                      // const314. replaced8 goes to index 27, after const320.
                                      if(sourceF.value != null)
                                      { 
                                        term = sourceF.value;
                                        IStrategoTerm concatInput8 = term;
                                        term = concat_strings_0_0.instance.invoke(context, term);
                                        if(term == null)
                                        { 
                                          term = concatInput8;
                                          IStrategoTerm isStringInput8 = term;
                                          term = is_string_0_0.instance.invoke(context, term);
                                          if(term == null)
                                          { 
                                            term = isStringInput8;
                                            IStrategoTerm intInput8 = term;
                                            term = int_to_string_0_0.instance.invoke(context, term);
                                            if(term == null)
                                            { 
                                              term = intInput8;
                                              IStrategoTerm realInput8 = term;
                                              term = real_to_string_0_0.instance.invoke(context, term);
                                              if(term == null)
                                              { 
                                                term = realInput8;
                                                IStrategoTerm stackInput8 = null /* hint */;
                                                IStrategoTerm stackTail8 = null /* hint */;
                                                IStrategoTerm stackTailCopy8 = null /* hint */;
                                                stackInput8 = term;
                                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
                                                { 
                                                  return null;
                                                }
                                                stackTail8 = ((IStrategoList) term).tail();
                                                stackTailCopy8 = stackTail8;
                                                term = report_failure_0_2.instance.invoke(context, stackTailCopy8, editor_2.const271, stackInput8);
                                                if(term == null)
                                                { 
                                                  return null;
                                                }
                                              }
                                            }
                                          }
                                        }
                                        text8 = term;
                                        oldText8 = editor_2.const6;
                                        input8 = text8;
                                        // const314 is used only here, so replaced8 is the only
                                        // piece built from sourceF.
                                        term = string_replace_0_2.instance.invoke(context, input8, oldText8, editor_2.const314);
                                        if(term != null)
                                        { 
                                          replaced8 = term;
                                          term = carry7;
                                          carry8 = carry7;
                                          // Step nine reads sourceB for the third time and runs
                                          // the same conversion again from scratch.
                                          if(sourceB.value != null)
                                          { 
                                            term = sourceB.value;
                                            IStrategoTerm concatInput9 = term;
                                            term = concat_strings_0_0.instance.invoke(context, term);
                                            if(term == null)
                                            { 
                                              term = concatInput9;
                                              IStrategoTerm isStringInput9 = term;
                                              term = is_string_0_0.instance.invoke(context, term);
                                              if(term == null)
                                              { 
                                                term = isStringInput9;
                                                IStrategoTerm intInput9 = term;
                                                term = int_to_string_0_0.instance.invoke(context, term);
                                                if(term == null)
                                                { 
                                                  term = intInput9;
                                                  IStrategoTerm realInput9 = term;
                                                  term = real_to_string_0_0.instance.invoke(context, term);
                                                  if(term == null)
                                                  { 
                                                    term = realInput9;
                                                    IStrategoTerm stackInput9 = null /* hint */;
                                                    IStrategoTerm stackTail9 = null /* hint */;
                                                    IStrategoTerm stackTailCopy9 = null /* hint */;
                                                    stackInput9 = term;
                                                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                    if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
                                                    { 
                                                      return null;
                                                    }
                                                    stackTail9 = ((IStrategoList) term).tail();
                                                    stackTailCopy9 = stackTail9;
                                                    term = report_failure_0_2.instance.invoke(context, stackTailCopy9, editor_2.const271, stackInput9);
                                                    if(term == null)
                                                    { 
                                                      return null;
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                            text9 = term;
                                            oldText9 = editor_2.const6;
                                            input9 = text9;
                                            // Same source and same constants as step two, so
                                            // replaced9 is built from the same inputs as
                                            // replaced2. It sits at index 29, after const319.
                                            term = string_replace_0_2.instance.invoke(context, input9, oldText9, editor_2.const278);
                                            if(term != null)
                                            { 
                                              replaced9 = term;
                                              term = carry8;
                                              carry9 = carry8;
                                              // Step ten reads sourceA for the third time. This
                                              // time the replacement constant is const278, the one
                                              // used on sourceB in steps two, nine and eleven.
                                              if(sourceA.value != null)
                                              { 
                                                term = sourceA.value;
                                                IStrategoTerm concatInput10 = term;
                                                term = concat_strings_0_0.instance.invoke(context, term);
                                                if(term == null)
                                                { 
                                                  term = concatInput10;
                                                  IStrategoTerm isStringInput10 = term;
                                                  term = is_string_0_0.instance.invoke(context, term);
                                                  if(term == null)
                                                  { 
                                                    term = isStringInput10;
                                                    IStrategoTerm intInput10 = term;
                                                    term = int_to_string_0_0.instance.invoke(context, term);
                                                    if(term == null)
                                                    { 
                                                      term = intInput10;
                                                      IStrategoTerm realInput10 = term;
                                                      term = real_to_string_0_0.instance.invoke(context, term);
                                                      if(term == null)
                                                      { 
                                                        term = realInput10;
                                                        IStrategoTerm stackInput10 = null /* hint */;
                                                        IStrategoTerm stackTail10 = null /* hint */;
                                                        IStrategoTerm stackTailCopy10 = null /* hint */;
                                                        stackInput10 = term;
                                                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                        if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
                                                        { 
                                                          return null;
                                                        }
                                                        stackTail10 = ((IStrategoList) term).tail();
                                                        stackTailCopy10 = stackTail10;
                                                        term = report_failure_0_2.instance.invoke(context, stackTailCopy10, editor_2.const271, stackInput10);
                                                        if(term == null)
                                                        { 
                                                          return null;
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                                text10 = term;
                                                oldText10 = editor_2.const6;
                                                input10 = text10;
                                                // replaced10 is placed at index 31, after const318.
                                                // It is the only sourceA piece whose replacement
                                                // constant is const278.
                                                term = string_replace_0_2.instance.invoke(context, input10, oldText10, editor_2.const278);
                                                if(term != null)
                                                { 
                                                  replaced10 = term;
                                                  term = carry9;
                                                  carry10 = carry9;
                                                  // Step eleven reads sourceB for the fourth and last
                                                  // time, converting it again.
                                                  if(sourceB.value != null)
                                                  { 
                                                    term = sourceB.value;
                                                    IStrategoTerm concatInput11 = term;
                                                    term = concat_strings_0_0.instance.invoke(context, term);
                                                    if(term == null)
                                                    { 
                                                      term = concatInput11;
                                                      IStrategoTerm isStringInput11 = term;
                                                      term = is_string_0_0.instance.invoke(context, term);
                                                      if(term == null)
                                                      { 
                                                        term = isStringInput11;
                                                        IStrategoTerm intInput11 = term;
                                                        term = int_to_string_0_0.instance.invoke(context, term);
                                                        if(term == null)
                                                        { 
                                                          term = intInput11;
                                                          IStrategoTerm realInput11 = term;
                                                          term = real_to_string_0_0.instance.invoke(context, term);
                                                          if(term == null)
                                                          { 
                                                            term = realInput11;
                                                            IStrategoTerm stackInput11 = null /* hint */;
                                                            IStrategoTerm stackTail11 = null /* hint */;
                                                            IStrategoTerm stackTailCopy11 = null /* hint */;
                                                            stackInput11 = term;
                                                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                            if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
                                                            { 
                                                              return null;
                                                            }
                                                            stackTail11 = ((IStrategoList) term).tail();
                                                            stackTailCopy11 = stackTail11;
                                                            term = report_failure_0_2.instance.invoke(context, stackTailCopy11, editor_2.const271, stackInput11);
                                                            if(term == null)
                                                            { 
                                                              return null;
                                                            }
                                                          }
                                                        }
                                                      }
                                                    }
                                                    text11 = term;
                                                    oldText11 = editor_2.const6;
                                                    input11 = text11;
                                                    // Same source and constants as steps two and nine.
                                                    // replaced11 lands at index 33, after const317.
                                                    term = string_replace_0_2.instance.invoke(context, input11, oldText11, editor_2.const278);
                                                    if(term != null)
                                                    { 
                                                      replaced11 = term;
                                                      term = carry10;
                                                      carry11 = carry10;
                                                      // Step twelve reads sourceE again, this time with
                                                      // const302 as the replacement.
                                                      if(sourceE.value != null)
                                                      { 
                                                        term = sourceE.value;
                                                        IStrategoTerm concatInput12 = term;
                                                        term = concat_strings_0_0.instance.invoke(context, term);
                                                        if(term == null)
                                                        { 
                                                          term = concatInput12;
                                                          IStrategoTerm isStringInput12 = term;
                                                          term = is_string_0_0.instance.invoke(context, term);
                                                          if(term == null)
                                                          { 
                                                            term = isStringInput12;
                                                            IStrategoTerm intInput12 = term;
                                                            term = int_to_string_0_0.instance.invoke(context, term);
                                                            if(term == null)
                                                            { 
                                                              term = intInput12;
                                                              IStrategoTerm realInput12 = term;
                                                              term = real_to_string_0_0.instance.invoke(context, term);
                                                              if(term == null)
                                                              { 
                                                                term = realInput12;
                                                                IStrategoTerm stackInput12 = null /* hint */;
                                                                IStrategoTerm stackTail12 = null /* hint */;
                                                                IStrategoTerm stackTailCopy12 = null /* hint */;
                                                                stackInput12 = term;
                                                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
                                                                { 
                                                                  return null;
                                                                }
                                                                stackTail12 = ((IStrategoList) term).tail();
                                                                stackTailCopy12 = stackTail12;
                                                                term = report_failure_0_2.instance.invoke(context, stackTailCopy12, editor_2.const271, stackInput12);
                                                                if(term == null)
                                                                { 
                                                                  return null;
                                                                }
                                                              }
                                                            }
                                                          }
                                                        }
                                                        text12 = term;
                                                        oldText12 = editor_2.const6;
                                                        input12 = text12;
                                                        // replaced12 takes index 35, right after const316,
                                                        // the last of the descending run of constants
                                                        // starting at const333.
                                                        term = string_replace_0_2.instance.invoke(context, input12, oldText12, editor_2.const302);
                                                        if(term != null)
                                                        { 
                                                          replaced12 = term;
                                                          term = carry11;
                                                          carry12 = carry11;
                                                          // Step thirteen converts sourceG, the last source,
                                                          // and replaces const6 with const315.
                                                          if(sourceG.value != null)
                                                          { 
                                                            term = sourceG.value;
                                                            IStrategoTerm concatInput13 = term;
                                                            term = concat_strings_0_0.instance.invoke(context, term);
                                                            if(term == null)
                                                            { 
                                                              term = concatInput13;
                                                              IStrategoTerm isStringInput13 = term;
                                                              term = is_string_0_0.instance.invoke(context, term);
                                                              if(term == null)
                                                              { 
                                                                term = isStringInput13;
                                                                IStrategoTerm intInput13 = term;
                                                                term = int_to_string_0_0.instance.invoke(context, term);
                                                                if(term == null)
                                                                { 
                                                                  term = intInput13;
                                                                  IStrategoTerm realInput13 = term;
                                                                  term = real_to_string_0_0.instance.invoke(context, term);
                                                                  if(term == null)
                                                                  { 
                                                                    term = realInput13;
                                                                    IStrategoTerm stackInput13 = null /* hint */;
                                                                    IStrategoTerm stackTail13 = null /* hint */;
                                                                    IStrategoTerm stackTailCopy13 = null /* hint */;
                                                                    stackInput13 = term;
                                                                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                    if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
                                                                    { 
                                                                      return null;
                                                                    }
                                                                    stackTail13 = ((IStrategoList) term).tail();
                                                                    stackTailCopy13 = stackTail13;
                                                                    term = report_failure_0_2.instance.invoke(context, stackTailCopy13, editor_2.const271, stackInput13);
                                                                    if(term == null)
                                                                    { 
                                                                      return null;
                                                                    }
                                                                  }
                                                                }
                                                              }
                                                            }
                                                            text13 = term;
                                                            oldText13 = editor_2.const6;
                                                            input13 = text13;
                                                            // replaced13 sits after const90, the one constant
                                                            // outside the run const333 to const316. A null here
                                                            // still drops to the final return null.
                                                            term = string_replace_0_2.instance.invoke(context, input13, oldText13, editor_2.const315);
                                                            if(term != null)
                                                            { 
                                                              replaced13 = term;
                                                              // term goes back to the carried initialSource value.
                                                              // The list built below overwrites it whenever the
                                                              // final check passes.
                                                              term = carry12;
                                                              // Every valueRef field and replaced1 must be bound,
                                                              // or the strategy fails even though all thirteen
                                                              // replacements succeeded. The valueRef values go
                                                              // into the list exactly as bound and are never
                                                              // converted to strings. The list built below has 39
                                                              // elements: 19 constants, each followed by one
                                                              // value, then the ";" of constCons19. The order is const333, valueRef1, const332,
                                                              // valueRef2 and so on up to valueRef6. Then come
                                                              // const327 and replaced1, then const326 and
                                                              // replaced2, and so on down to const316 and
                                                              // replaced12, then const90 and replaced13. Counting
                                                              // from 0, replacedK sits at index 13 + 2*(K-1), so
                                                              // replaced1 is at 13, replaced7 at 25 and replaced13
                                                              // at 37.
                                                              if(valueRef1.value != null && valueRef2.value != null && valueRef3.value != null && valueRef4.value != null && valueRef5.value != null && valueRef6.value != null && replaced1.value != null)
                                                              { 
                                                                // Build the result list from the constant pieces and the replaced texts
                                                                term = termFactory.makeListCons(editor_2.const333, termFactory.makeListCons(valueRef1.value, termFactory.makeListCons(editor_2.const332, termFactory.makeListCons(valueRef2.value, termFactory.makeListCons(editor_2.const331, termFactory.makeListCons(valueRef3.value, termFactory.makeListCons(editor_2.const330, termFactory.makeListCons(valueRef4.value, termFactory.makeListCons(editor_2.const329, termFactory.makeListCons(valueRef5.value, termFactory.makeListCons(editor_2.const328, termFactory.makeListCons(valueRef6.value, termFactory.makeListCons(editor_2.const327, termFactory.makeListCons(replaced1.value, termFactory.makeListCons(editor_2.const326, termFactory.makeListCons(replaced2, termFactory.makeListCons(editor_2.const325, termFactory.makeListCons(replaced3, termFactory.makeListCons(editor_2.const324, termFactory.makeListCons(replaced4, termFactory.makeListCons(editor_2.const323, termFactory.makeListCons(replaced5, termFactory.makeListCons(editor_2.const322, termFactory.makeListCons(replaced6, termFactory.makeListCons(editor_2.const321, termFactory.makeListCons(replaced7, termFactory.makeListCons(editor_2.const320, termFactory.makeListCons(replaced8, termFactory.makeListCons(editor_2.const319, termFactory.makeListCons(replaced9, termFactory.makeListCons(editor_2.const318, termFactory.makeListCons(replaced10, termFactory.makeListCons(editor_2.const317, termFactory.makeListCons(replaced11, termFactory.makeListCons(editor_2.const316, termFactory.makeListCons(replaced12, termFactory.makeListCons(editor_2.const90, termFactory.makeListCons(replaced13, (IStrategoList) editor_2.constCons19))))))))))))))))))))))))))))))))))))));
                                                                // The only successful exit. Every other path reaches
                                                                // the return null at the end of the method.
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
    // Reached if any needed field is unbound, any match or replacement fails, or the stack-frame
    // lookup fails. Fields bound in step one before the failure keep their values.
    return null;
  }
}
