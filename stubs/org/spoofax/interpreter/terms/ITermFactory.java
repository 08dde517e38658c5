/* Stand-in for the Stratego/XT Java runtime (term interfaces): a small working replacement, not the original library. */
package org.spoofax.interpreter.terms;

public interface ITermFactory
{
  IStrategoConstructor makeConstructor(String name, int arity);

  IStrategoAppl makeAppl(IStrategoConstructor constructor, IStrategoTerm... kids);

  IStrategoTuple makeTuple(IStrategoTerm... kids);

  IStrategoList makeList(IStrategoTerm... kids);

  IStrategoList makeListCons(IStrategoTerm head, IStrategoList tail);

  IStrategoString makeString(String value);

  IStrategoInt makeInt(int value);

  IStrategoReal makeReal(double value);

  /** The term with the given annotations in place of its own; null annotations mean none. */
  IStrategoTerm annotateTerm(IStrategoTerm term, IStrategoList annotations);

  /** Reads one term in ATerm text form. */
  IStrategoTerm parseFromString(String text);
}
