/*
 * Calls globalize_0_1 on one element with the value of e_673 as its term argument, read at call
 * time, and passes on its result or failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** globalize(|context) on one element of the list. */
final class lifted724 extends Strategy
{
  /**
   * lifted723 sets this to its own reference, so both read the same binding.
   */
  TermReference e_673;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { term = globalize_0_1.instance.invoke(context, term, e_673.value);
    if(term == null)
    { return null;
    }
    return term;
  }
}
