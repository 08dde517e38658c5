/*
 * Assigns a numeric weight to a list of edits or to a single Transformation term, trying
 * alternatives in order and leaving the labelled block done with the first result. An empty list
 * weighs editor_2.const477, and a non-empty list weighs weight_0_0 of its head times
 * compute$Weight_0_0 of its tail. A Transformation weighs a constant times power_0_1 of the
 * relative size of the node inside its Removal, Addition or Substitution subterm. If none succeed,
 * the same alternatives are tried a second time on the restored term, and failure there returns
 * null.
 */
package editor;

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
    ITermFactory termFactory = context.getFactory();

    context.push("defaultWeight_0_0");

    IStrategoTerm original = term;

    // Each successful alternative breaks out of this block to the single popOnSuccess at the end,
    // so the frame pushed above is popped exactly once.
    done:
    {

      // An empty list weighs const477 directly, without calling any other strategy.
      if(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList) term).isEmpty())
      {
        term = editor_2.const477;

      }
      else
      {
        term = original;

        IStrategoTerm beforeList = term;

        IStrategoTerm head = null;

        IStrategoTerm tail = null;

        IStrategoTerm headWeight = null;

        // A list weighs the product of its head's weight and the weight of its tail
        if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
        {
          head = ((IStrategoList) term).head();

          tail = ((IStrategoList) term).tail();

          // weight_0_0 weighs the head element. A null from it, from compute$Weight_0_0 on the
          // tail, or from mul_0_0 falls through to the Transformation rules.
          term = weight_0_0.instance.invoke(context, head);

          if(term != null)
          {
            headWeight = term;

            term = compute$Weight_0_0.instance.invoke(context, tail);

            if(term != null)
            {
              term = termFactory.makeTuple(new IStrategoTerm[]{headWeight, term});

              // Example: a head weight h and a tail weight t give mul_0_0 on the pair (h, t), that
              // is h * t.
              term = mul_0_0.instance.invoke(context, term);

              if(term != null)
              {
                break done;

              }

            }

          }

        }

        // Restores the input, since term may now hold a partial result from the failed list rule.
        term = beforeList;

        IStrategoTerm beforeTransformation = term;

        // The constructor is read once and shared by the three Transformation rules. For a
        // non-APPL term it is null, and none of them match.
        IStrategoConstructor constructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;

        // Transformations weigh a constant times a power of the relative node size
        if(constructor == editor_2._consTransformation_3)
        {
          IStrategoTerm removed = null;

          IStrategoTerm relativeSize = null;

          // The second of the three subterms holds the edit kind: Removal, Addition or
          // Substitution, each with one argument.
          IStrategoTerm change = term.getSubterm(1);

          if(change.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_1 == ((IStrategoAppl) change).getConstructor())
          {
            removed = change.getSubterm(0);

            // The relative size is measured on the edited node itself, not on the Transformation.
            term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, removed);

            if(term != null)
            {
              relativeSize = term;

              // Removal and Addition both use exponent const478 but differ in their factor,
              // const479 versus const480. With relative size r, Removal gives const479 *
              // power_0_1(r, const478).
              term = power_0_1.instance.invoke(context, relativeSize, editor_2.const478);

              if(term != null)
              {
                term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const479, term});

                term = mul_0_0.instance.invoke(context, term);

                if(term != null)
                {
                  break done;

                }

              }

            }

          }

          // Restoring lets the Addition rule inspect the same Transformation after a failed
          // Removal attempt.
          term = beforeTransformation;

        }

        if(constructor == editor_2._consTransformation_3)
        {
          IStrategoTerm added = null;

          IStrategoTerm relativeSize = null;

          IStrategoTerm change = term.getSubterm(1);

          if(change.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl) change).getConstructor())
          {
            added = change.getSubterm(0);

            term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, added);

            if(term != null)
            {
              relativeSize = term;

              term = power_0_1.instance.invoke(context, relativeSize, editor_2.const478);

              if(term != null)
              {
                // Addition uses the factor const480 with the same exponent as Removal.
                term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const480, term});

                term = mul_0_0.instance.invoke(context, term);

                if(term != null)
                {
                  break done;

                }

              }

            }

          }

          term = beforeTransformation;

        }

        if(constructor == editor_2._consTransformation_3)
        {
          IStrategoTerm substituted = null;

          IStrategoTerm relativeSize = null;

          IStrategoTerm change = term.getSubterm(1);

          if(change.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl) change).getConstructor())
          {
            substituted = change.getSubterm(0);

            term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, substituted);

            if(term != null)
            {
              relativeSize = term;

              // Substitution has its own exponent, const481, paired with the factor const482.
              term = power_0_1.instance.invoke(context, relativeSize, editor_2.const481);

              if(term != null)
              {
                term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const482, term});

                term = mul_0_0.instance.invoke(context, term);

                if(term != null)
                {
                  break done;

                }

              }

            }

          }

          term = beforeTransformation;

        }

        // Second pass: the list rule and the three Transformation rules are tried again, in the
        // same order, on the restored term.
        IStrategoTerm beforeRetry = term;

        if(term.getTermType() != IStrategoTerm.LIST || !((IStrategoList) term).isEmpty())
        {
          term = beforeRetry;

          IStrategoTerm retryBeforeList = term;

          IStrategoTerm retryHead = null;

          IStrategoTerm retryTail = null;

          IStrategoTerm retryHeadWeight = null;

          // This is the same list rule as before: head weight times tail weight through mul_0_0.
          if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
          {
            retryHead = ((IStrategoList) term).head();

            retryTail = ((IStrategoList) term).tail();

            term = weight_0_0.instance.invoke(context, retryHead);

            if(term != null)
            {
              retryHeadWeight = term;

              term = compute$Weight_0_0.instance.invoke(context, retryTail);

              if(term != null)
              {
                term = termFactory.makeTuple(new IStrategoTerm[]{retryHeadWeight, term});

                term = mul_0_0.instance.invoke(context, term);

                if(term != null)
                {
                  break done;

                }

              }

            }

          }

          term = retryBeforeList;

          IStrategoTerm retryBeforeTransformation = term;

          IStrategoConstructor retryConstructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;

          if(retryConstructor == editor_2._consTransformation_3)
          {
            IStrategoTerm removed = null;

            IStrategoTerm relativeSize = null;

            IStrategoTerm change = term.getSubterm(1);

            if(change.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_1 == ((IStrategoAppl) change).getConstructor())
            {
              removed = change.getSubterm(0);

              term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, removed);

              if(term != null)
              {
                relativeSize = term;

                term = power_0_1.instance.invoke(context, relativeSize, editor_2.const478);

                if(term != null)
                {
                  term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const479, term});

                  term = mul_0_0.instance.invoke(context, term);

                  if(term != null)
                  {
                    break done;

                  }

                }

              }

            }

            term = retryBeforeTransformation;

          }

          if(retryConstructor == editor_2._consTransformation_3)
          {
            IStrategoTerm added = null;

            IStrategoTerm relativeSize = null;

            IStrategoTerm change = term.getSubterm(1);

            if(change.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl) change).getConstructor())
            {
              added = change.getSubterm(0);

              term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, added);

              if(term != null)
              {
                relativeSize = term;

                term = power_0_1.instance.invoke(context, relativeSize, editor_2.const478);

                if(term != null)
                {
                  term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const480, term});

                  term = mul_0_0.instance.invoke(context, term);

                  if(term != null)
                  {
                    break done;

                  }

                }

              }

            }

            term = retryBeforeTransformation;

          }

          // In this pass only a Transformation can still reach the Substitution rule. Anything
          // else fails and pops the frame with popOnFailure.
          if(retryConstructor != editor_2._consTransformation_3)
          {
            context.popOnFailure();

            return null;

          }

          IStrategoTerm substituted = null;

          IStrategoTerm relativeSize = null;

          IStrategoTerm change = term.getSubterm(1);

          // Each failure in the final Substitution rule returns null directly, because no
          // alternative is left after it.
          if(change.getTermType() != IStrategoTerm.APPL || editor_2._consSubstitution_1 != ((IStrategoAppl) change).getConstructor())
          {
            context.popOnFailure();

            return null;

          }

          substituted = change.getSubterm(0);

          term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, substituted);

          if(term == null)
          {
            context.popOnFailure();

            return null;

          }

          relativeSize = term;

          // Example: with relative size r this step yields mul_0_0 on (const482, power_0_1(r,
          // const481)).
          term = power_0_1.instance.invoke(context, relativeSize, editor_2.const481);

          if(term == null)
          {
            context.popOnFailure();

            return null;

          }

          term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const482, term});

          term = mul_0_0.instance.invoke(context, term);

          if(term == null)
          {
            context.popOnFailure();

            return null;

          }

        }
        else
        {
          // An empty list at this point weighs const477, as in the first case.
          term = editor_2.const477;

        }

      }

    }

    // All successful paths arrive here with the weight held in term.
    context.popOnSuccess();

    return term;

  }

}
