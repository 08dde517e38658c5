/* Stand-in for the Stratego/XT Java runtime (stratego_lib): a small working replacement, not the original library. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** rm-annotations: the term without its own annotations (those of subterms stay). */
public class rm_annotations_0_0 extends Strategy
{
  public static final rm_annotations_0_0 instance = new rm_annotations_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    return context.getFactory().annotateTerm(current, null);
  }
}
