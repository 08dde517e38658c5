/*
 * For each element of list, runs a topdown traversal over the current term with a lifted156
 * strategy that holds e and that element, and feeds each result into the next element's pass. An
 * empty list returns the input unchanged, and a non-list list makes the strategy fail.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class insert_all_before_0_2 extends Strategy 
{ 
  public static insert_all_before_0_2 instance = new insert_all_before_0_2(); 

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm e, IStrategoTerm list) { 
    TermReference element = new TermReference(e);
    context.push("insert_all_before_0_2");
    IStrategoTerm original = current;
    IStrategoTerm input = current;
    current = list;
    if (current.getTermType() != IStrategoTerm.LIST || !((IStrategoList) current).isEmpty()) {
      current = original;
      TermReference head = new TermReference();
      IStrategoTerm tail = null;
      IStrategoTerm target = current;
      current = list;
      // Non-list values also reach this point, because the earlier test lets them through, and
      // they fail here.
      if (current.getTermType() != IStrategoTerm.LIST || ((IStrategoList) current).isEmpty()) {
        context.popOnFailure();
        return null;
      }
      if (head.value == null) {
        head.value = ((IStrategoList) current).head();
      } else if (head.value != ((IStrategoList) current).head() && !head.value.match(((IStrategoList) current).head())) {
        context.popOnFailure();
        return null;
      }
      tail = ((IStrategoList) current).tail();
      current = target;
      lifted156 insertBefore = new lifted156();
      insertBefore.o_287 = element;
      insertBefore.b_77 = head;
      // The lifted156 object shares the element and head references, so it reads their values
      // during the traversal.
      current = topdown_1_0.instance.invoke(context, current, insertBefore);
      // continue with the remaining list elements
      if (current == null || (current = invoke(context, current, element.value, tail)) == null) {
        context.popOnFailure();
        return null;
      }
    } else {
      current = input;
    }
    context.popOnSuccess();
    return current;
  } 
}
