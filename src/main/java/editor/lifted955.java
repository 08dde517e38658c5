package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Splits the characters of one statement's output into lines. */
final class lifted955 extends Strategy
{
  public static final lifted955 instance = new lifted955();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return list_tokenize_keep_empty_1_0.instance.invoke(context, term, lifted956.instance);
  }
}
