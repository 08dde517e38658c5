/*
 * Acts as a filter: the term passes through as is when it is an application with exactly the
 * editor_2._consAtt_3 constructor, and otherwise the strategy fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Accepts an attribute Att(name, type, annotations) as the key attribute. */
final class lifted750 extends Strategy
{
  public static final lifted750 instance = new lifted750();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Uses reference equality on the constructor, not name comparison.
    return term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor() ? term : null;
  }
}
