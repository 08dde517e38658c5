/*
 * Runs a list of queries against a ModelDatabase term and returns a term of query results. The
 * client route is tried first: when is$Client$Database_0_0 accepts the term, execute$Sqls_0_1 runs
 * the whole list r_669 and fst_0_0 is applied to the pair it returns. Otherwise a ModelDatabase
 * wrapping a JDBCDatabase binds the four JDBCDatabase arguments, and the query list is optimized,
 * mapped with lifted115, filtered with lifted117 and mapped again with lifted119. If neither route
 * yields a result, the client route is tried once more on the original term before the strategy
 * fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class execute$Queries_0_1 extends Strategy 
{ 
  /**
   * Shared instance through which callers such as execute$Query_0_1 reach this strategy; the class
   * has no per-call fields, so one instance serves every call.
   */
  public static execute$Queries_0_1 instance = new execute$Queries_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, final IStrategoTerm r_669) {
    // Records the frame name for stack traces; each of the three returns below pops it with
    // popOnSuccess or popOnFailure.
    context.push("executeQueries_0_1");
    IStrategoTerm input = term;
    term = is$Client$Database_0_0.instance.invoke(context, term);
    // A null from any of the three calls means failure and short-circuits the chain; the JDBC
    // route then restarts from the saved input, because term may hold an intermediate value by
    // then.
    if(term == null || (term = execute$Sqls_0_1.instance.invoke(context, term, r_669)) == null || (term = fst_0_0.instance.invoke(context, term)) == null)
    {
      term = input;
      IStrategoTerm retryInput = term;
      // Fresh cells for the four JDBCDatabase arguments; they start empty, so the match below
      // binds them, and they are later handed to lifted119.
      final TermReference g_196 = new TermReference();
      final TermReference h_196 = new TermReference();
      final TermReference i_196 = new TermReference();
      final TermReference j_196 = new TermReference();
      IStrategoTerm l_196 = null;
      IStrategoTerm o_196 = null;
      l1:
      {
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
        {
          IStrategoTerm database = term.getSubterm(0);
          if(database.getTermType() == IStrategoTerm.APPL && editor_2._consJDBCDatabase_5 == ((IStrategoAppl)database).getConstructor())
          {
            // Bind the JDBCDatabase arguments, or match them against earlier bindings
            if(g_196.value == null)
              g_196.value = database.getSubterm(0);
            else if(g_196.value != database.getSubterm(0) && !g_196.value.match(database.getSubterm(0)))
              break l1;
            if(h_196.value == null)
              h_196.value = database.getSubterm(1);
            else if(h_196.value != database.getSubterm(1) && !h_196.value.match(database.getSubterm(1)))
              break l1;
            if(i_196.value == null)
              i_196.value = database.getSubterm(2);
            else if(i_196.value != database.getSubterm(2) && !i_196.value.match(database.getSubterm(2)))
              break l1;
            if(j_196.value == null)
              j_196.value = database.getSubterm(3);
            else if(j_196.value != database.getSubterm(3) && !j_196.value.match(database.getSubterm(3)))
              break l1;
            o_196 = term;
            IStrategoTerm beforeQueries = term;
            // The list to optimize comes from the strategy argument r_669, not from the database
            // term, which is kept in beforeQueries for the failure report.
            term = optimize$Query$List_0_0.instance.invoke(context, r_669);
            l2:
            {
              if(term != null)
              {
                term = map_1_0.instance.invoke(context, term, lifted115.instance);
                if(term != null)
                {
                  term = filter_1_0.instance.invoke(context, term, lifted117.instance);
                  if(term != null)
                  {
                    // lifted119 receives the reference cells themselves, so every element it maps
                    // over sees the connection arguments bound by the match.
                    lifted119 runQuery = new lifted119();
                    runQuery.g_196 = g_196;
                    runQuery.h_196 = h_196;
                    runQuery.i_196 = i_196;
                    runQuery.j_196 = j_196;
                    term = map_1_0.instance.invoke(context, term, runQuery);
                    if(term != null)
                    {
                      l_196 = term;
                      break l2;
                    }
                  }
                }
              }
              // Any failure in the optimize, map, filter, map chain lands here, and
              // report_with_failure_0_2 is called with the database term, const48 and the stack
              // frame names.
              term = beforeQueries;
              IStrategoTerm m_196 = null;
              IStrategoTerm n_196 = null;
              IStrategoTerm w_196 = null;
              m_196 = term;
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(term == null)
                break l1;
              n_196 = term;
              w_196 = m_196;
              term = report_with_failure_0_2.instance.invoke(context, w_196, editor_2.const48, n_196);
              if(term == null)
                break l1;
            }
            // On the report path l_196 is still null, so whether the report call returns or fails,
            // control reaches the client fallback instead of returning here.
            term = o_196;
            if(l_196 != null)
            {
              term = l_196;
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
      // Fall back to running the queries through the client database
      term = is$Client$Database_0_0.instance.invoke(context, retryInput);
      if(term == null || (term = execute$Sqls_0_1.instance.invoke(context, term, r_669)) == null || (term = fst_0_0.instance.invoke(context, term)) == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
