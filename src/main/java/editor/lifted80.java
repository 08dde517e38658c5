/*
 * Rebuilds a term that has exactly one argument, keeping its constructor. The argument is replaced
 * by the string that concat_strings makes from that argument followed by the elements of
 * editor_2.constCons6. If the term has no arguments, more than one, or the concatenation fails,
 * the result is null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;

final class lifted80 extends Strategy 
{
   public static final lifted80 instance = new lifted80();
   
   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term) {
      ITermFactory factory = context.getFactory(); 
      // Constructor and arguments are taken apart so the term can be reassembled later with
      // SSL_mkterm.
      IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
      IStrategoTerm arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
      IStrategoTerm original = term;
      term = arguments;
      // only terms with exactly one argument are rebuilt
      if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) {
         IStrategoTerm head = ((IStrategoList)term).head();
         IStrategoTerm tail = ((IStrategoList)term).tail();
         IStrategoList annos = term.getAnnotations();
         // The sole argument is put in front of the constCons6 elements. If concat_strings cannot
         // join them, the strategy returns null.
         term = factory.makeListCons(head, (IStrategoList)editor_2.constCons6);
         term = concat_strings_0_0.instance.invoke(context, term);
         if (term != null) {
            IStrategoTerm concatenated = term;
            term = tail;
            // The tail is checked only after concatenating, so a term with two or more arguments
            // still does the concatenation and then returns null.
            if (term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty()) {
               IStrategoList list = Term.checkListTail(tail);
               if (list != null) {
                  // The new one-element argument list keeps the annotations of the original
                  // argument list.
                  IStrategoTerm newArguments = factory.annotateTerm(factory.makeListCons(concatenated, list), Term.checkListAnnos(factory, annos));
                  term = original;
                  // For a term F(a), the result is F applied to the concatenated string.
                  IStrategoTerm rebuilt = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{constructor, newArguments});
                  if (rebuilt != null) {
                     term = rebuilt;
                     return term;
                  }
               }
            }
         }
      }
      return null;
   }
}
