/*
 * Turns matching attribute values of an object into object ids, and invoke passes its four
 * references to resolveReferences, which lifted751 also calls. Each attribute whose constructor
 * name equals the attribute string is looked up in the program by its value. If no object matches,
 * one holding just the key is created. The program, possibly extended, is carried through every
 * step, and a failed lookup, creation or id fails the call.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * On (object, program): each value of attribute c_365 becomes a reference to the object of type
 * z_364 whose key attribute a_365 has that value, found in the program or added to it.
 */
final class lifted743 extends Strategy
{
  TermReference z_364;

  TermReference a_365;

  TermReference c_365;

  TermReference m_673;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return resolveReferences(context, term, z_364, a_365, c_365, m_673);
  }

  /** The resolution shared with lifted751. */
  static IStrategoTerm resolveReferences(Context context, IStrategoTerm term, TermReference type, TermReference key,
    TermReference attribute, TermReference m_673)
  {
    ITermFactory factory = context.getFactory();
    // The input must be a two-element tuple (object, program).
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      return null;
    IStrategoTerm object = term.getSubterm(0);
    IStrategoTerm program = term.getSubterm(1);
    IStrategoTerm typeName = type$Name_0_0.instance.invoke(context, type.value);
    if(typeName == null || object.getSubtermCount() != 2)
      return null;
    IStrategoTerm[] atts = object.getSubterm(1).getAllSubterms();
    for(int i = 0; i < atts.length; i++)
      if(atts[i].getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)atts[i]).getConstructor().getName().equals(((IStrategoString)attribute.value).stringValue()))
      {
        IStrategoTerm found = find$Object$With$Attribute_0_4.instance.invoke(context, program, key.value, atts[i].getSubterm(0), typeName, m_673.value);
        if(found == null)
          return null;
        // The second element of the lookup result is the updated program, which later attributes
        // must see.
        program = found.getSubterm(1);
        // An empty first element means no object with that key value exists yet.
        IStrategoTerm target = found.getSubterm(0).getSubtermCount() > 0 ? found.getSubterm(0).getSubterm(0) : null;
        if(target == null)
        {
          // The new object gets one attribute named after the key with the value as argument, so
          // key "id" with value 7 gives id(7).
          IStrategoTerm created = new$Object_0_3.instance.invoke(context, program, typeName,
            factory.makeList(factory.makeAppl(factory.makeConstructor(((IStrategoString)key.value).stringValue(), 1), atts[i].getSubterm(0))), m_673.value);
          if(created == null)
            return null;
          target = created.getSubterm(0);
          program = created.getSubterm(1);
        }
        IStrategoTerm id = get$Object$Id_0_0.instance.invoke(context, target);
        if(id == null)
          return null;
        atts[i] = factory.makeAppl(((IStrategoAppl)atts[i]).getConstructor(), id);
      }
    // Keeps the object's constructor and first subterm, so only the resolved attributes differ.
    object = factory.makeAppl(((IStrategoAppl)object).getConstructor(), object.getSubterm(0), factory.makeList(atts));
    return factory.makeTuple(object, program);
  }
}
