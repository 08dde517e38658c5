/*
 * Attaches `other` to the end of a chain by trying three cases in order. A Step goes to
 * merge$Step_0_1 and an AbbrStep to merge$Abbr$Step_0_1; anything else goes to merge$Any_0_1,
 * which wraps the term and `other` in a new Step.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class merge_0_1 extends Strategy 
{ 
  public static merge_0_1 instance = new merge_0_1(); 

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm other)
  {
    context.push("merge_0_1");
    {
    IStrategoTerm merge_0_1_term = term;
    do { 
      term = merge$Step_0_1.instance.invoke(context, term, other);
      if(term != null)
       break;
      // The failed Step attempt left null in term, so the input is restored, and abbrInput keeps
      // it for the last case.
      term = merge_0_1_term;
      {
        IStrategoTerm abbrInput = term;
        term = merge$Abbr$Step_0_1.instance.invoke(context, term, other);
        if(term == null)
        {
          term = merge$Any_0_1.instance.invoke(context, abbrInput, other);
          if(term == null)
          {
            context.popOnFailure();
            return null;
          }
        }
      }
    } while(false);
    }
    context.popOnSuccess();
    return term;
  }

}
