package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** Selects the Type or AbstractType whose name is the one bound to g_561 (a string or Name(string)). */
final class lifted1082 extends Strategy
{
  TermReference g_561;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() != IStrategoTerm.APPL || (editor_2._consType_3 != ((IStrategoAppl)term).getConstructor() && editor_2._consAbstractType_3 != ((IStrategoAppl)term).getConstructor()))
      return null;
    IStrategoTerm name = term.getSubterm(0);
    if(g_561.value != null && (name.match(g_561.value) || name.getSubtermCount() == 1 && name.getSubterm(0).match(g_561.value)))
      return term;
    return null;
  }
}
