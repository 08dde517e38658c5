/*
 * Delegates to the shared dynamic-rule lookup in $Nr$Nodes_0_0 with this rule's constant, its own
 * aux strategy and its trace name, so success and failure are handled there.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Looks up the dynamic rule ProgressIndicatorCounter (editor_2.const253) and returns its value. */
public class $Progress$Indicator$Counter_0_0 extends Strategy
{
  public static $Progress$Indicator$Counter_0_0 instance = new $Progress$Indicator$Counter_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return $Nr$Nodes_0_0.lookup(context, term, "ProgressIndicatorCounter_0_0", editor_2.const253, aux_$Progress$Indicator$Counter_0_1.instance);
  }
}
