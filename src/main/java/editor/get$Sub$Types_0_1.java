/*
 * Selects, from the list inside an MM type argument, the elements accepted by lifted1081, which is
 * given both the type argument and the input term. It fails when the type argument is null or is
 * not an MM term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

public class get$Sub$Types_0_1 extends Strategy 
{ 
  public static get$Sub$Types_0_1 instance = new get$Sub$Types_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm type_0_0) {
    final TermReference type_0_0_ref = new TermReference(type_0_0);
    context.push("getSubTypes_0_1");
    IStrategoTerm xs_70 = null;
    // The reference starts empty, so the input is bound to it here; lifted1081 reads it through
    // its x_560 field.
    TermReference x_70_ref = new TermReference();
    if (x_70_ref.value == null) {
      x_70_ref.value = term;
    } else if (x_70_ref.value != term && !x_70_ref.value.match(term)) {
      context.popOnFailure();
      return null;
    }
    if (type_0_0_ref.value != null) {
      term = type_0_0_ref.value;
      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consMM_1 == ((IStrategoAppl) term).getConstructor()) {
        xs_70 = term.getSubterm(0);
        term = xs_70;
        final lifted1081 r = new lifted1081();
        r.v_560 = type_0_0_ref;
        r.x_560 = x_70_ref;
        // filter keeps only the elements for which lifted1081 succeeds, in their original order.
        term = filter_1_0.instance.invoke(context, term, r);
        if (term != null) {
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
