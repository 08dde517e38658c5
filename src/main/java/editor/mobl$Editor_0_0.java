/*
 * Runs lifted14, lifted15, lifted19, lifted20 and lifted21 in that order, each wrapped in try_1_0
 * and applied to the input term, and returns that input term. Only the steps' effects matter,
 * because each step's result is dropped before the next one.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

public class mobl$Editor_0_0 extends Strategy 
{ 

  public static mobl$Editor_0_0 instance = new mobl$Editor_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {

    context.push("moblEditor_0_0");

    IStrategoTerm mobl_loc_118 = null;
    IStrategoTerm mobl_loc_extra_118 = null;
    IStrategoTerm mobl_loc_bak_118 = null;
    IStrategoTerm org_118 = null;
    IStrategoTerm generated_118 = null;

    // each step is tried on the original term, which is returned unchanged
    org_118 = term;
    // A null from try_1_0 aborts the chain and fails the strategy with popOnFailure. Otherwise the
    // step's output is replaced by the saved term.
    term = try_1_0.instance.invoke(context, term, lifted14.instance);

    if (term != null)
    {
      term = org_118;
      generated_118 = org_118;
      term = try_1_0.instance.invoke(context, term, lifted15.instance);

      if (term != null)
      {
        term = generated_118;
        // The differently named locals all hold the same input term.
        mobl_loc_bak_118 = generated_118;
        term = try_1_0.instance.invoke(context, term, lifted19.instance);

        if (term != null)
        {
          term = mobl_loc_bak_118;
          mobl_loc_extra_118 = mobl_loc_bak_118;
          term = try_1_0.instance.invoke(context, term, lifted20.instance);

          if (term != null)
          {
            term = mobl_loc_extra_118;
            mobl_loc_118 = mobl_loc_extra_118;
            term = try_1_0.instance.invoke(context, term, lifted21.instance);

            if (term != null)
            {
              term = mobl_loc_118;

              context.popOnSuccess();

              return term;
            }
          }
        }
      }
    }

    context.popOnFailure();

    return null;
  }

}
