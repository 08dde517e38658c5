/*
 * Matches a term APath(Step(x, rest)) and rebuilds it as APath(rest); any other shape makes the
 * strategy fail by returning null.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class chop$A$Path_0_0 extends Strategy 
{ 
  public static chop$A$Path_0_0 instance = new chop$A$Path_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    ITermFactory factory = context.getFactory();
    IStrategoTerm subterm = null;
    // Both the outer APath and the inner Step must match; a non-application term, or a path whose
    // child is not a Step, falls through to failure.
    if(term.getTermType() == IStrategoTerm.APPL && detect._consAPath_1 == ((IStrategoAppl)term).getConstructor())
    {
      subterm = ((IStrategoTerm)term.getSubterm(0));
      if(subterm.getTermType() == IStrategoTerm.APPL && detect._consStep_2 == ((IStrategoAppl)subterm).getConstructor())
      {
        // drop the first step of the path
        subterm = ((IStrategoTerm)subterm.getSubterm(1));
        term = factory.makeAppl(detect._consAPath_1, new IStrategoTerm[]{ subterm });
        return term;
      }
    }
    // The name is pushed only on the failure path, so popOnFailure has a frame to pop; the success
    // path returns without touching the context stack.
    context.push("chopAPath_0_0");
    context.popOnFailure();
    return null;
  }
}
