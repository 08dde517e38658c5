/*
 * Returns the fifth child of a ClientDatabase or JDBCDatabase term with five children, and fails
 * with null for any other term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class nr$Database$Processes_0_0 extends Strategy 
{ 
  public static nr$Database$Processes_0_0 instance = new nr$Database$Processes_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
  IStrategoTerm originalTerm = term;
  // A term that is not an application gets a null constructor, so it falls through to the failure
  // branch; constructors are matched by identity against the editor_2 constants.
  IStrategoConstructor cons = (term.getTermType() == IStrategoTerm.APPL) ? ((IStrategoAppl)term).getConstructor() : null;
    if(cons == editor_2._consClientDatabase_5)
    {
    IStrategoTerm t4_152 = null;
    // Index 4 is the last of the five children, so ClientDatabase(a, b, c, d, e) yields e.
    t4_152 = term.getSubterm(4);
    term = t4_152;
    }
    else
    if(cons == editor_2._consJDBCDatabase_5)
    {
    IStrategoTerm t3_152 = null;
    t3_152 = term.getSubterm(4);
    term = t3_152;
    }
      else if(cons == editor_2._consClientDatabase_5){
    IStrategoTerm t2_152 = null;
    t2_152 = term.getSubterm(4);
      term = t2_152;
      } else {
    // The frame is pushed here and popped at once, so push and pop stay paired on failure and the
    // success paths touch no frame.
    context.push("nrDatabaseProcesses_0_0"); 
      context.popOnFailure();
      return null;
  }
  return term;
  }

}
