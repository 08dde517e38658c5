/*
 * Delegates to remove$Type_0_1 with the same term and name inside its own stack frame, returning
 * that result or failing when it fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove_type_migration_0_1 extends Strategy 
{ 
  public static remove_type_migration_0_1 instance = new remove_type_migration_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm name)
  {
    context.push("remove_type_migration_0_1");
    term = remove$Type_0_1.instance.invoke(context, term, name);
    if(term == null) { context.popOnFailure(); return null; }
    context.popOnSuccess(); 
    return term;
  } // invoke 

} // remove_type_migration_0_1
