/*
 * Accepts an attribute, returning it unchanged, when its annotation selected by editor_2.const152
 * is a MaxCard term whose bound either passes the library gt test against editor_2.const0 or is
 * exactly the integer -1. A missing annotation, a different constructor or any other bound fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.gt_0_0;

public class is$Plural$Att_0_0 extends Strategy 
{ 
  public static is$Plural$Att_0_0 instance = new is$Plural$Att_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm input = null;
    IStrategoTerm maxCard = null;
    ITermFactory factory = context.getFactory();
    context.push("isPluralAtt_0_0");
    
    input = term;
    term = get$Att$Ann_0_1.instance.invoke(context, input, editor_2.const152);
    if(term != null){
      if(term.getTermType() == IStrategoTerm.APPL && 
        ((editor_2._consMaxCard_1 == ((IStrategoAppl)term).getConstructor()))){
        maxCard = term.getSubterm(0);
        term = factory.makeTuple(new IStrategoTerm [] {maxCard, editor_2.const0}); 
        // gt gets the tuple (bound, editor_2.const0) and returns null when the comparison does not
        // hold, which sends control to the -1 check instead of failing at once.
        term = gt_0_0.instance.invoke(context, term);
        if(term != null){
          term = input;
          context.popOnSuccess();
          return input;
        } 
        else {
          term = maxCard;
          // Reaching this test means gt failed, so -1 is accepted explicitly here; any other value
          // fails.
          if(term.getTermType() == IStrategoTerm.INT && 
            ((-1 == ((IStrategoInt)term).intValue()))){
            term = input;
            context.popOnSuccess();
            return input;
          } 
          else {
            context.popOnFailure();
            return null;
          }
        }
      } 
      else {
        context.popOnFailure();
        return null;
      }
    } 
    else {
      context.popOnFailure();
      return null;
    }
  } 
}
