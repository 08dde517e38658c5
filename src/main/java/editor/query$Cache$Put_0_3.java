/*
 * Records the current term in a dynamic rule. type$Name_0_0 turns type into a type name, and
 * dr_set_rule_0_3 stores (editor_2.const489, current term) under rule name editor_2.const488 with
 * a key built from the type name, query and args. The current term is returned unchanged. If
 * either step fails, report_failure_1_0 is called with the stack frame names, and when that call
 * returns the strategy still succeeds with the original term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class query$Cache$Put_0_3 extends Strategy 
{ 
  public static query$Cache$Put_0_3 instance = new query$Cache$Put_0_3();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm query, IStrategoTerm args, IStrategoTerm type)
  {
    final ITermFactory termFactory = context.getFactory();
    context.push("queryCachePut_0_3");
    IStrategoTerm typeName = null;
    IStrategoTerm value = null;
    IStrategoTerm input = null;
    input = term;
    IStrategoTerm saved = term;
    IStrategoTerm typeNameKept = null;
    IStrategoTerm ruleName = null;
    IStrategoTerm ruleKey = null;
    IStrategoTerm typeNameForRule = null;
    IStrategoTerm ruleSubject = null;
    IStrategoTerm ruleInput = null;
    value = term;
    term = type$Name_0_0.instance.invoke(context, type);
    if(term != null)
    {
      typeName = term;
      typeNameKept = term;
      typeNameForRule = term;
      ruleName = editor_2.const488;
      ruleSubject = typeNameForRule;
      // The key is the tuple (type name, query, args) with the annotation list
      // editor_2.constCons37 attached.
      term = termFactory.annotateTerm(termFactory.makeTuple(new IStrategoTerm[]{typeName, query, args}), Term.checkListAnnos(termFactory, editor_2.constCons37));
      ruleKey = term;
      ruleInput = ruleSubject;
      term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const489, value});
      // The type name is the current term of dr_set_rule_0_3, and the rule name, key and value go
      // in as its term arguments.
      term = dr_set_rule_0_3.instance.invoke(context, ruleInput, ruleName, ruleKey, term);
      if(term != null)
      {
        term = typeNameKept;
        term = input;
        context.popOnSuccess(); 
        return term;
      }
    }
    term = saved;
    // failedTerm passes the original input to lifted1061, the closure given to report_failure_1_0.
    // A fresh reference starts empty, so it is simply filled with the input.
    TermReference failedTerm = new TermReference();
    if(failedTerm.value == null)
    {
      failedTerm.value = term;
    }
    else if(failedTerm.value != term && !failedTerm.value.match(term))
    {
      context.popOnFailure();
      return null;
    }
    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
    if(term == null) { context.popOnFailure(); return null; }
    lifted1061 failureMessage = new lifted1061();
    failureMessage.k_552 = failedTerm;
    term = report_failure_1_0.instance.invoke(context, term, failureMessage);
    if(term == null) { context.popOnFailure(); return null; }
    term = input;
    context.popOnSuccess(); 
    return term;
  } // invoke 

} // query$Cache$Put_0_3
