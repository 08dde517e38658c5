/*
 * Computes a relative-size figure for the current term. nr$Nodes_0_0 and $Nr$Nodes_0_0 are each
 * run on the same input. The first count is divided by the second with divr_0_0, and that ratio is
 * subtracted from editor_2.const477 with subt_0_0. If any step fails, the whole sequence is
 * repeated once from the saved input. A second failure pops the frame and returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.divr_0_0;
import org.strategoxt.stratego_lib.subt_0_0;

@SuppressWarnings("all")
public class so$How$Small$Is$This$Node$Relatively_0_0 extends Strategy
{
  public static so$How$Small$Is$This$Node$Relatively_0_0 instance = new so$How$Small$Is$This$Node$Relatively_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();

    context.push("soHowSmallIsThisNodeRelatively_0_0");
    IStrategoTerm tmp_1_0 = term;
    IStrategoTerm tmp_2_0 = null;
    IStrategoTerm tmp_2_1 = null;
    // tmp_2_0 keeps the input because nr$Nodes_0_0 replaces term. The second count must be taken
    // from the original term, not from the first count.
    tmp_2_0 = term;
    term = nr$Nodes_0_0.instance.invoke(context, term);
    if (term != null)
    {
      tmp_2_1 = term;
      term = tmp_2_0;
      term = $Nr$Nodes_0_0.instance.invoke(context, term);
      if (term != null)
      {
        // The pair order sets the division: divr_0_0 computes first / second. For example, counts
        // 2 and 8 give 0.25.
        term = factory.makeTuple(new IStrategoTerm[]{tmp_2_1, term});
        term = divr_0_0.instance.invoke(context, term);
        if (term != null)
        {
          // subt_0_0 subtracts the second element from the first, so the result is
          // editor_2.const477 minus the ratio. With the ratio 0.25 from above, that is const477 −
          // 0.25.
          term = factory.makeTuple(new IStrategoTerm[]{editor_2.const477, term});
          term = subt_0_0.instance.invoke(context, term);
          if (term != null)
          {
            context.popOnSuccess();
            return term;
          }

        }

      }

    }

    // Fallback: all temporaries are reset and the same four steps run again from the saved input.
    // Here each failing step returns null at once instead of falling through.
    term = tmp_1_0;
    tmp_2_0 = null;
    tmp_2_1 = null;
    tmp_2_0 = term;
    term = nr$Nodes_0_0.instance.invoke(context, term);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }

    tmp_2_1 = term;
    term = tmp_2_0;
    term = $Nr$Nodes_0_0.instance.invoke(context, term);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }

    term = factory.makeTuple(new IStrategoTerm[]{tmp_2_1, term});
    term = divr_0_0.instance.invoke(context, term);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }

    term = factory.makeTuple(new IStrategoTerm[]{editor_2.const477, term});
    term = subt_0_0.instance.invoke(context, term);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }

    context.popOnSuccess();
    return term;
  }
}
