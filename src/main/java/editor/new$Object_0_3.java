/*
 * Builds a new object from a fresh identifier, looks up its type in m3 to complete its attributes
 * by cardinality, then adds it to the program. Each step runs only when the one before gave a
 * result, and any null along the way makes the whole call fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Makes an object typeName(newId, attributes), its missing attributes completed from m3, and adds
 * it to the program (through add$Object); gives (object, program).
 */
public class new$Object_0_3 extends Strategy
{
  public static new$Object_0_3 instance = new new$Object_0_3();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm typeName, IStrategoTerm attributes, IStrategoTerm m3)
  {
    ITermFactory factory = context.getFactory();
    context.push("newObject_0_3");
    IStrategoTerm id = get$New$Identifier_0_0.instance.invoke(context, term);
    // Nothing is built when no identifier can be drawn, typeName is not a string, or attributes is
    // not a list. The constructor gets arity 2 to fit the T(id, [attribute, ...]) shape.
    if(id != null && typeName.getTermType() == IStrategoTerm.STRING && attributes.getTermType() == IStrategoTerm.LIST)
    {
      IStrategoTerm object = factory.makeAppl(factory.makeConstructor(((IStrategoString)typeName).stringValue(), 2), id, attributes);
      IStrategoTerm type = get$Type_0_1.instance.invoke(context, m3, typeName);
      object = type == null ? null : complete$Object$Cardinality_0_1.instance.invoke(context, object, type);
      // add$Object receives the completed object, not the bare one, and the returned tuple holds
      // that same completed object.
      IStrategoTerm program = object == null ? null : add$Object_0_1.instance.invoke(context, term, object);
      if(program != null)
      {
        context.popOnSuccess();
        return factory.makeTuple(object, program);
      }
    }
    context.popOnFailure();
    return null;
  }
}
