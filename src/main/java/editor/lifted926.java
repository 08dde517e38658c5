package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** The (column definition, extra statements) pair of one attribute of the type bound to u_474. */
final class lifted926 extends Strategy
{
  TermReference u_675;
  TermReference u_474;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return m3$Component2schema_0_2.instance.invoke(context, term, u_675.value, u_474.value);
  }
}
