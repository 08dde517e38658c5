package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Succeeds, returning the input unchanged, whenever att$Name_0_0 yields a name for it. */
public class is$Att_0_0 extends Strategy
{
  public static is$Att_0_0 instance = new is$Att_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("isAtt_0_0");
    if(att$Name_0_0.instance.invoke(context, term) == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
