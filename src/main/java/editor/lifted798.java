package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.conc_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;

final class lifted798 extends Strategy 
{
   TermReference b_376;
   TermReference c_376;
   TermReference w_375;
   
   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term) {
      ITermFactory factory = context.getFactory(); 
      IStrategoTerm declString = null;
      IStrategoTerm input = null;
      input = term;
      // Both b_376 and c_376 must be bound. If either is unbound, or value$To$String_0_0
      // fails, the strategy fails.
      if (b_376.value != null && c_376.value != null) {
         term = factory.makeTuple(b_376.value, factory.makeAppl(editor_2._consDeclType_1, c_376.value));
         term = value$To$String_0_0.instance.invoke(context, term);
         if (term != null) {
            declString = term;
            term = input;
            // Builds the two-element list [declString, input], which is joined as is when there is
            // no index.
            term = factory.makeListCons(declString, factory.makeListCons(term, (IStrategoList)editor_2.constNil0));
            IStrategoTerm parts = term;
            // indexed declarations get their index appended as an extra element
            if (w_375.value != null) {
               // If is$Indexed_0_0 rejects w_375, the code falls through to the unindexed path.
               // A failure of get$Index_0_0 or int_to_string, however, fails the strategy.
               term = is$Indexed_0_0.instance.invoke(context, w_375.value);
               if (term != null) {
                  term = get$Index_0_0.instance.invoke(context, w_375.value);
                  if (term == null) return null;
                  term = int_to_string_0_0.instance.invoke(context, term);
                  if (term == null) return null;
                  term = factory.makeTuple(parts, factory.makeListCons(term, (IStrategoList)editor_2.constNil0));
                  term = conc_0_0.instance.invoke(context, term);
                  if (term == null) return null;
                  term = make$Comma$Separated$Tuple_0_0.instance.invoke(context, term);
                  if (term == null) return null;
                  return term;
               }
            }
            term = make$Comma$Separated$Tuple_0_0.instance.invoke(context, parts);
            if (term == null) return null;
            return term;
         }
      }
      return null;
   }
}
