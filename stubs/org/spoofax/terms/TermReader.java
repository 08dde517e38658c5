/* Stand-in for the Stratego/XT Java runtime (ATerm text reader): a small working replacement, not the original library. */
package org.spoofax.terms;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;

/** Reads terms in ATerm text form: Cons(..), "string", 12, 1.5, [..], (..), each with an optional {annotations}. */
public class TermReader
{
  private final ITermFactory factory;

  private final String text;

  private int pos;

  public TermReader(ITermFactory factory, String text)
  {
    this.factory = factory;
    this.text = text;
  }

  static boolean isPlainName(String name)
  {
    if(name.isEmpty() || !(Character.isLetter(name.charAt(0)) || name.charAt(0) == '_'))
      return false;
    for(int i = 1; i < name.length(); i++)
      if(!isNameChar(name.charAt(i)))
        return false;
    return true;
  }

  private static boolean isNameChar(char c)
  {
    return Character.isLetterOrDigit(c) || c == '_' || c == '-' || c == '\'' || c == '$';
  }

  public IStrategoTerm readWhole()
  {
    IStrategoTerm term = read();
    skipSpace();
    if(pos < text.length())
      throw error("text after the term");
    return term;
  }

  private IllegalArgumentException error(String what)
  {
    return new IllegalArgumentException("ATerm syntax error at offset " + pos + ": " + what);
  }

  private void skipSpace()
  {
    while(pos < text.length() && Character.isWhitespace(text.charAt(pos)))
      pos++;
  }

  private boolean accept(char c)
  {
    skipSpace();
    if(pos < text.length() && text.charAt(pos) == c)
    {
      pos++;
      return true;
    }
    return false;
  }

  private void expect(char c)
  {
    if(!accept(c))
      throw error("expected '" + c + "'");
  }

  public IStrategoTerm read()
  {
    skipSpace();
    if(pos >= text.length())
      throw error("unexpected end");
    char c = text.charAt(pos);
    IStrategoTerm term;
    if(c == '[')
    {
      pos++;
      term = factory.makeList(readElements(']'));
    }
    else if(c == '(')
    {
      pos++;
      term = factory.makeTuple(readElements(')'));
    }
    else if(c == '"')
    {
      String s = readString();
      skipSpace();
      if(pos < text.length() && text.charAt(pos) == '(')
      {
        pos++;
        IStrategoTerm[] kids = readElements(')');
        term = factory.makeAppl(factory.makeConstructor(s, kids.length), kids);
      }
      else
        term = factory.makeString(s);
    }
    else if(c == '-' || c == '+' || Character.isDigit(c))
      term = readNumber();
    else if(Character.isLetter(c) || c == '_')
    {
      int start = pos;
      while(pos < text.length() && isNameChar(text.charAt(pos)))
        pos++;
      String name = text.substring(start, pos);
      IStrategoTerm[] kids = accept('(') ? readElements(')') : new IStrategoTerm[0];
      term = factory.makeAppl(factory.makeConstructor(name, kids.length), kids);
    }
    else
      throw error("unexpected '" + c + "'");
    if(accept('{'))
      term = factory.annotateTerm(term, factory.makeList(readElements('}')));
    return term;
  }

  private IStrategoTerm[] readElements(char close)
  {
    List<IStrategoTerm> kids = new ArrayList<>();
    if(!accept(close))
    {
      do
        kids.add(read());
      while(accept(','));
      expect(close);
    }
    return kids.toArray(new IStrategoTerm[0]);
  }

  private String readString()
  {
    StringBuilder s = new StringBuilder();
    pos++;
    while(true)
    {
      if(pos >= text.length())
        throw error("unterminated string");
      char c = text.charAt(pos++);
      if(c == '"')
        return s.toString();
      if(c == '\\')
      {
        if(pos >= text.length())
          throw error("unterminated string");
        char e = text.charAt(pos++);
        switch(e)
        {
          case 'n': s.append('\n'); break;
          case 't': s.append('\t'); break;
          case 'r': s.append('\r'); break;
          default: s.append(e);
        }
      }
      else
        s.append(c);
    }
  }

  private IStrategoTerm readNumber()
  {
    int start = pos;
    if(text.charAt(pos) == '-' || text.charAt(pos) == '+')
      pos++;
    boolean real = false;
    while(pos < text.length())
    {
      char c = text.charAt(pos);
      if(Character.isDigit(c))
        pos++;
      else if(c == '.' || c == 'e' || c == 'E' || ((c == '-' || c == '+') && real && "eE".indexOf(text.charAt(pos - 1)) >= 0))
      {
        real = true;
        pos++;
      }
      else
        break;
    }
    String n = text.substring(start, pos);
    try
    {
      return real ? factory.makeReal(Double.parseDouble(n)) : factory.makeInt(Integer.parseInt(n));
    }
    catch(NumberFormatException e)
    {
      throw error("bad number " + n);
    }
  }

}
