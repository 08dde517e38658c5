/*
 * Recurses down a right-nested chain of Step(first, rest) terms, optionally wrapped in APath,
 * until it meets a Step whose rest is not a Step. On the way back it rebuilds the chain with that
 * final rest cut off and returns it paired with the cut-off part. For example, Step(a, Step(b, c))
 * yields (Step(a, b), c), and APath(Step(a, Step(b, c))) yields (APath(Step(a, b)), c).
 * Alternatives are tried in order, each restarting from the original term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove$Last$Step$Yield_0_0 extends Strategy 
{ 
   public static remove$Last$Step$Yield_0_0 instance = new remove$Last$Step$Yield_0_0();

   // Splits a path into a tuple of the path without its last step and that last step.
   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
   {
      ITermFactory termFactory = context.getFactory();
      context.push("removeLastStepYield_0_0");
      IStrategoTerm original = term;
      IStrategoConstructor constructor = null;
      // For a term that is not an application, constructor stays null, so no branch below matches
      // and the final one fails.
      if(term.getTermType()==IStrategoTerm.APPL)
      {
         constructor = ((IStrategoAppl)term).getConstructor();
      }
      {
         // APath case: the pair from the recursive call on the wrapped steps is unpacked and its
         // first part rewrapped in APath, so the wrapper stays on the shortened path.
         if(constructor==editor_2._consAPath_1)
         {
            IStrategoTerm steps = null;
            IStrategoTerm remaining = null;
            IStrategoTerm last = null;
            steps = term.getSubterm(0);
            term = invoke(context, steps);
            // A recursive result counts only if it is a 2-tuple; anything else, including failure,
            // falls through to the next alternative.
            if(term!=null&&term.getTermType()==IStrategoTerm.TUPLE&&term.getSubtermCount()==2)
            {
               remaining = term.getSubterm(0);
               last = term.getSubterm(1);
               term = termFactory.makeTuple(new IStrategoTerm[]{termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{remaining}), last});
               context.popOnSuccess();
               return term;
            }
            term = original;
         }
      }
      {
         if(constructor==editor_2._consStep_2)
         {
            IStrategoTerm first = null;
            IStrategoTerm next = null;
            IStrategoTerm nextFirst = null;
            IStrategoTerm nextRest = null;
            IStrategoTerm remaining = null;
            IStrategoTerm last = null;
            first = term.getSubterm(0);
            next = term.getSubterm(1);
            // Only a Step whose rest is itself a Step recurses here; the end of the chain is left
            // to the base case.
            if(next.getTermType()==IStrategoTerm.APPL&&editor_2._consStep_2==((IStrategoAppl)next).getConstructor())
            {
               nextFirst = next.getSubterm(0);
               nextRest = next.getSubterm(1);
               // The recursive call gets a new Step built from the same two subterms as next.
               term = termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{nextFirst, nextRest});
               term = invoke(context, term);
               if(term!=null&&term.getTermType()==IStrategoTerm.TUPLE&&term.getSubtermCount()==2)
               {
                  remaining = term.getSubterm(0);
                  last = term.getSubterm(1);
                  // The first step goes back in front of the shortened rest: for Step(a, Step(b,
                  // c)) the recursion returns (b, c), so this builds (Step(a, b), c).
                  term = termFactory.makeTuple(new IStrategoTerm[]{termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{first, remaining}), last});
                  context.popOnSuccess();
                  return term;
               }
            }
            term = original;
         }
      }
      {
         if(constructor==editor_2._consStep_2)
         {
            IStrategoTerm first = null;
            IStrategoTerm rest = null;
            first = term.getSubterm(0);
            rest = term.getSubterm(1);
            term = rest;
            // Base case: when rest is not a Step, first is the remaining path and rest is the
            // final part, so Step(a, b) yields (a, b).
            if(term.getTermType()!=IStrategoTerm.APPL||editor_2._consStep_2!=((IStrategoAppl)term).getConstructor())
            {
               term = termFactory.makeTuple(new IStrategoTerm[]{first, rest});
               context.popOnSuccess();
               return term;
            }
            term = original;
         }
      }
      {
         // The APath and nested-Step cases are tried again from the original term, with the same
         // steps as above.
         if(constructor==editor_2._consAPath_1)
         {
            IStrategoTerm steps = null;
            IStrategoTerm remaining = null;
            IStrategoTerm last = null;
            steps = term.getSubterm(0);
            term = invoke(context, steps);
            if(term!=null&&term.getTermType()==IStrategoTerm.TUPLE&&term.getSubtermCount()==2)
            {
               remaining = term.getSubterm(0);
               last = term.getSubterm(1);
               term = termFactory.makeTuple(new IStrategoTerm[]{termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{remaining}), last});
               context.popOnSuccess();
               return term;
            }
            term = original;
         }
      }
      {
         if(constructor==editor_2._consStep_2)
         {
            IStrategoTerm first = null;
            IStrategoTerm next = null;
            IStrategoTerm nextFirst = null;
            IStrategoTerm nextRest = null;
            IStrategoTerm remaining = null;
            IStrategoTerm last = null;
            first = term.getSubterm(0);
            next = term.getSubterm(1);
            if(next.getTermType()==IStrategoTerm.APPL&&editor_2._consStep_2==((IStrategoAppl)next).getConstructor())
            {
               nextFirst = next.getSubterm(0);
               nextRest = next.getSubterm(1);
               term = termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{nextFirst, nextRest});
               term = invoke(context, term);
               if(term!=null&&term.getTermType()==IStrategoTerm.TUPLE&&term.getSubtermCount()==2)
               {
                  remaining = term.getSubterm(0);
                  last = term.getSubterm(1);
                  term = termFactory.makeTuple(new IStrategoTerm[]{termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{first, remaining}), last});
                  context.popOnSuccess();
                  return term;
               }
            }
            term = original;
         }
      }
      {
         // Last case: any constructor other than Step fails here, and so does a Step whose rest is
         // a Step once the nested case above has failed.
         if(constructor!=editor_2._consStep_2)
         {
            context.popOnFailure();
            return null;
         }
         else
         {
            IStrategoTerm first = null;
            IStrategoTerm rest = null;
            first = term.getSubterm(0);
            rest = term.getSubterm(1);
            term = rest;
            if(term.getTermType()==IStrategoTerm.APPL&&editor_2._consStep_2==((IStrategoAppl)term).getConstructor())
            {
               context.popOnFailure();
               return null;
            }
            else
            {
               term = termFactory.makeTuple(new IStrategoTerm[]{first, rest});
               context.popOnSuccess();
               return term;
            }
         }
      }
   }
}
