/*
 * Applies DetectPushPullFeature over and over through repeat until a detection fails, then returns
 * the last term that succeeded. A fresh detector is built per call, sharing the feature reference.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.repeat_1_0;

final class RepeatTransformation extends Strategy 
{ 
  TermReference feature;

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { DetectPushPullFeature detect = new DetectPushPullFeature();
    detect.feature = feature;
    // repeat turns the final failure into success, so one failing detection still yields a term.
    term = repeat_1_0.instance.invoke(context, term, detect);
    if(term == null)
    { term = null;
    }
    return term;
  }
}
