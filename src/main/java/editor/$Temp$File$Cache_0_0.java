/*
 * Looks up the TempFileCache rule keyed on the input term and returns the first stored value that
 * aux_$Temp$File$Cache_0_2 accepts.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;

/** The (key, file) pairs of the temp files that process id term holds (dynamic rule const256). */
public class $Temp$File$Cache_0_0 extends Strategy
{
  public static $Temp$File$Cache_0_0 instance = new $Temp$File$Cache_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("TempFileCache_0_0");
    IStrategoTerm values = dr_lookup_rule_0_2.instance.invoke(context, term, editor_2.const256, term);
    // The strategy fails if the lookup fails, or if every value it returns is rejected.
    if(values != null)
      for(IStrategoTerm value : values.getAllSubterms())
      {
        // The input term is given to aux twice, as both of its term arguments.
        IStrategoTerm result = aux_$Temp$File$Cache_0_2.instance.invoke(context, value, term, term);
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
