/*
 * Runs the three-term-argument variant on the input term argument instead of the current term,
 * passing s and the remaining term arguments through unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class generate$Plural$Sql$Single$Att_1_4 extends Strategy 
{ 
  
  public static generate$Plural$Sql$Single$Att_1_4 instance = new generate$Plural$Sql$Single$Att_1_4();

  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm, Strategy s, IStrategoTerm input, IStrategoTerm first, IStrategoTerm refAtt, IStrategoTerm third) 
  {
    context.push("generatePluralSqlSingleAtt_1_4");
    // The current term is ignored; only input is processed.
    currentTerm = generate$Plural$Sql$Single$Att_1_3.instance.invoke(context, input, s, first, refAtt, third);
    if(currentTerm == null)
    { 
      context.popOnFailure();
      return null;
    } 
     
    context.popOnSuccess();
    return currentTerm;
  } 
   
   
}
