/*
 * Applies a type-keyed change to the input, taking the first route that succeeds. It builds an
 * update list from const101, the type and the elements of constCons21, runs it with
 * execute$Update_0_1 against the input, then calls flush$Update$Cache_0_0; this route is attempted
 * four times from the original input. After that the input is filtered with a lifted579 strategy
 * bound to the type. If filtering fails, the update route runs once more, and then $Model_1_0
 * applies a lifted580 strategy to the input.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

public class remove$Type_0_1 extends Strategy 
{ 
   public static remove$Type_0_1 instance = new remove$Type_0_1();

   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm typeTerm)
   {
      ITermFactory termFactory = context.getFactory();
      // Bound once and given to lifted579 and lifted580 through their y_671 field.
      TermReference type = new TermReference(typeTerm);
      context.push("removeType_0_1");
      IStrategoTerm original = term;
      IStrategoTerm model = null;
      model = term;
      {
         // An unbound type skips the update route without building the list, and the next
         // alternative runs.
         if(type.value!=null)
         {
            // The list holds const101, then the type, then the elements of editor_2.constCons21 as
            // its tail.
            term = termFactory.makeListCons(editor_2.const101, termFactory.makeListCons(type.value, (IStrategoList)editor_2.constCons21));
            // The input itself is the target of the update; a null result here or from the flush
            // sends control to the next alternative.
            term = execute$Update_0_1.instance.invoke(context, model, term);
            if(term!=null)
            {
               term = flush$Update$Cache_0_0.instance.invoke(context, term);
               if(term!=null)
               {
                  context.popOnSuccess();
                  return term;
               }
            }
         }
      }
      // Each later attempt restarts from original, since term may now be null or an intermediate
      // value.
      term = original;
      {
         IStrategoTerm model2 = null;
         model2 = term;
         {
            if(type.value!=null)
            {
               term = termFactory.makeListCons(editor_2.const101, termFactory.makeListCons(type.value, (IStrategoList)editor_2.constCons21));
               term = execute$Update_0_1.instance.invoke(context, model2, term);
               if(term!=null)
               {
                  term = flush$Update$Cache_0_0.instance.invoke(context, term);
                  if(term!=null)
                  {
                     context.popOnSuccess();
                     return term;
                  }
               }
            }
         }
         term = original;
         {
            IStrategoTerm model3 = null;
            model3 = term;
            {
               if(type.value!=null)
               {
                  term = termFactory.makeListCons(editor_2.const101, termFactory.makeListCons(type.value, (IStrategoList)editor_2.constCons21));
                  term = execute$Update_0_1.instance.invoke(context, model3, term);
                  if(term!=null)
                  {
                     term = flush$Update$Cache_0_0.instance.invoke(context, term);
                     if(term!=null)
                     {
                        context.popOnSuccess();
                        return term;
                     }
                  }
               }
            }
            term = original;
            {
               IStrategoTerm model4 = null;
               model4 = term;
               {
                  if(type.value!=null)
                  {
                     term = termFactory.makeListCons(editor_2.const101, termFactory.makeListCons(type.value, (IStrategoList)editor_2.constCons21));
                     term = execute$Update_0_1.instance.invoke(context, model4, term);
                     if(term!=null)
                     {
                        term = flush$Update$Cache_0_0.instance.invoke(context, term);
                        if(term!=null)
                        {
                           context.popOnSuccess();
                           return term;
                        }
                     }
                  }
               }
               term = original;
               {
                  lifted579 filterStrategy = new lifted579();
                  filterStrategy.y_671 = type;
                  // The library filter keeps the elements the strategy accepts and fails on
                  // non-list input; on success, control drops to the shared exit with the filtered
                  // list as the result.
                  term = filter_1_0.instance.invoke(context, term, filterStrategy);
                  if(term==null)
                  {
                     term = original;
                     {
                        IStrategoTerm model5 = null;
                        model5 = term;
                        {
                           if(type.value!=null)
                           {
                              term = termFactory.makeListCons(editor_2.const101, termFactory.makeListCons(type.value, (IStrategoList)editor_2.constCons21));
                              term = execute$Update_0_1.instance.invoke(context, model5, term);
                              if(term!=null)
                              {
                                 term = flush$Update$Cache_0_0.instance.invoke(context, term);
                                 if(term!=null)
                                 {
                                    context.popOnSuccess();
                                    return term;
                                 }
                              }
                           }
                        }
                        term = original;
                        lifted580 modelStrategy = new lifted580();
                        modelStrategy.y_671 = type;
                        // Last route: its failure is the only path to the failure exit, so any
                        // earlier failure only moves on to the next alternative.
                        term = $Model_1_0.instance.invoke(context, term, modelStrategy);
                        if(term==null)
                        {
                           context.popOnFailure();
                           return null;
                        }
                     }
                  }
               }
            }
         }
      }
      // Shared exit for a successful filter or $Model_1_0 call; the update routes return earlier.
      context.popOnSuccess();
      return term;
   }
}
