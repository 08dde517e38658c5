package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

/** Records o_326 as the super type of the type name (dynamic rule const145, read by $Super$Type). */
final class lifted688 extends Strategy
{
  TermReference o_326;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    if(o_326.value == null)
      return null;
    IStrategoTerm value = factory.makeTuple(factory.makeString("9466c1cadf950303422ff2280a5369ee"), o_326.value);
    return dr_set_rule_0_3.instance.invoke(context, term, editor_2.const145, term, value);
  }
}
