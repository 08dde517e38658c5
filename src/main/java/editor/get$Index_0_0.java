/*
 * Hands out an index. It reads the current top index through $Top$Index_0_0, adds editor_2.const0
 * to it with add_0_0, and stores the sum through dr_set_rule_0_3. It returns the value read before
 * the update. A failure in any of the three calls fails the strategy, and no rule is set once the
 * read or the addition has failed.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.add_0_0;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

public class get$Index_0_0 extends Strategy 
{ 
  public static get$Index_0_0 instance = new get$Index_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory termFactory = context.getFactory();
    context.push("getIndex_0_0");
    IStrategoTerm result = null;
    IStrategoTerm i_1_0 = null;
  
    i_1_0 = term;
    term = $Top$Index_0_0.instance.invoke(context, i_1_0);
    if(term != null)
    {
      IStrategoTerm tmp_2 = term;
      term = termFactory.makeTuple(new IStrategoTerm[]{tmp_2, editor_2.const0});
      term = add_0_0.instance.invoke(context, term);
      if(term != null)
      {
        // store the incremented index as the new top index
        IStrategoTerm tmp_3 = term;
        IStrategoTerm t_0_0 = tmp_3;
        IStrategoTerm l_0_0 = editor_2.const241;
        IStrategoTerm s_0_0 = editor_2.constCons37;
        IStrategoTerm d_0_0 = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const242, tmp_3});
        // dr_set_rule_0_3 gets the sum as its input and, as term arguments, editor_2.const241,
        // editor_2.constCons37 and the pair (editor_2.const242, sum).
        term = dr_set_rule_0_3.instance.invoke(context, t_0_0, l_0_0, s_0_0, d_0_0);
        if(term != null)
        {
          // result is tmp_2, the value before the addition, so the caller gets the index that was
          // current on entry.
          result = tmp_2;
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
