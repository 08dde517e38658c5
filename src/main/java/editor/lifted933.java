package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** The key attribute of a table: the attribute named like the id column (const82). */
final class lifted933 extends Strategy
{
  public static final lifted933 instance = new lifted933();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return keyAttribute(context, term);
  }

  /** The test shared with lifted934. */
  static IStrategoTerm keyAttribute(Context context, IStrategoTerm term)
  {
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor()
        && term.getSubterm(0).getSubtermCount() == 1 && editor_2.const82.match(term.getSubterm(0).getSubterm(0)))
      return term;
    return null;
  }
}
