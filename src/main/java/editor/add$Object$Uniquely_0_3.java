/*
 * Tries add$Object$Uniquely_0_4 up to three times. Each try uses the attributes that type$Atts_0_0
 * extracts from database, filtered with lifted971, lifted972 or lifted973 in turn, and the first
 * call that succeeds gives the result. Arguments go by position: the filtered attributes become
 * the list term, the current term fills the object slot, object the database slot, database the
 * criteria slot, and whitelist comes last.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;

public class add$Object$Uniquely_0_3 extends Strategy 
{ 
  public static add$Object$Uniquely_0_3 instance = new add$Object$Uniquely_0_3();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm object, IStrategoTerm database, IStrategoTerm whitelist)
  {
    context.push("addObjectUniquely_0_3");
    
    final IStrategoTerm a0 = term;
    
    final IStrategoTerm l2 = term;
    term = a0;
    term = type$Atts_0_0.instance.invoke(context, database);
    
    if(term != null)
    {
      term = filter_1_0.instance.invoke(context, term, lifted971.instance);
    
      if(term != null)
      {
        term = add$Object$Uniquely_0_4.instance.invoke(context, term, l2, object, database, whitelist);
      
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }

    // Each attempt starts again from a0, because a failed step left term null.
    term = a0;    
    final IStrategoTerm l1 = term;   
    term = a0;
    term = type$Atts_0_0.instance.invoke(context, database);
    
    if(term != null)
    {
      term = filter_1_0.instance.invoke(context, term, lifted972.instance);
    
      if(term != null)
      {
        term = add$Object$Uniquely_0_4.instance.invoke(context, term, l1, object, database, whitelist);
      
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }

    term = a0;
    final IStrategoTerm l0 = term;
    term = a0;
    term = type$Atts_0_0.instance.invoke(context, database);
    
    if(term != null)
    {
      term = filter_1_0.instance.invoke(context, term, lifted973.instance);
    
      if(term != null)
      {
        term = add$Object$Uniquely_0_4.instance.invoke(context, term, l0, object, database, whitelist);
      
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }

    // Fails only when all three filter variants have failed at some step.
    context.popOnFailure();
    return null;
  }
}
