/*
 * Desugars a whole term in three passes and then validates the result. A topdown pass with
 * lifted717, a bottomup pass with lifted719 and a second topdown pass with lifted721 run in that
 * order, each on the previous output. Any failing pass fails the strategy, and the final output is
 * checked with all$Glob$Trans$Desugared_0_0.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.bottomup_1_0;
import org.strategoxt.stratego_lib.err_0_1;
import org.strategoxt.stratego_lib.topdown_1_0;

public class desugar$Mmt_0_0 extends Strategy 
{ 
  public static desugar$Mmt_0_0 instance = new desugar$Mmt_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    context.push("desugarMmt_0_0");
    IStrategoTerm var_x_11 = null;
			
    term = topdown_1_0.instance.invoke(context, term, lifted717.instance);
    if(term != null)
    { 
      term = bottomup_1_0.instance.invoke(context, term, lifted719.instance);
      if(term != null)
      { 
        term = topdown_1_0.instance.invoke(context, term, lifted721.instance);
        if(term != null)
        { 
          var_x_11 = term;
          term = all$Glob$Trans$Desugared_0_0.instance.invoke(context, term);
          if(term != null)
          { 
            // The check's own output is discarded, and the desugared term is returned.
            term = var_x_11;
            context.popOnSuccess();
            return term;
          }
          term = var_x_11;
          // When the check fails, err_0_1 runs with const153; if it returns non-null, the
          // desugared term is still returned unchanged.
          term = err_0_1.instance.invoke(context, term, editor_2.const153);
          if(term != null)
          { 
            term = var_x_11;
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
