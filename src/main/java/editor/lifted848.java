/*
 * Succeeds when lifted849 succeeds on at least one direct subterm of the input, such as one
 * character of an exploded string, and fails with null when none does.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_one;
import org.strategoxt.lang.Strategy;

final class lifted848 extends Strategy 
{ 
  public static final lifted848 instance = new lifted848();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = SRTS_one.instance.invoke(context, term, lifted849.instance);
    if (term == null) return null;
    return term;
  }
}
