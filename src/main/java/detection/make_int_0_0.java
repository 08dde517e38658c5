/*
 * Turns a term into an integer term. Annotations are stripped first; the stripped term is returned
 * if it already is an int, else it is parsed with string_to_int, and null comes back when both
 * tests fail.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.is_int_0_0;
import org.strategoxt.stratego_lib.rm_annotations_0_0;
import org.strategoxt.stratego_lib.string_to_int_0_0;

public class make_int_0_0 extends Strategy 
{ 
  public static make_int_0_0 instance = new make_int_0_0(); 

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("make_int_0_0");
    {
    do { 
      term = rm_annotations_0_0.instance.invoke(context, term);
      if(term == null)
       break;
      {
        // Saved so that the string parse gets the stripped term, not the null left by a failed
        // is_int.
        IStrategoTerm make_int_0_0_term4 = term;
        term = is_int_0_0.instance.invoke(context, term);
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
        term = make_int_0_0_term4;
        term = string_to_int_0_0.instance.invoke(context, term);
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    } while(false);
    }
    // Reached after a break or after both conversions fail.
    context.popOnFailure();
    return null;
  }

}
