package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** On an attribute of the type j_339: its unique-key check query (in the model h_339). */
final class lifted740 extends Strategy
{
  TermReference h_339;
  TermReference j_339;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)term).getConstructor())
      return null;
    return unique_key_check_0_2.instance.invoke(context, term, h_339.value, j_339.value);
  }
}
