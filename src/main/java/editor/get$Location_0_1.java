/*
 * Finds the first term reached by evaluating path inside term with apath_eval_0_1. A path that is
 * not an APath application is first wrapped in one and resolved through a recursive call. If that
 * call fails, the path as given is evaluated directly. When the evaluation result has no first
 * element, errf_0_1 is called with the path, the tree and editor_2.const353. When no term is found
 * at all, a failure is reported with the stack frame names and the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.getfirst_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class get$Location_0_1 extends Strategy 
{ 
  public static get$Location_0_1 instance = new get$Location_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path) {
    ITermFactory termFactory = context.getFactory();
    context.push("getLocation_0_1");
    IStrategoTerm result = null;
    IStrategoTerm tmp_1_0 = term;
    IStrategoTerm p_1_0 = null;
  
    // a path not yet wrapped in APath is wrapped and tried again
    p_1_0 = path;
    if(p_1_0.getTermType() != IStrategoTerm.APPL || editor_2._consAPath_1 != ((IStrategoAppl)p_1_0).getConstructor())
    {
      term = termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{path});
      // The recursive call receives an APath, so its own first test is false and it goes straight
      // to evaluation, which limits the recursion to one level.
      term = invoke(context, tmp_1_0, term);
      if(term != null)
      {
        result = term;
      }
    }
             
    if(result == null) 
    {
      term = tmp_1_0;
      IStrategoTerm t_1_0 = null;
      IStrategoTerm x_1_0 = null;
      IStrategoTerm tmp_3 = null;
      
      t_1_0 = term;
      tmp_3 = term;
      IStrategoTerm f_1_0 = term;
      term = apath_eval_0_1.instance.invoke(context, t_1_0, path);
      if(term != null)
      {
        IStrategoTerm x_1_1 = term;
        // getfirst_1_0 with _Id returns the first element of the evaluation result and fails on an
        // empty list, which leads to the errf_0_1 branch.
        term = getfirst_1_0.instance.invoke(context, x_1_1, _Id.instance);
        if(term != null)
        {
          x_1_0 = term;
        } else {
          // The tuple (path, tmp_3) gives errf_0_1 both the path and the tree it was evaluated in.
          term = termFactory.makeTuple(new IStrategoTerm[]{path, tmp_3});
          term = errf_0_1.instance.invoke(context, term, editor_2.const353);
          if(term != null)
          {
            x_1_0 = term;
          }
        }
      }
      if(x_1_0 == null) 
      {
        // report the failure together with the current stack trace
        term = f_1_0;
        // tmpf_1_0_73 is new, so its value is null and the tree is always bound to it. lifted895
        // reads it through f_461 while reporting.
        TermReference tmpf_1_0_73 = new TermReference();
        
        if(tmpf_1_0_73.value == null) tmpf_1_0_73.value = term;
        else if(tmpf_1_0_73.value != term && !tmpf_1_0_73.value.match(term)) term = null;
            
        if(term != null)
        {
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term != null)
          {
            IStrategoTerm msg_1_0 = term;
            lifted895 pmc_1_0_f = new lifted895();
            pmc_1_0_f.f_461 = tmpf_1_0_73;
            // This report runs only when no location was found, and result stays null because
            // x_1_0 is null.
            term = report_failure_1_0.instance.invoke(context, msg_1_0, pmc_1_0_f);
          }
        }
      }
      if(x_1_0 != null)
      {
        result = x_1_0;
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
