/*
 * Returns the second argument of the input term as listed by the SSL_get_arguments primitive; e.g.
 * for f(a, b, c) the result is b. With fewer than two arguments, the lookup is repeated once from
 * the saved input, and then the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class get_second_child_0_0 extends Strategy 
{ 
  public static get_second_child_0_0 instance = new get_second_child_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm input = term;

    // No stack frame is pushed before the lookup, so the success paths return without popping one.
    IStrategoTerm args = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{ term });
    if (args.getTermType() == IStrategoTerm.LIST && !((IStrategoList) args).isEmpty()) 
    { 
      IStrategoTerm rest = ((IStrategoList) args).tail();
      // The head of the tail is the second element; a one-element argument list has an empty tail
      // and falls through here.
      if (rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList) rest).isEmpty()) 
      { 
        term = ((IStrategoList) rest).head();
        return term; 
      }
    }

    term = input; 
    IStrategoTerm retryArgs = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{ term });
    if (retryArgs.getTermType() == IStrategoTerm.LIST && !((IStrategoList) retryArgs).isEmpty()) 
    { 
      IStrategoTerm retryRest = ((IStrategoList) retryArgs).tail();
      if (retryRest.getTermType() == IStrategoTerm.LIST && !((IStrategoList) retryRest).isEmpty()) 
      { 
        term = ((IStrategoList) retryRest).head();
        return term; 
      }
    }

    // The frame is only pushed to record the failure
    context.push("get_second_child_0_0");
    context.popOnFailure();
    return null;
  }
}
