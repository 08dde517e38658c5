package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Looks up the dynamic rule TopIndex (editor_2.const241) and returns its value. */
public class $Top$Index_0_0 extends Strategy
{
  public static $Top$Index_0_0 instance = new $Top$Index_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return $Nr$Nodes_0_0.lookup(context, term, "TopIndex_0_0", editor_2.const241, aux_$Top$Index_0_1.instance);
  }
}
