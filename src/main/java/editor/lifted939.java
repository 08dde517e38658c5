/*
 * Builds a unique-key clause by concatenating three strings, e.g. "email" becomes "UNIQUE
 * (`email`)"; the result is whatever concat_strings_0_0 returns, with null meaning failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

/** A column name as a unique key in a table definition. */
final class lifted939 extends Strategy
{
  public static final lifted939 instance = new lifted939();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    return concat_strings_0_0.instance.invoke(context, factory.makeList(factory.makeString("UNIQUE (`"), term, factory.makeString("`)")));
  }
}
