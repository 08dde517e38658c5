package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** load-Objects' check of a query result: a list of rows, each a list of column values. */
class lifted431 extends Strategy
{
  public static final lifted431 instance = new lifted431();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() != IStrategoTerm.LIST)
      return null;
    for(IStrategoTerm row : term.getAllSubterms())
      if(row.getTermType() != IStrategoTerm.LIST)
        return null;
    return term;
  }
}
