/*
 * Applies s1 to ys_ref, not to the input, and puts the result at the front of the input list. For
 * example, input [b, c] and s1 producing a from ys_ref give [a, b, c]. invoke fails if s1 fails or
 * if the input is not a list accepted by Term.checkListTail.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class add$Result$To$List_1_1 extends Strategy
{ 
  public static add$Result$To$List_1_1 instance = new add$Result$To$List_1_1();

  public add$Result$To$List_1_1()
  {
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, IStrategoTerm ys_ref)
  {
    IStrategoTerm s2_39 = null;
    IStrategoTerm s1_41 = null;
    IStrategoTerm arg_43 = null;
    IStrategoList as_45 = null;
    IStrategoTerm s1_47 = null;
    IStrategoTerm subject_49 = null;
    ITermFactory factory = context.getFactory();
    context.push("addResultToList_1_1");
    s2_39 = term;
    s1_47 = term;
    arg_43 = ys_ref;
    subject_49 = arg_43;
    term = subject_49;
    // s1 runs before the input is checked to be a list, so s1 runs even when the list check then
    // rejects the input.
    term = s1.invoke(context, term);
    if(term != null)
    {
      s1_41 = term;
      term = s1_47;
      as_45 = Term.checkListTail(s2_39);
      if(as_45 != null)
      {
        term = factory.makeListCons(s1_41, as_45);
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
