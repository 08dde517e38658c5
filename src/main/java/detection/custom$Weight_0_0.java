/*
 * Gives a weight only to a Transformation whose second child is Removal of a Type. It takes the
 * default weight of the whole transformation and multiplies it by const18. That product is then
 * multiplied by the value power_0_1 derives, with const19, from what
 * so$How$Small$Is$This$Node$Relatively_0_0 returns for the removed Type node. Any other input, or
 * any failing step, makes it fail, so compute$Weight_0_0 falls back to the default weight.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.mul_0_0;

public class custom$Weight_0_0 extends Strategy 
{ 
  public static custom$Weight_0_0 instance = new custom$Weight_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    ITermFactory factory = context.getFactory();
    IStrategoTerm change = null;
    IStrategoTerm removed = null;
    IStrategoTerm baseWeight = null;
    IStrategoTerm scaledWeight = null;
    IStrategoTerm relativeSize = null;
    IStrategoTerm sizeFactor = null;
    IStrategoTerm original = null;
    IStrategoConstructor cons = null;
    context.push("customWeight_0_0");
    original = term;
    // Non-application terms such as lists leave cons null, so neither block matches and the
    // strategy fails.
    if(original.getTermType() == IStrategoTerm.APPL)
      {
        cons = ((IStrategoAppl)original).getConstructor();
      }
    // removal of a whole type
    if(cons == detect._consTransformation_3)
    {
      change = null;
      removed = null;
      baseWeight = null;
      scaledWeight = null;
      relativeSize = null;
      sizeFactor = null;
      // Only the second child of the Transformation is inspected; its other children play no part
      // in this match.
      change = ((IStrategoTerm)term.getSubterm(1));
      if(change.getTermType() == IStrategoTerm.APPL && detect._consRemoval_1 == ((IStrategoAppl)change).getConstructor())
      {
        removed = ((IStrategoTerm)change.getSubterm(0));
        if(removed.getTermType() == IStrategoTerm.APPL && detect._consType_3 == ((IStrategoAppl)removed).getConstructor())
        {
          // default$Weight_0_0 gets the whole Transformation, not the removed node, so for this
          // Removal it yields const22 times power_0_1 of the removed node's relative size with
          // const21.
          term = (baseWeight = (default$Weight_0_0.instance.invoke(context, term)));
          if(term != null)
          {
            // mul_0_0 multiplies the pair, so a base weight w becomes w × const18, kept in
            // scaledWeight.
            term = factory.makeTuple(new IStrategoTerm[]{ baseWeight, detect.const18 });
            term = (mul_0_0.instance.invoke(context, term));
            if(term != null)
            {
              scaledWeight = term;
              // The relative size is taken of the removed Type node itself, not of the enclosing
              // Transformation.
              term = (relativeSize = (so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, removed)));
              if(term != null)
              {
                term = (sizeFactor = (power_0_1.instance.invoke(context, relativeSize, detect.const19)));
                if(term != null)
                {
                  // The result is w × const18 × f, where f is power_0_1's result; a null from any
                  // earlier step abandons the block instead.
                  term = factory.makeTuple(new IStrategoTerm[]{ scaledWeight, sizeFactor });
                  term = (mul_0_0.instance.invoke(context, term));
                  if(term != null)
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
      // A failed step leaves term null, so the input is restored before the next block reads its
      // children.
      term = (original);
    }
    if(cons == detect._consTransformation_3)
    {
      change = null;
      removed = null;
      baseWeight = null;
      scaledWeight = null;
      relativeSize = null;
      sizeFactor = null;
      change = ((IStrategoTerm)term.getSubterm(1));
      if(change.getTermType() == IStrategoTerm.APPL && detect._consRemoval_1 == ((IStrategoAppl)change).getConstructor())
      {
        removed = ((IStrategoTerm)change.getSubterm(0));
        if(removed.getTermType() == IStrategoTerm.APPL && detect._consType_3 == ((IStrategoAppl)removed).getConstructor())
        {
          term = (baseWeight = (default$Weight_0_0.instance.invoke(context, term)));
          if(term != null)
          {
            term = factory.makeTuple(new IStrategoTerm[]{ baseWeight, detect.const18 });
            term = (mul_0_0.instance.invoke(context, term));
            if(term != null)
            {
              scaledWeight = term;
              term = (relativeSize = (so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, removed)));
              if(term != null)
              {
                term = (sizeFactor = (power_0_1.instance.invoke(context, relativeSize, detect.const19)));
                if(term != null)
                {
                  term = factory.makeTuple(new IStrategoTerm[]{ scaledWeight, sizeFactor });
                  term = (mul_0_0.instance.invoke(context, term));
                  if(term != null)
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
    // Reached when the input is not a Transformation carrying Removal of a Type, or when any
    // weight, size or arithmetic step failed.
    context.popOnFailure();
    return null;
  }
}
