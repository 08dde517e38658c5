/*
 * Succeeds when get$Att$Ann_0_1 finds the annotation selected by editor_2.const240 on the input,
 * failing with null otherwise.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is$Indexed_0_0 extends Strategy 
{ 
  public static is$Indexed_0_0 instance = new is$Indexed_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("isIndexed_0_0");
    IStrategoTerm input = term;
    term = get$Att$Ann_0_1.instance.invoke(context, input, editor_2.const240);
    if(term == null) {
      context.popOnFailure();
      return null;
    }
    // The found annotation is dropped so the caller gets the input term back.
    term = input;
    context.popOnSuccess();
    return term;
  } 
}
