package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.terms.StrategoBlob;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Start-up step of editor_0_0: makes editor_wdl2schema_0_0 known to the IDE host under its name "editor-wdl2schema" (configuration entry). */
final class lifted1178 extends Strategy
{
  public static final lifted1178 instance = new lifted1178();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.setConfig(context.getFactory().makeString("editor-wdl2schema"), new StrategoBlob(editor_wdl2schema_0_0.instance));
    return term;
  }
}
