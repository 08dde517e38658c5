/* Stand-in for the Stratego/XT Java runtime (term implementation): a small working replacement, not the original library. */
package org.spoofax.terms;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;

public class StrategoString extends StrategoTerm implements IStrategoString
{
  private final String value;

  StrategoString(String value, IStrategoList annotations)
  {
    super(annotations);
    this.value = value;
  }

  public String stringValue()
  {
    return value;
  }

  public int getTermType()
  {
    return STRING;
  }

  protected IStrategoTerm withAnnotations(IStrategoList annotations)
  {
    return new StrategoString(value, annotations);
  }

  protected boolean matchBody(IStrategoTerm second)
  {
    return value.equals(((IStrategoString)second).stringValue());
  }

  @Override
  public int hashCode()
  {
    return value.hashCode();
  }

  protected void writeBody(StringBuilder out)
  {
    quote(out, value);
  }

  static void quote(StringBuilder out, String s)
  {
    out.append('"');
    for(int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      switch(c)
      {
        case '"': out.append("\\\""); break;
        case '\\': out.append("\\\\"); break;
        case '\n': out.append("\\n"); break;
        case '\r': out.append("\\r"); break;
        case '\t': out.append("\\t"); break;
        default: out.append(c);
      }
    }
    out.append('"');
  }
}
