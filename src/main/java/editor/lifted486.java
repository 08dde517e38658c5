package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** unfix-Ids' check of the ModelDatabase's update cache: None() or a list of queued updates, kept as it is. */
class lifted486 extends Strategy
{
  public static final lifted486 instance = new lifted486();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() == IStrategoTerm.LIST || term.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)term).getConstructor())
      return term;
    return null;
  }
}
