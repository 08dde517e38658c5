/*
 * Runs lifted85 over the current term and all its subterms top-down, passing the identifier to the
 * rule through its z_286 field. The rewritten term is returned, or null when the traversal fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class remove_identifier_annotation_0_1 extends Strategy 
{ 
   public static remove_identifier_annotation_0_1 instance = new remove_identifier_annotation_0_1();

   public IStrategoTerm invoke(Context context, IStrategoTerm current, final IStrategoTerm identifier) 
   {
      // Wrapping the identifier in a TermReference lets the rule object read it without taking it
      // as a call argument.
      final TermReference z_286 = new TermReference(identifier);
      context.push("remove_identifier_annotation_0_1");

      lifted85 lifted = new lifted85();
      lifted.z_286 = z_286;

      IStrategoTerm term = topdown_1_0.instance.invoke(context, current, lifted);

      if (term == null) {
      context.popOnFailure();
      return null;
      }

      context.popOnSuccess();
      return term;
   }
}
