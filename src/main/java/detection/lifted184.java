/*
 * Succeeds on a term whose att$Name result matches s_300 and binds that term to q_161. The first
 * such term is stored, and later calls succeed only on a term identical or equal to it, failing
 * otherwise.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** On one child: the Att named s_300, bound to q_161. */
final class lifted184 extends Strategy
{
  TermReference s_300;

  TermReference q_161;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm name = att$Name_0_0.instance.invoke(context, term);
    if(name == null || !s_300.value.match(name))
      return null;
    if(q_161.value == null)
      q_161.value = term;
    else if(q_161.value != term && !q_161.value.match(term))
      return null;
    return term;
  }
}
