package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** Puts a fresh identifier under the annotation name f_675 on one node. */
final class lifted835 extends Strategy
{
  TermReference f_675;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return lifted834.annotate(context, term, f_675);
  }
}
