/*
 * Reads the weight from a Transformation's annotation list, which is its third child. If the head
 * of that list is a Weight, the Weight's argument is returned. Otherwise a new Transformation is
 * built with the same first two children and the tail, and the strategy recurses on it, so the
 * first Weight in the list wins. The head check and the drop-and-recurse step each appear twice in
 * sequence, and each attempt restarts from the saved input. The strategy fails when the input is
 * not a Transformation or the list runs out without a Weight.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Weight$From$Anno_0_0 extends Strategy 
{ 
  public static get$Weight$From$Anno_0_0 instance = new get$Weight$From$Anno_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("getWeightFromAnno_0_0");
  
    IStrategoTerm input = term;
    // cons is computed once from the input; since term is reset to input after every failed
    // branch, the same constructor test stays valid for each branch.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
  
    // First annotation is a Weight: return its value
    if (cons == editor_2._consTransformation_3) 
    { 
      IStrategoTerm annos = term.getSubterm(2);
      if (annos.getTermType() == IStrategoTerm.LIST && !((IStrategoList) annos).isEmpty()) 
      { 
        IStrategoTerm head = ((IStrategoList) annos).head();
        if (head.getTermType() == IStrategoTerm.APPL && editor_2._consWeight_1 == ((IStrategoAppl) head).getConstructor()) 
        { 
          // Example: for annotations [Weight(w), X] the result is w, and the rest of the list is
          // never examined.
          term = head.getSubterm(0);
          context.popOnSuccess();
          return term; 
        }
      }
      term = input;
    }

    // First annotation is not a Weight: drop it and search the rest
    if (cons == editor_2._consTransformation_3) 
    { 
      IStrategoTerm name = term.getSubterm(0);
      IStrategoTerm body = term.getSubterm(1);
      IStrategoTerm annos = term.getSubterm(2);
      if (annos.getTermType() == IStrategoTerm.LIST && !((IStrategoList) annos).isEmpty()) 
      { 
        IStrategoTerm head = ((IStrategoList) annos).head();
        IStrategoTerm tail = ((IStrategoList) annos).tail();
        term = head;
        // This test keeps the branch from dropping a Weight head, which must be returned rather
        // than skipped.
        if (term.getTermType() != IStrategoTerm.APPL || editor_2._consWeight_1 != ((IStrategoAppl) term).getConstructor()) 
        { 
          // Example: annotations [X, Weight(w)] become [Weight(w)], and the recursive call returns
          // w through the head check; [X, Y] shrinks to [] and then to a failure, so control falls
          // through to the next branch.
          term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{name, body, tail});
          term = invoke(context, term);
          if (term != null)
          {
            context.popOnSuccess();
            return term; 
          }
        }
      }
      term = input;
    } 
  
    if (cons == editor_2._consTransformation_3) 
    { 
      IStrategoTerm annos = term.getSubterm(2);
      if (annos.getTermType() == IStrategoTerm.LIST && !((IStrategoList) annos).isEmpty()) 
      { 
        IStrategoTerm head = ((IStrategoList) annos).head();
        if (head.getTermType() == IStrategoTerm.APPL && editor_2._consWeight_1 == ((IStrategoAppl) head).getConstructor()) 
        { 
          term = head.getSubterm(0);
          context.popOnSuccess();
          return term; 
        }
      }
      term = input;
    } 
  
    // From here on every mismatch fails the strategy directly instead of falling through to
    // another branch.
    if (cons != editor_2._consTransformation_3)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm name = term.getSubterm(0);
    IStrategoTerm body = term.getSubterm(1);
    IStrategoTerm annos = term.getSubterm(2);
    if (annos.getTermType() != IStrategoTerm.LIST || ((IStrategoList) annos).isEmpty())
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm head = ((IStrategoList) annos).head();
    IStrategoTerm tail = ((IStrategoList) annos).tail();
    term = head;
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consWeight_1 == ((IStrategoAppl) term).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    // The rebuilt term keeps name and body unchanged, so each recursion step shortens only the
    // annotation list by one and the recursion ends when the list is empty.
    term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{name, body, tail});
    term = invoke(context, term);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term; 
  }
}
