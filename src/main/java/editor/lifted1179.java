package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.terms.StrategoBlob;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Start-up step of editor_0_0: makes editor_wdldm2m3_0_0 known to the IDE host under its name "editor-wdldm2m3" (configuration entry). */
final class lifted1179 extends Strategy
{
  public static final lifted1179 instance = new lifted1179();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.setConfig(context.getFactory().makeString("editor-wdldm2m3"), new StrategoBlob(editor_wdldm2m3_0_0.instance));
    return term;
  }
}
