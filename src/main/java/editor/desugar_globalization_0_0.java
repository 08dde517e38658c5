/*
 * Rewrites Globalization(g0, g1) by calling globalize_0_1 on g1 with g0 as its term argument and
 * returning that result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.err_0_1;

public class desugar_globalization_0_0 extends Strategy 
{ 
  public static desugar_globalization_0_0 instance = new desugar_globalization_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    context.push("desugar_globalization_0_0");
    IStrategoTerm var_globalization1_0 = null;
    IStrategoTerm var_globalization0_0 = null;
			
    if(term.getTermType() == IStrategoTerm.APPL &&
       editor_2._consGlobalization_2 == ((IStrategoAppl)term).getConstructor())
    { 
      var_globalization0_0 = term.getSubterm(0);
      var_globalization1_0 = term.getSubterm(1);
      term = var_globalization1_0;
      // Note the order: the second subterm is the subject and the first is the parameter.
      term = globalize_0_1.instance.invoke(context, term, var_globalization0_0);
      if(term != null)
      { 
        context.popOnSuccess();
        return term;
      }
      term = var_globalization1_0;
      // If globalize fails, err_0_1 runs on g1 with const156, and whatever it returns becomes the
      // result. A null from it fails the strategy.
      term = err_0_1.instance.invoke(context, term, editor_2.const156);
      if(term != null)
      { 
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
