package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** fetch-elem test of the dynamic-rule lookups: the rule's aux strategy on one stored value. */
final class DynamicRuleValue extends Strategy
{
  Strategy aux;
  TermReference key;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { term = aux.invoke(context, term, key.value);
    if(term == null)
    { return null;
    }
    return term;
  }
}
