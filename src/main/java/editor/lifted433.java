/*
 * Turns a (type, rows) pair into a TypeBundle. Each row's first value becomes the object id, and
 * the other values become one-argument attribute terms named after lifted430.primitiveAtts, in
 * that order.
 */
package editor;

import java.util.List;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * load-Objects' pairing of a type with its rows: TypeBundle(n, [n(id, [att(value), ...]), ...]), the
 * values in the order of lifted430's columns.
 */
class lifted433 extends Strategy
{
  public static final lifted433 instance = new lifted433();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      return null;
    IStrategoTerm type = term.getSubterm(0);
    IStrategoTerm name = type$Name_0_0.instance.invoke(context, type);
    IStrategoTerm atts = type$Atts_0_0.instance.invoke(context, type);
    if(name == null || atts == null)
      return null;
    List<IStrategoTerm> columns = lifted430.primitiveAtts(atts);
    IStrategoTerm[] rows = term.getSubterm(1).getAllSubterms();
    IStrategoTerm[] objects = new IStrategoTerm[rows.length];
    for(int i = 0; i < rows.length; i++)
    {
      IStrategoTerm[] values = rows[i].getAllSubterms();
      // A row must hold the id plus one value per column, so two primitive attributes need three
      // values; any other count fails the whole bundle.
      if(values.length != columns.size() + 1)
        return null;
      IStrategoTerm[] attributes = new IStrategoTerm[columns.size()];
      for(int j = 0; j < attributes.length; j++)
      {
        // The result of att$Name_0_0 is cast to a string directly, so it must succeed on every
        // primitive attribute.
        String attName = ((IStrategoString)att$Name_0_0.instance.invoke(context, columns.get(j))).stringValue();
        // values[j + 1] skips the id, which sits at index 0.
        attributes[j] = factory.makeAppl(factory.makeConstructor(attName, 1), values[j + 1]);
      }
      // The object constructor has the type name and arity two: for type T with attribute name,
      // the row ["7", "Ann"] gives T("7", [name("Ann")]).
      objects[i] = factory.makeAppl(factory.makeConstructor(((IStrategoString)name).stringValue(), 2), values[0], factory.makeList(attributes));
    }
    // An empty rows list gives a bundle with an empty object list.
    return factory.makeAppl(editor_2._consTypeBundle_2, name, factory.makeList(objects));
  }
}
