/*
 * Looks up the Property rule with the input as both the current term and the key. Returns the
 * first stored value that either of two aux strategies accepts.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;

/** The value of the dynamic rule Property (editor_2.const262) for a key, as read_properties_file and webdsl_load_properties set it. */
public class $Property_0_0 extends Strategy
{
  public static $Property_0_0 instance = new $Property_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("Property_0_0");
    IStrategoTerm values = dr_lookup_rule_0_2.instance.invoke(context, term, editor_2.const262, term);
    if(values != null)
      for(IStrategoTerm value : values.getAllSubterms())
      {
        IStrategoTerm result = aux_$Property_0_1.instance.invoke(context, value, term);
        // aux_$Property_0_2 is tried only when aux_$Property_0_1 fails on the same value; both get
        // the input term as argument.
        if(result == null)
          result = aux_$Property_0_2.instance.invoke(context, value, term, term);
        // If both fail, the loop moves on to the next value. When no value matches, the strategy
        // fails.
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
