package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted870 extends Strategy 
{ 
  TermReference g_1_0;
  TermReference g_1_1;

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm t_2_0 = null;
    t_2_0 = term;
    // keeps the term only when it is not a removable inverse property
    term = is$Removable$Inverse$Prop_0_2.instance.invoke(context, t_2_0, g_1_0.value, g_1_1.value);
    // Inverts the check: success of is$Removable$Inverse$Prop_0_2 makes this fail.
    if (term != null) return null;
    // Returns the original element rather than the check's result.
    term = t_2_0;
    return term;
  }
}
