/* Stand-in for the Stratego/XT Java runtime (stratego_lib): a small working replacement, not the original library. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** get-annotations: the annotation list of a term ([] when it has none). */
public class get_annotations_0_0 extends Strategy
{
  public static final get_annotations_0_0 instance = new get_annotations_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    return current.getAnnotations();
  }
}
