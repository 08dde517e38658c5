package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** Sets attribute u_668 from its value v_668 to w_668; an attribute u_668 with another value stays. */
final class lifted66 extends Strategy
{
  TermReference u_668;

  TermReference v_668;

  TermReference w_668;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() != IStrategoTerm.APPL || term.getSubtermCount() != 1)
      return null;
    if(term.getSubterm(0) != v_668.value && !term.getSubterm(0).match(v_668.value))
      return term;
    return context.getFactory().makeAppl(((IStrategoAppl)term).getConstructor(), w_668.value);
  }
}
