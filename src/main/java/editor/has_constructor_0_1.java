/*
 * Succeeds with the input unchanged when the value that get_constructor_0_0 yields for it equals
 * the constructor argument, by identity or by match; otherwise it fails. The same comparison is
 * tried three times in a row, each time starting from the input.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.get_constructor_0_0;

public class has_constructor_0_1 extends Strategy 
{ 
  public static has_constructor_0_1 instance = new has_constructor_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm constructor)
  {
    context.push("has_constructor_0_1");
    IStrategoTerm input = term;
    term = get_constructor_0_0.instance.invoke(context, term);
    if(term == null || term != constructor && !constructor.match(term))
    {
      term = input;
      term = get_constructor_0_0.instance.invoke(context, term);
      if(term == null || term != constructor && !constructor.match(term))
      {
        term = input;
        term = get_constructor_0_0.instance.invoke(context, term);
        if(term == null || term != constructor && !constructor.match(term))
        {
          context.popOnFailure();
          return null;
        }
      }
    }
    // The constructor value is dropped, and the caller gets back its own term.
    term = input;
    context.popOnSuccess();
    return term;
  }
}
