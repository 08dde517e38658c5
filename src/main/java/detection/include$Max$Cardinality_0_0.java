/*
 * Appends fixed entries to the annotation list of an Att term, but only when get$Att$Ann with
 * detect.const8 fails on that term; any other input makes the strategy fail.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.conc_0_0;

public class include$Max$Cardinality_0_0 extends Strategy 
{ 
  public static include$Max$Cardinality_0_0 instance = new include$Max$Cardinality_0_0(); 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) { 
    ITermFactory termFactory = context.getFactory();
    context.push("includeMaxCardinality_0_0");
    IStrategoTerm con = null;
    IStrategoTerm list = null;
    IStrategoTerm ann = null;
    // Accepts only an application of the three-argument Att constructor, and splits it into con,
    // list and ann.
    if (current.getTermType() == IStrategoTerm.APPL && detect._consAtt_3 == ((IStrategoAppl) current).getConstructor()) {
      con = current.getSubterm(0);
      list = current.getSubterm(1);
      ann = current.getSubterm(2);
      IStrategoTerm original = current;
      // only applies when the annotation is not present yet
      current = get$Att$Ann_0_1.instance.invoke(context, current, detect.const8);
      if (current == null) {
        current = original;
        // conc joins ann with detect.constCons3, so the new entries come after the existing ones;
        // if conc fails, the strategy fails.
        current = termFactory.makeTuple(new IStrategoTerm[]{ann, detect.constCons3});
        current = conc_0_0.instance.invoke(context, current);
        if (current != null) {
          // The rebuilt term reuses con and list as they are and swaps in the extended annotation
          // list.
          current = termFactory.makeAppl(detect._consAtt_3, new IStrategoTerm[]{con, list, current});
          context.popOnSuccess();
          return current;
        }
      }
    }
    context.popOnFailure();
    return null;
  } 
}
