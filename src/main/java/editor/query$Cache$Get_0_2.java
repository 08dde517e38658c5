/*
 * Looks up a cached query result. The type argument is turned into a type name by type$Name_0_0,
 * and the tuple (type name, query, current term) is handed to $Query$Cache_0_0, whose result is
 * returned. When no type name can be derived, the failure is reported with the current stack frame
 * names and the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class query$Cache$Get_0_2 extends Strategy 
{ 
  public static query$Cache$Get_0_2 instance = new query$Cache$Get_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm query, IStrategoTerm type)
  {
    final ITermFactory termFactory = context.getFactory();
    context.push("queryCacheGet_0_2");
    IStrategoTerm input = null;
    IStrategoTerm typeName = null;
    IStrategoTerm current = null;
    input = term;
    current = term;
    IStrategoTerm saved = term;
    // type$Name_0_0 runs on the type argument, not on the current term, which stays in input for
    // the lookup tuple.
    term = type$Name_0_0.instance.invoke(context, type);
    if(term == null)
    {
      term = saved;
      IStrategoTerm failing = null;
      IStrategoTerm frames = null;
      IStrategoTerm reportTerm = null;
      failing = term;
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null) { context.popOnFailure(); return null; }
      frames = term;
      reportTerm = failing;
      term = report_with_failure_0_2.instance.invoke(context, reportTerm, editor_2.const491, frames);
      if(term == null) { context.popOnFailure(); return null; }
    }
    else
    {
      typeName = term;
    }
    term = current;
    // typeName is still null here whenever the report above succeeded, so a type that yields no
    // name always ends in failure and never in a lookup.
    if(typeName != null)
    {
      term = termFactory.makeTuple(new IStrategoTerm[]{typeName, query, input});
      term = $Query$Cache_0_0.instance.invoke(context, term);
      if(term != null)
      {
        context.popOnSuccess(); 
        return term;
      }
    }
    context.popOnFailure();
    return null;
  } // invoke 

} // query$Cache$Get_0_2
