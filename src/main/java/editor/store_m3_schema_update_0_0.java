package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
/** The statement that stores a model's ATerm text as the one row of the bookkeeping table _m3_schema. */
public class store_m3_schema_update_0_0 extends Strategy
{
  public static store_m3_schema_update_0_0 instance = new store_m3_schema_update_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("store_m3_schema_update_0_0");
    String text = term.toString().replace("\\", "\\\\").replace("'", "\\'");
    context.popOnSuccess();
    return context.getFactory().makeString("REPLACE INTO `_m3_schema` (`id`, `m3`) VALUES (1, '" + text + "');");
  }
}
