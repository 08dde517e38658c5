/*
 * Calls errf_0_1 with editor_2.const2 as the term and editor_2.const549 as its term argument,
 * returning whatever that yields. The input term is ignored, and a null from errf_0_1 makes this
 * strategy fail as well.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class report$Incorrect$Trafo_0_0 extends Strategy
{
  public static report$Incorrect$Trafo_0_0 instance = new report$Incorrect$Trafo_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("reportIncorrectTrafo_0_0");
    IStrategoTerm errorTerm = null;
    errorTerm = editor_2.const2;
    term = errf_0_1.instance.invoke(context, errorTerm, editor_2.const549);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
