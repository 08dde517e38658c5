/*
 * Runs filter with lifted958 over a list of lines, so the result keeps, in order, the lines
 * lifted958 accepts and drops the empty ones.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;

/** Drops the empty lines of one statement's output. */
final class lifted957 extends Strategy
{
  public static final lifted957 instance = new lifted957();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return filter_1_0.instance.invoke(context, term, lifted958.instance);
  }
}
