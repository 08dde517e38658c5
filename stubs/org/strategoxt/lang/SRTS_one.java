/* Stand-in for the Stratego/XT Java runtime: a small working replacement, not the original library. */
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoTerm;

/** one(s): s on the first direct subterm where it succeeds; failure if it succeeds on none. */
public class SRTS_one extends Strategy
{
  public static final SRTS_one instance = new SRTS_one();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s)
  {
    IStrategoTerm[] kids = current.getAllSubterms();
    for(int i = 0; i < kids.length; i++)
    {
      IStrategoTerm kid = s.invoke(context, kids[i]);
      if(kid != null)
      {
        kids[i] = kid;
        return SRTS_all.rebuild(context.getFactory(), current, kids);
      }
    }
    return null;
  }
}
