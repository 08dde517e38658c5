/*
 * Maps the collation strings "binary", "unicode" and "unicode_limited" to const433, const434 and
 * const435 in that order, and fails for every other term, including any non-string term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class collation2schema_0_0 extends Strategy 
{ 
  public static collation2schema_0_0 instance = new collation2schema_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    do {
      IStrategoTerm term_2 = term;
      if(term.getTermType() == IStrategoTerm.STRING && "binary".equals(((IStrategoString)term).stringValue()))
      {
        term = editor_2.const433;
        break;
      }
      term = term_2;
      IStrategoTerm term_4 = term;
      if(term.getTermType() == IStrategoTerm.STRING && "unicode".equals(((IStrategoString)term).stringValue()))
      {
        term = editor_2.const434;
        break;
      }
      term = term_4;
      if(term.getTermType() == IStrategoTerm.STRING && "unicode_limited".equals(((IStrategoString)term).stringValue()))
      {
        term = editor_2.const435;
        break;
      }
      // A frame is pushed only on this failing path and popped straight away, so a successful
      // mapping leaves the context stack untouched.
      context.push("collation2schema_0_0");
      context.popOnFailure();
      return null;
    }
    while(false);
	return term;
  }
}
