package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.map_1_0;

/** Splits each line of one statement's output into its tab-separated fields. */
final class lifted960 extends Strategy
{
  public static final lifted960 instance = new lifted960();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return map_1_0.instance.invoke(context, term, lifted961.instance);
  }
}
