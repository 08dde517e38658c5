/*
 * Takes a ModelDatabase and an update u. If the third child is a list, it puts u at the front of
 * that list; otherwise it passes a one-element list holding u to execute$Updates$Now_0_1. Any
 * other input fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Queues update u on a ModelDatabase whose cache is a list; a database without cache (None())
 * runs it at once through execute$Updates$Now.
 */
public class cache$Update_0_1 extends Strategy
{
  public static cache$Update_0_1 instance = new cache$Update_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm u)
  {
    ITermFactory factory = context.getFactory();
    context.push("cacheUpdate_0_1");
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm cache = term.getSubterm(2);
      if(cache.getTermType() == IStrategoTerm.LIST)
      {
        // The newest update comes first: a cache [a, b] with update u becomes [u, a, b].
        IStrategoTerm queued = factory.makeListCons(u, (IStrategoList)cache);
        // The rebuilt node keeps the first two children unchanged. No annotations are copied onto
        // it.
        term = factory.makeAppl(editor_2._consModelDatabase_3, term.getSubterm(0), term.getSubterm(1), queued);
        context.popOnSuccess();
        return term;
      }
      // This branch runs for any third child that is not a list, not only None().
      term = execute$Updates$Now_0_1.instance.invoke(context, term, factory.makeList(u));
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
