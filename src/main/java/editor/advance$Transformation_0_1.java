/*
 * Rewrites a list of Transformation terms whose head holds an Addition or a Removal into a list
 * headed by one Transformation carrying a Move. For the head's index and element, getfirst picks a
 * partner result from the tail, and filter produces the rest of the list. Four labelled blocks run
 * in order: Addition, Removal, then both again on the original list. Each block has its own fresh
 * index and element references, which it shares with the closure objects it passes to getfirst and
 * filter. The first block that builds a result returns it, and if all four fall through the
 * strategy fails with null.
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
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class advance$Transformation_0_1 extends Strategy
{ 
  public static advance$Transformation_0_1 instance = new advance$Transformation_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm argument)
  { 
    ITermFactory factory = context.getFactory();
    // Each return pairs this push with a pop, so the frame stack stays balanced on every path.
    context.push("advanceTransformation_0_1");
    // Saved so that the Removal block starts from the untouched input, since this block reassigns
    // term while it searches.
    final IStrategoTerm beforeAddition = term;
    addition:
    { 
      // These references are passed by reference into the closures, so the closures see the index
      // and element bound from the head below. New references per block keep bindings from a
      // failed block out of the next one.
      final TermReference index = new TermReference();
      final TermReference element = new TermReference();
      IStrategoTerm change = null;
      IStrategoTerm tail = null;
      IStrategoTerm list = null;
      IStrategoTerm otherIndex = null;
      IStrategoTerm remaining = null;
      // A non-list, an empty list, or a head that is not Transformation makes the block break and
      // hand over to the next one.
      if (term.getTermType() == IStrategoTerm.LIST)
      { 
        if (((IStrategoList) term).isEmpty() == false)
        { 
          IStrategoTerm head = null;
          head = ((IStrategoList) term).head();
          if (head.getTermType() == IStrategoTerm.APPL)
          { 
            IStrategoConstructor headConstructor = null;
            headConstructor = ((IStrategoAppl) head).getConstructor();
            if (editor_2._consTransformation_3 == headConstructor)
            { 
              // With a fresh reference this test passes and the code below binds the head's first
              // subterm as the index.
              boolean indexMatches = index.value == null || index.value == head.getSubterm(0) || index.value.match(head.getSubterm(0));
              if (indexMatches)
              { 
                if (index.value == null)
                { 
                  index.value = head.getSubterm(0);
                }
                
                change = head.getSubterm(1);
                // The head's change must be an application of Addition; its only subterm is bound
                // as element for the closures.
                boolean changeMatches = change.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl) change).getConstructor() && (element.value == null || element.value == change.getSubterm(0) || element.value.match(change.getSubterm(0)));
                if (changeMatches)
                { 
                  if (element.value == null)
                  { 
                    element.value = change.getSubterm(0);
                  }
                  
                  // Only the tail is searched, so the head is never paired with itself.
                  IStrategoTerm listTail = ((IStrategoList) term).tail();
                  tail = listTail;
                  list = term;
                  term = listTail;
                  final lifted1002 findFirst = new lifted1002();
                  findFirst.r_528 = index;
                  findFirst.s_528 = element;
                  // getfirst returns the closure's result for the first tail element on which it
                  // succeeds, or null if it succeeds on none, which ends the block.
                  term = getfirst_1_0.instance.invoke(context, term, findFirst);
                  if (term != null)
                  { 
                    // The found element must itself be a Transformation, because its first subterm
                    // becomes the Move source: its index counts after the Addition, the Move takes
                    // its node before, so the index is one lower.
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl) term).getConstructor())
                    { 
                      // The found term's first subterm and an AbbrIndexStep(-1) term go to
                      // extend$A$Path_0_1, and that result goes to combine$Index$Step_0_0; the
                      // value becomes the Move argument.
                      otherIndex = combine$Index$Step_0_0.instance.invoke(context, extend$A$Path_0_1.instance.invoke(context, term.getSubterm(0), factory.makeAppl(editor_2._consAbbrIndexStep_1, factory.makeInt(-1))));
                      term = tail;
                      final lifted1003 filterOut = new lifted1003();
                      filterOut.r_528 = index;
                      filterOut.s_528 = element;
                      // filter keeps the closure's result for each tail element it succeeds on and
                      // drops the others; this block uses the same bound index and element as the
                      // search.
                      term = filter_1_0.instance.invoke(context, term, filterOut);
                      if (term != null)
                      { 
                        remaining = term;
                        term = list;
                        // The filtered result must be a proper list, so that it can become the
                        // tail of the new list.
                        IStrategoList remainingList = Term.checkListTail(remaining);
                        if (remainingList == null)
                        { 
                          break addition;
                        }
                        // The old head is dropped. For example, head Transformation(i,
                        // Addition(e), _) with first match index j gives Transformation(i,
                        // Move(j - 1), constNil0) followed by the filtered tail.
                        term = factory.makeListCons(factory.makeAppl(editor_2._consTransformation_3, index.value, factory.makeAppl(editor_2._consMove_1, otherIndex), editor_2.constNil0), remainingList);
                        context.popOnSuccess();
                        return term;
                      }
                      else
                      { 
                        break addition;
                      }
                    }
                    else
                    { 
                      break addition;
                    }
                  }
                  else
                  { 
                    break addition;
                  }
                }
                else
                { 
                  break addition;
                }
              }
              else
              { 
                break addition;
              }
            }
            else
            { 
              break addition;
            }
          }
          else
          { 
            break addition;
          }
        }
        else
        { 
          break addition;
        }
      }
      else
      { 
        break addition;
      }
    }
    
    // Restores the input list, because a failed Addition block may have left term pointing at the
    // tail or a search result.
    term = beforeAddition;
    final IStrategoTerm beforeRemoval = term;
    removal:
    { 
      // Removal block: same shape as the Addition block, with its own fresh references and
      // closures.
      final TermReference index = new TermReference();
      final TermReference element = new TermReference();
      IStrategoTerm change = null;
      IStrategoTerm tail = null;
      IStrategoTerm list = null;
      IStrategoTerm otherIndex = null;
      IStrategoTerm remaining = null;
      if (term.getTermType() == IStrategoTerm.LIST)
      { 
        if (((IStrategoList) term).isEmpty() == false)
        { 
          IStrategoTerm head = null;
          head = ((IStrategoList) term).head();
          if (head.getTermType() == IStrategoTerm.APPL)
          { 
            IStrategoConstructor headConstructor = null;
            headConstructor = ((IStrategoAppl) head).getConstructor();
            if (editor_2._consTransformation_3 == headConstructor)
            { 
              boolean indexMatches = index.value == null || index.value == head.getSubterm(0) || index.value.match(head.getSubterm(0));
              if (indexMatches)
              { 
                if (index.value == null)
                { 
                  index.value = head.getSubterm(0);
                }
                
                change = head.getSubterm(1);
                // Differs from the Addition block only in the constructor: the head's change must
                // be Removal(element).
                boolean changeMatches = change.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_1 == ((IStrategoAppl) change).getConstructor() && (element.value == null || element.value == change.getSubterm(0) || element.value.match(change.getSubterm(0)));
                if (changeMatches)
                { 
                  if (element.value == null)
                  { 
                    element.value = change.getSubterm(0);
                  }
                  
                  IStrategoTerm listTail = ((IStrategoList) term).tail();
                  tail = listTail;
                  list = term;
                  term = listTail;
                  final lifted1004 findFirst = new lifted1004();
                  findFirst.k_528 = index;
                  findFirst.l_528 = element;
                  // getfirst here uses lifted1004, which gets the Removal block's index and
                  // element.
                  term = getfirst_1_0.instance.invoke(context, term, findFirst);
                  if (term != null)
                  { 
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl) term).getConstructor())
                    { 
                      // Unlike the Addition case, the found term's first subterm is used
                      // unchanged, with no extra index step.
                      otherIndex = term.getSubterm(0);
                      term = tail;
                      final lifted1005 filterOut = new lifted1005();
                      filterOut.k_528 = index;
                      filterOut.l_528 = element;
                      term = filter_1_0.instance.invoke(context, term, filterOut);
                      if (term != null)
                      { 
                        remaining = term;
                        term = list;
                        IStrategoList remainingList = Term.checkListTail(remaining);
                        if (remainingList == null)
                        { 
                          break removal;
                        }
                        // The roles are swapped compared with the Addition case. For example, head
                        // Transformation(i, Removal(e), _) with first match Transformation(j, ...)
                        // gives Transformation(j, Move(i), constNil0) in front of the filtered
                        // tail.
                        term = factory.makeListCons(factory.makeAppl(editor_2._consTransformation_3, otherIndex, factory.makeAppl(editor_2._consMove_1, index.value), editor_2.constNil0), remainingList);
                        context.popOnSuccess();
                        return term;
                      }
                      else
                      { 
                        break removal;
                      }
                    }
                    else
                    { 
                      break removal;
                    }
                  }
                  else
                  { 
                    break removal;
                  }
                }
                else
                { 
                  break removal;
                }
              }
              else
              { 
                break removal;
              }
            }
            else
            { 
              break removal;
            }
          }
          else
          { 
            break removal;
          }
        }
        else
        { 
          break removal;
        }
      }
      else
      { 
        break removal;
      }
    }
    
    // Both rules are tried once more on the original list
    term = beforeRemoval;
    // Saved again so that the final Removal block starts from the same list as this Addition
    // retry.
    final IStrategoTerm beforeRetry = term;
    additionRetry:
    { 
      // Addition retry: same matching and rebuilding as the first block, but with the closures
      // lifted1006 and lifted1007.
      final TermReference index = new TermReference();
      final TermReference element = new TermReference();
      IStrategoTerm change = null;
      IStrategoTerm tail = null;
      IStrategoTerm list = null;
      IStrategoTerm otherIndex = null;
      IStrategoTerm remaining = null;
      if (term.getTermType() == IStrategoTerm.LIST)
      { 
        if (((IStrategoList) term).isEmpty() == false)
        { 
          IStrategoTerm head = null;
          head = ((IStrategoList) term).head();
          if (head.getTermType() == IStrategoTerm.APPL)
          { 
            IStrategoConstructor headConstructor = null;
            headConstructor = ((IStrategoAppl) head).getConstructor();
            if (editor_2._consTransformation_3 == headConstructor)
            { 
              boolean indexMatches = index.value == null || index.value == head.getSubterm(0) || index.value.match(head.getSubterm(0));
              if (indexMatches)
              { 
                if (index.value == null)
                { 
                  index.value = head.getSubterm(0);
                }
                
                change = head.getSubterm(1);
                boolean changeMatches = change.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl) change).getConstructor() && (element.value == null || element.value == change.getSubterm(0) || element.value.match(change.getSubterm(0)));
                if (changeMatches)
                { 
                  if (element.value == null)
                  { 
                    element.value = change.getSubterm(0);
                  }
                  
                  IStrategoTerm listTail = ((IStrategoList) term).tail();
                  tail = listTail;
                  list = term;
                  term = listTail;
                  final lifted1006 findFirst = new lifted1006();
                  findFirst.d_528 = index;
                  findFirst.e_528 = element;
                  term = getfirst_1_0.instance.invoke(context, term, findFirst);
                  if (term != null)
                  { 
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl) term).getConstructor())
                    { 
                      // Derived as in the first Addition block, so the Move gets the same kind of
                      // adjusted index.
                      otherIndex = combine$Index$Step_0_0.instance.invoke(context, extend$A$Path_0_1.instance.invoke(context, term.getSubterm(0), factory.makeAppl(editor_2._consAbbrIndexStep_1, factory.makeInt(-1))));
                      term = tail;
                      final lifted1007 filterOut = new lifted1007();
                      filterOut.d_528 = index;
                      filterOut.e_528 = element;
                      term = filter_1_0.instance.invoke(context, term, filterOut);
                      if (term != null)
                      { 
                        remaining = term;
                        term = list;
                        IStrategoList remainingList = Term.checkListTail(remaining);
                        if (remainingList == null)
                        { 
                          break additionRetry;
                        }
                        // Same result shape as the first Addition block: the head's index with
                        // Move(otherIndex), followed by the filtered tail.
                        term = factory.makeListCons(factory.makeAppl(editor_2._consTransformation_3, index.value, factory.makeAppl(editor_2._consMove_1, otherIndex), editor_2.constNil0), remainingList);
                        context.popOnSuccess();
                        return term;
                      }
                      else
                      { 
                        break additionRetry;
                      }
                    }
                    else
                    { 
                      break additionRetry;
                    }
                  }
                  else
                  { 
                    break additionRetry;
                  }
                }
                else
                { 
                  break additionRetry;
                }
              }
              else
              { 
                break additionRetry;
              }
            }
            else
            { 
              break additionRetry;
            }
          }
          else
          { 
            break additionRetry;
          }
        }
        else
        { 
          break additionRetry;
        }
      }
      else
      { 
        break additionRetry;
      }
    }
    
    // Reset so that the last Removal attempt does not see partial results left by the Addition
    // retry.
    term = beforeRetry;
    removalRetry:
    { 
      // Removal retry with fresh references, shared with the closures lifted1008 and lifted1009.
      final TermReference index = new TermReference();
      final TermReference element = new TermReference();
      IStrategoTerm change = null;
      IStrategoTerm tail = null;
      IStrategoTerm list = null;
      IStrategoTerm otherIndex = null;
      IStrategoTerm remaining = null;
      if (term.getTermType() == IStrategoTerm.LIST)
      { 
        if (((IStrategoList) term).isEmpty() == false)
        { 
          IStrategoTerm head = null;
          head = ((IStrategoList) term).head();
          if (head.getTermType() == IStrategoTerm.APPL)
          { 
            IStrategoConstructor headConstructor = null;
            headConstructor = ((IStrategoAppl) head).getConstructor();
            if (editor_2._consTransformation_3 == headConstructor)
            { 
              boolean indexMatches = index.value == null || index.value == head.getSubterm(0) || index.value.match(head.getSubterm(0));
              if (indexMatches)
              { 
                if (index.value == null)
                { 
                  index.value = head.getSubterm(0);
                }
                
                change = head.getSubterm(1);
                boolean changeMatches = change.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_1 == ((IStrategoAppl) change).getConstructor() && (element.value == null || element.value == change.getSubterm(0) || element.value.match(change.getSubterm(0)));
                if (changeMatches)
                { 
                  if (element.value == null)
                  { 
                    element.value = change.getSubterm(0);
                  }
                  
                  IStrategoTerm listTail = ((IStrategoList) term).tail();
                  tail = listTail;
                  list = term;
                  term = listTail;
                  final lifted1008 findFirst = new lifted1008();
                  findFirst.w_527 = index;
                  findFirst.x_527 = element;
                  term = getfirst_1_0.instance.invoke(context, term, findFirst);
                  if (term != null)
                  { 
                    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl) term).getConstructor())
                    { 
                      // As in the first Removal block, the partner's index is taken as it stands.
                      otherIndex = term.getSubterm(0);
                      term = tail;
                      final lifted1009 filterOut = new lifted1009();
                      filterOut.w_527 = index;
                      filterOut.x_527 = element;
                      term = filter_1_0.instance.invoke(context, term, filterOut);
                      if (term != null)
                      { 
                        remaining = term;
                        term = list;
                        IStrategoList remainingList = Term.checkListTail(remaining);
                        if (remainingList == null)
                        { 
                          break removalRetry;
                        }
                        // Same swapped result as the first Removal block: the partner's index,
                        // with Move pointing at the head's index.
                        term = factory.makeListCons(factory.makeAppl(editor_2._consTransformation_3, otherIndex, factory.makeAppl(editor_2._consMove_1, index.value), editor_2.constNil0), remainingList);
                        context.popOnSuccess();
                        return term;
                      }
                      else
                      { 
                        break removalRetry;
                      }
                    }
                    else
                    { 
                      break removalRetry;
                    }
                  }
                  else
                  { 
                    break removalRetry;
                  }
                }
                else
                { 
                  break removalRetry;
                }
              }
              else
              { 
                break removalRetry;
              }
            }
            else
            { 
              break removalRetry;
            }
          }
          else
          { 
            break removalRetry;
          }
        }
        else
        { 
          break removalRetry;
        }
      }
      else
      { 
        break removalRetry;
      }
    }
    
    // All four blocks fell through, so the list is left alone and the caller sees failure.
    context.popOnFailure();
    return null;
  }
}
