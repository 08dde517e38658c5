/*
 * Collects the key definitions for keyInput from three lookups, primary, unique and index, and
 * joins them into one list in that order. The primary lookup may fail and then counts as an empty
 * list. A failure of either of the other two fails the whole strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_0_0;

public class get$Key$Definitions_0_1 extends Strategy 
{ 
  public static get$Key$Definitions_0_1 instance = new get$Key$Definitions_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm keyInput) {
    ITermFactory termFactory = context.getFactory();
    context.push("getKeyDefinitions_0_1");
    IStrategoTerm result = null;
    IStrategoTerm tmp_1_0 = term;
    IStrategoTerm kdspky_0_0 = null;
  
    // a missing primary key contributes an empty list
    term = get$Primary$Key$Definition_0_1.instance.invoke(context, term, keyInput);
    if(term == null)
    {
      term = editor_2.constNil0;
    }
    kdspky_0_0 = term;
    // Each lookup starts again from tmp_1_0, because term was overwritten by the previous result.
    term = tmp_1_0;
    term = get$Unique$Key$Definitions_0_1.instance.invoke(context, term, keyInput);
    if(term != null)
    {
      IStrategoTerm kdsun_0_0 = term;
      term = tmp_1_0;
      term = get$Index$Key$Definitions_0_1.instance.invoke(context, term, keyInput);
      if(term != null)
      {
        IStrategoTerm kdsi_0_0 = term;
        // The three results form a list of lists, and each must itself be a list for concat_0_0 to
        // succeed. For example, [[p], [u1, u2], []] becomes [p, u1, u2].
        term = termFactory.makeListCons(kdspky_0_0, termFactory.makeListCons(kdsun_0_0, termFactory.makeListCons(kdsi_0_0, (IStrategoList)editor_2.constNil0)));
        term = concat_0_0.instance.invoke(context, term);
        if(term != null)
        {
          result = term;
        }
      }
    }
             
    if(result == null) 
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }
}
