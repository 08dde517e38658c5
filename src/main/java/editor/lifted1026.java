/*
 * A fresh TransformationList is applied under try, so the input survives unchanged when it fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted1026 extends Strategy 
{ 
  TermReference t_537;

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { TransformationList transformationList = new TransformationList();
    // The reference itself is shared, so TransformationList reads whatever t_537 holds at run
    // time.
    transformationList.feature = t_537;
    term = try_1_0.instance.invoke(context, term, transformationList);
    if(term == null)
    { term = null;
    }
    return term;
  }
}
