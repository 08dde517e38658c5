/*
 * Runs the library debug strategy on editor_2.const2, with a lifted996 instance as the message
 * strategy, then returns the input term unchanged. It fails only when debug_1_0 returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.debug_1_0;

public class report$Start_0_1 extends Strategy
{
  public static report$Start_0_1 instance = new report$Start_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm argument)
  {
    TermReference argumentRef = new TermReference(argument);
    context.push("reportStart_0_1");
    IStrategoTerm input = null;
    input = term;
    term = editor_2.const2;
    lifted996 message = new lifted996();
    // The caller's argument reaches the message strategy through this TermReference field, which
    // has to be set before debug_1_0 runs it.
    message.y_526 = argumentRef;
    term = debug_1_0.instance.invoke(context, term, message);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = input;
    context.popOnSuccess();
    return term;
  }
}
