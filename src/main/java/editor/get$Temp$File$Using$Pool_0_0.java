/*
 * Hands out a temporary file term, preferring one taken from a pool over creating a new one. The
 * pool comes from $Temp$File$Pool_0_0, and a failed lookup counts as the empty list. When the pool
 * is a non-empty list, its head is returned and dr_set_rule_0_3 is called with the tail. Otherwise
 * new_temp_file_0_0 runs on the pool and fst_0_0 takes the first element of its result. If that
 * fails, the whole sequence runs once more from the original input before the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.new_temp_file_0_0;

public class get$Temp$File$Using$Pool_0_0 extends Strategy 
{ 
  public static get$Temp$File$Using$Pool_0_0 instance = new get$Temp$File$Using$Pool_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("getTempFileUsingPool_0_0");
  
    IStrategoTerm input = term;
  
    term = $Temp$File$Pool_0_0.instance.invoke(context, term); 
    // A failing pool lookup yields editor_2.constNil0, so the list test below falls through to
    // file creation instead of failing the strategy.
    if (term == null)
      term = editor_2.constNil0;
    IStrategoTerm pool = term;
  
    // Take a file from the pool and store the remaining pool
    if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()) 
    { 
      IStrategoTerm head = ((IStrategoList) term).head();
      IStrategoTerm tail = ((IStrategoList) term).tail();
      // The tuple of editor_2.const259 and the tail is the last argument to dr_set_rule_0_3; the
      // head is returned only if that call succeeds, otherwise control falls through to creating a
      // file.
      term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const259, tail});
      term = dr_set_rule_0_3.instance.invoke(context, tail, editor_2.const258, editor_2.constCons37, term); 
      if (term != null)
      {
        term = head;
        context.popOnSuccess();
        return term; 
      }
    }
  
    // Pool is empty: create a new temporary file
    term = new_temp_file_0_0.instance.invoke(context, pool); 
    // Both steps must succeed: a null from new_temp_file_0_0 or a rejection by fst_0_0 sends
    // control into the retry block.
    if (term == null || (term = fst_0_0.instance.invoke(context, term)) == null)
    { 
      // The retry starts again from the saved input because term was overwritten by the failed
      // first attempt.
      term = input; 
      term = $Temp$File$Pool_0_0.instance.invoke(context, term); 
      if (term == null)
        term = editor_2.constNil0;
      IStrategoTerm retryPool = term;
    
      if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()) 
      { 
        IStrategoTerm retryHead = ((IStrategoList) term).head();
        IStrategoTerm retryTail = ((IStrategoList) term).tail();
        term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const259, retryTail});
        term = dr_set_rule_0_3.instance.invoke(context, retryTail, editor_2.const258, editor_2.constCons37, term); 
        if (term != null)
        {
          term = retryHead;
          context.popOnSuccess();
          return term; 
        }
      }
    
      term = new_temp_file_0_0.instance.invoke(context, retryPool); 
      if (term == null || (term = fst_0_0.instance.invoke(context, term)) == null)
      {
        // The strategy fails only after the second pool lookup and the second creation attempt
        // have both failed.
        context.popOnFailure();
        return null;
      }
    }

    context.popOnSuccess();
    return term; 
  }
}
