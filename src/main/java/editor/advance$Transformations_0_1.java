/*
 * Drives a rewrite to completion and then attempts one more step. The subject first goes through
 * repeat_1_0 with a closure that holds the argument, and the result then goes through try_1_0 with
 * a closure that holds the argument and four fresh bindings. The library repeat applies its step
 * until that step fails, and try falls back to its input, so each stage normally yields a term. If
 * either stage returns null, a second attempt with the closures lifted1000 and lifted1001 restarts
 * from the original term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.repeat_1_0;
import org.strategoxt.stratego_lib.try_1_0;

public class advance$Transformations_0_1 extends Strategy
{ 
  public static advance$Transformations_0_1 instance = new advance$Transformations_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, final IStrategoTerm argument)
  { 
    // The argument is wrapped once, so that the closures of both attempts read the same reference.
    final TermReference argumentRef = new TermReference(argument);
    context.push("advanceTransformations_0_1");
    // Kept so that the second attempt starts from the input and not from a partly rewritten term.
    final IStrategoTerm original = term;
    firstAttempt:
    { 
      // Four fresh references per attempt, which the try closure receives for its own bindings;
      // the two attempts do not share them.
      final TermReference firstBinding = new TermReference();
      final TermReference secondBinding = new TermReference();
      final TermReference thirdBinding = new TermReference();
      final TermReference fourthBinding = new TermReference();
      lifted998 repeated = new lifted998();
      repeated.i_677 = argumentRef;
      // repeat applies the closure again and again, stopping at the first failure, and returns the
      // last successful result.
      term = repeat_1_0.instance.invoke(context, term, repeated);
      if (term == null)
      { 
        break firstAttempt;
      }
      
      lifted999 attempt = new lifted999();
      attempt.i_677 = argumentRef;
      attempt.q_527 = secondBinding;
      attempt.p_527 = firstBinding;
      attempt.r_527 = thirdBinding;
      attempt.s_527 = fourthBinding;
      // try keeps the closure's result when it succeeds and otherwise returns its input unchanged.
      term = try_1_0.instance.invoke(context, term, attempt);
      if (term == null)
      { 
        break firstAttempt;
      }
      
      context.popOnSuccess();
      return term;
    }
    
    // Second try on the original term
    term = original;
    // Mirrors the first attempt with different closure classes, and runs only when the first
    // attempt returned null.
    secondAttempt:
    { 
      final TermReference firstBinding = new TermReference();
      final TermReference secondBinding = new TermReference();
      final TermReference thirdBinding = new TermReference();
      final TermReference fourthBinding = new TermReference();
      lifted1000 repeated = new lifted1000();
      repeated.i_677 = argumentRef;
      term = repeat_1_0.instance.invoke(context, term, repeated);
      if (term == null)
      { 
        break secondAttempt;
      }
      
      lifted1001 attempt = new lifted1001();
      attempt.i_677 = argumentRef;
      attempt.l_527 = secondBinding;
      attempt.k_527 = firstBinding;
      attempt.m_527 = thirdBinding;
      attempt.n_527 = fourthBinding;
      term = try_1_0.instance.invoke(context, term, attempt);
      if (term == null)
      { 
        break secondAttempt;
      }
      
      context.popOnSuccess();
      return term;
    }
    
    // Reached only when both attempts broke out on null.
    context.popOnFailure();
    return null;
  }
}
