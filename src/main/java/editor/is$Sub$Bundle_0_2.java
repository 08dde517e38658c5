/*
 * Accepts a TypeBundle application, returning it unchanged, when is$Super_0_1 succeeds on the
 * tuple (superType, first subterm of the bundle) with the same types argument; any other
 * constructor or a failed super test returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is$Sub$Bundle_0_2 extends Strategy 
{ 
  public static is$Sub$Bundle_0_2 instance = new is$Sub$Bundle_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm superType, IStrategoTerm types)
  {
    IStrategoTerm input = null;
    IStrategoTerm bundleType = null;
    ITermFactory factory = context.getFactory();
    context.push("isSubBundle_0_2");
    
    input = term;
    if(term.getTermType() == IStrategoTerm.APPL && 
      ((editor_2._consTypeBundle_2 == ((IStrategoAppl)term).getConstructor()))){
      bundleType = term.getSubterm(0);
      // The order matters: is$Super_0_1 keeps the first element fixed and walks the parent chain
      // of the second, so superType must come first.
      term = factory.makeTuple(new IStrategoTerm [] {superType, bundleType}); 
      term = is$Super_0_1.instance.invoke(context, term, types);
      if(term != null) {
        term = input;
        context.popOnSuccess();
        return input;
      } 
      else {
        context.popOnFailure();
        return null;
      }
    } 
    else {
      context.popOnFailure();
      return null;
    }
  } 
}
