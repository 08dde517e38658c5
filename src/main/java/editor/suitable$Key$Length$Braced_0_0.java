/*
 * Gets the key length from suitable$Key$Length, turns it into text and places it between const84
 * and the strings of constCons23 with concat_strings. A failed lookup fails the call.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.try_1_0;

/** The key length suited to an attribute type, in braces, e.g. "(255)". */
public class suitable$Key$Length$Braced_0_0 extends Strategy
{
  public static suitable$Key$Length$Braced_0_0 instance = new suitable$Key$Length$Braced_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("suitableKeyLengthBraced_0_0");
    term = suitable$Key$Length_0_0.instance.invoke(context, term);
    // try keeps the term as it is when int_to_string fails, so a length that is already a string
    // passes through instead of failing the call.
    term = term == null ? null : try_1_0.instance.invoke(context, term, int_to_string_0_0.instance);
    term = term == null ? null : concat_strings_0_0.instance.invoke(context, factory.makeListCons(editor_2.const84, factory.makeListCons(term, (IStrategoList)editor_2.constCons23)));
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
