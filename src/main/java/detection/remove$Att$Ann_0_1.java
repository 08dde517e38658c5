/*
 * Removes an attribute annotation from the current term by filtering it with lifted195, but only
 * after get$Att$Ann_0_1 has succeeded for the same attribute. If either step fails, the strategy
 * fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

public class remove$Att$Ann_0_1 extends Strategy 
{ 
   public static remove$Att$Ann_0_1 instance = new remove$Att$Ann_0_1();

   public IStrategoTerm invoke(Context context, IStrategoTerm current, final IStrategoTerm attribute) 
   {
      // The attribute is wrapped in a TermReference so the lifted filter rule can read it through
      // its r_197 field.
      final TermReference r_197 = new TermReference(attribute);
      context.push("removeAttAnn_0_1");
      IStrategoTerm term = null;
      IStrategoTerm original = null;
      original = current;

      // This call serves only as a check: its result is discarded, and the original term is
      // filtered next.
      term = get$Att$Ann_0_1.instance.invoke(context, current, r_197.value);

      if (term != null) {
      term = original;
      lifted195 lifted = new lifted195();
      lifted.r_197 = r_197;

      term = filter_1_0.instance.invoke(context, term, lifted);
      if (term != null) {
      context.popOnSuccess();
      return term;
      }
      }
      context.popOnFailure();
      return null;
   }
}
