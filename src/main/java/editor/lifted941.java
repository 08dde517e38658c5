/*
 * Keeps an attribute only when get$Att$Ann_0_1 finds an Index annotation on it, and then returns
 * the attribute itself rather than the annotation found.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Keeps the attributes annotated with Index() or Index(name). */
final class lifted941 extends Strategy
{
  public static final lifted941 instance = new lifted941();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(get$Att$Ann_0_1.instance.invoke(context, term, context.getFactory().makeString("Index")) == null)
      return null;
    return term;
  }
}
