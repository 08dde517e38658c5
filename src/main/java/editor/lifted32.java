package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** Gives an attribute the name n_668, keeping its values. */
final class lifted32 extends Strategy
{
  TermReference n_668;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() != IStrategoTerm.APPL || n_668.value.getTermType() != IStrategoTerm.STRING)
      return null;
    return context.getFactory().makeAppl(context.getFactory().makeConstructor(((IStrategoString)n_668.value).stringValue(), term.getSubtermCount()), term.getAllSubterms());
  }
}
