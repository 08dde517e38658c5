/*
 * Used as a filter that fails only on the empty string, so non-empty strings and terms of every
 * other kind pass through unchanged; e.g. "" is dropped, "id INT" kept.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Drops the empty column definition that a plural attribute gives. */
final class lifted928 extends Strategy
{
  public static final lifted928 instance = new lifted928();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() == IStrategoTerm.STRING && ((IStrategoString)term).stringValue().isEmpty())
      return null;
    return term;
  }
}
