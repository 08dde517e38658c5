/*
 * Takes the second argument of a term with exactly two subterms. That list is filtered with a
 * lifted800 strategy built from s1, and the survivors are mapped with a lifted801 strategy built
 * from s2. The mapped list is returned. A different argument count, or a failing filter or map,
 * gives null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;

public class atts$To$String_0_2 extends Strategy 
{ 
  
  public static atts$To$String_0_2 instance = new atts$To$String_0_2();
  

  
  public  IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm s1, IStrategoTerm s2)
  {
    TermReference refTerm0 = new TermReference(s1);
    TermReference refTerm1 = new TermReference(s2);
    
    context.push("attsToString_0_2");
    
    IStrategoTerm atts = null;
    
    // SSL_get_arguments returns the term's subterms as a list: for C(A, B) it gives [A, B], so
    // atts here would be B.
    IStrategoTerm args = 
      context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});

    // the arguments must form a list of exactly two elements; the second one is used
    if(args.getTermType()==IStrategoTerm.LIST && !((IStrategoList)args).isEmpty()){
      IStrategoTerm rest = ((IStrategoList)args).tail();
      if(rest.getTermType()==IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty()){
        atts = ((IStrategoList)rest).head();
        IStrategoTerm last = ((IStrategoList)rest).tail();
        if(last.getTermType()==IStrategoTerm.LIST && ((IStrategoList)last).isEmpty()){
          term = atts;
          lifted800 lifted800_0 = new lifted800();
          lifted800_0.j = refTerm0;term = 
             filter_1_0.instance.invoke(context, term, lifted800_0);
          if(term != null){
            lifted801 lifted801_0 = new lifted801();
            // map fails as a whole if the lifted801 strategy fails on any element, whereas filter
            // only drops failing elements.
            lifted801_0.k = refTerm1;term = 
               map_1_0.instance.invoke(context, term, lifted801_0);
            if(term != null){
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    
    context.popOnFailure();
    return null;
  }
  

}
