/*
 * Entry for a pair of lists. Both elements must be lists; the path is extended once with
 * constAbbrFwdStep1, and derive$Transformation$List$Recursive_0_2 then does the element-wise work
 * with the same bound. Any other pair fails with null.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.is_list_0_0;

public class derive$Transformation$List_0_2 extends Strategy 
{ 
  public static derive$Transformation$List_0_2 instance = new derive$Transformation$List_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm, IStrategoTerm path, IStrategoTerm bound)

{
  context.push("deriveTransformationList_0_2");
  IStrategoTerm left = null;
  IStrategoTerm right = null;
  IStrategoTerm listPath = null;
  IStrategoTerm pair = null;

  if (currentTerm.getTermType() == IStrategoTerm.TUPLE && currentTerm.getSubtermCount() == 2) {
    left = currentTerm.getSubterm(0);
    right = currentTerm.getSubterm(1);
    // The pair is saved because the is_list checks overwrite currentTerm, and the recursive
    // strategy needs the original tuple.
    pair = currentTerm;
    currentTerm = is_list_0_0.instance.invoke(context, left);
    if (currentTerm != null) {
      currentTerm = is_list_0_0.instance.invoke(context, right);
      if (currentTerm != null) {
        currentTerm = extend$A$Path_0_1.instance.invoke(context, path, detect.constAbbrFwdStep1);
        if (currentTerm != null) {
          listPath = currentTerm;
          // Example: ([a], [b]) is handed over unchanged with the extended path, and that
          // strategy's list of transformations is returned as is.
          currentTerm = derive$Transformation$List$Recursive_0_2.instance.invoke(context, pair, listPath, bound);
          if (currentTerm != null) {
            context.popOnSuccess();
            return currentTerm;
          }
        }
      }
    }
  }

  context.popOnFailure();
  return null;
}
}
