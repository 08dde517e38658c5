/*
 * Ignores the input and returns the replacement term as the result.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Strategy class for substituteWith_0_1.
 * 
 */
public class substitute$With_0_1 extends Strategy 
{ 
 
  public static substitute$With_0_1 instance = new substitute$With_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm replacement)
  {
    // Nothing is pushed on the context, and a null replacement would be returned as is, which
    // callers read as failure.
    term = replacement;
    return term;
  }
}
