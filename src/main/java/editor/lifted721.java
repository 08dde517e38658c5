package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

/**
 * try(desugar-Rename <+ desugar-Add-Super), the last pass of desugar$Mmt_0_0: a Rename in a Globalization
 * body gets its path only from the globalization pass.
 */
final class lifted721 extends Strategy
{
  public static final lifted721 instance = new lifted721();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { IStrategoTerm renamed = desugar$Rename_0_0.instance.invoke(context, term);
    term = renamed != null ? renamed : try_1_0.instance.invoke(context, term, desugar$Add$Super_0_0.instance);
    if(term == null)
    { return null;
    }
    return term;
  }
}
