/*
 * Looks up the SuperType rule keyed on the input term. Returns the first stored value that
 * aux_$Super$Type_0_2 accepts, and fails when there is none.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;

/** The super type recorded for a type name by fill$Type$Super$Map (dynamic rule const145). */
public class $Super$Type_0_0 extends Strategy
{
  public static $Super$Type_0_0 instance = new $Super$Type_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("SuperType_0_0");
    // The input is both the current term and the lookup key.
    IStrategoTerm values = dr_lookup_rule_0_2.instance.invoke(context, term, editor_2.const145, term);
    if(values != null)
      for(IStrategoTerm value : values.getAllSubterms())
      {
        // Values are tried in the order getAllSubterms yields them, and the first success ends the
        // loop.
        IStrategoTerm result = aux_$Super$Type_0_2.instance.invoke(context, value, term, term);
        if(result != null)
        {
          context.popOnSuccess();
          return result;
        }
      }
    context.popOnFailure();
    return null;
  }
}
