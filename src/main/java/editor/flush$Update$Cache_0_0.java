/*
 * Only the constructor identity of ModelDatabase is checked, and the cache is read from its third
 * child. A database with queued updates is rebuilt with an empty cache and the updates are run
 * against that rebuilt term. The emptied database is returned, and execute$Updates$Now_0_1's own
 * result is used only to detect failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Runs the updates queued in a ModelDatabase's cache, oldest first, and empties the cache. Any
 * other term, and a database without queued updates, is returned unchanged.
 */
public class flush$Update$Cache_0_0 extends Strategy
{
  public static flush$Update$Cache_0_0 instance = new flush$Update$Cache_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("flushUpdateCache_0_0");
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm cache = term.getSubterm(2);
      if(cache.getTermType() == IStrategoTerm.LIST && !((IStrategoList)cache).isEmpty())
      {
        // Reversing makes the last list element run first, so that a cache [c, b, a] runs a, then
        // b, then c.
        IStrategoTerm[] updates = cache.getAllSubterms();
        IStrategoTerm[] ordered = new IStrategoTerm[updates.length];
        for(int i = 0; i < updates.length; i++)
          ordered[i] = updates[updates.length - 1 - i];
        IStrategoTerm emptied = factory.makeAppl(editor_2._consModelDatabase_3, term.getSubterm(0), term.getSubterm(1), editor_2.constNil0);
        if(execute$Updates$Now_0_1.instance.invoke(context, emptied, factory.makeList(ordered)) == null)
        {
          context.popOnFailure();
          return null;
        }
        term = emptied;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
