/*
 * Replaces any term by the fixed editor_2.const229. Having no fields, its single shared instance
 * can serve every caller, and it cannot fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Ignores its input term and always yields editor_2.const229.
 */
final class lifted789 extends Strategy 
{
   public static final lifted789 instance = new lifted789();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term) {
      term = editor_2.const229;
      return term;
   }
}
