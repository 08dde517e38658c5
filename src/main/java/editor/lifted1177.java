package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.terms.StrategoBlob;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Start-up step of editor_0_0: makes editor_mmt2sql_0_0 known to the IDE host under its name "editor-mmt2sql" (configuration entry). */
final class lifted1177 extends Strategy
{
  public static final lifted1177 instance = new lifted1177();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.setConfig(context.getFactory().makeString("editor-mmt2sql"), new StrategoBlob(editor_mmt2sql_0_0.instance));
    return term;
  }
}
