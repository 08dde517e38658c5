/*
 * Wraps a column name in backquotes by concatenating three strings, e.g. "id" becomes "`id`"; the
 * result is whatever concat_strings_0_0 gives, null meaning failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

/** A column name as a primary key column in a table definition. */
final class lifted936 extends Strategy
{
  public static final lifted936 instance = new lifted936();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    // The three-element list keeps its order, so one quote lands on each side of the name.
    return concat_strings_0_0.instance.invoke(context, factory.makeList(factory.makeString("`"), term, factory.makeString("`")));
  }
}
