/*
 * Returns the content of the Name wrapper in the first subterm of a Type or AbstractType term, so
 * Type(Name(x), s, a) yields x. It fails when the term has another constructor or its first
 * subterm is not a Name application.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class type$Name_0_0 extends Strategy 
{ 
  public static type$Name_0_0 instance = new type$Name_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm) {
    IStrategoTerm initialTerm = currentTerm;
    IStrategoConstructor t = currentTerm.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)currentTerm).getConstructor() : null;
    if(t == editor_2._consType_3)
    {
      IStrategoTerm name = currentTerm.getSubterm(0);
      if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
      {
        currentTerm = name.getSubterm(0);
        return currentTerm;
      }
      // Resetting to initialTerm lets the later constructor tests inspect the input again after a
      // failed match.
      currentTerm = initialTerm;
    }
    if(t == editor_2._consAbstractType_3)
    {
      IStrategoTerm name = currentTerm.getSubterm(0);
      if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
      {
        currentTerm = name.getSubterm(0);
        return currentTerm;
      }
      currentTerm = initialTerm;
    }
    if(t == editor_2._consType_3)
    {
      IStrategoTerm name = currentTerm.getSubterm(0);
      if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
      {
        currentTerm = name.getSubterm(0);
        return currentTerm;
      }
      currentTerm = initialTerm;
    }
    if(t == editor_2._consAbstractType_3)
    {
      IStrategoTerm name = currentTerm.getSubterm(0);
      if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
      {
        currentTerm = name.getSubterm(0);
        return currentTerm;
      }
    }
    // Reached for non-application input, other constructors, or a first subterm that is not Name.
    // The frame is pushed and popped only on this failure path, and the successful returns above
    // never touch the context stack.
    context.push("typeName_0_0");
    context.popOnFailure();
    return null;
  }
}
