/*
 * Builds a RepeatTransformation that shares this feature reference and passes it to
 * $Transformation$List_1_0, returning that call's result. A null from it is returned as the
 * failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class TransformationList extends Strategy 
{ 
  TermReference feature;

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { RepeatTransformation repeatTransformation = new RepeatTransformation();
    repeatTransformation.feature = feature;
    term = $Transformation$List_1_0.instance.invoke(context, term, repeatTransformation);
    if(term == null)
    { term = null;
    }
    return term;
  }
}
