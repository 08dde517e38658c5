/*
 * Rewrites an Att term with three subterms. The third subterm is passed through remove$Att$Ann_0_1
 * with detect.const1, and detect.constCons1 is concatenated in front of the result by conc_0_0.
 * The term is rebuilt as Att with the original first two subterms. It fails with null on non-Att
 * input or when either call fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.conc_0_0;

/**
 * Strategy class for rewritePlural_0_0.
 * 
 */
public class rewrite$Plural_0_0 extends Strategy 
{ 
 
  public static rewrite$Plural_0_0 instance = new rewrite$Plural_0_0();

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    final ITermFactory termFactory = context.getFactory();
    context.push("rewritePlural_0_0");
    IStrategoTerm stored_m = null;
    IStrategoTerm stored_mult = null;
    IStrategoTerm stored_other = null;
    IStrategoTerm stored_attrs = null;
    
    // Input that is not an application of Att fails at once, without calling any helper.
    if(term.getTermType() == IStrategoTerm.APPL && detect._consAtt_3 == ((IStrategoAppl)term).getConstructor())
    {
      stored_m = term.getSubterm(0);
      stored_mult = term.getSubterm(1);
      stored_other = term.getSubterm(2);
      stored_attrs = stored_other;
      // Only the third subterm is processed; the first two are held in stored_m and stored_mult
      // for the rebuild.
      term = remove$Att$Ann_0_1.instance.invoke(context, stored_attrs, detect.const1);
      if(term != null)
      {
        term = termFactory.makeTuple(new IStrategoTerm[]{detect.constCons1, term});
        // If conc_0_0 returns null the strategy fails, and no partial Att is built.
        term = conc_0_0.instance.invoke(context, term);
        if(term != null)
        {
          // A fresh Att term is built; the input term itself is not modified.
          term = termFactory.makeAppl(detect._consAtt_3, new IStrategoTerm[]{stored_m, stored_mult, term});
          context.popOnSuccess();
          return term;
        }
      }      
    }
    context.popOnFailure();
    return null;
  }
}
