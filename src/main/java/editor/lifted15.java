package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.terms.StrategoBlob;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Start-up step of mobl$Editor_0_0: makes migrate_internal_0_2 known to the IDE host under its name "migrate-internal" (configuration entry). */
final class lifted15 extends Strategy
{
  public static final lifted15 instance = new lifted15();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.setConfig(context.getFactory().makeString("migrate-internal"), new StrategoBlob(migrate_internal_0_2.instance));
    return term;
  }
}
