/*
 * Test strategy that succeeds, returning the subject unchanged, when the subject is a
 * Transformation whose second subterm is Addition(x), x matches element, and
 * last$Index$Difference_0_0 succeeds on the tuple (reference, Transformation's first subterm). The
 * check runs inside a labelled block first. If that falls through, the term is restored and the
 * same check runs again, this time failing explicitly on each mismatch.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class adds$Removal_0_2 extends Strategy
{ 
  public static adds$Removal_0_2 instance = new adds$Removal_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, final IStrategoTerm reference, final IStrategoTerm element)
  { 
    ITermFactory factory = context.getFactory();
    context.push("addsRemoval_0_2");
    final IStrategoTerm original = term;
    firstAttempt:
    { 
      IStrategoConstructor constructor = null;
      // For non-application terms the constructor is null, so lists, strings and numbers never
      // pass the comparison below.
      constructor = (term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null);
      if (constructor == editor_2._consTransformation_3)
      { 
        IStrategoTerm transformation = null;
        IStrategoTerm position = null;
        transformation = term;
        position = term.getSubterm(0);
        final IStrategoTerm change = term.getSubterm(1);
        if (change.getTermType() == IStrategoTerm.APPL)
        { 
          IStrategoConstructor changeConstructor = null;
          changeConstructor = ((IStrategoAppl) change).getConstructor();
          if (editor_2._consAddition_1 == changeConstructor)
          { 
            // Checking identity first avoids a structural match when both are the same object;
            // match then compares the terms structurally.
            if (change.getSubterm(0) == element || element.match(change.getSubterm(0)))
            { 
              // Only the success or failure of last$Index$Difference_0_0 matters here, because its
              // result is thrown away when term is reset to the Transformation.
              term = factory.makeTuple(reference, position);
              term = last$Index$Difference_0_0.instance.invoke(context, term);
              if (term != null)
              { 
                term = transformation;
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
        
        // Restores the subject so that the repeated check below sees the original term and not the
        // tuple or the helper's result.
        term = original;
      }
    }
    
    // The second check repeats the first. Each failing branch pops the frame and returns null, and
    // success returns the Transformation unchanged.
    IStrategoConstructor constructor = null;
    constructor = (term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null);
    if (constructor == editor_2._consTransformation_3)
    { 
      IStrategoTerm transformation = null;
      IStrategoTerm position = null;
      transformation = term;
      position = term.getSubterm(0);
      final IStrategoTerm change = term.getSubterm(1);
      if (change.getTermType() == IStrategoTerm.APPL)
      { 
        IStrategoConstructor changeConstructor = null;
        changeConstructor = ((IStrategoAppl) change).getConstructor();
        if (editor_2._consAddition_1 == changeConstructor)
        { 
          if (change.getSubterm(0) == element || element.match(change.getSubterm(0)))
          { 
            term = factory.makeTuple(reference, position);
            term = last$Index$Difference_0_0.instance.invoke(context, term);
            if (term == null)
            { 
              context.popOnFailure();
              return null;
            }
            term = transformation;
            context.popOnSuccess();
            return term;
          }
          else
          { 
            context.popOnFailure();
            return null;
          }
        }
        else
        { 
          context.popOnFailure();
          return null;
        }
      }
      else
      { 
        context.popOnFailure();
        return null;
      }
    }
    else
    { 
      context.popOnFailure();
      return null;
    }
  }
}
