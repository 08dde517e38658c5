package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Turns the fields of each row, lists of characters, into strings, decoding with replace-Escapes
 * the escapes (\\, \t, \n) that the client writes for a backslash, tab or newline in a value.
 */
final class lifted963 extends Strategy
{
  public static final lifted963 instance = new lifted963();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm[] rows = term.getAllSubterms();
    for(int r = 0; r < rows.length; r++)
    {
      IStrategoTerm[] fields = rows[r].getAllSubterms();
      for(int f = 0; f < fields.length; f++)
      {
        StringBuilder text = new StringBuilder();
        for(IStrategoTerm c : replace$Escapes_0_0.instance.invoke(context, fields[f]).getAllSubterms())
          text.appendCodePoint(((org.spoofax.interpreter.terms.IStrategoInt)c).intValue());
        fields[f] = factory.makeString(text.toString());
      }
      rows[r] = factory.makeList(fields);
    }
    return factory.makeList(rows);
  }
}
