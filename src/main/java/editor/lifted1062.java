package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** The loop of non-R-conveyor: a_554 starts at z_553 and becomes g_554((x, a_554)) for each element x in turn. */
final class lifted1062 extends Strategy
{
  TermReference a_554;
  Strategy g_554;
  TermReference z_553;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() != IStrategoTerm.LIST || z_553.value == null)
      return null;
    a_554.value = z_553.value;
    for(IStrategoTerm x : term.getAllSubterms())
      if((a_554.value = g_554.invoke(context, context.getFactory().makeTuple(x, a_554.value))) == null)
        return null;
    return a_554.value;
  }
}
