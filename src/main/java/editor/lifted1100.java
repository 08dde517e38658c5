package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** Keeps the element when the predicate evaluated on it is not the empty list. */
final class lifted1100 extends Strategy
{ 
  TermReference t_573;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { if(t_573.value!=null) { IStrategoTerm result = eval_0_1.instance.invoke(context, t_573.value, term);
  if(result!=null && (result.getTermType()!=IStrategoTerm.LIST || !((IStrategoList)result).isEmpty()))
  return term; }
  return null; }

}
