/*
 * Succeeds and returns the input term unchanged when eq_0_0 rejects the pair (term, v_674), and
 * fails with null when eq_0_0 accepts it.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.eq_0_0;

public class noteq_0_1 extends Strategy 
{ 
  public static noteq_0_1 instance = new noteq_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm v_674)
  {
  final ITermFactory f = context.getFactory();
  context.push("noteq_0_1"); 
    IStrategoTerm t1_674 = null;
    IStrategoTerm t1_675 = null;
    t1_674 = term;
    t1_675 = t1_674;
    term = t1_675;
    {
      // The input is saved because eq_0_0 replaces term with its result or null, and a failed test
      // must restore the input so it is returned untouched.
      IStrategoTerm termAtStartOfFirstNot = term;
      term = f.makeTuple(term, v_674);
      term = eq_0_0.instance.invoke(context, term);
      if(term == null){
        term = termAtStartOfFirstNot;
        term = t1_675;
      } else {
        // The first test found the terms equal, so the pair is rebuilt from the saved input and
        // tested again; the strategy fails if this test also accepts it.
        term = t1_674;
    IStrategoTerm t1_676 = null;
    t1_676 = term;
        IStrategoTerm termAtStartOfSecondNot = term;
        term = f.makeTuple(term, v_674);
        term = eq_0_0.instance.invoke(context, term);
        if(term == null){
          term = termAtStartOfSecondNot;
          term = t1_676;
        } else {
          // The frame pushed on entry is popped before the failure return.
          context.popOnFailure();
          return null;
        }
      }
    }
  context.popOnSuccess();
  return term;
  }

}
