/*
 * Succeeds on a term whose att$Name result matches s_300 and binds that term to t_161. The first
 * such term is stored, and later calls succeed only on a term identical or equal to it, failing
 * otherwise.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** On one child: the Att named s_300, bound to t_161. */
final class lifted171 extends Strategy
{
  TermReference s_300;

  TermReference t_161;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm name = att$Name_0_0.instance.invoke(context, term);
    if(name == null || !s_300.value.match(name))
      return null;
    if(t_161.value == null)
      t_161.value = term;
    else if(t_161.value != term && !t_161.value.match(term))
      return null;
    return term;
  }
}
