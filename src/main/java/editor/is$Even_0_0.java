/*
 * Builds the tuple (input, editor_2.const250), runs the library mod strategy on it and succeeds
 * only if the result is the integer 0; if not, the identical tuple and check are evaluated once
 * more from the saved input before failing.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.mod_0_0;

public class is$Even_0_0 extends Strategy 
{ 
  public static is$Even_0_0 instance = new is$Even_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("isEven_0_0");
    IStrategoTerm input = term;
    term = factory.makeTuple(new IStrategoTerm [] {term, editor_2.const250}); 
    term = mod_0_0.instance.invoke(context, term);
    if(term == null || term.getTermType() != IStrategoTerm.INT || 0 != ((IStrategoInt)term).intValue()){
      term = input;
      term = factory.makeTuple(new IStrategoTerm [] {term, editor_2.const250}); 
      term = mod_0_0.instance.invoke(context, term);
      if(term == null || term.getTermType() != IStrategoTerm.INT || 0 != ((IStrategoInt)term).intValue()){
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    // On success the caller receives mod's result, the integer 0, rather than the original input
    // term.
    return term;
  } 
}
