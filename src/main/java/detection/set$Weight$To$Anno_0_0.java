/*
 * Adds a Weight annotation to a Transformation term. compute$Weight_0_0 is run on the whole term,
 * and its result is wrapped in Weight and placed at the head of the third subterm's list, with the
 * first two subterms kept. It fails with null for non-Transformation input, when
 * compute$Weight_0_0 fails, or when the third subterm is not a list.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * Strategy class for setWeightToAnno_0_0.
 * 
 */
public class set$Weight$To$Anno_0_0 extends Strategy 
{ 
 
  public static set$Weight$To$Anno_0_0 instance = new set$Weight$To$Anno_0_0();

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    final ITermFactory termFactory = context.getFactory();
    context.push("setWeightToAnno_0_0");
    IStrategoTerm stored_l = null;
    IStrategoTerm stored_r = null;
    IStrategoTerm stored_attrs = null;
    IStrategoTerm stored_weight = null;
    IStrategoTerm stored_term = null;
    
    if(term.getTermType() == IStrategoTerm.APPL && detect._consTransformation_3 == ((IStrategoAppl)term).getConstructor())
    {
      stored_l = term.getSubterm(0);
      stored_r = term.getSubterm(1);
      stored_attrs = term.getSubterm(2);
      stored_term = term;
      // The whole term is passed in, not just its attributes; stored_term keeps it because term is
      // overwritten by the result.
      term = compute$Weight_0_0.instance.invoke(context, term);
      if(term != null)
      {
        stored_weight = term;
        term = stored_term;
        // checkListTail yields the third subterm as a list, or null when it is not one, in which
        // case the strategy fails.
        final IStrategoList stored_xs = Term.checkListTail(stored_attrs);
        if(stored_xs != null)
        {
          // Prepending does not look for an existing Weight entry. For example, a list [A] becomes
          // [Weight(w), A], and a second run would add another Weight in front.
          term = termFactory.makeAppl(detect._consTransformation_3, new IStrategoTerm[]{stored_l, stored_r, termFactory.makeListCons(termFactory.makeAppl(detect._consWeight_1, new IStrategoTerm[]{stored_weight}), stored_xs)});
          context.popOnSuccess();
          return term;
        }
      }      
    }
    context.popOnFailure();
    return null;
  }
}
