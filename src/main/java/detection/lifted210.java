package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.collect_all_1_0;

/** Descendant step on one child of the context node: collects the results of the rest o_211 on the child and every node below it. */
final class lifted210 extends Strategy
{
  TermReference o_211;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    EvalCollected348 evalRest = new EvalCollected348();
    evalRest.strategy = o_211;
    return collect_all_1_0.instance.invoke(context, term, evalRest);
  }
}
