package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.terms.StrategoBlob;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Start-up step of mobl$Editor_0_0: makes gterm2sql_1_1 known to the IDE host under its name "gterm2sql" (configuration entry). */
final class lifted19 extends Strategy
{
  public static final lifted19 instance = new lifted19();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.setConfig(context.getFactory().makeString("gterm2sql"), new StrategoBlob(gterm2sql_1_1.instance));
    return term;
  }
}
