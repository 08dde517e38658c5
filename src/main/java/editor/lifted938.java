/*
 * Passes the input attribute and the value bound in e_479 to col$Name_0_1, giving back its result,
 * or null when that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** The column name of a key attribute. */
final class lifted938 extends Strategy
{
  TermReference e_479;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return col$Name_0_1.instance.invoke(context, term, e_479.value);
  }
}
