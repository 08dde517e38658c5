/*
 * Reads the TempFilePool rule under a fixed key and returns the first stored value that
 * aux_$Temp$File$Pool_0_1 accepts, with the input term as its argument.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;

/** The pool of free temp files (dynamic rule const258). */
public class $Temp$File$Pool_0_0 extends Strategy
{
  public static $Temp$File$Pool_0_0 instance = new $Temp$File$Pool_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("TempFilePool_0_0");
    // The key is editor_2.constCons37 rather than the input, so it does not vary between calls.
    IStrategoTerm values = dr_lookup_rule_0_2.instance.invoke(context, term, editor_2.const258, editor_2.constCons37);
    if(values != null)
      for(IStrategoTerm value : values.getAllSubterms())
      {
        IStrategoTerm result = aux_$Temp$File$Pool_0_1.instance.invoke(context, value, term);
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
