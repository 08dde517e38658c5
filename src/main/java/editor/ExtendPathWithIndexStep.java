package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class ExtendPathWithIndexStep extends Strategy 
{ 
  TermReference parentPath;

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { ITermFactory factory = context.getFactory();
    IStrategoTerm cons = null;
    IStrategoTerm path = null;
    body:
    { cons = term;
      // Fails while parentPath is unbound.
      if(parentPath.value == null)
      { term = null;
        break body;
      }
      path = parentPath.value;
      // The input becomes the single argument of an IndexStep; the parent path, not the input, is
      // what gets extended.
      term = factory.makeAppl(editor_2._consAbbrIndexStep_1, new IStrategoTerm[]{cons});
      term = extend$A$Path_0_1.instance.invoke(context, path, term);
      if(term == null)
      { term = null;
        break body;
      }
    }
    return term;
  }
}
