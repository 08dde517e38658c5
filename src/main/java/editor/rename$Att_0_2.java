/*
 * Tries up to three rewrites in turn through on$Att_1_1, each with a different lifted strategy
 * object that carries n_668, with m_668 passed through unchanged, and returns the first non-null
 * result. Before each retry the input term is restored from the saved copy. The context frame
 * pushed on entry is popped as success or failure on every exit.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class rename$Att_0_2 extends Strategy 
{ 
  public static rename$Att_0_2 instance = new rename$Att_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm m_668, IStrategoTerm ref_n_668)
  {
    TermReference n_668 = new TermReference(ref_n_668);
    context.push("renameAtt_0_2");
    IStrategoTerm term68 = term;
    lifted30 lifted3010 = new lifted30();
    lifted3010.n_668 = n_668;
    term = on$Att_1_1.instance.invoke(context, term, lifted3010, m_668);
    if(term == null)
    {
      term = term68;
      IStrategoTerm term69 = term;
      lifted32 lifted3210 = new lifted32();
      lifted3210.n_668 = n_668;
      term = on$Att_1_1.instance.invoke(context, term, lifted3210, m_668);
      if(term == null)
      {
        term = term69;
        lifted33 lifted3310 = new lifted33();
        lifted3310.n_668 = n_668;
        term = on$Att_1_1.instance.invoke(context, term, lifted3310, m_668);
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
      }
    }
    context.popOnSuccess();
    return term;
  }
}
