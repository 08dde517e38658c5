/*
 * Turns a string term, or a term from which type$Name_0_0 extracts a name, into one string with
 * const64 on both sides, joined by concat-strings; the subclasses reuse this invoke through their
 * own singletons.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

/** Renders a type name (or a Type term's name) as an SQL string literal. */
class lifted564 extends Strategy
{
  public static final lifted564 instance = new lifted564();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    // A string term is used as it is; any other term must yield a name from type$Name_0_0, and if
    // that fails the whole step fails with null.
    if(term.getTermType() != IStrategoTerm.STRING && (term = type$Name_0_0.instance.invoke(context, term)) == null)
      return null;
    return concat_strings_0_0.instance.invoke(context, factory.makeList(editor_2.const64, term, editor_2.const64));
  }
}
