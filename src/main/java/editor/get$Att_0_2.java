/*
 * Finds the type with get$Type_0_1 and then the attribute with get$Att_0_1. A failure at either
 * step fails the whole strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** get-Att(|typeName, attName): the Att named attName of the type named typeName in the model. */
public class get$Att_0_2 extends Strategy
{
  public static get$Att_0_2 instance = new get$Att_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm typeName, IStrategoTerm attName)
  {
    context.push("getAtt_0_2");
    term = get$Type_0_1.instance.invoke(context, term, typeName);
    if(term != null)
    {
      term = get$Att_0_1.instance.invoke(context, term, attName);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
