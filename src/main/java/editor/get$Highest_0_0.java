/*
 * Computes a value from a list term by recursion over its tail. A one-element list gives
 * editor_2.const0. A longer list also gives editor_2.const0 when lifted1053 succeeds on every tail
 * element with the head bound as h_548. Otherwise it gives the tail's own result combined with
 * editor_2.const0 by addi_0_0. An empty list or a non-list term matches no case and fails. When
 * all these cases fail, they are tried again with lifted1054 as the mapper, and a second failure
 * pops the frame and returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.addi_0_0;
import org.strategoxt.stratego_lib.map_1_0;

public class get$Highest_0_0 extends Strategy 
{ 
  public static get$Highest_0_0 instance = new get$Highest_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory termFactory = context.getFactory();
    context.push("getHighest_0_0");
    IStrategoTerm result = null;
    IStrategoTerm tmp_2_0 = term;
    IStrategoTerm xs_0_0 = null;
  
    // a single-element list yields the base value
    xs_0_0 = term;
    if(xs_0_0.getTermType() == IStrategoTerm.LIST && !((IStrategoList)xs_0_0).isEmpty())
    {
      xs_0_0 = (IStrategoTerm)((IStrategoList)xs_0_0).tail();
      if(xs_0_0.getTermType() == IStrategoTerm.LIST && ((IStrategoList)xs_0_0).isEmpty())
      {
        result = editor_2.const0;
      }
    }
             
    if(result == null) 
    {
      term = tmp_2_0;
      IStrategoTerm tmp_3_0 = term;
      // m_0_0 is new, so its value is null and the head is always bound to it below. It is shared
      // with the mapper so that lifted1053 can read the head.
      TermReference m_0_0 = new TermReference();
      IStrategoTerm xs_0_1 = null;
      
      xs_0_1 = term;
      if(xs_0_1.getTermType() == IStrategoTerm.LIST && !((IStrategoList)xs_0_1).isEmpty())
      {
        IStrategoTerm x_0_0 = (IStrategoTerm)((IStrategoList)xs_0_1).head();
        if(m_0_0.value == null) m_0_0.value = x_0_0;
        else if(m_0_0.value != x_0_0 && !m_0_0.value.match(x_0_0)) xs_0_1 = null;
              
        if(xs_0_1 != null)
        {
          xs_0_1 = (IStrategoTerm)((IStrategoList)xs_0_1).tail();
          // This case needs at least two elements, because a one-element list was handled above;
          // with an empty tail this branch leaves result null.
          if(xs_0_1.getTermType() == IStrategoTerm.LIST && !((IStrategoList)xs_0_1).isEmpty())
          {
            term = xs_0_1;
            lifted1053 mapper_0_1_trav = new lifted1053();
            mapper_0_1_trav.h_548 = m_0_0;
            // map_1_0 fails if lifted1053 fails on any element, and that failure sends control
            // into the recursive case.
            term = map_1_0.instance.invoke(context, term, mapper_0_1_trav);
            if(term != null)
            {
              result = editor_2.const0;
            } else {                        
              IStrategoTerm r_0_0 = null;
              // Recursing on the tail shortens the list by one each time, so the recursion ends at
              // the one-element case. For example, [a, b, c] with the mapper failing on [b, c]
              // gives addi_0_0 applied to (result of [b, c], editor_2.const0).
              term = invoke(context, xs_0_1);
              if(term != null)
              {
                r_0_0 = term;
                term = termFactory.makeTuple(new IStrategoTerm[]{r_0_0, editor_2.const0});
                // addi_0_0 works on a pair of integers and fails otherwise, so a non-integer
                // result from the tail makes this case fail.
                term = addi_0_0.instance.invoke(context, term);
                if(term != null)
                {
                  result = term;
                }
              }
            }
          }
        }
      }
                     
      if(result == null) 
      {
        // The fallback restarts from tmp_3_0, the input as received, because term may hold an
        // intermediate value or null.
        term = tmp_3_0;
        IStrategoTerm xs_0_1_f = null;  
        xs_0_1_f = term;
        if(xs_0_1_f.getTermType() == IStrategoTerm.LIST && !((IStrategoList)xs_0_1_f).isEmpty())
        {
          xs_0_1_f = (IStrategoTerm)((IStrategoList)xs_0_1_f).tail();
          if(xs_0_1_f.getTermType() == IStrategoTerm.LIST && ((IStrategoList)xs_0_1_f).isEmpty())
          {
            result = editor_2.const0;
          }
        }
        if(result == null) 
        {
          term = tmp_3_0;
          TermReference m_0_0_f = new TermReference();  
          IStrategoTerm xs_0_1_f_82 = null;
          
          xs_0_1_f = term;
          if(xs_0_1_f.getTermType() == IStrategoTerm.LIST && !((IStrategoList)xs_0_1_f).isEmpty())
          {
            IStrategoTerm x_0_0 = (IStrategoTerm)((IStrategoList)xs_0_1_f).head();
            if(m_0_0_f.value == null) m_0_0_f.value = x_0_0;
            else if(m_0_0_f.value != x_0_0 && !m_0_0_f.value.match(x_0_0)) xs_0_1_f = null;
              
            if(xs_0_1_f != null)
            {
              xs_0_1_f_82 = (IStrategoTerm)((IStrategoList)xs_0_1_f).tail();
              if(xs_0_1_f_82.getTermType() == IStrategoTerm.LIST && !((IStrategoList)xs_0_1_f_82).isEmpty())
              {
                term = xs_0_1_f_82;
                lifted1054 mapper_0_1_f_trav = new lifted1054();
                mapper_0_1_f_trav.b_548 = m_0_0_f;
                term = map_1_0.instance.invoke(context, term, mapper_0_1_f_trav);
                if(term != null)
                {
                  result = editor_2.const0;
                } else {                        
                  IStrategoTerm r_0_0_f = null;
                  term = invoke(context, xs_0_1_f_82);
                  if(term != null)
                  {
                    r_0_0_f = term;
                    term = termFactory.makeTuple(new IStrategoTerm[]{r_0_0_f, editor_2.const0});
                    term = addi_0_0.instance.invoke(context, term);
                    if(term != null)
                    {
                      result = term;
                    }
                  }
                }
              }
            }
          }
                         
          if(result == null) 
          {
            context.popOnFailure();
            return null;
          }
        }
      }
    }
    context.popOnSuccess();
    return result;
  }
}
