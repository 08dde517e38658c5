/*
 * Runs an attribute update for the types that typeName and typeScope select, taking the first of
 * several routes that succeeds. When is$Model$Database_0_0 accepts the input, a query list is
 * built from editor_2 constants, the attribute and the sub-type query from get$Sub$Type$Query_0_1.
 * That list is run with execute$Update_0_1 against the database, followed by
 * flush$Update$Cache_0_0. For a list input, on$Type_1_2 applies a lifted614 strategy bound to the
 * attribute; for a Model application it applies lifted615 instead. Every success breaks out of the
 * done block, so all of them leave through the single popOnSuccess at the end.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.is_list_0_0;

public class remove$Att_0_3 extends Strategy 
{ 
   public static remove$Att_0_3 instance = new remove$Att_0_3();

   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm attributeTerm, IStrategoTerm typeName, IStrategoTerm typeScope)
   {
      ITermFactory termFactory = context.getFactory();
      // Bound once and given to lifted614 and lifted615 through their k_672 field.
      TermReference attribute = new TermReference(attributeTerm);
      context.push("removeAtt_0_3");
      IStrategoTerm database = null;
      IStrategoTerm saved = null;
      IStrategoTerm original = term;
      IStrategoTerm retry = null;
      IStrategoTerm subTypeQuery = null;
      // Success both confirms the input as a model database and yields the term the update runs
      // against; null sends control to the next alternative.
      term = is$Model$Database_0_0.instance.invoke(context, term);
      done:
      {
         if(term!=null)
         {
            database = term;
            saved = term;
            term = get$Sub$Type$Query_0_1.instance.invoke(context, typeName, typeScope);
            if(term!=null)
            {
               subTypeQuery = term;
               term = saved;
               // Without a bound attribute the update list cannot be built, so this alternative
               // falls through to the next one rather than failing the call.
               if(attribute.value!=null)
               {
                  // The update list holds, in order, const105, the attribute, const64, const87 and
                  // the sub-type query, followed by the elements of editor_2.constCons19 as its
                  // tail.
                  term = termFactory.makeListCons(editor_2.const105, termFactory.makeListCons(attribute.value, termFactory.makeListCons(editor_2.const64, termFactory.makeListCons(editor_2.const87, termFactory.makeListCons(subTypeQuery, (IStrategoList)editor_2.constCons19)))));
                  // The update targets the database term, not the raw input; its result is what
                  // the flush receives, and the flush result is what the call returns.
                  term = execute$Update_0_1.instance.invoke(context, database, term);
                  if(term!=null)
                  {
                     term = flush$Update$Cache_0_0.instance.invoke(context, term);
                     if(term!=null)
                     {
                        // Leaves the done block with term holding the flush result, skipping every
                        // later alternative.
                        break done;
                     }
                  }
               }
            }
         }
         // Each later attempt restarts from the untouched input, because term may now hold null or
         // an intermediate value from the failed attempt.
         retry = original;
         IStrategoTerm database2 = null;
         IStrategoTerm subTypeQuery2 = null;
         IStrategoTerm saved2 = null;
         term = is$Model$Database_0_0.instance.invoke(context, retry);
         if(term!=null)
         {
            database2 = term;
            saved2 = term;
            term = get$Sub$Type$Query_0_1.instance.invoke(context, typeName, typeScope);
            if(term!=null)
            {
               subTypeQuery2 = term;
               term = saved2;
               if(attribute.value!=null)
               {
                  term = termFactory.makeListCons(editor_2.const105, termFactory.makeListCons(attribute.value, termFactory.makeListCons(editor_2.const64, termFactory.makeListCons(editor_2.const87, termFactory.makeListCons(subTypeQuery2, (IStrategoList)editor_2.constCons19)))));
                  term = execute$Update_0_1.instance.invoke(context, database2, term);
                  if(term!=null)
                  {
                     term = flush$Update$Cache_0_0.instance.invoke(context, term);
                     if(term!=null)
                     {
                        break done;
                     }
                  }
               }
            }
         }
         IStrategoTerm retry3 = retry;
         IStrategoTerm database3 = null;
         IStrategoTerm subTypeQuery3 = null;
         IStrategoTerm saved3 = null;
         term = is$Model$Database_0_0.instance.invoke(context, retry3);
         if(term!=null)
         {
            database3 = term;
            saved3 = term;
            term = get$Sub$Type$Query_0_1.instance.invoke(context, typeName, typeScope);
            if(term!=null)
            {
               subTypeQuery3 = term;
               term = saved3;
               if(attribute.value!=null)
               {
                  term = termFactory.makeListCons(editor_2.const105, termFactory.makeListCons(attribute.value, termFactory.makeListCons(editor_2.const64, termFactory.makeListCons(editor_2.const87, termFactory.makeListCons(subTypeQuery3, (IStrategoList)editor_2.constCons19)))));
                  term = execute$Update_0_1.instance.invoke(context, database3, term);
                  if(term!=null)
                  {
                     term = flush$Update$Cache_0_0.instance.invoke(context, term);
                     if(term!=null)
                     {
                        break done;
                     }
                  }
               }
            }
         }
         IStrategoTerm retry4 = retry3;
         IStrategoTerm database4 = null;
         IStrategoTerm subTypeQuery4 = null;
         IStrategoTerm saved4 = null;
         term = is$Model$Database_0_0.instance.invoke(context, retry4);
         if(term!=null)
         {
            database4 = term;
            saved4 = term;
            term = get$Sub$Type$Query_0_1.instance.invoke(context, typeName, typeScope);
            if(term!=null)
            {
               subTypeQuery4 = term;
               term = saved4;
               if(attribute.value!=null)
               {
                  term = termFactory.makeListCons(editor_2.const105, termFactory.makeListCons(attribute.value, termFactory.makeListCons(editor_2.const64, termFactory.makeListCons(editor_2.const87, termFactory.makeListCons(subTypeQuery4, (IStrategoList)editor_2.constCons19)))));
                  term = execute$Update_0_1.instance.invoke(context, database4, term);
                  if(term!=null)
                  {
                     term = flush$Update$Cache_0_0.instance.invoke(context, term);
                     if(term!=null)
                     {
                        break done;
                     }
                  }
               }
            }
         }
         IStrategoTerm retry5 = retry4;
         // is_list only gates this branch; its result is ignored, and on$Type_1_2 receives the
         // input itself together with typeName and typeScope.
         term = is_list_0_0.instance.invoke(context, retry5);
         if(term!=null)
         {
            lifted614 listStrategy = new lifted614();
            listStrategy.k_672 = attribute;
            term = on$Type_1_2.instance.invoke(context, retry5, listStrategy, typeName, typeScope);
            if(term!=null)
            {
               break done;
            }
         }
         // Database route once more, reached when the input is not a list or on$Type_1_2 failed on
         // it.
         IStrategoTerm database5 = null;
         IStrategoTerm subTypeQuery5 = null;
         IStrategoTerm saved5 = null;
         term = is$Model$Database_0_0.instance.invoke(context, retry5);
         if(term!=null)
         {
            database5 = term;
            saved5 = term;
            term = get$Sub$Type$Query_0_1.instance.invoke(context, typeName, typeScope);
            if(term!=null)
            {
               subTypeQuery5 = term;
               term = saved5;
               if(attribute.value!=null)
               {
                  term = termFactory.makeListCons(editor_2.const105, termFactory.makeListCons(attribute.value, termFactory.makeListCons(editor_2.const64, termFactory.makeListCons(editor_2.const87, termFactory.makeListCons(subTypeQuery5, (IStrategoList)editor_2.constCons19)))));
                  term = execute$Update_0_1.instance.invoke(context, database5, term);
                  if(term!=null)
                  {
                     term = flush$Update$Cache_0_0.instance.invoke(context, term);
                     if(term!=null)
                     {
                        break done;
                     }
                  }
               }
            }
         }
         // Final alternative: a term that is not a Model application fails here. This covers input
         // that is neither a model database nor a list, and also input on which every earlier
         // route failed.
         if(retry5.getTermType()!=IStrategoTerm.APPL||editor_2._consModel_1!=((IStrategoAppl)retry5).getConstructor())
         {
            context.popOnFailure();
            return null;
         }
         lifted615 modelStrategy = new lifted615();
         modelStrategy.k_672 = attribute;
         term = on$Type_1_2.instance.invoke(context, retry5, modelStrategy, typeName, typeScope);
         if(term==null)
         {
            context.popOnFailure();
            return null;
         }
      }
      // Single success exit for all routes; term is either the flush result or the on$Type_1_2
      // result.
      context.popOnSuccess();
      return term;
   }
}
