/*
 * Runs lifted848 on the input's character list through string_as_chars_1_0. It succeeds, giving
 * back a string, only when that check passes on the characters, and fails with null otherwise.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.string_as_chars_1_0;

final class lifted847 extends Strategy 
{ 
  public static final lifted847 instance = new lifted847();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = string_as_chars_1_0.instance.invoke(context, term, lifted848.instance);
    if (term == null) return null;
    return term;
  }
}
