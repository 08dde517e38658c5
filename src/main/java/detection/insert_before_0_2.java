/*
 * Inserts x into the input term at a position derived from xs, or else appends x to the end of xs.
 * The first path builds (xs, input) for get_index, subtracts detect.const5 from that index with
 * subt, and passes (index, x, input) to insert. A failure at any of these steps switches to the
 * fallback.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.conc_0_0;
import org.strategoxt.stratego_lib.get_index_0_0;
import org.strategoxt.stratego_lib.insert_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.subt_0_0;

public class insert_before_0_2 extends Strategy 
{ 
  public static insert_before_0_2 instance = new insert_before_0_2(); 

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm x, IStrategoTerm xs) { 
    ITermFactory termFactory = context.getFactory();
    context.push("insert_before_0_2");
    IStrategoTerm original = current;
    IStrategoTerm input = current;
    current = termFactory.makeTuple(new IStrategoTerm[]{xs, current});
    current = get_index_0_0.instance.invoke(context, current);
    if (current != null) {
      current = termFactory.makeTuple(new IStrategoTerm[]{current, detect.const5});
      current = subt_0_0.instance.invoke(context, current);
      if (current != null) {
        current = termFactory.makeTuple(new IStrategoTerm[]{current, x, input});
        current = insert_0_0.instance.invoke(context, current);
        if (current != null) {
          context.popOnSuccess();
          return current;
        }
      }
    }
    // The fallback applies only when the input is xs itself or matches it, and xs is a list; it
    // then returns xs concatenated with the one-element list [x].
    current = original;
    if (current != xs && !xs.match(current)) {
      context.popOnFailure();
      return null;
    }
    current = is_list_0_0.instance.invoke(context, xs);
    if (current == null) {
      context.popOnFailure();
      return null;
    }
    // For xs = [a, b] the fallback yields [a, b, x].
    current = termFactory.makeTuple(new IStrategoTerm[]{xs,
        termFactory.makeListCons(x, (IStrategoList) detect.constNil0)});
    current = conc_0_0.instance.invoke(context, current);
    if (current == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return current;
  } 
}
