/*
 * Ignores its input and always returns const474, so it never fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1046 extends Strategy 
{ 
  public static final lifted1046 instance = new lifted1046();

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { term = editor_2.const474;
    return term;
  }
}
