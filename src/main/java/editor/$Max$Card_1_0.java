/*
 * Congruence over the one-argument MaxCard constructor. For a MaxCard application, s_ is applied
 * to its only child, and MaxCard is rebuilt around the result with the original annotations. A
 * non-matching term, or a failing s_, gives null. Each exit pops the frame pushed on entry.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class $Max$Card_1_0 extends Strategy
{ 
  public static $Max$Card_1_0 instance = new $Max$Card_1_0();

  public $Max$Card_1_0()
  {
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s_)
  {
    IStrategoTerm child = null;
    ITermFactory factory = context.getFactory();
    context.push("MaxCard_1_0");
    // The constructor is compared by reference with editor_2._consMaxCard_1, so a constructor
    // object other than that one does not match.
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consMaxCard_1 == ((IStrategoAppl)term).getConstructor())
    {
      child = term.getSubterm(0);
      IStrategoList annos = term.getAnnotations();
      term = child;
      term = s_.invoke(context, term);
      if(term != null)
      {
        term = factory.annotateTerm(factory.makeAppl(editor_2._consMaxCard_1, new IStrategoTerm[]{term}), Term.checkListAnnos(factory, annos));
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
