/*
 * Retypes one object term: when its constructor name equals the string in u_280, it is rebuilt
 * with a constructor named by x_671, keeping the arity and subterms. lifted573 sets both
 * references before calling it on each object.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** Gives an object of type u_280 the type x_671; other objects stay as they are. */
final class lifted570 extends Strategy
{
  TermReference u_280;

  TermReference x_671;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Only the constructor name is compared, so any arity matches; strings, lists and other
    // non-application terms never match and fall through unchanged.
    if(term.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)term).getConstructor().getName().equals(((IStrategoString)u_280.value).stringValue()))
      return context.getFactory().makeAppl(context.getFactory().makeConstructor(((IStrategoString)x_671.value).stringValue(), term.getSubtermCount()), term.getAllSubterms());
    return term;
  }
}
