package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.terms.StrategoBlob;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Start-up step of mobl$Editor_0_0: makes editor_mobl2m3_0_0 known to the IDE host under its name "editor-mobl2m3" (configuration entry). */
final class lifted14 extends Strategy
{
  public static final lifted14 instance = new lifted14();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.setConfig(context.getFactory().makeString("editor-mobl2m3"), new StrategoBlob(editor_mobl2m3_0_0.instance));
    return term;
  }
}
