/*
 * Forwards the input term and its four arguments unchanged to rename$Att_0_4 inside its own
 * context frame, returning that result, or null when the rename fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class rename_attribute_migration_0_4 extends Strategy 
{ 
  public static rename_attribute_migration_0_4 instance = new rename_attribute_migration_0_4();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm i_676, IStrategoTerm j_676, IStrategoTerm k_676, IStrategoTerm l_676)
  {
    context.push("rename_attribute_migration_0_4");
    // Argument order is kept, so i_676 through l_676 become the g, h, i and j arguments of
    // rename$Att_0_4.
    term = rename$Att_0_4.instance.invoke(context, term, i_676, j_676, k_676, l_676);
    if(term != null)
    {
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
