/*
 * Tests whether a Transformation term is a Removal of the given removal term whose path relates to
 * the addition through last$Index$Difference_0_0. On success the Transformation is returned
 * unchanged; otherwise the strategy fails. The check is made twice on the same input, and the
 * second attempt ends in failure on any mismatch.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class removes$Addition_0_2 extends Strategy 
{ 
  public static removes$Addition_0_2 instance = new removes$Addition_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm addition, IStrategoTerm removal)
  {
    final ITermFactory termFactory = context.getFactory();
    context.push("removesAddition_0_2");
    IStrategoTerm input = term;
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if(cons == editor_2._consTransformation_3)
    {
      IStrategoTerm path = null;
      IStrategoTerm transformation = null;
      transformation = term;
      path = term.getSubterm(0);
      IStrategoTerm change = term.getSubterm(1);
      // The second child must be a Removal whose argument is the removal parameter, compared first
      // by identity and then by structural match.
      if(change.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_1 == ((IStrategoAppl)change).getConstructor()
          && (change.getSubterm(0) == removal || removal.match(change.getSubterm(0))))
      {
        term = termFactory.makeTuple(new IStrategoTerm[]{addition, path});
        // Only success matters here: the result of last$Index$Difference_0_0 on (addition, path)
        // is dropped, and the whole Transformation is returned instead.
        term = last$Index$Difference_0_0.instance.invoke(context, term);
        if(term != null)
        {
          term = transformation;
          context.popOnSuccess(); 
          return term;
        }
      }
      term = input;
    }
    // Any term that is not a Transformation fails here without a second attempt.
    if(cons != editor_2._consTransformation_3) { context.popOnFailure(); return null; }
    IStrategoTerm retryPath = null;
    IStrategoTerm retryTransformation = null;
    retryTransformation = term;
    retryPath = term.getSubterm(0);
    IStrategoTerm retryChange = term.getSubterm(1);
    if(retryChange.getTermType() != IStrategoTerm.APPL || editor_2._consRemoval_1 != ((IStrategoAppl)retryChange).getConstructor()
        || retryChange.getSubterm(0) != removal && !removal.match(retryChange.getSubterm(0)))
    {
      context.popOnFailure();
      return null;
    }
    term = termFactory.makeTuple(new IStrategoTerm[]{addition, retryPath});
    term = last$Index$Difference_0_0.instance.invoke(context, term);
    if(term == null) { context.popOnFailure(); return null; }
    term = retryTransformation;
    context.popOnSuccess(); 
    return term;
  } // invoke 

} // removes$Addition_0_2
