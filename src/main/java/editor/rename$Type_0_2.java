/*
 * Renames a type by trying alternatives in a fixed order until one succeeds. The common
 * alternative applies type$Name_0_0 to w_671 to get a name, builds an update list from fixed
 * pieces, the value of x_671 and that name, runs it with execute$Update_0_1 against the input term
 * and flushes the update cache. Two other alternatives bind the name into a reference, or report a
 * failure with the stack frame names when no name is found. They then either map a lifted strategy
 * over the input or pass the input to $Model_1_0. Each retry starts from the saved input, and the
 * pushed context frame is popped on every exit.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class rename$Type_0_2 extends Strategy 
{ 
  public static rename$Type_0_2 instance = new rename$Type_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm w_671, IStrategoTerm ref_x_671)
  {
    ITermFactory termFactory = context.getFactory();
    // x_671 is wrapped in a reference so the lifted strategies passed to map_1_0 and $Model_1_0
    // share its binding with this method; the update list is built only when it holds a value.
    TermReference x_671 = new TermReference(ref_x_671);
    context.push("renameType_0_2");
    IStrategoTerm term361 = term;
    IStrategoTerm z_282 = null;
    IStrategoTerm b_283 = null;
    IStrategoTerm c_283 = null;
    z_282 = term;
    c_283 = term;
    // type$Name_0_0 runs with w_671 as its current term, not the input, so the input is kept in
    // z_282 and c_283 for the update.
    term = type$Name_0_0.instance.invoke(context, w_671);
    // Each alternative is tried in turn; the first that succeeds leaves the block
    l1:
    {
      if(term != null)
      {
        b_283 = term;
        term = c_283;
        if(x_671.value != null)
        {
          // Update list in order: const99, x_671's value, const98, the type name, then the fixed
          // tail constCons21.
          term = termFactory.makeListCons(editor_2.const99,termFactory.makeListCons(x_671.value,termFactory.makeListCons(editor_2.const98,termFactory.makeListCons(b_283,(IStrategoList)editor_2.constCons21)))); 
          // The update runs with the original input as its current term; a null result here, or a
          // failed flush after it, moves on to the next alternative.
          term = execute$Update_0_1.instance.invoke(context, z_282, term); 
          if(term != null)
          {
            term = flush$Update$Cache_0_0.instance.invoke(context, term); 
            if(term != null)
            {
              break l1;
            }
          }
        }
      }
      // The second to fourth alternatives restore the input and repeat the same name lookup,
      // update and flush with their own locals.
      term = term361;
      IStrategoTerm term362 = term;
      IStrategoTerm t_281 = null;
      IStrategoTerm u_281 = null;
      IStrategoTerm v_281 = null;
      t_281 = term;
      v_281 = term;
      term = type$Name_0_0.instance.invoke(context, w_671);
      if(term != null)
      {
        u_281 = term;
        term = v_281;
        if(x_671.value != null)
        {
          term = termFactory.makeListCons(editor_2.const99,termFactory.makeListCons(x_671.value,termFactory.makeListCons(editor_2.const98,termFactory.makeListCons(u_281,(IStrategoList)editor_2.constCons21)))); 
          term = execute$Update_0_1.instance.invoke(context, t_281, term); 
          if(term != null)
          {
            term = flush$Update$Cache_0_0.instance.invoke(context, term); 
            if(term != null)
            {
              break l1;
            }
          }
        }
      }
      term = term362;
      IStrategoTerm term363 = term;
      IStrategoTerm n_281 = null;
      IStrategoTerm o_281 = null;
      IStrategoTerm p_281 = null;
      n_281 = term;
      p_281 = term;
      term = type$Name_0_0.instance.invoke(context, w_671);
      if(term != null)
      {
        o_281 = term;
        term = p_281;
        if(x_671.value != null)
        {
          term = termFactory.makeListCons(editor_2.const99,termFactory.makeListCons(x_671.value,termFactory.makeListCons(editor_2.const98,termFactory.makeListCons(o_281,(IStrategoList)editor_2.constCons21)))); 
          term = execute$Update_0_1.instance.invoke(context, n_281, term); 
          if(term != null)
          {
            term = flush$Update$Cache_0_0.instance.invoke(context, term); 
            if(term != null)
            {
              break l1;
            }
          }
        }
      }
      term = term363;
      IStrategoTerm term364 = term;
      IStrategoTerm g_281 = null;
      IStrategoTerm h_281 = null;
      IStrategoTerm i_281 = null;
      g_281 = term;
      i_281 = term;
      term = type$Name_0_0.instance.invoke(context, w_671);
      if(term != null)
      {
        h_281 = term;
        term = i_281;
        if(x_671.value != null)
        {
          term = termFactory.makeListCons(editor_2.const99,termFactory.makeListCons(x_671.value,termFactory.makeListCons(editor_2.const98,termFactory.makeListCons(h_281,(IStrategoList)editor_2.constCons21)))); 
          term = execute$Update_0_1.instance.invoke(context, g_281, term); 
          if(term != null)
          {
            term = flush$Update$Cache_0_0.instance.invoke(context, term); 
            if(term != null)
            {
              break l1;
            }
          }
        }
      }
      term = term364;
      IStrategoTerm term365 = term;
      // Fifth alternative: u_280 is fresh, so a found name binds to it directly; the
      // identity-or-match test only applies once the reference is already bound.
      TermReference u_280 = new TermReference();
      IStrategoTerm v_280 = null;
      v_280 = term;
      IStrategoTerm term366 = term;
      term = type$Name_0_0.instance.invoke(context, w_671);
      l2:
      {
        l3:
        {
          if(term != null)
          {
            if(u_280.value == null)
            {
              u_280.value = term;
              break l3;
            }
            if(u_280.value == term || u_280.value.match(term))
            {
              break l3;
            }
          }
          // No name was found, so the input is bound to w_280 and reported through
          // report_failure_1_0 with the current frame names; if any of these steps fails, this
          // alternative is abandoned at l2.
          term = term366;
          TermReference w_280 = new TermReference();
          if(w_280.value == null)
          {
            w_280.value = term;
          }
          else
          {
            if(w_280.value != term && !w_280.value.match(term))
            {
              break l2;
            }
          }
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term == null)
          {
            break l2;
          }
          lifted569 lifted5690 = new lifted569();
          lifted5690.w_280 = w_280;
          term = report_failure_1_0.instance.invoke(context, term, lifted5690);
          if(term == null)
          {
            break l2;
          }
        }
        // Reached with a bound name, or after a failure report that returned normally, in which
        // case u_280 is still empty; map_1_0 applies lifted570, which holds u_280 and x_671, to
        // each element of the input list.
        term = v_280;
        lifted570 lifted5700 = new lifted570();
        lifted5700.u_280 = u_280;
        lifted5700.x_671 = x_671;
        term = map_1_0.instance.invoke(context, term, lifted5700);
        if(term != null)
        {
          break l1;
        }
      }
      // Sixth alternative repeats the name lookup, update and flush on the restored input.
      term = term365;
      IStrategoTerm term367 = term;
      IStrategoTerm i_280 = null;
      IStrategoTerm k_280 = null;
      IStrategoTerm q_280 = null;
      i_280 = term;
      q_280 = term;
      term = type$Name_0_0.instance.invoke(context, w_671);
      if(term != null)
      {
        k_280 = term;
        term = q_280;
        if(x_671.value != null)
        {
          term = termFactory.makeListCons(editor_2.const99,termFactory.makeListCons(x_671.value,termFactory.makeListCons(editor_2.const98,termFactory.makeListCons(k_280,(IStrategoList)editor_2.constCons21)))); 
          term = execute$Update_0_1.instance.invoke(context, i_280, term); 
          if(term != null)
          {
            term = flush$Update$Cache_0_0.instance.invoke(context, term); 
            if(term != null)
            {
              break l1;
            }
          }
        }
      }
      term = term367;
      // Last alternative: g_279 receives the name, while h_279 and i_279 start empty and are only
      // handed to lifted573 for $Model_1_0.
      TermReference g_279 = new TermReference();
      TermReference h_279 = new TermReference();
      TermReference i_279 = new TermReference();
      IStrategoTerm k_279 = null;
      k_279 = term;
      IStrategoTerm term369 = term;
      term = type$Name_0_0.instance.invoke(context, w_671);
      l4:
      {
        if(term != null)
        {
          if(g_279.value == null)
          {
            g_279.value = term;
            break l4;
          }
          if(g_279.value == term || g_279.value.match(term))
          {
            break l4;
          }
        }
        // With no name found, the input is reported as a failure; if the binding, the frame lookup
        // or the report fails, the whole strategy fails here.
        term = term369;
        TermReference l_279 = new TermReference();
        if(l_279.value == null)
        {
          l_279.value = term;
        }
        else
        {
          if(l_279.value != term && !l_279.value.match(term))
          {
            context.popOnFailure();
            return null;
          }
        }
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
        lifted572 lifted5720 = new lifted572();
        lifted5720.l_279 = l_279;
        term = report_failure_1_0.instance.invoke(context, term, lifted5720);
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
      }
      term = k_279;
      lifted573 lifted5730 = new lifted573();
      lifted5730.g_279 = g_279;
      lifted5730.x_671 = x_671;
      lifted5730.h_279 = h_279;
      lifted5730.i_279 = i_279;
      // $Model_1_0 gets the input and lifted573, which carries g_279, x_671, h_279 and i_279; if
      // this step fails, the strategy fails.
      term = $Model_1_0.instance.invoke(context, term, lifted5730);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    // term holds the result of whichever alternative broke out of l1, or of the $Model_1_0 step.
    context.popOnSuccess();
    return term;
  }
}
