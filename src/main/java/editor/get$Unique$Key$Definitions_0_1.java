/*
 * Collects the key definitions of a Type application whose second child is None. Its third child
 * is filtered by lifted937, then each kept item is mapped through lifted938, which reads the types
 * reference, and then through lifted939. If any of these steps fails, the stack frame names are
 * fetched and report_with_failure_0_2 is called with the type and editor_2.const391, and the
 * strategy then fails. Input that is not a Type, or whose second child is not None, fails at once.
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

public class get$Unique$Key$Definitions_0_1 extends Strategy 
{ 
  public static get$Unique$Key$Definitions_0_1 instance = new get$Unique$Key$Definitions_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm refTypes)
  { 
    // Wrapped in a TermReference so each lifted938 instance can read the types through e_479.
    TermReference types = new TermReference(refTypes);
    context.push("getUniqueKeyDefinitions_0_1");
  
    IStrategoTerm keyDefs = null;
  
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl) term).getConstructor()) 
    { 
      IStrategoTerm superType = term.getSubterm(1);
      if (superType.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl) superType).getConstructor()) 
      { 
        IStrategoTerm defs = term.getSubterm(2);
        IStrategoTerm type = term;
        term = filter_1_0.instance.invoke(context, defs, lifted937.instance); 
        // The labelled block lets a successful collection skip the reporting code by breaking out
        // of collect.
        collect:
        { 
          if (term != null)
          { 
            lifted938 lookup = new lifted938();
            lookup.e_479 = types;
            term = map_1_0.instance.invoke(context, term, lookup); 
            if (term != null)
            {
              term = map_1_0.instance.invoke(context, term, lifted939.instance); 
              if (term != null)
              {
                keyDefs = term;
                break collect;
              }
            }
          }
        
          // Collecting failed: report with the current stack trace
          term = type;
          IStrategoTerm reported = term;
          // The frame names become the report's third argument; if this primitive fails, the
          // strategy fails without reporting.
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if (term == null)
          {
            context.popOnFailure();
            return null;
          }
          IStrategoTerm frames = term;
          term = report_with_failure_0_2.instance.invoke(context, reported, editor_2.const391, frames); 
          if (term == null)
          {
            context.popOnFailure();
            return null;
          }
        } 
      
        term = type;
        // keyDefs is still null whenever the report path ran, so a reported failure ends in
        // failure below even if report_with_failure_0_2 returned a term.
        if (keyDefs != null)
        {
          term = keyDefs;
          context.popOnSuccess();
          return term; 
        }
      }
    }

    context.popOnFailure();
    return null;
  }
}
