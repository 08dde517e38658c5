/*
 * Rebuilds a constructor application under a constructor named by the string in n_668, keeping the
 * arity and every argument. lifted32 calls the same static method.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** Gives an attribute the name n_668, keeping its values. */
final class lifted30 extends Strategy
{
  TermReference n_668;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return rename(context, term, n_668);
  }

  /** The renaming shared with lifted32. */
  static IStrategoTerm rename(Context context, IStrategoTerm term, TermReference n_668)
  {
    // Non-applications and non-string names fail with null; n_668.value is dereferenced directly,
    // so it must be set.
    if(term.getTermType() != IStrategoTerm.APPL || n_668.value.getTermType() != IStrategoTerm.STRING)
      return null;
    // The arity comes from the old term, so f(a, b) with the name "x" becomes x(a, b).
    return context.getFactory().makeAppl(context.getFactory().makeConstructor(((IStrategoString)n_668.value).stringValue(), term.getSubtermCount()), term.getAllSubterms());
  }
}
