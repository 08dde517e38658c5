package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** Renames attribute g_672 of an object to h_672; an object without it stays as it is. */
final class lifted613 extends Strategy
{
  TermReference g_672;

  TermReference h_672;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm renamed = rename$Att_0_2.instance.invoke(context, term, g_672.value, h_672.value);
    return renamed == null ? term : renamed;
  }
}
