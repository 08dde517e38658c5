package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** Keeps the object found or added when its attribute v_518 has the value w_518 (c_677 is the type searched). */
final class lifted990 extends Strategy
{
  TermReference c_677;
  TermReference v_518;
  TermReference w_518;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm value = v_518.value == null ? null : get$Att_0_1.instance.invoke(context, term, v_518.value);
    return value != null && value.match(w_518.value) ? term : null;
  }
}
