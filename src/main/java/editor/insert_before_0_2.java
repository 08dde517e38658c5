/*
 * The code first locates xs in the input list with get-index, shifts that index by editor_2.const0
 * through subt, and calls insert with the shifted index, x and the input. If any of those three
 * calls fails, it falls back. When the input itself equals xs and xs is a list, x is placed after
 * xs by concatenation. Otherwise the call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.conc_0_0;
import org.strategoxt.stratego_lib.get_index_0_0;
import org.strategoxt.stratego_lib.insert_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.subt_0_0;

/** Inserts x into the input list before the element xs; when the input is the list xs itself, appends x. */
public class insert_before_0_2 extends Strategy
{
  public static insert_before_0_2 instance = new insert_before_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm x, IStrategoTerm xs)
  {
    ITermFactory factory = context.getFactory();
    context.push("insert_before_0_2");
    // The input is kept here because term is overwritten by each step, and both the insert call
    // and the fallback need the original list.
    IStrategoTerm input = term;
    term = get_index_0_0.instance.invoke(context, factory.makeTuple(new IStrategoTerm[]{xs, input}));
    if(term != null)
    {
      term = subt_0_0.instance.invoke(context, factory.makeTuple(new IStrategoTerm[]{term, editor_2.const0}));
      if(term != null)
      {
        term = insert_0_0.instance.invoke(context, factory.makeTuple(new IStrategoTerm[]{term, x, input}));
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    if((input != xs && !xs.match(input)) || is_list_0_0.instance.invoke(context, xs) == null)
    {
      context.popOnFailure();
      return null;
    }
    term = conc_0_0.instance.invoke(context, factory.makeTuple(new IStrategoTerm[]{xs, factory.makeListCons(x, (IStrategoList)editor_2.constNil0)}));
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
