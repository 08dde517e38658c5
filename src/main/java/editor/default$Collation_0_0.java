package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** The collation of a text column without a Collation annotation: the one of "unicode". */
public class default$Collation_0_0 extends Strategy
{
  public static default$Collation_0_0 instance = new default$Collation_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return collation2schema_0_0.instance.invoke(context, context.getFactory().makeString("unicode"));
  }
}
