/*
 * Collects every object that on$Type_1_2 reaches for typeName in m3 whose attribute list holds a
 * one-argument application named attName with an argument matching value. The inner strategy test
 * is run on each visited object; it only records hits in matches and always returns the object, so
 * a non-match never makes the traversal fail. The result is the tuple (matches, term), where term
 * is the input as given. The strategy fails when typeName is not a string or on$Type_1_2 fails.
 */
package editor;

import java.util.ArrayList;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Finds the objects of type typeName (or a subtype in m3) whose attribute attName has the given
 * value; gives (matches, program).
 */
public class find$Object$With$Attribute_0_4 extends Strategy
{
  public static find$Object$With$Attribute_0_4 instance = new find$Object$With$Attribute_0_4();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm attName, IStrategoTerm value, IStrategoTerm typeName, IStrategoTerm m3)
  {
    context.push("findObjectWithAttribute_0_4");
    final ArrayList<IStrategoTerm> matches = new ArrayList<>();
    // attName must be a string term, because its text is compared with constructor names below.
    final String name = ((IStrategoString)attName).stringValue();
    Strategy test = new Strategy()
    {
      @Override
      public IStrategoTerm invoke(Context c, IStrategoTerm object)
      {
        for(IStrategoTerm att : object.getSubterm(1).getAllSubterms())
          if(att.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)att).getConstructor().getName().equals(name)
             && att.getSubtermCount() == 1 && att.getSubterm(0).match(value))
          {
            matches.add(object);
            // Stop after the first matching attribute so that an object is added at most once.
            break;
          }
        return object;
      }
    };
    if(typeName.getTermType() == IStrategoTerm.STRING && on$Type_1_2.instance.invoke(context, term, test, typeName, m3) != null)
    {
      context.popOnSuccess();
      return context.getFactory().makeTuple(context.getFactory().makeList(matches.toArray(new IStrategoTerm[0])), term);
    }
    context.popOnFailure();
    return null;
  }
}
