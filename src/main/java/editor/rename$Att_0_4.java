/*
 * Applies an attribute rename by trying alternatives in a fixed order until one succeeds. The
 * database path checks the input with is$Model$Database_0_0 and gets a subtype query from i_672
 * and j_672. It then builds an update list from fixed pieces, the values of h_672 and g_672 and
 * that query, runs it with execute$Update_0_1 against the database term, and flushes the update
 * cache. A list input, or a term built with the Model constructor, is instead handed to
 * on$Type_1_2 with a lifted strategy holding g_672 and h_672. The context frame is pushed once and
 * popped on every exit.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.is_list_0_0;

public class rename$Att_0_4 extends Strategy 
{ 
  public static rename$Att_0_4 instance = new rename$Att_0_4();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_g_672, IStrategoTerm ref_h_672, IStrategoTerm i_672, IStrategoTerm j_672)
  {
    ITermFactory termFactory = context.getFactory();
    // g_672 and h_672 are wrapped in references so the lifted strategies built below share their
    // binding with this method; the update list is built only when both hold a value.
    TermReference g_672 = new TermReference(ref_g_672);
    TermReference h_672 = new TermReference(ref_h_672);
    context.push("renameAtt_0_4");
    // Saved so each later alternative starts from the original input rather than from whatever a
    // failed attempt left in term.
    IStrategoTerm term390 = term;
    IStrategoTerm e_300 = null;
    IStrategoTerm f_300 = null;
    IStrategoTerm i_300 = null;
    term = is$Model$Database_0_0.instance.invoke(context, term);
    // Each alternative is tried in turn; the first that succeeds leaves the block
    l1:
    {
      if(term != null)
      {
        e_300 = term;
        i_300 = term;
        // The query is computed from i_672 and j_672 alone, not from the current term, so the
        // database term is kept in e_300 and i_300 across this call.
        term = get$Sub$Type$Query_0_1.instance.invoke(context, i_672, j_672);
        if(term != null)
        {
          f_300 = term;
          term = i_300;
          if(h_672.value != null && g_672.value != null)
          {
            // makeListCons prepends, so the nesting reads in list order: const104, h_672's value,
            // const103, g_672's value, const88, const87, the subtype query, then the fixed tail
            // constCons19.
            term = termFactory.makeListCons(editor_2.const104,termFactory.makeListCons(h_672.value,termFactory.makeListCons(editor_2.const103,termFactory.makeListCons(g_672.value,termFactory.makeListCons(editor_2.const88,termFactory.makeListCons(editor_2.const87,termFactory.makeListCons(f_300,(IStrategoList)editor_2.constCons19)))))));
            // The update runs with the database term as its current term and the list as its
            // argument; a null result falls through to the next alternative.
            term = execute$Update_0_1.instance.invoke(context, e_300, term);
            if(term != null)
            {
              // The flush runs only after a successful update; if the flush fails, this
              // alternative counts as failed even though the update has already run.
              term = flush$Update$Cache_0_0.instance.invoke(context, term);
              if(term != null)
              {
                break l1;
              }
            }
          }
        }
      }
      // Restores the input and repeats the same database sequence as the first alternative, using
      // its own locals.
      term = term390;
      IStrategoTerm term391 = term;
      IStrategoTerm t_299 = null;
      IStrategoTerm u_299 = null;
      IStrategoTerm w_299 = null;
      term = is$Model$Database_0_0.instance.invoke(context, term);
      if(term != null)
      {
        t_299 = term;
        w_299 = term;
        term = get$Sub$Type$Query_0_1.instance.invoke(context, i_672, j_672);
        if(term != null)
        {
          u_299 = term;
          term = w_299;
          if(h_672.value != null && g_672.value != null)
          {
            term = termFactory.makeListCons(editor_2.const104,termFactory.makeListCons(h_672.value,termFactory.makeListCons(editor_2.const103,termFactory.makeListCons(g_672.value,termFactory.makeListCons(editor_2.const88,termFactory.makeListCons(editor_2.const87,termFactory.makeListCons(u_299,(IStrategoList)editor_2.constCons19)))))));
            term = execute$Update_0_1.instance.invoke(context, t_299, term);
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
      }
      term = term391;
      IStrategoTerm term392 = term;
      IStrategoTerm j_299 = null;
      IStrategoTerm m_299 = null;
      IStrategoTerm n_299 = null;
      term = is$Model$Database_0_0.instance.invoke(context, term);
      if(term != null)
      {
        j_299 = term;
        n_299 = term;
        term = get$Sub$Type$Query_0_1.instance.invoke(context, i_672, j_672);
        if(term != null)
        {
          m_299 = term;
          term = n_299;
          if(h_672.value != null && g_672.value != null)
          {
            term = termFactory.makeListCons(editor_2.const104,termFactory.makeListCons(h_672.value,termFactory.makeListCons(editor_2.const103,termFactory.makeListCons(g_672.value,termFactory.makeListCons(editor_2.const88,termFactory.makeListCons(editor_2.const87,termFactory.makeListCons(m_299,(IStrategoList)editor_2.constCons19)))))));
            term = execute$Update_0_1.instance.invoke(context, j_299, term);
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
      }
      term = term392;
      IStrategoTerm term393 = term;
      IStrategoTerm x_298 = null;
      IStrategoTerm b_299 = null;
      IStrategoTerm c_299 = null;
      term = is$Model$Database_0_0.instance.invoke(context, term);
      if(term != null)
      {
        x_298 = term;
        c_299 = term;
        term = get$Sub$Type$Query_0_1.instance.invoke(context, i_672, j_672);
        if(term != null)
        {
          b_299 = term;
          term = c_299;
          if(h_672.value != null && g_672.value != null)
          {
            term = termFactory.makeListCons(editor_2.const104,termFactory.makeListCons(h_672.value,termFactory.makeListCons(editor_2.const103,termFactory.makeListCons(g_672.value,termFactory.makeListCons(editor_2.const88,termFactory.makeListCons(editor_2.const87,termFactory.makeListCons(b_299,(IStrategoList)editor_2.constCons19)))))));
            term = execute$Update_0_1.instance.invoke(context, x_298, term);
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
      }
      term = term393;
      IStrategoTerm term394 = term;
      // Fifth alternative: a list input skips the database steps and is rewritten by on$Type_1_2
      // with a lifted strategy carrying g_672 and h_672 and with the plain arguments i_672 and
      // j_672.
      term = is_list_0_0.instance.invoke(context, term);
      if(term != null)
      {
        lifted612 lifted6120 = new lifted612();
        lifted6120.g_672 = g_672;
        lifted6120.h_672 = h_672;
        term = on$Type_1_2.instance.invoke(context, term, lifted6120, i_672, j_672);
        if(term != null)
        {
          break l1;
        }
      }
      // Sixth alternative repeats the database sequence once more on the restored input.
      term = term394;
      IStrategoTerm term395 = term;
      IStrategoTerm k_298 = null;
      IStrategoTerm m_298 = null;
      IStrategoTerm n_298 = null;
      term = is$Model$Database_0_0.instance.invoke(context, term);
      if(term != null)
      {
        k_298 = term;
        n_298 = term;
        term = get$Sub$Type$Query_0_1.instance.invoke(context, i_672, j_672);
        if(term != null)
        {
          m_298 = term;
          term = n_298;
          if(h_672.value != null && g_672.value != null)
          {
            term = termFactory.makeListCons(editor_2.const104,termFactory.makeListCons(h_672.value,termFactory.makeListCons(editor_2.const103,termFactory.makeListCons(g_672.value,termFactory.makeListCons(editor_2.const88,termFactory.makeListCons(editor_2.const87,termFactory.makeListCons(m_298,(IStrategoList)editor_2.constCons19)))))));
            term = execute$Update_0_1.instance.invoke(context, k_298, term);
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
      }
      term = term395;
      // The last alternative needs an application term whose constructor is exactly
      // editor_2._consModel_1, compared by identity; any other input, such as a string or a tuple,
      // fails the whole strategy here.
      if(term.getTermType() != IStrategoTerm.APPL || editor_2._consModel_1 != ((IStrategoAppl)term).getConstructor())
      {
        context.popOnFailure();
        return null;
      }
      lifted613 lifted6130 = new lifted613();
      lifted6130.g_672 = g_672;
      lifted6130.h_672 = h_672;
      // This is the same on$Type_1_2 rewrite as in the list case, but it uses lifted613 and is
      // applied to the Model term; its failure also fails the strategy.
      term = on$Type_1_2.instance.invoke(context, term, lifted6130, i_672, j_672);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    // Reached by any break out of l1 or by the Model branch succeeding; term holds the result of
    // that alternative.
    context.popOnSuccess();
    return term;
  }
}
