/*
 * Puts detect.constMinCard0 at the front of the annotation list of an Att term, but only when
 * get$Att$Ann with detect.const7 fails on that term; other input makes the strategy fail.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class include$Min$Cardinality_0_0 extends Strategy 
{ 
  public static include$Min$Cardinality_0_0 instance = new include$Min$Cardinality_0_0(); 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) { 
    ITermFactory termFactory = context.getFactory();
    context.push("includeMinCardinality_0_0");
    IStrategoTerm con = null;
    IStrategoTerm list = null;
    IStrategoTerm ann = null;
    IStrategoTerm cf = null;
    if (current.getTermType() == IStrategoTerm.APPL && detect._consAtt_3 == ((IStrategoAppl) current).getConstructor()) {
      con = current.getSubterm(0);
      list = current.getSubterm(1);
      ann = current.getSubterm(2);
      // cf keeps the whole input term, and current is set back to it before the rebuild.
      cf = current;
      IStrategoTerm original = current;
      // only applies when the annotation is not present yet
      current = get$Att$Ann_0_1.instance.invoke(context, current, detect.const7);
      if (current == null) {
        current = original;
        current = cf;
        // checkListTail returns null when ann is not a list, and the strategy then fails.
        IStrategoList annotations = Term.checkListTail(ann);
        if (annotations != null) {
          // makeListCons prepends, so Att(c, l, [a]) becomes Att(c, l, [constMinCard0, a]); unlike
          // the max variant, the new entry goes first.
          current = termFactory.makeAppl(detect._consAtt_3,
              new IStrategoTerm[]{con, list, termFactory.makeListCons(detect.constMinCard0, annotations)});
          context.popOnSuccess();
          return current;
        }
      }
    }
    context.popOnFailure();
    return null;
  } 
}
