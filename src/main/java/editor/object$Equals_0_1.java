/*
 * Turns the type into the list of its attribute names (type$Atts, then att$Name on each) and hands
 * the pair with those names to att$Equivalence. A failure at any step fails the whole call, and
 * the pair is returned as att$Equivalence gives it.
 */
package editor;

import org.strategoxt.lang.Context;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.map_1_0;

/** object-Equals(|type): a pair of objects whose values of the type's attributes are equal (att-Equivalence). */
public class object$Equals_0_1 extends Strategy
{
  public static object$Equals_0_1 instance = new object$Equals_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm type)
  {
    context.push("objectEquals_0_1");
    IStrategoTerm names = type$Atts_0_0.instance.invoke(context, type);
    if(names != null && (names = map_1_0.instance.invoke(context, names, att$Name_0_0.instance)) != null
       && (term = att$Equivalence_0_1.instance.invoke(context, term, names)) != null)
    {
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
