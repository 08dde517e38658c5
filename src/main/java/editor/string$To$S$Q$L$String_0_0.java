/*
 * Tries regular$String$To$S$Q$L$String first, and only when it fails builds the literal itself.
 * The string is exploded into character codes, its escapes are decoded by replace$Escapes, and
 * each code is escaped as needed. The text is then wrapped between const64 and the strings of
 * constCons15 by concat_strings.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.explode_string_0_0;

/**
 * A string as an SQL literal: as is between quotes when no character needs escaping, otherwise with
 * its backslash escapes (\\, \r, \n, \t) decoded and quotes, backslashes and NULs escaped.
 */
public class string$To$S$Q$L$String_0_0 extends Strategy
{
  public static string$To$S$Q$L$String_0_0 instance = new string$To$S$Q$L$String_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("stringToSQLString_0_0");
    IStrategoTerm input = term;
    term = regular$String$To$S$Q$L$String_0_0.instance.invoke(context, input);
    if(term == null)
    {
      term = explode_string_0_0.instance.invoke(context, input);
      term = term == null ? null : replace$Escapes_0_0.instance.invoke(context, term);
      if(term != null)
      {
        StringBuilder text = new StringBuilder();
        for(IStrategoTerm c : term.getAllSubterms())
        {
          int ch = ((IStrategoInt)c).intValue();
          // A quote or backslash gets a backslash put before it, so it's becomes it\'s. Code 0 is
          // written as the two characters \0 instead of a raw NUL.
          if(ch == '\'' || ch == '\\')
            text.append('\\');
          if(ch == 0)
            text.append("\\0");
          else
            text.appendCodePoint(ch);
        }
        // The pieces form a list, so concat_strings joins them in order: prefix, escaped text,
        // then the tail.
        term = factory.makeListCons(editor_2.const64, factory.makeListCons(factory.makeString(text.toString()), (IStrategoList)editor_2.constCons15));
        term = concat_strings_0_0.instance.invoke(context, term);
      }
    }
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
