/*
 * Walks the whole term recursively and returns the unchanged input only if no node has either of
 * the two constructors that contains checks.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Succeeds with the input when no Globalization or GlobalizableTransformation is left in it. */
public class all$Glob$Trans$Desugared_0_0 extends Strategy
{
  public static all$Glob$Trans$Desugared_0_0 instance = new all$Glob$Trans$Desugared_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("allGlobTransDesugared_0_0");
    if(contains(term))
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }

  private static boolean contains(IStrategoTerm term)
  {
    // Both constructors are compared by identity with the editor_2 constants. A match ends the
    // search at once, without visiting that node's children.
    if(term.getTermType() == IStrategoTerm.APPL && (((IStrategoAppl)term).getConstructor() == editor_2._consGlobalizableTransformation_2
        || ((IStrategoAppl)term).getConstructor() == editor_2._consGlobalization_2))
      return true;
    // Lists and tuples are searched as well, since getAllSubterms covers every term type; leaves
    // have no subterms and yield false.
    for(IStrategoTerm kid : term.getAllSubterms())
      if(contains(kid))
        return true;
    return false;
  }
}
