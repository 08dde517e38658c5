/*
 * Requires that get$Att$Ann_0_1 succeeds on the input for the annotation, then filters the
 * original input with a lifted1086 strategy bound to that annotation and returns the filtered
 * list.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

public class remove$Att$Ann_0_1 extends Strategy 
{ 
   public static remove$Att$Ann_0_1 instance = new remove$Att$Ann_0_1();

   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm annotationTerm)
   {
      // The annotation is wrapped so the filter strategy can read it through its x_561 field.
      TermReference annotation = new TermReference(annotationTerm);
      context.push("removeAttAnn_0_1");
      IStrategoTerm original = null;
      original = term;
      term = get$Att$Ann_0_1.instance.invoke(context, term, annotation.value);
      if(term==null)
      {
         context.popOnFailure();
         return null;
      }
      else
      {
         // The lookup result only acts as a guard; it is dropped and filtering starts from the
         // input.
         term = original;
         lifted1086 filterStrategy = new lifted1086();
         filterStrategy.x_561 = annotation;
         term = filter_1_0.instance.invoke(context, term, filterStrategy);
         if(term!=null)
         {
            context.popOnSuccess();
            return term;
         }
      }
      context.popOnFailure();
      return null;
   }
}
