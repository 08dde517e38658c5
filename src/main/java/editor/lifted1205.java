/*
 * Builds the list const277 :: table :: constCons51 from the pair's first element. It then runs
 * execute$Update_0_1 on that list, with the pair's second element as the current term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** On (table, database): the update that drops the table (const277 table constCons51). */
final class lifted1205 extends Strategy
{
  public static final lifted1205 instance = new lifted1205();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Any term other than a two-element tuple fails with null.
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      return null;
    // constCons51 is cast to a list so it becomes the tail, which puts the table term in second
    // place.
    IStrategoTerm update = context.getFactory().makeListCons(editor_2.const277, context.getFactory().makeListCons(term.getSubterm(0), (IStrategoList)editor_2.constCons51));
    return execute$Update_0_1.instance.invoke(context, term.getSubterm(1), update);
  }
}
