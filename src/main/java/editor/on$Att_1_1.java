/*
 * Rebuilds an object with the same constructor and id and a new attribute list, in which each
 * matching attribute is replaced by the result of s. Other attributes keep their place and order.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Applies s to every attribute named name of an object T(id, [attribute, ...]); fails when the
 * object has no such attribute or s fails on one.
 */
public class on$Att_1_1 extends Strategy
{
  public static on$Att_1_1 instance = new on$Att_1_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm name)
  {
    ITermFactory factory = context.getFactory();
    context.push("onAtt_1_1");
    if(term.getTermType() == IStrategoTerm.APPL && term.getSubtermCount() == 2 && term.getSubterm(1).getTermType() == IStrategoTerm.LIST
       && name.getTermType() == IStrategoTerm.STRING)
    {
      IStrategoTerm[] atts = term.getSubterm(1).getAllSubterms();
      boolean found = false;
      for(int i = 0; i < atts.length; i++)
        if(atts[i].getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)atts[i]).getConstructor().getName().equals(((IStrategoString)name).stringValue()))
        {
          found = true;
          atts[i] = s.invoke(context, atts[i]);
          if(atts[i] == null)
          {
            // Clearing found makes one failure of s fail the whole call, even after earlier
            // attributes succeeded. The partly changed array is then dropped.
            found = false;
            break;
          }
        }
      if(found)
      {
        term = factory.makeAppl(((IStrategoAppl)term).getConstructor(), term.getSubterm(0), factory.makeList(atts));
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
