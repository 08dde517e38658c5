/*
 * Computes a weight for a Transformation whose second subterm is a Removal of a Type node. The
 * default weight of the whole Transformation is multiplied by editor_2.const465, and then by
 * power_0_1 of the removed node's relative size with exponent editor_2.const466. Each step feeds
 * its result into the next, and a null from any of them abandons that attempt. The match and the
 * arithmetic are written out twice: the second copy runs on the restored original term after the
 * first fails. Any other input returns null.
 */
package editor;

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
    ITermFactory termFactory = context.getFactory();

    context.push("customWeight_0_0");

    IStrategoTerm original = term;

    // Non-APPL terms get a null constructor, so neither Transformation check matches and the call
    // fails.
    IStrategoConstructor constructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;

    // Removal of a Type: default weight scaled by a constant and a power of the relative node size
    if(constructor == editor_2._consTransformation_3)
    {
      IStrategoTerm removed = null;

      IStrategoTerm scaled = null;

      IStrategoTerm relativeSize = null;

      IStrategoTerm change = term.getSubterm(1);

      if(change.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_1 == ((IStrategoAppl) change).getConstructor())
      {
        IStrategoTerm removedArg = change.getSubterm(0);

        removed = removedArg;

        if(removedArg.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl) removedArg).getConstructor())
        {
          // The default weight is taken on the whole Transformation term, so default$Weight_0_0
          // picks its Removal rule. With relative size r the final result is const479 *
          // power_0_1(r, const478) * const465 * power_0_1(r, const466).
          term = default$Weight_0_0.instance.invoke(context, term);

          if(term != null)
          {
            term = termFactory.makeTuple(new IStrategoTerm[]{term, editor_2.const465});

            term = mul_0_0.instance.invoke(context, term);

            if(term != null)
            {
              scaled = term;

              // Relative size is measured on the removed Type node, not on the Transformation, and
              // is kept in relativeSize for the power step.
              term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, removed);

              if(term != null)
              {
                relativeSize = term;

                term = power_0_1.instance.invoke(context, relativeSize, editor_2.const466);

                if(term != null)
                {
                  term = termFactory.makeTuple(new IStrategoTerm[]{scaled, term});

                  term = mul_0_0.instance.invoke(context, term);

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

      // term has been overwritten by intermediate results, so the original is restored before the
      // repeated match below.
      term = original;

    }

    if(constructor == editor_2._consTransformation_3)
    {
      IStrategoTerm removed = null;

      IStrategoTerm scaled = null;

      IStrategoTerm relativeSize = null;

      IStrategoTerm change = term.getSubterm(1);

      if(change.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_1 == ((IStrategoAppl) change).getConstructor())
      {
        IStrategoTerm removedArg = change.getSubterm(0);

        removed = removedArg;

        if(removedArg.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl) removedArg).getConstructor())
        {
          term = default$Weight_0_0.instance.invoke(context, term);

          if(term != null)
          {
            term = termFactory.makeTuple(new IStrategoTerm[]{term, editor_2.const465});

            term = mul_0_0.instance.invoke(context, term);

            if(term != null)
            {
              scaled = term;

              term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, removed);

              if(term != null)
              {
                relativeSize = term;

                term = power_0_1.instance.invoke(context, relativeSize, editor_2.const466);

                if(term != null)
                {
                  term = termFactory.makeTuple(new IStrategoTerm[]{scaled, term});

                  term = mul_0_0.instance.invoke(context, term);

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

    // Reached only when neither attempt produced a weight.
    context.popOnFailure();

    return null;

  }

}
