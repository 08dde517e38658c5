/* Stand-in for the Stratego/XT Java runtime (stratego_lib): a small working replacement, not the original library. */
package org.strategoxt.stratego_lib;

import java.util.ArrayList;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** A text -> the list of its lines, without the line ends ("\n", "\r\n" or "\r"); a final line end adds no empty line. */
public class get_lines_0_0 extends Strategy
{
  public static final get_lines_0_0 instance = new get_lines_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    if(current.getTermType() != IStrategoTerm.STRING)
      return null;
    String text = ((IStrategoString)current).stringValue();
    ArrayList<IStrategoTerm> lines = new ArrayList<>();
    int start = 0;
    for(int i = 0; i < text.length(); i++)
    {
      char c = text.charAt(i);
      if(c == '\n' || c == '\r')
      {
        lines.add(context.getFactory().makeString(text.substring(start, i)));
        if(c == '\r' && i + 1 < text.length() && text.charAt(i + 1) == '\n')
          i++;
        start = i + 1;
      }
    }
    if(start < text.length())
      lines.add(context.getFactory().makeString(text.substring(start)));
    return context.getFactory().makeList(lines.toArray(new IStrategoTerm[0]));
  }
}
