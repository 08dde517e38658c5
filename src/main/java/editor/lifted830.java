/*
 * Filters an annotation list by constructor name: non-applications and applications with other
 * names are kept in their original order, and matching applications are removed.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** On an annotation list: drops the annotations whose constructor name is a_675. */
final class lifted830 extends Strategy
{
  TermReference a_675;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { if(term.getTermType() != IStrategoTerm.LIST || a_675.value.getTermType() != IStrategoTerm.STRING)
      return null;
    String name = ((IStrategoString)a_675.value).stringValue();
    java.util.List<IStrategoTerm> kept = new java.util.ArrayList<IStrategoTerm>();
    // With a_675 = "Id", [Id(1), "s", Other, Id(2)] gives ["s", Other]; an empty list or one
    // without matches comes back with the same elements.
    for(IStrategoTerm anno : term.getAllSubterms())
      if(anno.getTermType() != IStrategoTerm.APPL || !((IStrategoAppl)anno).getConstructor().getName().equals(name))
        kept.add(anno);
    return context.getFactory().makeList(kept.toArray(new IStrategoTerm[kept.size()]));
  }
}
