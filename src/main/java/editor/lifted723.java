/*
 * Applies globalize_0_1 through map to each element of a list, with the context held in e_673.
 * Each call builds a fresh lifted724 that shares the same reference.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

/** map(globalize(|context)) over the list of a TransformationList. */
final class lifted723 extends Strategy
{
  TermReference e_673;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { lifted724 globalize = new lifted724();
    globalize.e_673 = e_673;
    // map fails as a whole, giving null, as soon as one element fails to globalize.
    term = map_1_0.instance.invoke(context, term, globalize);
    if(term == null)
    { return null;
    }
    return term;
  }
}
