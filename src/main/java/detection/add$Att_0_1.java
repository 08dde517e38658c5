/*
 * Adds a head element to the list s_ using the third child of a detect._consType_3 or
 * detect._consAbstractType_3 node. Both cases keep the first two children and build a new node of
 * the same constructor whose third child is a list cell: the old third child as head, s_ as tail.
 * For example, a third child t with s_ = [a, b] gives [t, a, b]. The input's annotations are not
 * copied, and any other input returns null.
 */
package detection;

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

  public add$Att_0_1()
  {
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm s_)
  {
    IStrategoTerm original_133 = null;
    IStrategoTerm first = null;
    IStrategoTerm second = null;
    IStrategoTerm third = null;
    IStrategoList as_141 = null;
    IStrategoConstructor constructor_142 = null;
    ITermFactory factory = context.getFactory();
    original_133 = term;
    if(term.getTermType() == IStrategoTerm.APPL)
      constructor_142 = ((IStrategoAppl)term).getConstructor();
    else
      constructor_142 = null;
    if(constructor_142 == detect._consType_3)
    {
      first = term.getSubterm(0);
      second = term.getSubterm(1);
      third = term.getSubterm(2);
      // Term.checkListTail rejects an s_ that is not a list. The code then restores the input and
      // goes on to the second constructor test, which cannot match a _consType_3 node.
      as_141 = Term.checkListTail(s_);
      if(as_141 != null)
      {
        term = factory.makeAppl(detect._consType_3, new IStrategoTerm[]{first, second, factory.makeListCons(third, as_141)});
        return term;
      }
      else
      {
        term = original_133;
      }
    }
    if(constructor_142 == detect._consAbstractType_3)
    {
      first = term.getSubterm(0);
      second = term.getSubterm(1);
      third = term.getSubterm(2);
      as_141 = Term.checkListTail(s_);
      if(as_141 != null)
      {
        term = factory.makeAppl(detect._consAbstractType_3, new IStrategoTerm[]{first, second, factory.makeListCons(third, as_141)});
        return term;
      }
    }
    // The context frame is pushed only on this failure path, directly before popOnFailure.
    // Successful returns leave the context stack untouched.
    context.push("addAtt_0_1");
    context.popOnFailure();
    return null;
  }
}
