package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Normalises the cardinality of one node before derivation: a Plural, PluralPlus or Optional marker on
 * an Att becomes MinCard/MaxCard annotations, then missing MinCard and MaxCard are added; other nodes stay.
 */
final class lifted470 extends Strategy
{
  public static lifted470 instance = new lifted470();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm result = rewrite$Plural_0_0.instance.invoke(context, term);
    if(result == null)
      result = rewrite$Plural$Plus_0_0.instance.invoke(context, term);
    if(result == null)
      result = rewrite$Optional_0_0.instance.invoke(context, term);
    if(result != null)
      term = result;
    result = include$Min$Cardinality_0_0.instance.invoke(context, term);
    if(result != null)
      term = result;
    result = include$Max$Cardinality_0_0.instance.invoke(context, term);
    return result == null ? term : result;
  }
}
