package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/** Keeps an annotation unless its constructor name is the key bound to x_561. */
final class lifted1086 extends Strategy
{
  TermReference x_561;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm cons = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    if(cons == x_561.value || cons.match(x_561.value))
      return null;
    return term;
  }
}
