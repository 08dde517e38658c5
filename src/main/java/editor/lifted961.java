/*
 * Tokenizes one line, a list of character codes, with lifted962's tab test as the separator;
 * lifted960 maps it over every line of the output.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Splits a line at its tab characters. */
final class lifted961 extends Strategy
{
  public static final lifted961 instance = new lifted961();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return list_tokenize_keep_empty_1_0.instance.invoke(context, term, lifted962.instance);
  }
}
