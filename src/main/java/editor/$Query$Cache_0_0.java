/*
 * Looks up the QueryCache rule and returns the first stored value that aux_$Query$Cache_0_4
 * accepts.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;

/** The cached result of a query key (typeName, query, args) (dynamic rule const488). */
public class $Query$Cache_0_0 extends Strategy
{
  public static $Query$Cache_0_0 instance = new $Query$Cache_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("QueryCache_0_0");
    // The key is the input term with its annotations replaced by editor_2.constCons37, run through
    // Term.checkListAnnos. The input's own annotations therefore do not appear in the key.
    IStrategoTerm values = dr_lookup_rule_0_2.instance.invoke(context, term, editor_2.const488,
      context.getFactory().annotateTerm(term, Term.checkListAnnos(context.getFactory(), editor_2.constCons37)));
    if(values != null)
      for(IStrategoTerm value : values.getAllSubterms())
      {
        // The input term is passed four times, as every term argument of the aux strategy.
        IStrategoTerm result = aux_$Query$Cache_0_4.instance.invoke(context, value, term, term, term, term);
        if(result != null)
        {
          context.popOnSuccess();
          return result;
        }
      }
    context.popOnFailure();
    return null;
  }
}
