package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** Keeps the object found or added when its attribute q_520 has the value s_520 (c_677 is the type searched). */
final class lifted978 extends Strategy
{
  TermReference c_677;
  TermReference q_520;
  TermReference s_520;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm value = q_520.value == null ? null : get$Att_0_1.instance.invoke(context, term, q_520.value);
    return value != null && value.match(s_520.value) ? term : null;
  }
}
