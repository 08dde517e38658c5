/*
 * Returns a term's weight from its annotation when get$Weight$From$Anno succeeds, and otherwise
 * computes it with compute$Weight. It fails only when both fail, so an annotated weight always
 * takes precedence over a computed one.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class weight_0_0 extends Strategy 
{ 
  public static weight_0_0 instance = new weight_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm result = null;
    context.push("weight_0_0");

    result = get$Weight$From$Anno_0_0.instance.invoke(context, term);
    if (result == null)
    {
      result = compute$Weight_0_0.instance.invoke(context, term);
      if (result == null)
      {
        context.popOnFailure();
        return null;
      }
    }

    context.popOnSuccess();	

    return result;
  }
}
