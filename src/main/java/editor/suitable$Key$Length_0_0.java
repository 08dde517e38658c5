/*
 * Maps a type term to a key length constant: PrimType(Name("Text")) yields editor_2.const436, and
 * any DeclType yields editor_2.const437. Every other term returns null. A context frame is pushed
 * only on the failure path, and it is popped immediately.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class suitable$Key$Length_0_0 extends Strategy 
{ 
  public static suitable$Key$Length_0_0 instance = new suitable$Key$Length_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)  { 
    IStrategoTerm original__term = term;
    // This is null for non-application terms, which then reach the failure branch.
    IStrategoConstructor c = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;

    // the primitive type "Text"
    if (c == editor_2._consPrimType_1) {
      IStrategoTerm name = term.getSubterm(0);
      if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor()) {
        IStrategoTerm typeName = name.getSubterm(0);
        // Only "Text" matches; any other primitive type falls through and fails, since its
        // constructor is not DeclType.
        if (typeName.getTermType() == IStrategoTerm.STRING && "Text".equals(((IStrategoString)typeName).stringValue())) {
          term = editor_2.const436;
          return term;
        }
      }
      term = original__term;
    }

    // declared types
    if (c != editor_2._consDeclType_1) {
      // The push and pop happen together only when failing; success paths return without touching
      // the frame stack.
      context.push("suitableKeyLength_0_0");
      context.popOnFailure();
      return null;
    }
    // The DeclType's child is not inspected, so every declared type gets the same value.
    term = editor_2.const437;
    return term;
  }
}
