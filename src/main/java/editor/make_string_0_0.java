/*
 * Turns a term into a string term after stripping annotations: a string is returned as is, an
 * integer goes through int_to_string_0_0, and otherwise real_to_string_0_0 is tried. When all
 * three fail, the call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.rm_annotations_0_0;

public class make_string_0_0 extends Strategy 
{ 
  public static make_string_0_0 instance = new make_string_0_0(); 

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("make_string_0_0");
    {
    do { 
      term = rm_annotations_0_0.instance.invoke(context, term);
      if(term == null)
       break;
      {
        // Saved because is_string_0_0 leaves null on failure, and the number conversions must
        // start from the stripped term.
        IStrategoTerm make_string_0_0_term4 = term;
        term = is_string_0_0.instance.invoke(context, term);
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
        term = make_string_0_0_term4;
        // Kept because a failed int_to_string_0_0 leaves null in term and the real conversion must
        // start again from this value; 7 becomes "7" here, while a real is left to the last step.
        IStrategoTerm number = term;
        term = int_to_string_0_0.instance.invoke(context, term);
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
        term = real_to_string_0_0.instance.invoke(context, number);
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    } while(false);
    }
    context.popOnFailure();
    return null;
  }

}
