package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** The recursive call of v_916 on each direct subterm. */
final class lifted1159 extends Strategy
{ 
  Strategy x_916;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { term = v_916.instance.invoke(context, term, x_916);
    if(term == null)
    { return null;
    }
    return term;
  }
}
