package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

/** try(desugar-globalization), bottom-up so that inner globalizations go first. */
final class lifted719 extends Strategy
{
  public static final lifted719 instance = new lifted719();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { term = try_1_0.instance.invoke(context, term, desugar_globalization_0_0.instance);
    if(term == null)
    { return null;
    }
    return term;
  }
}
