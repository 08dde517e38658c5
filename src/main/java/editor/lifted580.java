/*
 * Builds a new bundle list that keeps, in their original order, the elements that are not a
 * TypeBundle whose first subterm matches y_671. Every matching bundle is removed, not only the
 * first.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** Drops the bundle of type y_671 from a Model's bundle list. */
final class lifted580 extends Strategy
{
  TermReference y_671;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    // A non-list input fails with null instead of passing through.
    if(term.getTermType() != IStrategoTerm.LIST)
      return null;
    java.util.ArrayList<IStrategoTerm> kept = new java.util.ArrayList<>();
    for(IStrategoTerm bundle : term.getAllSubterms())
      if(!(bundle.getTermType() == IStrategoTerm.APPL && editor_2._consTypeBundle_2 == ((IStrategoAppl)bundle).getConstructor()
           && bundle.getSubterm(0).match(y_671.value)))
        kept.add(bundle);
    // An input made only of matching bundles yields an empty list, which still counts as success.
    return factory.makeList(kept.toArray(new IStrategoTerm[0]));
  }
}
