/*
 * Acts as a test: it succeeds with the input unchanged only for a specific shape and a passing
 * index check. The input must be a detect._consTransformation_3 node whose second child is a
 * _consAddition_1 wrapping a term identical to t_37 or matching it. Also,
 * last$Index$Difference_0_0 must succeed on the pair (s_, first child). Every success returns the
 * original Transformation node, so the outcome is simply success or null.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class adds$Removal_0_2 extends Strategy
{ 
  public static adds$Removal_0_2 instance = new adds$Removal_0_2();

  public adds$Removal_0_2()
  {
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm s_, IStrategoTerm t_37)
  {
    IStrategoTerm original_44 = null;
    IStrategoConstructor constructor_50 = null;
    IStrategoTerm s1_52 = null;
    IStrategoTerm source = null;
    IStrategoTerm s2_56 = null;
    IStrategoConstructor constructor_58 = null;
    IStrategoTerm added = null;
    ITermFactory factory = context.getFactory();
    context.push("addsRemoval_0_2");
    original_44 = term;
    if(term.getTermType() == IStrategoTerm.APPL)
      constructor_50 = ((IStrategoAppl)term).getConstructor();
    else
      constructor_50 = null;
    if(constructor_50 == detect._consTransformation_3)
    {
      s1_52 = term;
      source = term.getSubterm(0);
      s2_56 = term.getSubterm(1);
      // A non-application second child gets a null constructor, so it cannot equal
      // _consAddition_1.
      if(s2_56.getTermType() == IStrategoTerm.APPL)
        constructor_58 = ((IStrategoAppl)s2_56).getConstructor();
      else
        constructor_58 = null;
      if(constructor_58 == detect._consAddition_1)
      {
        added = s2_56.getSubterm(0);
        // The identity comparison is a shortcut; otherwise t_37.match decides whether the added
        // term fits.
        if(added == t_37 || t_37.match(added))
        {
          term = original_44;
          // The tuple exists only as input to last$Index$Difference_0_0. That call's result is
          // ignored, and term is set back to the whole Transformation node s1_52.
          term = factory.makeTuple(new IStrategoTerm[]{s_, source});
          term = last$Index$Difference_0_0.instance.invoke(context, term);
          if(term != null)
          {
            term = s1_52;
            context.popOnSuccess();
            return term;
          }
        }
      }
      // Restoring the input lets the following block test the same node from the start.
      term = original_44;
    }
    // In this block every mismatch pops the context as a failure and returns null, instead of
    // falling through.
    if(constructor_50 == detect._consTransformation_3)
    {
      s1_52 = term;
      source = term.getSubterm(0);
      s2_56 = term.getSubterm(1);
      if(s2_56.getTermType() == IStrategoTerm.APPL)
        constructor_58 = ((IStrategoAppl)s2_56).getConstructor();
      else
        constructor_58 = null;
      if(constructor_58 == detect._consAddition_1)
      {
        added = s2_56.getSubterm(0);
        if(added == t_37 || t_37.match(added))
        {
          term = original_44;
          term = factory.makeTuple(new IStrategoTerm[]{s_, source});
          term = last$Index$Difference_0_0.instance.invoke(context, term);
          if(term != null)
          {
            term = s1_52;
            context.popOnSuccess();
            return term;
          }
          else
          {
            term = original_44;
            context.popOnFailure();
            return null;
          }
        }
        else
        {
          context.popOnFailure();
          return null;
        }
      }
      else
      {
        context.popOnFailure();
        return null;
      }
    }
    else
    {
      context.popOnFailure();
      return null;
    }
  }
}
