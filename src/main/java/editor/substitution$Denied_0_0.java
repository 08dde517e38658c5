/*
 * Succeeds on a two-element tuple when either element passes is$Type_0_0 or is$Att_0_0, and fails
 * on any other term. The checks run in the order type, attribute, type, attribute, each testing
 * the first element before the second. The first check to succeed ends the search by breaking out
 * of the labelled block. The result is the term returned by that check, not the input tuple.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class substitution$Denied_0_0 extends Strategy 
{ 
  public static substitution$Denied_0_0 instance = new substitution$Denied_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  { 
    context.push("substitutionDenied_0_0");
    IStrategoTerm input = currentTerm;
    IStrategoTerm source = null;
    IStrategoTerm target = null;
    // Breaking out of this block is the success path; only the final attribute check can return
    // null.
    denied:
    {
      if (currentTerm.getTermType() == IStrategoTerm.TUPLE && currentTerm.getSubtermCount() == 2)
      {
        source = currentTerm.getSubterm(0);
        target = currentTerm.getSubterm(1);
        // A non-null result from the check on the first element becomes the strategy's result.
        currentTerm = is$Type_0_0.instance.invoke(context,source);
        if (currentTerm != null)
        {
          break denied;
        }
        currentTerm = is$Type_0_0.instance.invoke(context,target);
        if (currentTerm != null)
        {
          break denied;
        }
      }
      // Restores the tuple, because a failed check left currentTerm null.
      currentTerm = input;
      IStrategoTerm savedForAtt = currentTerm;
      IStrategoTerm attSource = null;
      IStrategoTerm attTarget = null;
      if (currentTerm.getTermType() == IStrategoTerm.TUPLE && currentTerm.getSubtermCount() == 2)
      {
        attSource = currentTerm.getSubterm(0);
        attTarget = currentTerm.getSubterm(1);
        currentTerm = is$Att_0_0.instance.invoke(context,attSource);
        if (currentTerm != null)
        {
          break denied;
        }
        currentTerm = is$Att_0_0.instance.invoke(context,attTarget);
        if (currentTerm != null)
        {
          break denied;
        }
      }
      currentTerm = savedForAtt;
      IStrategoTerm savedForRetry = currentTerm;
      IStrategoTerm typeSource = null;
      IStrategoTerm typeTarget = null;
      // Repeats the type checks on the same two elements before the final attribute attempt.
      if (currentTerm.getTermType() == IStrategoTerm.TUPLE && currentTerm.getSubtermCount() == 2)
      {
        typeSource = currentTerm.getSubterm(0);
        typeTarget = currentTerm.getSubterm(1);
        currentTerm = is$Type_0_0.instance.invoke(context,typeSource);
        if (currentTerm != null)
        {
          break denied;
        }
        currentTerm = is$Type_0_0.instance.invoke(context,typeTarget);
        if (currentTerm != null)
        {
          break denied;
        }
      }
      currentTerm = savedForRetry;
      IStrategoTerm lastSource = null;
      IStrategoTerm lastTarget = null;
      // Only this last attempt handles a term that is not a two-element tuple, by failing.
      // Example: a three-element tuple skips every earlier check and fails here.
      if (currentTerm.getTermType() != IStrategoTerm.TUPLE || currentTerm.getSubtermCount() != 2)
      {
        context.popOnFailure();
        return null;
      }
      lastSource = currentTerm.getSubterm(0);
      lastTarget = currentTerm.getSubterm(1);
      // Example: if neither element is a type and only the second is an attribute, this call
      // returns null and the next one supplies the result.
      currentTerm = is$Att_0_0.instance.invoke(context,lastSource);
      if (currentTerm == null)
      {
        currentTerm = is$Att_0_0.instance.invoke(context,lastTarget);
        if (currentTerm == null)
        {
          context.popOnFailure();
          return null;
        }
      }
    }
    context.popOnSuccess();
    return currentTerm;
  } 
}
