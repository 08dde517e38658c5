/*
 * Sugars a path with sugar_m3_apath_0_1 and returns that result if it succeeds. Otherwise it
 * splits off the last step, runs _2_0 on the resulting pair with two lifted strategies, keeps the
 * first component, and extends it with extend$A$Path_0_1. The lifted strategies share thisRef and
 * stepRef, and stepRef's value is read after _2_0 has run. Any failing step returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib._2_0;

public class sugar_m3_sub_apath_0_1 extends Strategy 
{ 
  public static sugar_m3_sub_apath_0_1 instance = new sugar_m3_sub_apath_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm thisTerm)  { 
    TermReference thisRef = new TermReference(thisTerm);
    context.push("sugar_m3_sub_apath_0_1");
    // This starts empty; it is handed to one lifted strategy and its value is later passed to
    // extend$A$Path_0_1.
    TermReference stepRef = new TermReference();
    IStrategoTerm original__term = term;

    // The first attempt uses the whole path; on success the fallback is skipped and this result is
    // returned as-is.
    term = sugar_m3_apath_0_1.instance.invoke(context, term, thisRef.value);
    if (term == null) {
      // sugar the path without its last step, then append that step again
      term = remove$Last$Step$Yield_0_0.instance.invoke(context, original__term);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
      lifted732 s__overlay_13 = new lifted732();
      lifted731 s__overlay_12 = new lifted731();
      s__overlay_13.l_337 = stepRef;
      s__overlay_12.k_337 = thisRef;
      term = _2_0.instance.invoke(context, term, s__overlay_12, s__overlay_13);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
      term = fst_0_0.instance.invoke(context, term);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
      term = extend$A$Path_0_1.instance.invoke(context, term, stepRef.value);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
    }
    // Reached by the direct success and by the completed fallback alike.
    context.popOnSuccess();
    return term;
  }
}
