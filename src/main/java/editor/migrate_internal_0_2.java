/*
 * Calls migrate_0_2 with l as its subject, the current term bound to its l argument and m to its m
 * argument, returning null on failure and keeping the context stack balanced.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class migrate_internal_0_2 extends Strategy 
{ 

  public static migrate_internal_0_2 instance = new migrate_internal_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm l, IStrategoTerm m)
  {

    context.push("migrate_internal_0_2");

    // the current term becomes the first term argument of migrate
    term = migrate_0_2.instance.invoke(context, l, term, m);

    if (term == null)
    {
      context.popOnFailure();
      return null;
    }

    context.popOnSuccess();

    return term;
  }

}
