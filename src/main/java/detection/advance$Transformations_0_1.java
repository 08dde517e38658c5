/*
 * Applies the lifted110 strategy repeatedly to the input term and then lifted111 once under try,
 * passing the bound term to both through one shared reference. lifted111 also receives four fresh
 * references that it can bind. If that sequence yields null, the input is restored and the same
 * sequence runs with lifted115 and lifted117. The result of the first sequence that returns a
 * non-null term is returned; otherwise the strategy fails with null.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.repeat_1_0;
import org.strategoxt.stratego_lib.try_1_0;

@SuppressWarnings("all")
public class advance$Transformations_0_1 extends Strategy 
{ 
  public static advance$Transformations_0_1 instance = new advance$Transformations_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm boundTerm)
  {
    // The term argument is wrapped so the lifted strategy objects can read it through their
    // transformation field.
    TermReference bound = new TermReference(boundTerm);
    context.push("advanceTransformations_0_1");
    
    IStrategoTerm originalTerm = term;
    TermReference firstCapture1 = new TermReference();
    TermReference firstCapture2 = new TermReference();
    TermReference firstCapture3 = new TermReference();
    TermReference firstCapture4 = new TermReference();
    lifted110 firstRepeat = new lifted110();
    firstRepeat.transformation = bound;
    // repeat applies the lifted strategy again and again until it fails and yields the last term
    // produced.
    term = repeat_1_0.instance.invoke(context, term, firstRepeat);
    if(term != null)
    {
      lifted111 firstTry = new lifted111();
      firstTry.transformation = bound;
      firstTry.tail = firstCapture2;
      firstTry.transformedHead = firstCapture1;
      firstTry.head = firstCapture3;
      firstTry.transformedTail = firstCapture4;
      // try applies the lifted strategy once and keeps the current term if it fails.
      term = try_1_0.instance.invoke(context, term, firstTry);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    
    // Restored because the failed sequence may have overwritten term.
    term = originalTerm;
    // Fresh references, so nothing bound during the first sequence carries over into the second.
    TermReference secondCapture1 = new TermReference();
    TermReference secondCapture2 = new TermReference();
    TermReference secondCapture3 = new TermReference();
    TermReference secondCapture4 = new TermReference();
    lifted115 secondRepeat = new lifted115();
    secondRepeat.transformation = bound;
    term = repeat_1_0.instance.invoke(context, term, secondRepeat);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    lifted117 secondTry = new lifted117();
    secondTry.transformation = bound;
    secondTry.tail = secondCapture2;
    secondTry.transformedHead = secondCapture1;
    secondTry.head = secondCapture3;
    secondTry.transformedTail = secondCapture4;
    term = try_1_0.instance.invoke(context, term, secondTry);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
