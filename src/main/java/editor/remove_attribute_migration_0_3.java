/*
 * Runs remove$Att_0_3 on the current term with the attribute, stop and notifier arguments
 * unchanged, inside its own stack frame. Its result or failure is passed straight back to the
 * caller.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove_attribute_migration_0_3 extends Strategy 
{ 
  public static remove_attribute_migration_0_3 instance = new remove_attribute_migration_0_3();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm attribute, IStrategoTerm stop, IStrategoTerm notifier)
  {
    context.push("remove_attribute_migration_0_3");
    term = remove$Att_0_3.instance.invoke(context, term, attribute, stop, notifier);
    if(term == null) { context.popOnFailure(); return null; }
    context.popOnSuccess(); 
    return term;
  } // invoke 

} // remove_attribute_migration_0_3
