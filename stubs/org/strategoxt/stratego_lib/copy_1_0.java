/* Stand-in for the Stratego/XT Java runtime (stratego_lib): a small working replacement, not the original library. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** copy(mkcopy): n -> a list of n terms, each made by its own call of mkcopy on (). */
public class copy_1_0 extends Strategy
{
  public static final copy_1_0 instance = new copy_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy mkcopy)
  {
    if(current.getTermType() != IStrategoTerm.INT || ((IStrategoInt)current).intValue() < 0)
      return null;
    IStrategoTerm[] copies = new IStrategoTerm[((IStrategoInt)current).intValue()];
    for(int i = 0; i < copies.length; i++)
      if((copies[i] = mkcopy.invoke(context, context.getFactory().makeTuple())) == null)
        return null;
    return context.getFactory().makeList(copies);
  }
}
