package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** The key attribute of a table: the attribute named like the id column (const82). */
final class lifted934 extends Strategy
{
  public static final lifted934 instance = new lifted934();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return lifted933.keyAttribute(context, term);
  }
}
