/*
 * Walks a Model's bundle list and rewrites each TypeBundle whose first subterm matches g_279. Its
 * objects go one by one through a lifted570 that retypes g_279 objects to x_671, and the bundle is
 * rebuilt with name x_671 and the new object list. h_279 and i_279 are filled in as outputs for
 * the caller.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Renames bundle g_279 of a Model's bundle list to x_671, its objects taking the new type; h_279
 * and i_279 hold the bundle's objects before and after.
 */
final class lifted573 extends Strategy
{
  TermReference g_279;

  TermReference h_279;

  TermReference i_279;

  TermReference x_671;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    // Anything but a list fails with null.
    if(term.getTermType() != IStrategoTerm.LIST)
      return null;
    IStrategoTerm[] bundles = term.getAllSubterms();
    for(int i = 0; i < bundles.length; i++)
      if(bundles[i].getTermType() == IStrategoTerm.APPL && editor_2._consTypeBundle_2 == ((IStrategoAppl)bundles[i]).getConstructor()
         && bundles[i].getSubterm(0).match(g_279.value))
      {
        // If several bundles match, h_279 and i_279 end up holding those of the last one.
        h_279.value = bundles[i].getSubterm(1);
        lifted570 rename = new lifted570();
        rename.u_280 = g_279;
        rename.x_671 = x_671;
        IStrategoTerm[] objects = h_279.value.getAllSubterms();
        for(int o = 0; o < objects.length; o++)
          objects[o] = rename.invoke(context, objects[o]);
        i_279.value = factory.makeList(objects);
        bundles[i] = factory.makeAppl(editor_2._consTypeBundle_2, x_671.value, i_279.value);
      }
    // Bundles that do not match keep their position and value, so a list with no match comes back
    // with the same elements.
    return factory.makeList(bundles);
  }
}
