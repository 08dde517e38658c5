/*
 * Calls add$Result$To$List_1_1 with strategy r_582 and the value of q_582 as arguments, on the
 * current term, and passes its result on.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** add-Result-To-List(s|q), the body of add$If$Successful_1_1's try. */
final class lifted1176 extends Strategy
{
  TermReference q_582;
  Strategy r_582;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { term = add$Result$To$List_1_1.instance.invoke(context, term, r_582, q_582.value);
    // A null result means the call failed, and that failure is passed on unchanged.
    if(term == null)
    { return null;
    }
    return term;
  }
}
