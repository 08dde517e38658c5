package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** Keeps the object found or added when its attribute t_519 has the value u_519 (c_677 is the type searched). */
final class lifted984 extends Strategy
{
  TermReference c_677;
  TermReference t_519;
  TermReference u_519;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm value = t_519.value == null ? null : get$Att_0_1.instance.invoke(context, term, t_519.value);
    return value != null && value.match(u_519.value) ? term : null;
  }
}
