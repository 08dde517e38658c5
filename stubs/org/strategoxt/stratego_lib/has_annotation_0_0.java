/* Stand-in for the Stratego/XT Java runtime (stratego_lib): a small working replacement, not the original library. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** has-annotation: succeeds, leaving the term, when it has annotations. */
public class has_annotation_0_0 extends Strategy
{
  public static final has_annotation_0_0 instance = new has_annotation_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    return current.getAnnotations().isEmpty() ? null : current;
  }
}
