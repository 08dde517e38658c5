/*
 * Evaluates an APath term against the current term. The path's steps are normalised with
 * a_normalize_0_0, and the normalised steps are passed to eval_0_1 with the saved current term as
 * its argument. Any other path constructor, or a failure in either helper, fails the attempt. A
 * second attempt repeats the same steps from the restored input, and its failure fails the
 * strategy with null.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all")
public class apath_eval_0_1 extends Strategy 
{ 
  public static apath_eval_0_1 instance = new apath_eval_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path)
  {
    context.push("apath_eval_0_1");
    
    IStrategoTerm originalTerm = term;
    IStrategoTerm firstSubject = null;
    IStrategoTerm firstSteps = null;
    // The current term is saved because term is reused first for the path and then for the steps.
    firstSubject = term;
    term = path;
    if(term.getTermType() == IStrategoTerm.APPL && detect._consAPath_1 == ((IStrategoAppl)term).getConstructor())
    {
      firstSteps = term.getSubterm(0);
      term = a_normalize_0_0.instance.invoke(context, firstSteps);
      if(term != null)
      {
        // The normalised steps are the current term of eval_0_1, and the saved subject is its term
        // argument.
        term = eval_0_1.instance.invoke(context, term, firstSubject);
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    
    term = originalTerm;
    IStrategoTerm secondSubject = null;
    IStrategoTerm secondSteps = null;
    secondSubject = term;
    term = path;
    if(term.getTermType() != IStrategoTerm.APPL || detect._consAPath_1 != ((IStrategoAppl)term).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    secondSteps = term.getSubterm(0);
    term = a_normalize_0_0.instance.invoke(context, secondSteps);
    if(term == null || (term = eval_0_1.instance.invoke(context, term, secondSubject)) == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
