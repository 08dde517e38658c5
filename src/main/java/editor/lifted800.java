package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/** For a data attribute j(v) whose constructor name is the attribute name bound to j: its value v. */
final class lifted800 extends Strategy
{
  TermReference j;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm cons = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    IStrategoTerm args = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    if(j.value != null && (cons == j.value || cons.match(j.value)) && args.getSubtermCount() == 1)
      return args.getSubterm(0);
    return null;
  }
}
