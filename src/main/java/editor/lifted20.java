package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.terms.StrategoBlob;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Start-up step of mobl$Editor_0_0: makes weigh_and_derive_transformation_0_2 known to the IDE host under its name "weigh-and-derive-transformation" (configuration entry). */
final class lifted20 extends Strategy
{
  public static final lifted20 instance = new lifted20();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.setConfig(context.getFactory().makeString("weigh-and-derive-transformation"), new StrategoBlob(weigh_and_derive_transformation_0_2.instance));
    return term;
  }
}
