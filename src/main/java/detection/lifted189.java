/*
 * Returns the input when att$Name_0_0 yields a name matching s_300. It fails with null when
 * att$Name fails or yields another name, and the term is never changed.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** Succeeds on the Att named s_300. */
final class lifted189 extends Strategy
{
  TermReference s_300;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm name = att$Name_0_0.instance.invoke(context, term);
    if(name == null || !s_300.value.match(name))
      return null;
    return term;
  }
}
