/*
 * Applies a per-item transformation to the items list and returns the mapped list, or fails if any
 * item fails. Each item is handled by a mapper that captures s, the original current term and the
 * two reference arguments.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

public class generate$Plural$Sql_1_3 extends Strategy 
{ 
  
  public static generate$Plural$Sql_1_3 instance = new generate$Plural$Sql_1_3();

  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm, Strategy s, IStrategoTerm refFirst, IStrategoTerm items, IStrategoTerm refSecond) 
  {
    TermReference firstRef = new TermReference(refFirst);
    TermReference secondRef = new TermReference(refSecond);
    context.push("generatePluralSql_1_3");
    TermReference original = new TermReference();
    // original is a fresh reference, so this branch always binds it to the current term, and the
    // mapper can then read that term.
    if(original.value == null)
    { 
      original.value = currentTerm;
    }
    else if(original.value != currentTerm && !original.value.match(currentTerm))
    { 
      context.popOnFailure();
      return null;
    } 
    currentTerm = items;
    lifted795 mapper = new lifted795();
    mapper.l_375 = s;
    mapper.k_375 = original;
    mapper.h_375 = firstRef;
    mapper.j_375 = secondRef;
    currentTerm = map_1_0.instance.invoke(context, currentTerm, mapper);
    if(currentTerm != null)
    { 
      context.popOnSuccess();
      return currentTerm;
    } 
     
    context.popOnFailure();
    return null;
  } 
   
   
}
