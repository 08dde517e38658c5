/*
 * Resolves a path against m3 with desugar_m3_apath_0_1 and, when that fails, retries on a
 * shortened path. The fallback removes a step with remove$Last$Step$Yield_0_0 and runs _2_0 with
 * two lifted strategies. It then takes fst_0_0 of that result and extends it with the value held
 * in local_n_0. Every fallback step must succeed, and the first null fails the whole strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib._2_0;

public class desugar_m3_sub_apath_0_1 extends Strategy 
{ 
  public static desugar_m3_sub_apath_0_1 instance = new desugar_m3_sub_apath_0_1();

  public IStrategoTerm invoke(final Context context, IStrategoTerm term, final IStrategoTerm var_m3_0)
  { 
    final TermReference local_m3_0 = new TermReference(var_m3_0);
    context.push("desugar_m3_sub_apath_0_1");
    // local_n_0 starts unbound and is handed to lifted734. The later extend$A$Path_0_1 call reads
    // its value, so that call depends on _2_0 having set it.
    final TermReference local_n_0 = new TermReference();
				
    IStrategoTerm var_original_0 = term;
    term = desugar_m3_apath_0_1.instance.invoke(context, term, local_m3_0.value);
    if(term == null)
    { 
      // fall back to the path without its last step, extended again afterwards
      term = remove$Last$Step$Yield_0_0.instance.invoke(context, var_original_0);
      if(term == null)
      { 
        context.popOnFailure();
        return null;
      }
      final lifted734 lifted_n_0 = new lifted734();
      final lifted733 lifted_m_0 = new lifted733();
      lifted_n_0.n_337 = local_n_0;
      lifted_m_0.m_337 = local_m3_0;
      term = _2_0.instance.invoke(context, term, lifted_m_0, lifted_n_0);
      if(term == null)
      { 
        context.popOnFailure();
        return null;
      }
      term = fst_0_0.instance.invoke(context, term);
      if(term == null)
      { 
        context.popOnFailure();
        return null;
      }
      term = extend$A$Path_0_1.instance.invoke(context, term, local_n_0.value);
      if(term == null)
      { 
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
