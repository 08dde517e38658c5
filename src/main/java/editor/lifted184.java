/*
 * Reads the constructor name of d_670's value as a string and prepends TypeBundle(name, constNil0)
 * to the current list.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** Adds an empty TypeBundle for the type of the object d_670 to a Model's bundle list. */
final class lifted184 extends Strategy
{
  TermReference d_670;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    // Fails with null unless d_670 is set to a constructor application and the current term is a
    // list.
    if(d_670.value == null || d_670.value.getTermType() != IStrategoTerm.APPL || term.getTermType() != IStrategoTerm.LIST)
      return null;
    // Only the constructor name is used, so an object Person(id, atts) gives the string "Person"
    // and its arguments are ignored.
    IStrategoTerm typeName = factory.makeString(((IStrategoAppl)d_670.value).getConstructor().getName());
    // The new bundle goes at the head, and the existing list is kept as the tail.
    return factory.makeListCons(factory.makeAppl(editor_2._consTypeBundle_2, typeName, editor_2.constNil0), (IStrategoList)term);
  }
}
