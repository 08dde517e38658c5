/*
 * Returns the second argument of the input term, as listed by the SSL_get_arguments primitive, and
 * fails when the term has fewer than two arguments.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class get_second_child_0_0 extends Strategy 
{ 
  public static get_second_child_0_0 instance = new get_second_child_0_0(); 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) { 
    IStrategoTerm original = current;
    IStrategoTerm result = null;
    // The primitive gives the term's arguments as a list; for f(a, b, c) it gives [a, b, c], so
    // tail is [b, c] and its head b is the result.
    IStrategoTerm arguments = context.invokePrimitive("SSL_get_arguments", current, Term.NO_STRATEGIES, new IStrategoTerm[] {current});
    if (arguments.getTermType() == IStrategoTerm.LIST && !((IStrategoList) arguments).isEmpty()) {
      IStrategoTerm tail = ((IStrategoList) arguments).tail();
      if (tail.getTermType() == IStrategoTerm.LIST && !((IStrategoList) tail).isEmpty()) {
        result = ((IStrategoList) tail).head();
        current = result;
        return current;
      }
    }

    // A second attempt restarts from the saved input and runs the same lookup again.
    current = original;
    result = null;
    arguments = context.invokePrimitive("SSL_get_arguments", current, Term.NO_STRATEGIES, new IStrategoTerm[] {current});
    if (arguments.getTermType() == IStrategoTerm.LIST && !((IStrategoList) arguments).isEmpty()) {
      IStrategoTerm tail = ((IStrategoList) arguments).tail();
      if (tail.getTermType() == IStrategoTerm.LIST && !((IStrategoList) tail).isEmpty()) {
        result = ((IStrategoList) tail).head();
        current = result;
        return current;
      }
    }

    // Only the failure path touches the context stack: it pushes the strategy name and pops it
    // before returning null.
    context.push("get_second_child_0_0");
    context.popOnFailure();
    return null;
  } 
}
