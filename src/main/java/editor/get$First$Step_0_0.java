/*
 * Extracts the first subterm of a Step term, descending through any number of APath wrappers
 * first: APath(p) recurses into p, and Step(a, b) returns a. Any other term, or an APath whose
 * contents never reach a Step, returns null. The APath and Step cases are each checked twice, in
 * alternating order.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$First$Step_0_0 extends Strategy 
{ 
  public static get$First$Step_0_0 instance = new get$First$Step_0_0(); 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    context.push("getFirstStep_0_0");
    { IStrategoTerm original = term;
      { IStrategoConstructor c = null;
        if (term.getTermType() == IStrategoTerm.APPL)
        { c = ((IStrategoAppl)term).getConstructor();
        }
        
        // e.g. APath(APath(Step(x, y))) recurses twice and returns x.
        if (c == editor_2._consAPath_1)
        { IStrategoTerm path = null;
          path = term.getSubterm(0);
          term = invoke(context, path);
          if (term != null)
          { context.popOnSuccess();
            return term;
          }
          // Restored so the later APath block reads the input term instead of the null left by the
          // failed recursion.
          term = original;
        }
        
        if (c == editor_2._consStep_2)
        { IStrategoTerm first = null;
          first = term.getSubterm(0);
          // The second subterm of Step is ignored, and the first is returned without any check on
          // its shape.
          term = first;
          context.popOnSuccess();
          return term;
        }
        
        if (c == editor_2._consAPath_1)
        { IStrategoTerm path = null;
          path = term.getSubterm(0);
          term = invoke(context, path);
          if (term != null)
          { context.popOnSuccess();
            return term;
          }
          term = original;
        }
        
        if (c == editor_2._consStep_2)
        { IStrategoTerm first = null;
          first = term.getSubterm(0);
          term = first;
          context.popOnSuccess();
          return term;
        }
        
      }
    }
    // Reached for any term that is neither APath nor Step, or whose recursion failed; pops the
    // trace entry.
    context.popOnFailure();
    return null;
  }
}
