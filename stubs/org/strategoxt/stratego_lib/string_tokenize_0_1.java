/* Stand-in for the Stratego/XT Java runtime (stratego_lib): a small working replacement, not the original library. */
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** string-tokenize(|sepchars): the string split at the characters (codes) of the list sepchars; empty tokens are dropped. */
public class string_tokenize_0_1 extends Strategy
{
  public static final string_tokenize_0_1 instance = new string_tokenize_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm sepchars)
  {
    if(current.getTermType() != IStrategoTerm.STRING || sepchars.getTermType() != IStrategoTerm.LIST)
      return null;
    StringBuilder seps = new StringBuilder();
    for(IStrategoTerm c : sepchars.getAllSubterms())
    {
      if(c.getTermType() != IStrategoTerm.INT)
        return null;
      seps.append((char)((IStrategoInt)c).intValue());
    }
    List<IStrategoTerm> tokens = new ArrayList<>();
    StringBuilder token = new StringBuilder();
    String text = ((IStrategoString)current).stringValue();
    for(int i = 0; i <= text.length(); i++)
    {
      if(i < text.length() && seps.indexOf(text.substring(i, i + 1)) < 0)
        token.append(text.charAt(i));
      else if(token.length() > 0)
      {
        tokens.add(context.getFactory().makeString(token.toString()));
        token.setLength(0);
      }
    }
    return context.getFactory().makeList(tokens.toArray(new IStrategoTerm[0]));
  }
}
