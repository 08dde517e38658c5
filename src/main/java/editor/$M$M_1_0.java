/*
 * Congruence over the one-argument MM constructor. For an MM application, s_ is applied to its
 * only child, and MM is rebuilt around the result with the original annotations. Any other term,
 * or a failing s_, gives null. Every exit pops the frame pushed on entry.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class $M$M_1_0 extends Strategy
{ 
  public static $M$M_1_0 instance = new $M$M_1_0();

  public $M$M_1_0()
  {
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s_)
  {
    IStrategoTerm child = null;
    ITermFactory factory = context.getFactory();
    context.push("MM_1_0");
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consMM_1 == ((IStrategoAppl)term).getConstructor())
    {
      child = term.getSubterm(0);
      // Read before term is overwritten by the child, since the rebuilt node needs the outer
      // annotations.
      IStrategoList annos = term.getAnnotations();
      term = child;
      term = s_.invoke(context, term);
      if(term != null)
      {
        term = factory.annotateTerm(factory.makeAppl(editor_2._consMM_1, new IStrategoTerm[]{term}), Term.checkListAnnos(factory, annos));
        context.popOnSuccess();
        return term;
      }
      else
      {
        context.popOnFailure();
        return null;
      }
    }
    else
    {
      context.popOnFailure();
      return null;
    }
  }
}
