package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** A test: succeeds with the input unchanged when it is an Att with a name (att$Name succeeds). */
public class is$Att_0_0 extends Strategy
{
  public static is$Att_0_0 instance = new is$Att_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    context.push("isAtt_0_0");
    if(att$Name_0_0.instance.invoke(context, current) == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return current;
  }
}
