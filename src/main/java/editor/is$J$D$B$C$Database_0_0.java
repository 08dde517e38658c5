/*
 * Accepts a term only when it is a ModelDatabase application whose first subterm is a JDBCDatabase
 * application, returning it unchanged; any other term, including a ModelDatabase over a different
 * database kind, fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is$J$D$B$C$Database_0_0 extends Strategy 
{ 
  public static is$J$D$B$C$Database_0_0 instance = new is$J$D$B$C$Database_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The outer constructor is checked before getSubterm(0) is read, so non-application or
    // differently shaped terms never reach the subterm access.
    if(term.getTermType() == IStrategoTerm.APPL && 
      ((editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor()))){
      IStrategoTerm database = term.getSubterm(0);
      if(database.getTermType() == IStrategoTerm.APPL && 
        ((editor_2._consJDBCDatabase_5 == ((IStrategoAppl)database).getConstructor()))){
        return term;
      } 
      else {
        context.push("isJDBCDatabase_0_0");
        context.popOnFailure();
        return null;
      }
    } 
    else {
      context.push("isJDBCDatabase_0_0");
      context.popOnFailure();
      return null;
    }
  }
}
