package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** The statements that store a model's ATerm text as the newest version in the bookkeeping table _m3_schema (made when missing). */
public class store_m3_schema_update_0_0 extends Strategy
{
  public static store_m3_schema_update_0_0 instance = new store_m3_schema_update_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("store_m3_schema_update_0_0");
    String text = term.toString().replace("\\", "\\\\").replace("'", "\\'");
    context.popOnSuccess();
    return context.getFactory().makeString("CREATE TABLE IF NOT EXISTS `_m3_schema` (`version` INT NOT NULL AUTO_INCREMENT PRIMARY KEY, `model` LONGTEXT NOT NULL);\n"
        + "INSERT INTO `_m3_schema` (`model`) VALUES ('" + text + "');");
  }
}
