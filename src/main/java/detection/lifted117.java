/*
 * Processes one non-empty list. It transforms the head with transform$For$Detection, uses that
 * result as the argument to advance$Transformations on the tail, and returns the original head
 * followed by the advanced tail. Every reference is shared with the creating code: an unbound
 * reference is set on first use, and a bound one must match the new value or the strategy fails.
 * Empty lists and non-list input fail.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted117 extends Strategy 
{
  TermReference transformation;
  TermReference tail;
  TermReference transformedHead;
  TermReference head;
  TermReference transformedTail;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) { 
    ITermFactory termFactory = context.getFactory();
    if (current.getTermType() == IStrategoTerm.LIST && !((IStrategoList) current).isEmpty()) {
      // Given [x, y], head is bound to x and tail to [y], unless they already hold terms that must
      // match these.
      if (head.value == null) {
        head.value = ((IStrategoList) current).head();
      } else if (head.value != ((IStrategoList) current).head() && !head.value.match(((IStrategoList) current).head())) {
        return null;
      }
      if (tail.value == null) {
        tail.value = ((IStrategoList) current).tail();
      } else if (tail.value != ((IStrategoList) current).tail() && !tail.value.match(((IStrategoList) current).tail())) {
        return null;
      }
      if (head.value != null) {
        current = transform$For$Detection_0_1.instance.invoke(context, head.value, transformation.value);
        if (current != null) {
          if (transformedHead.value == null) {
            transformedHead.value = current;
          } else if (transformedHead.value != current && !transformedHead.value.match(current)) {
            return null;
          }
          if (tail.value != null) {
            // The tail is advanced with transformedHead as its term argument, which links the
            // tail's result to how the head was transformed.
            current = advance$Transformations_0_1.instance.invoke(context, tail.value, transformedHead.value);
            if (current != null) {
              if (transformedTail.value == null) {
                transformedTail.value = current;
              } else if (transformedTail.value != current && !transformedTail.value.match(current)) {
                return null;
              }
              if (head.value != null && transformedTail.value != null) {
                // A non-list advanced tail makes checkListTail return null, and the strategy then
                // fails.
                IStrategoList transformedList = Term.checkListTail(transformedTail.value);
                if (transformedList != null) {
                  // The result keeps the original head, not transformedHead, so [x, y] becomes x
                  // followed by the advanced [y].
                  current = termFactory.makeListCons(head.value, transformedList);
                  return current;
                }
              }
            }
          }
        }
      }
    }
    return null;
  } 
}
