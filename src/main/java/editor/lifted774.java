/*
 * Tries flush$Update$Cache_0_0 on the input and returns its result on success. Otherwise it
 * applies errf_0_1 with message editor_2.const211 to the untouched input and returns that result,
 * or fails if errf fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted774 extends Strategy 
{ 
  /**
   * Stateless shared instance.
   */
  public static final lifted774 instance = new lifted774();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm original_term = null;
    IStrategoTerm failed_term = null;
    original_term = term;
    term = flush$Update$Cache_0_0.instance.invoke(context, term);
    if(term == null)
    {
      // Flushing failed: report an error on the original term
      term = original_term;
      failed_term = term;
      term = errf_0_1.instance.invoke(context, failed_term, editor_2.const211);
      if(term == null) return null;
    }
    return term;
  }
}
