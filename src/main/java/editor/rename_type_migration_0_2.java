/*
 * Makes a type rename optional: a lifted strategy holding s_676 and t_676 is applied through
 * try_1_0, so the migration still returns a term when that strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

public class rename_type_migration_0_2 extends Strategy 
{ 
  public static rename_type_migration_0_2 instance = new rename_type_migration_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_s_676, IStrategoTerm ref_t_676)
  {
    TermReference s_676 = new TermReference(ref_s_676);
    TermReference t_676 = new TermReference(ref_t_676);
    context.push("rename_type_migration_0_2");
    lifted970 lifted9700 = new lifted970();
    lifted9700.s_676 = s_676;
    lifted9700.t_676 = t_676;
    // try_1_0 leaves the input unchanged when lifted970 fails; s_676 and t_676 reach lifted970 as
    // shared references.
    term = try_1_0.instance.invoke(context, term, lifted9700);
    if(term != null)
    {
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
