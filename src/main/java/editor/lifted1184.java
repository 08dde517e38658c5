package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.terms.StrategoBlob;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Start-up step of editor_0_0: makes high_level_detection_0_1 known to the IDE host under its name "high-level-detection" (configuration entry). */
final class lifted1184 extends Strategy
{
  public static final lifted1184 instance = new lifted1184();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.setConfig(context.getFactory().makeString("high-level-detection"), new StrategoBlob(high_level_detection_0_1.instance));
    return term;
  }
}
