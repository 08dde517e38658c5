/*
 * Stratego strategy that returns the only argument of a term with exactly one argument, and
 * returns null (failure) otherwise. The first constructor it sees is stored in the shared
 * constructorRef, so later calls through that reference succeed only on terms whose constructor is
 * the same or matches.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class GetSingleArgument extends Strategy 
{
   TermReference constructorRef;
   
   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term) {
      IStrategoTerm argument = null;
      IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
      // constructorRef must be assigned before invoke is called; a null value means no constructor
      // is recorded yet.
      if (constructorRef.value == null)
         constructorRef.value = constructor;
      else if (constructorRef.value != constructor && !constructorRef.value.match(constructor))
         return null;
      IStrategoTerm arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
      if (arguments.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arguments).isEmpty()) {
         argument = ((IStrategoList)arguments).head();
         IStrategoTerm rest = ((IStrategoList)arguments).tail();
         // For F(a), the arguments [a] have tail [], so a is returned; F(a,b) fails.
         if (rest.getTermType() == IStrategoTerm.LIST && ((IStrategoList)rest).isEmpty()) {
            term = argument;
            return term;
         }
      }
      return null;
   }
}
