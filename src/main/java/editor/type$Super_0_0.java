/*
 * Extracts the supertype name from the second subterm of a Type or AbstractType term, accepting
 * either a bare Name(x) or Some(Name(x)) and returning x; anything else fails. Example:
 * AbstractType(n, Some(Name(s)), a) misses both bare-Name checks, then the Some check for
 * AbstractType matches and returns s.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class type$Super_0_0 extends Strategy 
{ 
  public static type$Super_0_0 instance = new type$Super_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm) {
    IStrategoTerm initialTerm = currentTerm;
    IStrategoConstructor t = currentTerm.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)currentTerm).getConstructor() : null;
    if(t == editor_2._consType_3)
    {
      IStrategoTerm superType = currentTerm.getSubterm(1);
      if(superType.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)superType).getConstructor())
      {
        currentTerm = superType.getSubterm(0);
        return currentTerm;
      }
      currentTerm = initialTerm;
    }
    if(t == editor_2._consAbstractType_3)
    {
      IStrategoTerm superType = currentTerm.getSubterm(1);
      if(superType.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)superType).getConstructor())
      {
        currentTerm = superType.getSubterm(0);
        return currentTerm;
      }
      currentTerm = initialTerm;
    }
    // The bare-Name checks run before the Some-wrapped ones, so a Type whose second subterm is
    // Name(s) has already returned before this branch.
    if(t == editor_2._consType_3)
    {
      IStrategoTerm superType = currentTerm.getSubterm(1);
      if(superType.getTermType() == IStrategoTerm.APPL && editor_2._consSome_1 == ((IStrategoAppl)superType).getConstructor())
      {
        // The Some wrapper is unwrapped one level only; a Some whose content is not a Name
        // application falls through to failure.
        IStrategoTerm name = superType.getSubterm(0);
        if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
        {
          currentTerm = name.getSubterm(0);
          return currentTerm;
        }
      }
      currentTerm = initialTerm;
    }
    if(t == editor_2._consAbstractType_3)
    {
      IStrategoTerm superType = currentTerm.getSubterm(1);
      if(superType.getTermType() == IStrategoTerm.APPL && editor_2._consSome_1 == ((IStrategoAppl)superType).getConstructor())
      {
        IStrategoTerm name = superType.getSubterm(0);
        if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
        {
          currentTerm = name.getSubterm(0);
          return currentTerm;
        }
      }
    }
    // Failure covers non-application input, other constructors, and second subterms that are
    // neither Name nor Some(Name); only this path pushes and pops a frame.
    context.push("typeSuper_0_0");
    context.popOnFailure();
    return null;
  }
}
