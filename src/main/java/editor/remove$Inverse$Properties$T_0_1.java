/*
 * Hands the input to $Type_3_0 with two identity strategies and a lifted869 strategy. That
 * strategy holds the input term as y_419 and the property as x_419. The result of $Type_3_0 is
 * returned, and its failure fails this call.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;

public class remove$Inverse$Properties$T_0_1 extends Strategy 
{ 
   public static remove$Inverse$Properties$T_0_1 instance = new remove$Inverse$Properties$T_0_1();

   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm propertyTerm)
   {
      TermReference property = new TermReference(propertyTerm);
      context.push("removeInversePropertiesT_0_1");
      TermReference root = new TermReference();
      {
         // A new TermReference holds no value, so root is bound to the input term here before the
         // strategy captures it.
         if(root.value==null)
         {
            root.value = term;
         }
         else if(!(root.value==term||root.value.match(term)))
         {
            context.popOnFailure();
            return null;
         }
      }
      // The strategy gets the reference objects themselves, so it reads the bound input and
      // property through them.
      lifted869 propertyStrategy = new lifted869();
      propertyStrategy.y_419 = root;
      propertyStrategy.x_419 = property;
      term = $Type_3_0.instance.invoke(context, term, _Id.instance, _Id.instance, propertyStrategy);
      if(term!=null)
      {
         context.popOnSuccess();
         return term;
      }
      context.popOnFailure();
      return null;
   }
}
