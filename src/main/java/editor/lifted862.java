/*
 * Returns the result of remove$Att$Ann_0_1 applied to the input with const152 as its term
 * argument. It fails with null when that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted862 extends Strategy 
{ 
  public static final lifted862 instance = new lifted862();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm t_4_0 = null;
    t_4_0 = term;
    term = remove$Att$Ann_0_1.instance.invoke(context, t_4_0, editor_2.const152);
    if (term == null) return null;
    return term;
  }
}
