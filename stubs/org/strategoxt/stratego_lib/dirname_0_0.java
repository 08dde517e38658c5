/* Stand-in for the Stratego/XT Java runtime (stratego_lib): a small working replacement, not the original library. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** dirname: a path without its last component, as POSIX dirname: "/a/b/c" -> "/a/b", "c" -> ".", "/c" -> "/". */
public class dirname_0_0 extends Strategy
{
  public static final dirname_0_0 instance = new dirname_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    if(current.getTermType() != IStrategoTerm.STRING)
      return null;
    String path = stripSlashes(((IStrategoString)current).stringValue());
    int last = path.lastIndexOf('/');
    if(last < 0)
      return context.getFactory().makeString(".");
    String dir = stripSlashes(path.substring(0, last));
    return context.getFactory().makeString(dir.isEmpty() ? "/" : dir);
  }

  private static String stripSlashes(String path)
  {
    int end = path.length();
    while(end > 1 && path.charAt(end - 1) == '/')
      end--;
    return path.substring(0, end);
  }
}
