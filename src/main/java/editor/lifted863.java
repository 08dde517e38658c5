/*
 * Passes the input to remove$Att$Ann_0_1 with const152 as the term argument and returns what it
 * produces. A failure there becomes a failure with null here.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted863 extends Strategy 
{ 
  public static final lifted863 instance = new lifted863();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm t_4_0 = null;
    t_4_0 = term;
    term = remove$Att$Ann_0_1.instance.invoke(context, t_4_0, editor_2.const152);
    if (term == null) return null;
    return term;
  }
}
