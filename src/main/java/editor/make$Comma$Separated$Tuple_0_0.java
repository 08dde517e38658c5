/*
 * Joins a list of strings into one string: separate_by_0_1 inserts a constant between each pair of
 * adjacent elements and concat_strings_0_0 joins them. The joined text is then placed after a
 * leading constant and before the strings of a constant tail list, and that list is joined again.
 * Any failing step fails the call.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.separate_by_0_1;

public class make$Comma$Separated$Tuple_0_0 extends Strategy 
{ 
  public static make$Comma$Separated$Tuple_0_0 instance = new make$Comma$Separated$Tuple_0_0(); 

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("makeCommaSeparatedTuple_0_0");
    {
    IStrategoTerm elements = null;
    do { 
      elements = term;
      term = separate_by_0_1.instance.invoke(context, elements, editor_2.const61);
      if(term == null)
       break;
      term = concat_strings_0_0.instance.invoke(context, term);
      if(term == null)
       break;
      // With ["a","b"] and separator s the joined text is "asb", and the result is the leading
      // constant, then "asb", then the tail constants, in that order.
      term = factory.makeListCons(editor_2.const84, factory.makeListCons(term, (IStrategoList)editor_2.constCons23));
      term = concat_strings_0_0.instance.invoke(context, term);
      if(term == null)
       break;
      context.popOnSuccess();
      return term;
    } while(false);
    }
    context.popOnFailure();
    return null;
  }

}
