package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.bottomup_1_0;
import org.strategoxt.stratego_lib.rm_annotations_0_0;

/** Selects the Type or AbstractType whose name is the one bound to g_561 (a string or Name(string)). */
final class lifted1082 extends Strategy
{
  TermReference g_561;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() != IStrategoTerm.APPL || (editor_2._consType_3 != ((IStrategoAppl)term).getConstructor() && editor_2._consAbstractType_3 != ((IStrategoAppl)term).getConstructor()))
      return null;
    // Names are compared without annotations, as a pattern that names none matches.
    IStrategoTerm name = bottomup_1_0.instance.invoke(context, term.getSubterm(0), rm_annotations_0_0.instance);
    IStrategoTerm wanted = g_561.value == null ? null : bottomup_1_0.instance.invoke(context, g_561.value, rm_annotations_0_0.instance);
    if(wanted != null && (name.match(wanted) || name.getSubtermCount() == 1 && name.getSubterm(0).match(wanted)))
      return term;
    return null;
  }
}
