/*
 * Runs the input through desugar$M3_0_0, annotate$Att$Source_0_0, inline$Sub$Types_0_0 and
 * m3$Component2schema_0_1 in that order, each feeding the next, and any failing stage fails the
 * whole call.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class m32schema_list_0_0 extends Strategy 
{ 
  public static m32schema_list_0_0 instance = new m32schema_list_0_0(); 

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("m32schema_list_0_0");
    {
    IStrategoTerm desugared = null;
    do { 
      term = desugar$M3_0_0.instance.invoke(context, term);
      if(term == null)
       break;
      // The desugared term is kept and passed as the extra argument of the last stage, so that
      // stage sees both the fully processed term and the term as it was before the two middle
      // stages.
      desugared = term;
      term = annotate$Att$Source_0_0.instance.invoke(context, desugared);
      if(term == null)
       break;
      term = inline$Sub$Types_0_0.instance.invoke(context, term);
      if(term == null)
       break;
      term = m3$Component2schema_0_1.instance.invoke(context, term, desugared);
      if(term == null)
       break;
      context.popOnSuccess();
      return term;
    } while(false);
    }
    context.popOnFailure();
    return null;
  }

}
