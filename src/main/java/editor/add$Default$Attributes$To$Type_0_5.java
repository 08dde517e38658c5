/*
 * Applies on$Type_1_2 to the term with up to three closure variants, lifted81, lifted82 and
 * lifted83, and takes the first that succeeds. All three share the same TermReference wrappers for
 * b_0 through e_0 and also receive b's value and f. When c holds the integer 0 the term is
 * returned untouched. The strategy fails only if all three variants fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class add$Default$Attributes$To$Type_0_5 extends Strategy 
{ 
  public static add$Default$Attributes$To$Type_0_5 instance = new add$Default$Attributes$To$Type_0_5();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm b_0, IStrategoTerm c_0, IStrategoTerm d_0, IStrategoTerm e_0, IStrategoTerm f)
  {
    final TermReference b = new TermReference(b_0);
    final TermReference c = new TermReference(c_0);
    final TermReference d = new TermReference(d_0);
    final TermReference e = new TermReference(e_0);
    
    context.push("addDefaultAttributesToType_0_5");
    
    final IStrategoTerm a0 = term;
    final IStrategoTerm l0 = term;
    term = a0;
    
    term = c.value;
    
    // Anything other than the integer 0 in c goes on to on$Type_1_2, including an unbound or
    // non-integer value. For example, c = 0 returns the input as it is, while c = 2 tries lifted81
    // first.
    if(term == null || term.getTermType() != IStrategoTerm.INT || 0 != ((IStrategoInt) term).intValue())
    {
      term = l0;
      final lifted81 s0 = new lifted81();
      s0.b_669 = b;
      s0.c_669 = c;
      s0.d_669 = d;
      s0.e_669 = e;
      term = on$Type_1_2.instance.invoke(context, term, s0, b.value, f);
      
      if(term == null)
      {
        // Each fallback restores the original term a0 and re-reads c.value before trying the next
        // closure, because the failed call left term null.
        term = a0;
        final IStrategoTerm l1 = term;
        term = a0;
        
        term = c.value;
        
        if(term == null || term.getTermType() != IStrategoTerm.INT || 0 != ((IStrategoInt) term).intValue())
        {
          term = l1;
          final lifted82 s1 = new lifted82();
          s1.b_669 = b;
          s1.c_669 = c;
          s1.d_669 = d;
          s1.e_669 = e;
          term = on$Type_1_2.instance.invoke(context, term, s1, b.value, f);
          
          if(term == null)
          {
            term = a0;
            final IStrategoTerm l2 = term;
            term = a0;
            
            term = c.value;
            
            if(term == null || term.getTermType() != IStrategoTerm.INT || 0 != ((IStrategoInt) term).intValue())
            {
              term = l2;
              final lifted83 s2 = new lifted83();
              s2.b_669 = b;
              s2.c_669 = c;
              s2.d_669 = d;
              s2.e_669 = e;              
              term = on$Type_1_2.instance.invoke(context, term, s2, b.value, f);
              
              if(term == null)
              {
                context.popOnFailure();
                return null;
              }              
            }
            else
            {
              term = l2;
            }
          }
        }
        else
        {
          term = l1;
        }
      }
    }
    else
    {
      term = l0;
    }
    
    context.popOnSuccess();
    return term;
  }
}
