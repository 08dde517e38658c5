/*
 * Computes the result either through io_wrap_1_0 with the lifted909 closure or, when that fails,
 * directly from a (mmt, m3) tuple. In the tuple path both ASTs are desugared and given source
 * annotations. mmt2sql_0_1 is then applied to the desugared mmt AST, with the schema AST as its
 * term argument. A failure while desugaring is reported with the stack frame names, and the
 * strategy then fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.io_wrap_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class mmt2sql_0_0 extends Strategy 
{ 

  public static mmt2sql_0_0 instance = new mmt2sql_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {

    context.push("mmt2sql_0_0");

    IStrategoTerm input = term;
    // These unbound references are shared with lifted909, so its steps bind and read the same
    // variables.
    TermReference z_471 = new TermReference();
    TermReference a_472 = new TermReference();

    lifted909 lifted909_0 = new lifted909();
    lifted909_0.z_471 = z_471;
    lifted909_0.a_472 = a_472;
    term = io_wrap_1_0.instance.invoke(context, term, lifted909_0);

    // io-wrap failed: treat the input as an (Mmt, M3) pair
    if (term == null)
    {
      term = input;
      IStrategoTerm m3_ast_471 = null;
      IStrategoTerm schema_ast_471 = null;
      IStrategoTerm mmt_ast_471 = null;
      IStrategoTerm mmt_desugared_471 = null;
      IStrategoTerm fail_term_471 = null;

      // Only a 2-tuple is accepted; any other input fails the strategy.
      if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      {
        context.popOnFailure();
        return null;
      }

      mmt_ast_471 = term.getSubterm(0);
      m3_ast_471 = term.getSubterm(1);
      fail_term_471 = term;
      IStrategoTerm beforeDesugar = term;

      // The m3 side is processed first, and the mmt side runs only if it succeeded. A failure in
      // any of the four steps leads to the report below.
      term = desugar$M3_0_0.instance.invoke(context, m3_ast_471);
      l1: {
        if (term != null)
        {
          term = add$Source$Annotations_0_0.instance.invoke(context, term);
          if (term != null)
          {
            schema_ast_471 = term;
            term = desugar$Mmt_0_0.instance.invoke(context, mmt_ast_471);
            if (term != null)
            {
              term = add$Source$Annotations_0_0.instance.invoke(context, term);
              if (term != null)
              {
                mmt_desugared_471 = term;
                break l1;
              }
            }
          }
        }

        term = beforeDesugar;
        IStrategoTerm failed_471 = null;
        IStrategoTerm frames_471 = null;
        IStrategoTerm report_term_471 = null;
        failed_471 = term;

        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);

        if (term == null)
        {
          context.popOnFailure();
          return null;
        }
        frames_471 = term;
        report_term_471 = failed_471;

        // Even when the report succeeds, mmt_desugared_471 is still null, so the strategy fails at
        // the check below.
        term = report_with_failure_0_2.instance.invoke(context, report_term_471, editor_2.const270, frames_471);
        if (term == null)
        {
          context.popOnFailure();
          return null;
        }
      }
      term = fail_term_471;

      // The schema AST becomes the term argument that mmt2sql_0_1 uses as its model k_675.
      if (mmt_desugared_471 == null || (term = mmt2sql_0_1.instance.invoke(context, mmt_desugared_471, schema_ast_471)) == null)
      {
        context.popOnFailure();
        return null;
      }
    }

    context.popOnSuccess();

    return term;
  }

}
