/*
 * Adds a name(value) annotation to a list only when no application in it already has that
 * constructor name, so a second call with the same name fails instead of adding a duplicate.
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

/** On an annotation list without a y_674 annotation: puts y_674(z_674) in front. */
final class lifted826 extends Strategy
{
  TermReference y_674;
  TermReference z_674;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { ITermFactory factory = context.getFactory();
    // Fails on a non-list input or a non-string name; y_674 must already be bound, because its
    // value is read with no null check.
    if(term.getTermType() != IStrategoTerm.LIST || y_674.value.getTermType() != IStrategoTerm.STRING)
      return null;
    String name = ((IStrategoString)y_674.value).stringValue();
    for(IStrategoTerm anno : term.getAllSubterms())
      if(anno.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)anno).getConstructor().getName().equals(name))
        return null;
    // The new annotation always has arity 1, e.g. name "Type" and value "A" turn [Other(1)] into
    // [Type("A"), Other(1)].
    IStrategoTerm anno = factory.makeAppl(factory.makeConstructor(name, 1), new IStrategoTerm[]{z_674.value});
    return factory.makeListCons(anno, (IStrategoList)term);
  }
}
