/*
 * Threads the (object, program) pair through s once per matching attribute, in attribute order, so
 * each call sees the pair that the previous call returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * On (object, program): for each attribute attName(v) of the object, s maps (v, (object, program)) to
 * the new (object, program). An object without the attribute is left as it is.
 */
public class on$Attributes$And$Model_1_2 extends Strategy
{
  public static on$Attributes$And$Model_1_2 instance = new on$Attributes$And$Model_1_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm attName, IStrategoTerm m3)
  {
    ITermFactory factory = context.getFactory();
    context.push("onAttributesAndModel_1_2");
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2 && attName.getTermType() == IStrategoTerm.STRING)
    {
      String name = ((IStrategoString)attName).stringValue();
      IStrategoTerm object = term.getSubterm(0);
      // The attributes are taken from the object as it was on entry, so attributes that s adds or
      // removes do not change which ones are visited. Only one-argument attributes count.
      for(IStrategoTerm att : object.getSubterm(1).getAllSubterms())
        if(att.getTermType() == IStrategoTerm.APPL && att.getSubtermCount() == 1 && ((IStrategoAppl)att).getConstructor().getName().equals(name))
        {
          term = s.invoke(context, factory.makeTuple(att.getSubterm(0), term));
          // Any result that is not a 2-tuple fails the call, which keeps the pair shape that the
          // next call of s and the caller expect.
          if(term == null || term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
          {
            context.popOnFailure();
            return null;
          }
        }
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
