/*
 * Rewrites only the annotations of a term through the Anno congruence, leaving the term itself to
 * _Id. The annotation list goes to lifted830, which reads the given annotation from its a_675
 * field. Returns null if the congruence fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.$Anno__$Cong_____2_0;

public class delete_anno_0_1 extends Strategy 
{ 
  public static delete_anno_0_1 instance = new delete_anno_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm annotation)
  {
    TermReference annotationRef = new TermReference(annotation);

    context.push("delete_anno_0_1");

    {

      lifted830 s1 = new lifted830();
      s1.a_675 = annotationRef;

      term = $Anno__$Cong_____2_0.instance.invoke(context, term, _Id.instance, s1);

    }

    if(term == null)
    {
      context.popOnFailure();

      return null;

    }

    context.popOnSuccess();

    return term;

  }

}
