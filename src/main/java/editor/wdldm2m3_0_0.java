package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.collect_1_0;

/** The data model of a WebDSL application as M3: MM(types), one Type per entity that wdl2m3 converts, in order. */
public class wdldm2m3_0_0 extends Strategy
{
  public static wdldm2m3_0_0 instance = new wdldm2m3_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("wdldm2m3_0_0");
    term = collect_1_0.instance.invoke(context, term, wdl2m3_0_0.instance);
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
