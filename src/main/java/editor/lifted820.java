package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** The element function of make_set_1_0's foldr: the element itself. */
final class lifted820 extends Strategy
{
  public static final lifted820 instance = new lifted820();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { return term;
  }
}
