/*
 * Builds key definitions from a term whose constructor is editor_2._consType_3 and whose second
 * child is the None constructor. The list in its third child goes through two filter passes and
 * then two map passes. The argument i is wrapped in a TermReference so that lifted942 can read it
 * during its map. If the term has this shape but a pass fails, a message with the stack frame
 * names is reported and the strategy fails. A term of any other shape fails without a report.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class get$Index$Key$Definitions_0_1 extends Strategy 
{ 
  public static get$Index$Key$Definitions_0_1 instance = new get$Index$Key$Definitions_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm i) {
    TermReference i_0_0 = new TermReference(i);
    context.push("getIndexKeyDefinitions_0_1");
    IStrategoTerm result = null;
    IStrategoTerm tmp_1_0 = term;
    IStrategoTerm p_2_0 = null;
    IStrategoTerm kds_2_0 = null;
  
    p_2_0 = term;
    if(p_2_0.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)p_2_0).getConstructor())
    {
      // Subterm indexes start at zero, so index 1 is the child tested for None and index 2 is the
      // list kds.
      IStrategoTerm tmp_2_1 = p_2_0.getSubterm(1);
      if(tmp_2_1.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)tmp_2_1).getConstructor())
      {
        kds_2_0 = p_2_0.getSubterm(2);
        term = kds_2_0;
        // filter_1_0 keeps only the elements on which lifted940 succeeds. An empty result list
        // still counts as success, and the pass fails only when its input is not a list.
        term = filter_1_0.instance.invoke(context, term, lifted940.instance);
        if(term != null)
        {
          IStrategoTerm tmp_1 = term;
          term = filter_1_0.instance.invoke(context, tmp_1, lifted941.instance);
          if(term != null)
          {
            IStrategoTerm tmp_2 = term;
            lifted942 map_lam_0_p = new lifted942();
            map_lam_0_p.c_480 = i_0_0;
            // map_1_0 needs lifted942 to succeed on every element, so a single failure fails the
            // whole pass and leads to the report below.
            term = map_1_0.instance.invoke(context, tmp_2, map_lam_0_p);
            if(term != null)
            {
              IStrategoTerm tmp_3 = term;
              term = map_1_0.instance.invoke(context, tmp_3, lifted943.instance);
              if(term != null)
              {
                result = term;
              }
            }
          }
        }
        if(result == null)
        {
          // report the failure together with the current stack trace
          IStrategoTerm f_0_0 = tmp_1_0;
          IStrategoTerm s_0_0 = null;
          IStrategoTerm msg_0_0 = null;
          
          s_0_0 = f_0_0;
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", s_0_0, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term != null)
          {
            msg_0_0 = term;
            // report_with_failure_0_2 reports editor_2.const394 with the frame names and then
            // fails, so result stays null and the strategy fails.
            term = report_with_failure_0_2.instance.invoke(context, s_0_0, editor_2.const394, msg_0_0);
          }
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
