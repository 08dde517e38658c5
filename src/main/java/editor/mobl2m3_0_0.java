package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.collect_1_0;

/**
 * The data model of a mobl AST as M3: MM(types), one Type per entity, in order (see mobl$Entity2m3_0_0 for the
 * mobl shapes read). The entities may sit anywhere in the AST.
 */
public class mobl2m3_0_0 extends Strategy
{
  public static mobl2m3_0_0 instance = new mobl2m3_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("mobl2m3_0_0");
    term = collect_1_0.instance.invoke(context, term, mobl$Entity2m3_0_0.instance);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = context.getFactory().makeAppl(editor_2._consMM_1, term);
    context.popOnSuccess();
    return term;
  }
}
