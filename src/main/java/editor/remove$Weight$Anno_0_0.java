/*
 * Rebuilds a Transformation term after filtering its third subterm, a list, keeping the first two
 * subterms. The list goes through filter_1_0 with lifted1047, and if that attempt gives no result,
 * with lifted1048. When a filter fails, the whole Transformation term is handed to
 * report_with_failure_0_2 with editor_2.const483 and the current trace frame names. A result comes
 * only from a successful filter; input that is not a Transformation application fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class remove$Weight$Anno_0_0 extends Strategy 
{ 
   public static remove$Weight$Anno_0_0 instance = new remove$Weight$Anno_0_0();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
   {
      ITermFactory termFactory = context.getFactory();
      context.push("removeWeightAnno_0_0");
      IStrategoTerm original = term;
      IStrategoConstructor constructor = null;
      // constructor stays null for a term that is not an application, which sends it straight to
      // the failure exit.
      if(term.getTermType()==IStrategoTerm.APPL)
      {
         constructor = ((IStrategoAppl)term).getConstructor();
      }
      {
         if(constructor==editor_2._consTransformation_3)
         {
            IStrategoTerm name = null;
            IStrategoTerm params = null;
            IStrategoTerm annos = null;
            IStrategoTerm filtered = null;
            IStrategoTerm saved = null;
            name = term.getSubterm(0);
            params = term.getSubterm(1);
            annos = term.getSubterm(2);
            saved = term;
            // beforeFilter keeps the whole Transformation term rather than just the list, and that
            // term is what gets reported if filtering fails.
            IStrategoTerm beforeFilter = term;
            term = filter_1_0.instance.invoke(context, annos, lifted1047.instance);
            report:
            {
               if(term==null)
               {
                  term = beforeFilter;
                  IStrategoTerm failed = null;
                  IStrategoTerm frames = null;
                  IStrategoTerm reported = null;
                  failed = term;
                  // The frame names include removeWeightAnno_0_0, pushed above and not yet popped.
                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                  if(term==null)
                  {
                     // Leaving the report block skips the rebuild and falls through to the second
                     // attempt.
                     break report;
                  }
                  frames = term;
                  reported = failed;
                  term = report_with_failure_0_2.instance.invoke(context, reported, editor_2.const483, frames);
                  if(term==null)
                  {
                     break report;
                  }
               }
               else
               {
                  filtered = term;
               }
               term = saved;
               // filtered is set only when filtering succeeded, so even a report that returns a
               // term leads to the second attempt rather than a result.
               if(filtered!=null)
               {
                  // For example, Transformation(n, p, [a, w]) becomes Transformation(n, p, [a])
                  // when lifted1047 returns a unchanged and fails on w.
                  term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{name, params, filtered});
                  context.popOnSuccess();
                  return term;
               }
            }
         }
      }
      term = original;
      if(constructor!=editor_2._consTransformation_3)
      {
         context.popOnFailure();
         return null;
      }
      else
      {
         IStrategoTerm name = null;
         IStrategoTerm params = null;
         IStrategoTerm annos = null;
         IStrategoTerm filtered = null;
         IStrategoTerm saved = null;
         name = term.getSubterm(0);
         params = term.getSubterm(1);
         annos = term.getSubterm(2);
         saved = term;
         IStrategoTerm beforeFilter = term;
         // Second attempt, with the same steps but lifted1048 as the filter; here a failed filter
         // ends the call even after the report.
         term = filter_1_0.instance.invoke(context, annos, lifted1048.instance);
         {
            if(term==null)
            {
               term = beforeFilter;
               IStrategoTerm failed = null;
               IStrategoTerm frames = null;
               IStrategoTerm reported = null;
               failed = term;
               term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
               if(term==null)
               {
                  context.popOnFailure();
                  return null;
               }
               else
               {
                  frames = term;
                  reported = failed;
                  term = report_with_failure_0_2.instance.invoke(context, reported, editor_2.const483, frames);
                  if(term==null)
                  {
                     context.popOnFailure();
                     return null;
                  }
               }
            }
            else
            {
               filtered = term;
            }
            term = saved;
            // A report that returned a term still leaves filtered null, so the call fails.
            if(filtered==null)
            {
               context.popOnFailure();
               return null;
            }
            else
            {
               term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{name, params, filtered});
               context.popOnSuccess();
               return term;
            }
         }
      }
   }
}
