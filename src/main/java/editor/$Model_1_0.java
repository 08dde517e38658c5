/*
 * Rewrites the single child of a Model node with s, then rebuilds the node with the input's
 * annotations. Other terms and a failing s give null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** The congruence Model(s): applies s to the bundle list of a Model. */
public class $Model_1_0 extends Strategy
{
  public static $Model_1_0 instance = new $Model_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
  {
    context.push("Model_1_0");
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModel_1 == ((IStrategoAppl)term).getConstructor())
    {
      // Whatever s returns replaces the child as it is; its shape is not checked here.
      IStrategoTerm bundles = s.invoke(context, term.getSubterm(0));
      if(bundles != null)
      {
        context.popOnSuccess();
        return context.getFactory().annotateTerm(context.getFactory().makeAppl(editor_2._consModel_1, bundles), term.getAnnotations());
      }
    }
    context.popOnFailure();
    return null;
  }
}
