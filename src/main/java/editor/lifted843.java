package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Keeps the lines of a properties file that are neither empty nor comments (first character '#'). */
final class lifted843 extends Strategy
{
  public static final lifted843 instance = new lifted843();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() != IStrategoTerm.STRING) return null;
    String line = ((IStrategoString)term).stringValue();
    if(line.isEmpty() || line.charAt(0) == '#') return null;
    return term;
  }
}
