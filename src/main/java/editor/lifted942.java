/*
 * Calls col$Name_0_1 with the input attribute and the value bound in c_480, returning that call's
 * result, or null when it fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** The column name of a key attribute. */
final class lifted942 extends Strategy
{
  TermReference c_480;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return col$Name_0_1.instance.invoke(context, term, c_480.value);
  }
}
