/*
 * Wraps the input value and the type argument into a pair and converts it with
 * value$To$String_0_0; when that fails, errf_0_1 is invoked with the pair and editor_2.const236
 * and its result is returned instead, so the strategy fails only if errf_0_1 fails too.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class value$To$String_0_1 extends Strategy 
{ 

  public static value$To$String_0_1 instance = new value$To$String_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm type) 
  {
    ITermFactory termFactory = context.getFactory();
    context.push("valueToString_0_1");
    term = termFactory.makeTuple(new IStrategoTerm[]{term, type});
    IStrategoTerm pair = term;
    term = value$To$String_0_0.instance.invoke(context, term);
    if (term == null) {
      term = errf_0_1.instance.invoke(context, pair, editor_2.const236);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }

}
