/*
 * Rewrites a Transformation whose middle subterm is a one-argument Removal into the same
 * Transformation with the shared nullary Removal constant, keeping its first and third subterms.
 * Every other term fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Transformation(p, Removal(x), a) -> Transformation(p, Removal(), a): drops the removed node kept by derivation. */
public class detection$Removal$To$Regular$Removal_0_0 extends Strategy
{
  public static detection$Removal$To$Regular$Removal_0_0 instance = new detection$Removal$To$Regular$Removal_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm action = term.getSubterm(1);
      if(action.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_1 == ((IStrategoAppl)action).getConstructor())
        return context.getFactory().makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{term.getSubterm(0), editor_2.constRemoval0, term.getSubterm(2)});
    }
    // The frame is pushed only on the failing path and popped at once, so a successful rewrite
    // does not touch the context stack.
    context.push("detectionRemovalToRegularRemoval_0_0");
    context.popOnFailure();
    return null;
  }
}
