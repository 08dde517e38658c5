package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** Puts a fresh identifier under the annotation name f_675 on one node. */
final class lifted834 extends Strategy
{
  TermReference f_675;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return annotate(context, term, f_675);
  }

  /** The annotation shared with lifted835. */
  static IStrategoTerm annotate(Context context, IStrategoTerm term, TermReference f_675)
  { IStrategoTerm id = get$New$Identifier_0_0.instance.invoke(context, term);
    if(id == null)
      return null;
    term = create_anno_0_2.instance.invoke(context, term, f_675.value, id);
    if(term == null)
      return null;
    return term;
  }
}
