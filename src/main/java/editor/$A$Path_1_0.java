/*
 * Rewrites the single child of an APath node with s and rebuilds the node; any other term, or a
 * failing s, gives null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/** Congruence over the one-argument consAPath constructor, keeping the input's annotations. */
public class $A$Path_1_0 extends Strategy
{
  public static $A$Path_1_0 instance = new $A$Path_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
  {
    ITermFactory factory = context.getFactory();
    context.push("APath_1_0");
    // The cast runs only after the APPL check. The constructor is compared by identity with the
    // shared editor_2 constant.
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm child = s.invoke(context, term.getSubterm(0));
      if(child != null)
      {
        // The original annotations go through Term.checkListAnnos before they are attached to the
        // new node.
        term = factory.annotateTerm(factory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{child}), Term.checkListAnnos(factory, term.getAnnotations()));
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
