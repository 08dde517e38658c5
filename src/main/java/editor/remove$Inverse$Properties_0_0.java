/*
 * Passes the input to $M$M_1_0 together with a lifted865 strategy whose w_419 field holds the
 * whole input, so that strategy can refer to the complete model while it runs inside $M$M_1_0.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class remove$Inverse$Properties_0_0 extends Strategy 
{ 
   public static remove$Inverse$Properties_0_0 instance = new remove$Inverse$Properties_0_0();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
   {
      context.push("removeInverseProperties_0_0");
      TermReference model = new TermReference();
      {
         // model is a new reference with no value, so this branch binds it to the input.
         if(model.value==null)
         {
            model.value = term;
         }
         else if(!(model.value==term||model.value.match(term)))
         {
            context.popOnFailure();
            return null;
         }
      }
      lifted865 elementStrategy = new lifted865();
      elementStrategy.w_419 = model;
      term = $M$M_1_0.instance.invoke(context, term, elementStrategy);
      if(term!=null)
      {
         context.popOnSuccess();
         return term;
      }
      context.popOnFailure();
      return null;
   }
}
