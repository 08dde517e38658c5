/*
 * Applies three strategies to the children of an Att node, in order, and fails as a whole when any
 * of them fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/** Congruence over Att/3: applies s1, s2, s3 to the three children and rebuilds the node with its annotations. */
public class $Att_3_0 extends Strategy
{
  public static $Att_3_0 instance = new $Att_3_0();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2, Strategy s3)
  {
    ITermFactory factory = context.getFactory();
    context.push("Att_3_0");
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
    {
      // Annotations are read before term is reassigned, because the rebuilt node must carry them.
      IStrategoList annos = term.getAnnotations();
      IStrategoTerm a = s1.invoke(context, term.getSubterm(0));
      // A later child is visited only if the previous strategy succeeded, so s2 and s3 never run
      // after a failure; the null then reaches the failure path below.
      IStrategoTerm b = a == null ? null : s2.invoke(context, term.getSubterm(1));
      IStrategoTerm c = b == null ? null : s3.invoke(context, term.getSubterm(2));
      if(c != null)
      {
        // The three new children keep their original positions.
        term = factory.annotateTerm(factory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{a, b, c}), Term.checkListAnnos(factory, annos));
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
