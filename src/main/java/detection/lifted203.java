/*
 * Rewrites a list of types: each element whose type$Name result matches w_197 is replaced by
 * add$Att_0_1 applied with x_197. An element stays as it was when its name differs or add$Att
 * fails, and a non-list input fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** Inside MM(...): the Type named w_197 gets x_197 through add-Att(|x_197); the other types stay. */
final class lifted203 extends Strategy
{
  TermReference w_197;

  TermReference x_197;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() != IStrategoTerm.LIST)
      return null;
    // Elements are replaced in this array as the loop goes, then makeList builds the result from
    // it, so the order and length of the list are kept.
    IStrategoTerm[] types = term.getAllSubterms();
    for(int i = 0; i < types.length; i++)
    {
      IStrategoTerm name = type$Name_0_0.instance.invoke(context, types[i]);
      if(name != null && w_197.value.match(name))
      {
        IStrategoTerm added = add$Att_0_1.instance.invoke(context, types[i], x_197.value);
        if(added != null)
          types[i] = added;
      }
    }
    return context.getFactory().makeList(types);
  }
}
