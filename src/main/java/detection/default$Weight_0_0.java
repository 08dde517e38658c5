/*
 * Computes the default weight of a term. An empty list weighs const20, and a non-empty list weighs
 * weight_0_0 of its head times compute$Weight_0_0 of its tail. A Transformation is weighted by the
 * kind of change in its second child. Removal and Addition multiply const22 or const23 by
 * power_0_1 of the changed node's relative size with const21, while Substitution uses const25 and
 * const24. Anything else fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.mul_0_0;

public class default$Weight_0_0 extends Strategy 
{ 
  public static default$Weight_0_0 instance = new default$Weight_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    ITermFactory factory = context.getFactory();
    IStrategoTerm head = null;
    IStrategoTerm tail = null;
    IStrategoTerm headWeight = null;
    IStrategoTerm change = null;
    IStrategoTerm changed = null;
    IStrategoTerm relativeSize = null;
    IStrategoTerm original = null;
    IStrategoConstructor cons = null;
    context.push("defaultWeight_0_0");
    original = term;
    // Only the empty list takes the else branch; every other term, list or not, runs through the
    // cases below in order.
    if(original.getTermType() != IStrategoTerm.LIST || !((IStrategoList)original).isEmpty())
    {
      term = (original);
      // a non-empty list weighs the product of its head and the rest
      if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
      {
        head = ((IStrategoList)term).head();
        tail = ((IStrategoList)term).tail();
        term = (weight_0_0.instance.invoke(context, head));
        if(term != null)
        {
          headWeight = term;
          // The tail goes through compute$Weight_0_0, whose custom step fails on lists, so each
          // tail lands back here; e.g. [a, b] gives weight(a) × (weight(b) × const20).
          term = (compute$Weight_0_0.instance.invoke(context, tail));
          if(term != null)
          {
            term = factory.makeTuple(new IStrategoTerm[]{ headWeight, term });
            term = (mul_0_0.instance.invoke(context, term));
            if(term != null)
            {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
      // If a list step failed, cons becomes null because a list is not an application, and every
      // Transformation check falls through to failure.
      term = (original);
      if(term.getTermType() == IStrategoTerm.APPL)
      {
        cons = ((IStrategoAppl)term).getConstructor();
      }
      else
      {
        cons = null;
      }
      if(cons == detect._consTransformation_3)
      {
        change = ((IStrategoTerm)term.getSubterm(1));
        if(change.getTermType() == IStrategoTerm.APPL && detect._consRemoval_1 == ((IStrategoAppl)change).getConstructor())
        {
          changed = ((IStrategoTerm)change.getSubterm(0));
          // The relative size is taken of the node inside the Removal, not of the whole
          // Transformation.
          term = (so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, changed));
          if(term != null)
          {
            relativeSize = term;
            term = (power_0_1.instance.invoke(context, relativeSize, detect.const21));
            if(term != null)
            {
              term = factory.makeTuple(new IStrategoTerm[]{ detect.const22, term });
              term = (mul_0_0.instance.invoke(context, term));
              if(term != null)
              {
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
        // Restoring the original lets the Addition check read the second child again after a
        // partial failure in the Removal branch.
        term = (original);
      }
      if(cons == detect._consTransformation_3)
      {
        change = ((IStrategoTerm)term.getSubterm(1));
        if(change.getTermType() == IStrategoTerm.APPL && detect._consAddition_1 == ((IStrategoAppl)change).getConstructor())
        {
          changed = ((IStrategoTerm)change.getSubterm(0));
          term = (so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, changed));
          if(term != null)
          {
            relativeSize = term;
            term = (power_0_1.instance.invoke(context, relativeSize, detect.const21));
            if(term != null)
            {
              term = factory.makeTuple(new IStrategoTerm[]{ detect.const23, term });
              term = (mul_0_0.instance.invoke(context, term));
              if(term != null)
              {
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
        term = (original);
      }
      // Substitution is the last option, so its checks fail the strategy directly instead of
      // falling through.
      if(cons != detect._consTransformation_3)
      {
        context.popOnFailure();
        return null;
      }
      change = ((IStrategoTerm)term.getSubterm(1));
      if(change.getTermType() != IStrategoTerm.APPL || detect._consSubstitution_1 != ((IStrategoAppl)change).getConstructor())
      {
        context.popOnFailure();
        return null;
      }
      changed = ((IStrategoTerm)change.getSubterm(0));
      term = (so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, changed));
      if(term == null)
        {
          context.popOnFailure();
          return null;
        }
      relativeSize = term;
      // Substitution passes const24 to power_0_1 and multiplies by const25, unlike the const21
      // that Removal and Addition share.
      term = (power_0_1.instance.invoke(context, relativeSize, detect.const24));
      if(term == null)
        {
          context.popOnFailure();
          return null;
        }
      term = factory.makeTuple(new IStrategoTerm[]{ detect.const25, term });
      term = (mul_0_0.instance.invoke(context, term));
      if(term == null)
        {
          context.popOnFailure();
          return null;
        }
    }
    else
    {
      // This is the only success that involves no multiplication, so every non-empty list weight
      // carries exactly one factor of const20, from the empty tail.
      term = detect.const20;
    }
    context.popOnSuccess();
    return term;
  }
}
