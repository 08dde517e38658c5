/* Stand-in for the Stratego/XT Java runtime (term interfaces): a small working replacement, not the original library. */
package org.spoofax.interpreter.terms;

public interface IStrategoReal extends IStrategoTerm
{
  double realValue();
}
