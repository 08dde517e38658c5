/*
 * Applies s1, s2 and s3 to the three children of a ModelDatabase node and rebuilds it with the
 * input's annotations. A non-matching term or any failing strategy gives null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** The congruence ModelDatabase(s1, s2, s3). */
public class $Model$Database_3_0 extends Strategy
{
  public static $Model$Database_3_0 instance = new $Model$Database_3_0();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2, Strategy s3)
  {
    context.push("ModelDatabase_3_0");
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm a = s1.invoke(context, term.getSubterm(0));
      // Once a strategy fails, the later ones are skipped and null carries through to the check
      // below.
      IStrategoTerm b = a == null ? null : s2.invoke(context, term.getSubterm(1));
      IStrategoTerm c = b == null ? null : s3.invoke(context, term.getSubterm(2));
      if(c != null)
      {
        context.popOnSuccess();
        // The annotations are handed straight to annotateTerm here, without Term.checkListAnnos.
        return context.getFactory().annotateTerm(context.getFactory().makeAppl(editor_2._consModelDatabase_3, a, b, c), term.getAnnotations());
      }
    }
    context.popOnFailure();
    return null;
  }
}
