/* Stand-in for the Stratego/XT Java runtime (stratego_lib): a small working replacement, not the original library. */
package org.strategoxt.stratego_lib;

import java.util.HashMap;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.terms.StrategoBlob;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** hashtable-put(|key, value): stores value under key in the hashtable that is the current term, and leaves the table. */
public class hashtable_put_0_2 extends Strategy
{
  public static final hashtable_put_0_2 instance = new hashtable_put_0_2();

  @SuppressWarnings("unchecked")
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm key, IStrategoTerm value)
  {
    if(!(current instanceof StrategoBlob) || !(((StrategoBlob)current).value() instanceof HashMap))
      return null;
    ((HashMap<IStrategoTerm, IStrategoTerm>)((StrategoBlob)current).value()).put(key, value);
    return current;
  }
}
