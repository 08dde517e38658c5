/*
 * Rewrites a term top-down with a lifted strategy that receives the identifier argument through a
 * shared reference. If that traversal fails, the whole traversal is retried on the original term
 * with a second lifted strategy. topdown applies its strategy at a node before its children and
 * fails if the strategy fails at any node, so one failing node sends the entire term to the second
 * strategy.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

@SuppressWarnings("all")
public class annotate_identifier_0_1 extends Strategy 
{ 
  public static annotate_identifier_0_1 instance = new annotate_identifier_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm identifierTerm)
  {
    TermReference identifier = new TermReference(identifierTerm);
    context.push("annotate_identifier_0_1");
    
    IStrategoTerm originalTerm = term;
    lifted82 firstRewrite = new lifted82();
    firstRewrite.y_286 = identifier;
    term = topdown_1_0.instance.invoke(context, term, firstRewrite);
    if(term == null)
    {
      // The fallback starts from the untouched input, not from a partly rewritten term.
      term = originalTerm;
      lifted83 secondRewrite = new lifted83();
      secondRewrite.y_286 = identifier;
      term = topdown_1_0.instance.invoke(context, term, secondRewrite);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
