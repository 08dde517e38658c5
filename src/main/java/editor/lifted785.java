/*
 * Negation guard: it returns the input unchanged exactly when is$Plural$Att_0_0 fails on it.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted785 extends Strategy 
{ 
  public static final lifted785 instance = new lifted785();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm original_term = null;
    original_term = term;
    // Succeeds only for attributes that are not plural
    term = is$Plural$Att_0_0.instance.invoke(context, term);
    // The empty then-branch lets a failed check fall through, while a successful check takes the
    // else branch and fails.
    if(term == null);
    else
      return null;
    // The failed check left term null, so the saved input is restored.
    term = original_term;
    return term;
  }
}
