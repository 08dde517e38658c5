/*
 * Reads the values of a dynamic rule and returns the first result that aux_$Cfw$Processes_0_1
 * produces from one of them.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;

/** The process ids recorded by conditional$Fork$And$Wait (dynamic rule const498). */
public class $Cfw$Processes_0_0 extends Strategy
{
  public static $Cfw$Processes_0_0 instance = new $Cfw$Processes_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("CfwProcesses_0_0");
    // The lookup key is the fixed editor_2.constCons37, not the input term.
    IStrategoTerm values = dr_lookup_rule_0_2.instance.invoke(context, term, editor_2.const498, editor_2.constCons37);
    if(values != null)
      for(IStrategoTerm value : values.getAllSubterms())
      {
        // The input term goes to the aux strategy as its argument. The first value it accepts
        // wins, and later values are not tried.
        IStrategoTerm result = aux_$Cfw$Processes_0_1.instance.invoke(context, value, term);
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
