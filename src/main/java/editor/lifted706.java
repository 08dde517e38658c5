/*
 * Matches any term whose argument list has exactly one element, binding or checking its
 * constructor and that argument through two references. The static match does the work so that
 * lifted707 can run it with its own references. An unbound reference takes the new value, while a
 * bound one must be the same object or match it.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/** Matches c#([a]) inside Some, binding the constructor name to p_327 and the sole argument to q_327. */
final class lifted706 extends Strategy
{
  TermReference p_327;
  TermReference q_327;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return match(context, term, p_327, q_327);
  }

  /** The match shared with lifted707. */
  static IStrategoTerm match(Context context, IStrategoTerm term, TermReference p_327, TermReference q_327)
  {
    IStrategoTerm cons = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    IStrategoTerm args = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    // A term with zero or several arguments fails; for example Some(x) passes with x as the
    // argument, while a two-argument application fails.
    if(args.getTermType() != IStrategoTerm.LIST || args.getSubtermCount() != 1)
      return null;
    // p_327 is checked before q_327, so a constructor mismatch fails without touching q_327, while
    // a later argument mismatch leaves p_327 already bound.
    if(p_327.value == null)
      p_327.value = cons;
    else if(p_327.value != cons && !p_327.value.match(cons))
      return null;
    if(q_327.value == null)
      q_327.value = args.getSubterm(0);
    else if(q_327.value != args.getSubterm(0) && !q_327.value.match(args.getSubterm(0)))
      return null;
    // The input term comes back unchanged; the match results live only in the references.
    return term;
  }
}
