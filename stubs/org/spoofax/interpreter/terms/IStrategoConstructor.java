/* Stand-in for the Stratego/XT Java runtime (term interfaces): a small working replacement, not the original library. */
package org.spoofax.interpreter.terms;

/** Constructors are interned: one object per name and arity, compared with ==. */
public interface IStrategoConstructor extends IStrategoTerm
{
  String getName();

  int getArity();
}
