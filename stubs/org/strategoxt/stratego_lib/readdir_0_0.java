/* Stand-in for the Stratego/XT Java runtime (stratego_lib): a small working replacement, not the original library. */
package org.strategoxt.stratego_lib;

import java.io.File;
import java.util.Arrays;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** readdir: the names of the entries of the directory that the string names, sorted, without "." and ".."; fails if it is no readable directory. */
public class readdir_0_0 extends Strategy
{
  public static final readdir_0_0 instance = new readdir_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    if(current.getTermType() != IStrategoTerm.STRING)
      return null;
    String[] names = new File(((IStrategoString)current).stringValue()).list();
    if(names == null)
      return null;
    Arrays.sort(names);
    IStrategoTerm[] kids = new IStrategoTerm[names.length];
    for(int i = 0; i < names.length; i++)
      kids[i] = context.getFactory().makeString(names[i]);
    return context.getFactory().makeList(kids);
  }
}
