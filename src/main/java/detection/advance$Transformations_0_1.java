package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.repeat_1_0;
import org.strategoxt.stratego_lib.try_1_0;

/**
 * Two alternatives. Each applies one helper repeatedly and then another helper optionally, all
 * sharing the bound given as the argument.
 */
@SuppressWarnings("all")
public class advance$Transformations_0_1 extends Strategy 
{ 
  public static advance$Transformations_0_1 instance = new advance$Transformations_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm boundTerm)
  {
    // Wrapped in a reference so every helper reads the same bound value.
    TermReference bound = new TermReference(boundTerm);
    context.push("advanceTransformations_0_1");
    
    IStrategoTerm originalTerm = term;
    // Fresh capture references per alternative let the try helper bind values without seeing the
    // other alternative's bindings.
    TermReference firstCapture1 = new TermReference();
    TermReference firstCapture2 = new TermReference();
    TermReference firstCapture3 = new TermReference();
    TermReference firstCapture4 = new TermReference();
    lifted110 firstRepeat = new lifted110();
    firstRepeat.b_287 = bound;
    // Applies the helper until it fails, leaving the last successful result.
    term = repeat_1_0.instance.invoke(context, term, firstRepeat);
    if(term != null)
    {
      lifted111 firstTry = new lifted111();
      firstTry.b_287 = bound;
      firstTry.d_69 = firstCapture2;
      firstTry.f_68 = firstCapture1;
      firstTry.e_69 = firstCapture3;
      firstTry.k_69 = firstCapture4;
      // Applies the helper once if it succeeds, otherwise keeps the term unchanged.
      term = try_1_0.instance.invoke(context, term, firstTry);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    
    // Second alternative restarts from the input term with different helpers.
    term = originalTerm;
    TermReference secondCapture1 = new TermReference();
    TermReference secondCapture2 = new TermReference();
    TermReference secondCapture3 = new TermReference();
    TermReference secondCapture4 = new TermReference();
    lifted115 secondRepeat = new lifted115();
    secondRepeat.b_287 = bound;
    term = repeat_1_0.instance.invoke(context, term, secondRepeat);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    lifted117 secondTry = new lifted117();
    secondTry.b_287 = bound;
    secondTry.k_67 = secondCapture2;
    secondTry.j_67 = secondCapture1;
    secondTry.s_67 = secondCapture3;
    secondTry.t_67 = secondCapture4;
    term = try_1_0.instance.invoke(context, term, secondTry);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
