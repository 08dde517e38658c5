/*
 * Finds the annotation through get$Att$Ann_0_1 and then passes it to a new GetSingleArgument whose
 * constructorRef holds key. Failure of either step fails the whole strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** The single argument of the annotation keyed key (see get$Att$Ann_0_1), e.g. n of MaxCard(n). */
public class get$Att$Ann$Value_0_1 extends Strategy
{
  public static get$Att$Ann$Value_0_1 instance = new get$Att$Ann$Value_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm key)
  {
    context.push("getAttAnnValue_0_1");
    term = get$Att$Ann_0_1.instance.invoke(context, term, key);
    if(term != null)
    {
      GetSingleArgument argument = new GetSingleArgument();
      argument.constructorRef = new TermReference(key);
      term = argument.invoke(context, term);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
