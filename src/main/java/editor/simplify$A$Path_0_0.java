/*
 * Simplifies the body of an APath/1 term. It runs the library bottomup traversal over the single
 * subterm with lifted904, then rewraps the result in APath. If that traversal fails, it makes one
 * more attempt with lifted906. Inputs that are not APath, or where both traversals fail, make the
 * strategy fail with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.bottomup_1_0;

@SuppressWarnings("all")
public class simplify$A$Path_0_0 extends Strategy
{
  public static simplify$A$Path_0_0 instance = new simplify$A$Path_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();

    context.push("simplifyAPath_0_0");
    IStrategoTerm tmp_1_0 = term;
    IStrategoConstructor tmp_2_0 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if(tmp_2_0 == editor_2._consAPath_1)
    {
      IStrategoTerm VAR_s = null;
      VAR_s = term.getSubterm(0);
      // bottomup applies lifted904 to each node from the leaves upward. Its result replaces only
      // the subterm; the APath wrapper is recreated around it.
      term = bottomup_1_0.instance.invoke(context, VAR_s, lifted904.instance);
      if (term != null)
      {
        term = factory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{term});
        context.popOnSuccess();
        return term;
      }

      // The input is restored before the second attempt, so lifted906 works on the untouched
      // subterm and not on any partial result.
      term = tmp_1_0;
    }

    if(tmp_2_0 != editor_2._consAPath_1)
    {
      context.popOnFailure();
      return null;
    }

    IStrategoTerm VAR_s = null;
    VAR_s = term.getSubterm(0);
    // The fallback attempt differs from the first only in the strategy passed to bottomup. A
    // failure here pops the frame and fails the whole strategy.
    term = bottomup_1_0.instance.invoke(context, VAR_s, lifted906.instance);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }

    term = factory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{term});
    context.popOnSuccess();
    return term;
  }
}
