/*
 * Makes sure properties are loaded and returns them. If $Property already yields a value for
 * const560, that value is returned without reading any file. Otherwise up to three properties
 * files are tried in order. The first one that both reads and has its dynamic rule recorded wins,
 * and the term read from that file is returned rather than the result of the rule call.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

public class webdsl_load_properties_0_0 extends Strategy 
{ 
  public static webdsl_load_properties_0_0 instance = new webdsl_load_properties_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm result = null;
    IStrategoTerm prop = null;
    context.push("webdsl_load_properties_0_0");

    result = $Property_0_0.instance.invoke(context, editor_2.const560);
    if (result == null)
    {
      // Properties not loaded yet: try each properties file in turn
      result = read_properties_file_0_0.instance.invoke(context, editor_2.const561);
      if (result != null)
      {
        prop = result;

        // Records a dynamic rule named const262 with key const562 and a value specific to this
        // file. If this fails even though the file was read, control moves on to the next file.
        result = dr_set_rule_0_3.instance.invoke(context, prop, editor_2.const262, editor_2.const562, editor_2.const563);
        if (result != null)
        {
          result = prop;
          context.popOnSuccess();
          return result;
        }
      }

      // Second candidate file, reached when the first either could not be read or could not be
      // recorded.
      result = read_properties_file_0_0.instance.invoke(context, editor_2.const564);
      if (result != null)
      {
        prop = result;

        result = dr_set_rule_0_3.instance.invoke(context, prop, editor_2.const262, editor_2.const562, editor_2.const565);
        if (result != null)
        {
          result = prop;
          context.popOnSuccess();
          return result;
        }
      }

      // The third file is the last attempt; a failed read or a failed rule here fails the
      // strategy.
      result = read_properties_file_0_0.instance.invoke(context, editor_2.const566);
      if (result == null)
      {
        context.popOnFailure();
        return null;
      }

      prop = result;

      result = dr_set_rule_0_3.instance.invoke(context, prop, editor_2.const262, editor_2.const562, editor_2.const567);
      if (result == null)
      {
        context.popOnFailure();
        return null;
      }

      result = prop;
    }

    context.popOnSuccess();	

    return result;
  }
}
