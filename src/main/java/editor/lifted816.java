package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The combining step of make_set_1_0's foldr on (x, set): set unchanged when t_674 holds for (x, y)
 * with some y of set, else [x | set].
 */
final class lifted816 extends Strategy
{
  Strategy t_674;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return add(context, term, t_674);
  }

  /** The step shared with lifted819. */
  static IStrategoTerm add(Context context, IStrategoTerm term, Strategy t_674)
  { ITermFactory factory = context.getFactory();
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2 || term.getSubterm(1).getTermType() != IStrategoTerm.LIST)
      return null;
    IStrategoTerm x = term.getSubterm(0);
    IStrategoList set = (IStrategoList)term.getSubterm(1);
    for(IStrategoTerm y : set.getAllSubterms())
      if(t_674.invoke(context, factory.makeTuple(new IStrategoTerm[]{x, y})) != null)
        return set;
    return factory.makeListCons(x, set);
  }
}
