/*
 * Builds Step(term, other) with no checks and no context frame, so it has no failure path;
 * merge_0_1 uses it as its last case.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class merge$Any_0_1 extends Strategy 
{ 
  public static merge$Any_0_1 instance = new merge$Any_0_1(); 

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm other)
  {
    ITermFactory factory = context.getFactory();
    {
    term = factory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{term, other});
    return term;
    }
  }

}
