/*
 * Rewrites the head of a list of Transformation terms whose change is an Addition or a Removal
 * into a Move. The Move is paired with a later element picked by getfirst, and the tail is passed
 * through filter. Four attempts run in order, each restoring the input saved before the previous
 * one: Addition, Removal, then Addition and Removal again with other lifted strategy objects. Each
 * attempt binds the head's identifier and node into TermReference objects that it hands to its
 * lifted strategies, so they see the values bound here. The first attempt that builds a result
 * returns it, and if the last one fails the strategy returns null.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.getfirst_1_0;

@SuppressWarnings("all")
public class advance$Transformation_0_1 extends Strategy 
{ 
  /**
   * Single shared instance; all working state lives in locals of invoke, so the same object serves
   * every call.
   */
  public static advance$Transformation_0_1 instance = new advance$Transformation_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm argument)
  {
    final ITermFactory termFactory = context.getFactory();
    // Pushed on the context's trace stack. Every return below pairs it with popOnSuccess or
    // popOnFailure, so any new exit path must pop as well or the stack stays unbalanced.
    context.push("advanceTransformation_0_1");
    
    // [Transformation(id, Addition(node), _) | tail] becomes [Transformation(id, Move(target), []) | filtered tail]
    IStrategoTerm firstAdditionStart = term;
    IStrategoTerm firstAdditionTarget = null;
    // The identifier and node are held in TermReference objects rather than plain locals because
    // the lifted strategy objects created below read them through their fields after this method
    // binds them.
    TermReference firstAdditionId = new TermReference();
    TermReference firstAdditionNode = new TermReference();
    IStrategoTerm firstAdditionTail = null;
    IStrategoTerm firstAdditionRest = null;
    IStrategoTerm firstAdditionList = null;
    // Labelled block: any break abandons this attempt and falls through to the Removal attempt,
    // which starts again from the saved input.
    firstAddition:
    {
      // Only a non-empty list can match; an empty list, or any term that is not a list, goes
      // straight to the next attempt.
      if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
      {
        IStrategoTerm head = ((IStrategoList)term).head();
        // The head must be an application of the Transformation constructor, compared by reference
        // against the constructor constant held in detect.
        if(head.getTermType() == IStrategoTerm.APPL && detect._consTransformation_3 == ((IStrategoAppl)head).getConstructor())
        {
          // An unbound reference takes the head's first subterm; a bound one must equal it, by
          // identity or by match, or the attempt is abandoned.
          if(firstAdditionId.value == null)
          {
            firstAdditionId.value = head.getSubterm(0);
          }
          else if(firstAdditionId.value != head.getSubterm(0) && !firstAdditionId.value.match(head.getSubterm(0)))
          {
            break firstAddition;
          }
          // The second subterm of the head holds the change; only an Addition continues this
          // attempt.
          IStrategoTerm change = head.getSubterm(1);
          if(change.getTermType() == IStrategoTerm.APPL && detect._consAddition_1 == ((IStrategoAppl)change).getConstructor())
          {
            if(firstAdditionNode.value == null)
            {
              firstAdditionNode.value = change.getSubterm(0);
            }
            else if(firstAdditionNode.value != change.getSubterm(0) && !firstAdditionNode.value.match(change.getSubterm(0)))
            {
              break firstAddition;
            }
            // The tail is kept for both the search and the filter, and the whole list is kept so
            // that term can be reset to it before the result is built.
            firstAdditionTail = ((IStrategoList)term).tail();
            firstAdditionList = term;
            term = firstAdditionTail;
            // A fresh strategy object per call; its two fields must be set to the references bound
            // above before getfirst runs it.
            lifted119 findMatch = new lifted119();
            findMatch.left = firstAdditionId;
            findMatch.right = firstAdditionNode;
            // getfirst tries the lifted strategy on the tail elements in order and yields its
            // result for the first element on which it succeeds, or null when none does.
            term = getfirst_1_0.instance.invoke(context, term, findMatch);
            // The found element must itself be a Transformation; its first subterm becomes the
            // Move source: its index counts after the Addition, the Move takes its node before,
            // so the index is one lower.
            if(term != null && term.getTermType() == IStrategoTerm.APPL
                && detect._consTransformation_3 == ((IStrategoAppl)term).getConstructor())
            {
              firstAdditionTarget = combine$Index$Step_0_0.instance.invoke(context, extend$A$Path_0_1.instance.invoke(context, term.getSubterm(0), termFactory.makeAppl(detect._consAbbrIndexStep_1, termFactory.makeInt(-1))));
              // The search overwrote term, so the filter starts again from the saved tail.
              term = firstAdditionTail;
              lifted121 keepOthers = new lifted121();
              keepOthers.r_70 = firstAdditionId;
              keepOthers.s_70 = firstAdditionNode;
              // filter applies the lifted strategy to every tail element, keeping the results
              // where it succeeds and dropping the elements where it fails; an empty tail gives an
              // empty list.
              term = filter_1_0.instance.invoke(context, term, keepOthers);
              if(term != null)
              {
                firstAdditionRest = term;
                term = firstAdditionList;
                if(firstAdditionId.value != null)
                {
                  // checkListTail yields the filtered result as a list, or null if it is not one,
                  // since only a list can be the tail of the new cons.
                  IStrategoList resultTail = Term.checkListTail(firstAdditionRest);
                  if(resultTail != null)
                  {
                    // For example, [Transformation(a, Addition(n), x), Transformation(b, ...)]
                    // with b found gives [Transformation(a, Move(b - 1), []) | filtered tail]; the
                    // original head is replaced, not kept.
                    term = termFactory.makeListCons(termFactory.makeAppl(detect._consTransformation_3,
                        new IStrategoTerm[]{firstAdditionId.value,
                        termFactory.makeAppl(detect._consMove_1, new IStrategoTerm[]{firstAdditionTarget}),
                        detect.constNil0}), resultTail);
                    // The frame pushed at entry is popped before the rebuilt list is returned.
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
    
    // [Transformation(id, Removal(node), _) | tail] becomes [Transformation(target, Move(id), []) | filtered tail]
    term = firstAdditionStart;
    // Saved again so the next attempt can restore the input after this one overwrites term.
    IStrategoTerm firstRemovalStart = term;
    IStrategoTerm firstRemovalTarget = null;
    TermReference firstRemovalId = new TermReference();
    TermReference firstRemovalNode = new TermReference();
    IStrategoTerm firstRemovalTail = null;
    IStrategoTerm firstRemovalRest = null;
    IStrategoTerm firstRemovalList = null;
    firstRemoval:
    {
      // Same entry checks as the Addition attempt; any failure here falls through to the third
      // attempt.
      if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
      {
        IStrategoTerm head = ((IStrategoList)term).head();
        if(head.getTermType() == IStrategoTerm.APPL && detect._consTransformation_3 == ((IStrategoAppl)head).getConstructor())
        {
          if(firstRemovalId.value == null)
          {
            firstRemovalId.value = head.getSubterm(0);
          }
          else if(firstRemovalId.value != head.getSubterm(0) && !firstRemovalId.value.match(head.getSubterm(0)))
          {
            break firstRemoval;
          }
          IStrategoTerm change = head.getSubterm(1);
          // Up to here the steps match the Addition attempt; from here the change must be a
          // Removal.
          if(change.getTermType() == IStrategoTerm.APPL && detect._consRemoval_1 == ((IStrategoAppl)change).getConstructor())
          {
            if(firstRemovalNode.value == null)
            {
              firstRemovalNode.value = change.getSubterm(0);
            }
            else if(firstRemovalNode.value != change.getSubterm(0) && !firstRemovalNode.value.match(change.getSubterm(0)))
            {
              break firstRemoval;
            }
            firstRemovalTail = ((IStrategoList)term).tail();
            firstRemovalList = term;
            term = firstRemovalTail;
            lifted125 findMatch = new lifted125();
            findMatch.f_70 = firstRemovalId;
            findMatch.g_70 = firstRemovalNode;
            // The search now uses the identifier and node bound from the Removal head, through the
            // same kind of shared references.
            term = getfirst_1_0.instance.invoke(context, term, findMatch);
            if(term != null && term.getTermType() == IStrategoTerm.APPL
                && detect._consTransformation_3 == ((IStrategoAppl)term).getConstructor())
            {
              // Unlike the Addition attempt, the found element's first subterm is used as is, with
              // no index step. It becomes the first subterm of the new Transformation, and the
              // removed head's identifier becomes the Move argument. For example, head
              // Transformation(r, Removal(n), x) with found Transformation(t, ...) yields
              // Transformation(t, Move(r), []) in front of the filtered tail.
              firstRemovalTarget = term.getSubterm(0);
              term = firstRemovalTail;
              lifted127 keepOthers = new lifted127();
              keepOthers.f_70 = firstRemovalId;
              keepOthers.g_70 = firstRemovalNode;
              // As in the first attempt, elements on which the lifted strategy fails are dropped
              // from the tail that follows the new head.
              term = filter_1_0.instance.invoke(context, term, keepOthers);
              if(term != null)
              {
                firstRemovalRest = term;
                term = firstRemovalList;
                if(firstRemovalId.value != null)
                {
                  IStrategoList resultTail = Term.checkListTail(firstRemovalRest);
                  if(resultTail != null)
                  {
                    term = termFactory.makeListCons(termFactory.makeAppl(detect._consTransformation_3,
                        new IStrategoTerm[]{firstRemovalTarget,
                        termFactory.makeAppl(detect._consMove_1,
                        new IStrategoTerm[]{firstRemovalId.value}), detect.constNil0}), resultTail);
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
    
    // Restores the input and runs the Addition attempt again, with lifted129 and lifted130 in
    // place of lifted119 and lifted121.
    term = firstRemovalStart;
    IStrategoTerm secondAdditionStart = term;
    IStrategoTerm secondAdditionTarget = null;
    TermReference secondAdditionId = new TermReference();
    TermReference secondAdditionNode = new TermReference();
    IStrategoTerm secondAdditionTail = null;
    IStrategoTerm secondAdditionRest = null;
    IStrategoTerm secondAdditionList = null;
    secondAddition:
    {
      if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
      {
        IStrategoTerm head = ((IStrategoList)term).head();
        if(head.getTermType() == IStrategoTerm.APPL && detect._consTransformation_3 == ((IStrategoAppl)head).getConstructor())
        {
          if(secondAdditionId.value == null)
          {
            secondAdditionId.value = head.getSubterm(0);
          }
          else if(secondAdditionId.value != head.getSubterm(0) && !secondAdditionId.value.match(head.getSubterm(0)))
          {
            break secondAddition;
          }
          IStrategoTerm change = head.getSubterm(1);
          if(change.getTermType() == IStrategoTerm.APPL && detect._consAddition_1 == ((IStrategoAppl)change).getConstructor())
          {
            if(secondAdditionNode.value == null)
            {
              secondAdditionNode.value = change.getSubterm(0);
            }
            else if(secondAdditionNode.value != change.getSubterm(0) && !secondAdditionNode.value.match(change.getSubterm(0)))
            {
              break secondAddition;
            }
            secondAdditionTail = ((IStrategoList)term).tail();
            secondAdditionList = term;
            term = secondAdditionTail;
            lifted129 findMatch = new lifted129();
            findMatch.w_69 = secondAdditionId;
            findMatch.x_69 = secondAdditionNode;
            term = getfirst_1_0.instance.invoke(context, term, findMatch);
            if(term != null && term.getTermType() == IStrategoTerm.APPL
                && detect._consTransformation_3 == ((IStrategoAppl)term).getConstructor())
            {
              // Same target computation as the first attempt: the found element's path is extended
              // by an index step of -1 and then combined.
              secondAdditionTarget = combine$Index$Step_0_0.instance.invoke(context, extend$A$Path_0_1.instance.invoke(context, term.getSubterm(0), termFactory.makeAppl(detect._consAbbrIndexStep_1, termFactory.makeInt(-1))));
              term = secondAdditionTail;
              lifted130 keepOthers = new lifted130();
              keepOthers.w_69 = secondAdditionId;
              keepOthers.x_69 = secondAdditionNode;
              term = filter_1_0.instance.invoke(context, term, keepOthers);
              if(term != null)
              {
                secondAdditionRest = term;
                term = secondAdditionList;
                if(secondAdditionId.value != null)
                {
                  IStrategoList resultTail = Term.checkListTail(secondAdditionRest);
                  if(resultTail != null)
                  {
                    term = termFactory.makeListCons(termFactory.makeAppl(detect._consTransformation_3,
                        new IStrategoTerm[]{secondAdditionId.value,
                        termFactory.makeAppl(detect._consMove_1, new IStrategoTerm[]{secondAdditionTarget}),
                        detect.constNil0}), resultTail);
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
    
    // Last attempt, the Removal pattern again with lifted131 and lifted132. It uses early returns
    // because a failure here leaves no alternative and fails the strategy.
    term = secondAdditionStart;
    IStrategoTerm secondRemovalTarget = null;
    TermReference secondRemovalId = new TermReference();
    TermReference secondRemovalNode = new TermReference();
    IStrategoTerm secondRemovalTail = null;
    IStrategoTerm secondRemovalRest = null;
    IStrategoTerm secondRemovalList = null;
    // An input that is not a list or that is the empty list fails here, so for [] the whole
    // strategy returns null after trying all four attempts.
    if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm head = ((IStrategoList)term).head();
    if(head.getTermType() != IStrategoTerm.APPL || detect._consTransformation_3 != ((IStrategoAppl)head).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    if(secondRemovalId.value == null)
    {
      secondRemovalId.value = head.getSubterm(0);
    }
    else if(secondRemovalId.value != head.getSubterm(0) && !secondRemovalId.value.match(head.getSubterm(0)))
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm change = head.getSubterm(1);
    if(change.getTermType() != IStrategoTerm.APPL || detect._consRemoval_1 != ((IStrategoAppl)change).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    if(secondRemovalNode.value == null)
    {
      secondRemovalNode.value = change.getSubterm(0);
    }
    else if(secondRemovalNode.value != change.getSubterm(0) && !secondRemovalNode.value.match(change.getSubterm(0)))
    {
      context.popOnFailure();
      return null;
    }
    secondRemovalTail = ((IStrategoList)term).tail();
    secondRemovalList = term;
    term = secondRemovalTail;
    lifted131 findMatch = new lifted131();
    findMatch.p_69 = secondRemovalId;
    findMatch.q_69 = secondRemovalNode;
    term = getfirst_1_0.instance.invoke(context, term, findMatch);
    // A null search result or a result that is not a Transformation ends the strategy with
    // failure.
    if(term == null || term.getTermType() != IStrategoTerm.APPL
        || detect._consTransformation_3 != ((IStrategoAppl)term).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    // As in the first Removal attempt, the found element's first subterm is taken without
    // adjustment.
    secondRemovalTarget = term.getSubterm(0);
    term = secondRemovalTail;
    lifted132 keepOthers = new lifted132();
    keepOthers.p_69 = secondRemovalId;
    keepOthers.q_69 = secondRemovalNode;
    term = filter_1_0.instance.invoke(context, term, keepOthers);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    secondRemovalRest = term;
    term = secondRemovalList;
    IStrategoList resultTail;
    // resultTail is assigned inside the condition, so it is set only when the identifier is bound,
    // and a filter result that is not a list fails the strategy.
    if(secondRemovalId.value == null || (resultTail = Term.checkListTail(secondRemovalRest)) == null)
    {
      context.popOnFailure();
      return null;
    }
    term = termFactory.makeListCons(termFactory.makeAppl(detect._consTransformation_3,
        new IStrategoTerm[]{secondRemovalTarget, termFactory.makeAppl(detect._consMove_1, new IStrategoTerm[]{secondRemovalId.value}),
        detect.constNil0}), resultTail);
    context.popOnSuccess();
    return term;
  }
}
