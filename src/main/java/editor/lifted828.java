/*
 * Rewrites each application in the list whose constructor name equals the y_674 string to
 * name(z_674), keeping the other entries and all positions, so the length never changes.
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

/** On an annotation list: replaces the y_674 annotations by y_674(z_674). */
final class lifted828 extends Strategy
{
  TermReference y_674;
  TermReference z_674;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { ITermFactory factory = context.getFactory();
    // A non-list input or a non-string name fails; y_674 must be bound, since its value is read
    // with no null check.
    if(term.getTermType() != IStrategoTerm.LIST || y_674.value.getTermType() != IStrategoTerm.STRING)
      return null;
    String name = ((IStrategoString)y_674.value).stringValue();
    IStrategoTerm[] annos = term.getAllSubterms();
    // Every match is replaced, not just the first: with name "Id" and value 7, [Id(1), X, Id(2)]
    // becomes [Id(7), X, Id(7)].
    for(int i = 0; i < annos.length; i++)
      if(annos[i].getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)annos[i]).getConstructor().getName().equals(name))
        annos[i] = factory.makeAppl(factory.makeConstructor(name, 1), new IStrategoTerm[]{z_674.value});
    // Unlike lifted826, this succeeds when nothing matches, giving a list of the same elements.
    return factory.makeList(annos);
  }
}
