package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

/** Renders a type name as an SQL string literal. */
final class lifted567 extends Strategy
{
  public static final lifted567 instance = new lifted567();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    if(term.getTermType() != IStrategoTerm.STRING)
      return null;
    return concat_strings_0_0.instance.invoke(context, factory.makeList(editor_2.const64, term, editor_2.const64));
  }
}
