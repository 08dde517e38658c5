/*
 * Gets the attribute list of object from type$Atts_0_0 and hands it, together with object and the
 * current term as the starting accumulator, to complete$Object$Cardinality_0_2, returning that
 * fold's result. If either call fails, the same pair of calls is repeated from the original term,
 * up to three attempts in all, before the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class complete$Object$Cardinality_0_1 extends Strategy 
{ 
  public static complete$Object$Cardinality_0_1 instance = new complete$Object$Cardinality_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm object)
  {
    context.push("completeObjectCardinality_0_1");
    IStrategoTerm term_14 = term;
    IStrategoTerm term_15 = term;
    // Only object goes to type$Atts_0_0; the incoming term is kept aside as the initial
    // accumulator for the fold.
    term = type$Atts_0_0.instance.invoke(context, object);
    if(term != null)
    {
      term = complete$Object$Cardinality_0_2.instance.invoke(context, term, object, term_15);
    }
    if(term == null)
    {
      term = term_14;
      IStrategoTerm term_18 = term;
      IStrategoTerm term_19 = term;
      term = type$Atts_0_0.instance.invoke(context, object);
      if(term != null)
      {
        term = complete$Object$Cardinality_0_2.instance.invoke(context, term, object, term_19);
      }
      if(term == null)
      {
        term = term_18;
        IStrategoTerm term_23 = term;
        term = type$Atts_0_0.instance.invoke(context, object);
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
        term = complete$Object$Cardinality_0_2.instance.invoke(context, term, object, term_23);
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
      }
    }
    context.popOnSuccess();
    return term;
  }
}
