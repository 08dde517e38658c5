/*
 * Wraps the current term in AbbrIndexStep and extends the path bound in z_677 with that step
 * through extend$A$Path_0_1.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1023 extends Strategy 
{ 
  TermReference z_677;

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { ITermFactory factory = context.getFactory();
    IStrategoTerm cons = null;
    IStrategoTerm path = null;
    body:
    { cons = term;
      // It fails while z_677 is unbound, because there is no path to extend.
      if(z_677.value == null)
      { term = null;
        break body;
      }
      path = z_677.value;
      term = factory.makeAppl(editor_2._consAbbrIndexStep_1, new IStrategoTerm[]{cons});
      // The path, not the input term, is the subject of this call, and the new step is its
      // argument.
      term = extend$A$Path_0_1.instance.invoke(context, path, term);
      if(term == null)
      { term = null;
        break body;
      }
    }
    return term;
  }
}
