/*
 * Prepares the model argument through desugar$M3_0_0, flatten$Inheritance_0_0 and
 * remove$Abstract$Types_0_0 in that order. It binds the prepared model in modelRef and takes its
 * first child via get_first_child_0_0. That child is fed to conveyor_1_1 with the input as
 * argument, through lifted783, which holds the caller's strategy and modelRef. A failure during
 * preparation is reported with const227 and the stack frame names, and the call then fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class gterm2sql_1_1 extends Strategy 
{ 
  public static gterm2sql_1_1 instance = new gterm2sql_1_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy strategy, IStrategoTerm model)
  {
    context.push("gterm2sql_1_1");
    IStrategoTerm input = term;
    TermReference modelRef = new TermReference();
    IStrategoTerm firstChild = null;
    // The model argument, not the input term, is the subject of the first step.
    term = desugar$M3_0_0.instance.invoke(context, model);
    if(term != null)
    {
      term = flatten$Inheritance_0_0.instance.invoke(context, term);
    }
    if(term != null)
    {
      term = remove$Abstract$Types_0_0.instance.invoke(context, term);
    }
    if(term != null)
    {
      if(modelRef.value == null)
      {
        modelRef.value = term;
      }
      else if(modelRef.value != term && !modelRef.value.match(term))
      {
        term = null;
      }
    }
    if(term != null && modelRef.value != null)
    {
      firstChild = get_first_child_0_0.instance.invoke(context, modelRef.value);
    }
    if(firstChild == null)
    {
      // preparing the model failed: report with the current stack trace
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", input, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      term = report_with_failure_0_2.instance.invoke(context, input, editor_2.const227, term);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    // Even when the report succeeds, firstChild is still null here, so the call fails below.
    term = input;
    if(firstChild != null)
    {
      lifted783 conveyorStrategy = new lifted783();
      conveyorStrategy.b_373 = strategy;
      conveyorStrategy.x_372 = modelRef;
      term = conveyor_1_1.instance.invoke(context, firstChild, conveyorStrategy, input);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }

}
