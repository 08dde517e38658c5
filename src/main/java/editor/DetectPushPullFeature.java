/*
 * Tries three detection rewrites in turn, each with the current feature value, and fails with null
 * only when all three fail. Push-up runs on the incoming term; pull-down and push both start from
 * that same original term, never from a failed attempt's output.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class DetectPushPullFeature extends Strategy 
{ 
  TermReference feature;

  // Tries push-up, then pull-down, then push detection on the original term
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { IStrategoTerm original = term;
    term = detect$Push$Up$Feature_0_1.instance.invoke(context, term, feature.value);
    if(term == null)
    { term = original;
      // Push detection is later run on this term, not on the null left by a failed pull-down.
      IStrategoTerm beforePullDown = term;
      term = detect$Pull$Down$Feature_0_1.instance.invoke(context, term, feature.value);
      if(term == null)
      { term = detect$Push$Feature_0_1.instance.invoke(context, beforePullDown, feature.value);
        if(term == null)
        { term = null;
        }
      }
    }
    return term;
  }
}
