/*
 * Rewrites only the annotations of a term through the Anno congruence, keeping the term itself via
 * _Id. It first uses lifted826 and, if that fails, uses lifted828 on the original term. Both
 * receive the two arguments, and the call returns null when both fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.$Anno__$Cong_____2_0;

public class create_anno_0_2 extends Strategy 
{ 
  public static create_anno_0_2 instance = new create_anno_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm first, IStrategoTerm second)
  {
    // The arguments are wrapped in TermReference so that the lifted strategy objects can read them
    // through their y_674 and z_674 fields.
    TermReference firstRef = new TermReference(first);

    TermReference secondRef = new TermReference(second);

    context.push("create_anno_0_2");

    IStrategoTerm original = term;

    {

      lifted826 s1 = new lifted826();
      s1.y_674 = firstRef;
      s1.z_674 = secondRef;

      term = $Anno__$Cong_____2_0.instance.invoke(context, term, _Id.instance, s1);

    }

    if(term == null)
    {
      term = original;

      {

        lifted828 s1 = new lifted828();
        s1.y_674 = firstRef;
        s1.z_674 = secondRef;

        term = $Anno__$Cong_____2_0.instance.invoke(context, term, _Id.instance, s1);

      }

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
