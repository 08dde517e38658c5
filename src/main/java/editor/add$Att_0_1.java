/*
 * Rebuilds a Type or AbstractType node of three children so that its third child becomes the head
 * of the att list. For example, Type(t0, t1, t2) with att [x, y] gives Type(t0, t1, [t2, x, y]).
 * It fails when the term has another constructor or att is not a list, pushing and popping its
 * context frame only on that path.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class add$Att_0_1 extends Strategy 
{ 
  public static add$Att_0_1 instance = new add$Att_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm att)
  {
    final ITermFactory factory = context.getFactory();

    final IStrategoTerm a0 = term; 
	  final IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;

    if (cons == editor_2._consType_3)
    {
      final IStrategoTerm t0;
	    final IStrategoTerm t1;
	    final IStrategoTerm t2;
	    t0 = term.getSubterm(0);
	    t1 = term.getSubterm(1);
	    t2 = term.getSubterm(2);
	    
	    // Term.checkListTail returns null when att is not a list. The term is then restored and
	    // the AbstractType test runs, which cannot match the same constructor, so control reaches
	    // the failure exit.
	    final IStrategoList l0 = Term.checkListTail(att);
	    
	    if (l0 != null)
	    {
	      term = factory.makeAppl(editor_2._consType_3, new IStrategoTerm [] { t0, t1, factory.makeListCons(t2, l0)});
	      return term;
	    }

	    term = a0;
	  }
    
    if (cons == editor_2._consAbstractType_3)
	  {
	    final IStrategoTerm t0;
	    final IStrategoTerm t1;
	    final IStrategoTerm t2;
	    t0 = term.getSubterm(0);
	    t1 = term.getSubterm(1);
	    t2 = term.getSubterm(2);
	    
	    final IStrategoList l0 = Term.checkListTail(att);
	    
	    if (l0 != null)
	    {
	      term = factory.makeAppl(editor_2._consAbstractType_3, new IStrategoTerm [] { t0, t1, factory.makeListCons(t2, l0)});
	      return term;
      }
    }

    context.push("addAtt_0_1");
    context.popOnFailure();
    return null;
  }
}
