/*
 * Tries five rule alternatives in a fixed order and returns the result of the first that succeeds,
 * or null when all of them fail. Each alternative runs execute$Update_0_1 with
 * editor_2.constCons20 on the input, then passes that result to $Model$Database_3_0 with a
 * different lifted strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang._Id;

public class unfix$Ids_0_0 extends Strategy 
{ 
  public static unfix$Ids_0_0 instance = new unfix$Ids_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm) {
    context.push("unfixIds_0_0");
    IStrategoTerm initialTerm = currentTerm;
    // Try each update rule in turn until one succeeds
    currentTerm = execute$Update_0_1.instance.invoke(context, initialTerm, editor_2.constCons20);
    // The || short-circuit skips $Model$Database_3_0 when execute$Update_0_1 fails; either failure
    // moves on to the next alternative, here lifted489.
    if(currentTerm == null || (currentTerm = $Model$Database_3_0.instance.invoke(context, currentTerm, _Id.instance, _Id.instance,
        lifted486.instance)) == null)
    {
      // Every attempt restarts from initialTerm rather than from a failed attempt's partial
      // result, and execute$Update_0_1 is invoked again for each one.
      currentTerm = execute$Update_0_1.instance.invoke(context, initialTerm, editor_2.constCons20);
      if(currentTerm == null || (currentTerm = $Model$Database_3_0.instance.invoke(context, currentTerm, _Id.instance, _Id.instance,
          lifted489.instance)) == null)
      {
        currentTerm = execute$Update_0_1.instance.invoke(context, initialTerm, editor_2.constCons20);
        if(currentTerm == null || (currentTerm = $Model$Database_3_0.instance.invoke(context, currentTerm, _Id.instance,
            _Id.instance, lifted492.instance)) == null)
        {
          currentTerm = execute$Update_0_1.instance.invoke(context, initialTerm, editor_2.constCons20);
          if(currentTerm == null || (currentTerm = $Model$Database_3_0.instance.invoke(context, currentTerm, _Id.instance,
              _Id.instance, lifted495.instance)) == null)
          {
            // This is the last alternative; if it fails, the frame is popped as a failure and null
            // is returned.
            currentTerm = execute$Update_0_1.instance.invoke(context, initialTerm, editor_2.constCons20);
            if(currentTerm == null || (currentTerm = $Model$Database_3_0.instance.invoke(context, currentTerm, _Id.instance,
                _Id.instance, lifted498.instance)) == null)
            {
              context.popOnFailure();
              return null;
            }
          }
        }
      }
    }
    context.popOnSuccess();
    return currentTerm;
  }
}
