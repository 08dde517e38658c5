/*
 * Rewrites a constructor term that has exactly one argument. The argument is put in front of
 * editor_2.constCons6, the list is joined with concat_strings_0_0, and the term is rebuilt under
 * the same constructor via SSL_mkterm. Any other arity, or a list that cannot be concatenated,
 * makes it fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;

final class lifted78 extends Strategy 
{ 
  /**
   * Stateless, so one instance is shared.
   */
  public static final lifted78 instance = new lifted78();
    private static final String SSL_get_constructor = "SSL_get_constructor";
    private static final String SSL_mkterm = "SSL_mkterm";
    private static final String SSL_get_arguments = "SSL_get_arguments";

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory factory = context.getFactory();
    IStrategoTerm constructor = null;
    IStrategoTerm arguments = null;
    IStrategoTerm original_term = null;
    IStrategoTerm head = null;
    IStrategoTerm tail = null;
    IStrategoTerm anno_list = null;
    IStrategoTerm concatenated = null;
    IStrategoTerm new_arguments = null;
    // Both parts are captured before checking, since the rebuild needs the original constructor.
    constructor = context.invokePrimitive(SSL_get_constructor, term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    arguments = context.invokePrimitive(SSL_get_arguments, term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    original_term = term;
    // The term must have exactly one argument
    term = arguments;
    if(term.getTermType() != IStrategoTerm.LIST) return null;
    if(((IStrategoList)term).isEmpty()) return null;
    head = ((IStrategoList)term).head();
    tail = ((IStrategoList)term).tail();
    // Annotations on the argument list are reapplied to the new one-element list.
    anno_list = term.getAnnotations();
    // Concatenate the argument with the strings of constCons6
    term = head;
    // For example, an argument "Foo" and a list holding only "Bar" become ["Foo","Bar"], which
    // joins to "FooBar".
    term = factory.makeListCons(term, (IStrategoList)editor_2.constCons6);
    term = concat_strings_0_0.instance.invoke(context, term);
    if(term == null) return null;
    concatenated = term;
    term = tail;
    if(term.getTermType() != IStrategoTerm.LIST) return null;
    // Any remaining argument means arity two or more, so the strategy fails.
    if(!((IStrategoList)term).isEmpty()) return null;
    IStrategoList rest = Term.checkListTail(term);
    if(rest == null) return null;
    term = factory.annotateTerm(factory.makeListCons(concatenated, rest), Term.checkListAnnos(factory, anno_list));
    new_arguments = term;
    // Rebuild the term with the same constructor
    term = original_term;
    term = context.invokePrimitive(SSL_mkterm, term, Term.NO_STRATEGIES, new IStrategoTerm[]{constructor, new_arguments});
    if(term == null) return null;
    return term;
  }
}
