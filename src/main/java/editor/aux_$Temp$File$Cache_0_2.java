/*
 * Turns a four-element tuple tagged by a fixed string into a list: the key and file elements
 * become a pair placed at the head of the fourth element, which must be a list. The result has one
 * more entry than that list; for the tag, k, f and [p, q] it is [(k, f), p, q]. Any other shape
 * fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class aux_$Temp$File$Cache_0_2 extends Strategy 
{ public static aux_$Temp$File$Cache_0_2 instance = new aux_$Temp$File$Cache_0_2();

  @Override
  public IStrategoTerm invoke(Context state, IStrategoTerm term, IStrategoTerm aux_Key, IStrategoTerm aux_File) {
    ITermFactory termFactory = state.getFactory();
    IStrategoTerm arg = null;
    IStrategoTerm key = null;
    IStrategoTerm file = null;
    IStrategoTerm others = null;
    if(term.getTermType() == IStrategoTerm.TUPLE) {
      if(term.getSubtermCount() == 4) {
        arg = term.getSubterm(0);
        if(arg.getTermType() == IStrategoTerm.STRING) {
          if("6cb66865213c147f8c6a85a69a6166f7".equals(((IStrategoString)arg).stringValue())) {
            key = term.getSubterm(1);
            file = term.getSubterm(2);
            others = term.getSubterm(3);
            // A null from checkListTail is treated as a fourth element that is not a list and
            // leads to failure.
            IStrategoList othersList = Term.checkListTail(others);
            if(othersList != null) {
              arg = termFactory.makeTuple(new IStrategoTerm[] {key, file});
              term = termFactory.makeListCons(arg, othersList);
              return term;
            }
          }
        }
      }
    }
    state.push("aux_TempFileCache_0_2");
    state.popOnFailure();
    return null;
  }
}
