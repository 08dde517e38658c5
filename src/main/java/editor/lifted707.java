package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/** Matches c#([a]) inside Some, binding the constructor name to i_327 and the sole argument to m_327. */
final class lifted707 extends Strategy
{
  TermReference i_327;
  TermReference m_327;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm cons = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    IStrategoTerm args = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    if(args.getTermType() != IStrategoTerm.LIST || args.getSubtermCount() != 1)
      return null;
    if(i_327.value == null)
      i_327.value = cons;
    else if(i_327.value != cons && !i_327.value.match(cons))
      return null;
    if(m_327.value == null)
      m_327.value = args.getSubterm(0);
    else if(m_327.value != args.getSubterm(0) && !m_327.value.match(args.getSubterm(0)))
      return null;
    return term;
  }
}
