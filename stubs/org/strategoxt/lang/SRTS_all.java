/* Stand-in for the Stratego/XT Java runtime: a small working replacement, not the original library. */
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;

/** all(s): s on every direct subterm; the term rebuilt with its annotations, or failure if s fails on one. */
public class SRTS_all extends Strategy
{
  public static final SRTS_all instance = new SRTS_all();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s)
  {
    int n = current.getSubtermCount();
    if(n == 0 || current.getTermType() != IStrategoTerm.APPL && current.getTermType() != IStrategoTerm.LIST && current.getTermType() != IStrategoTerm.TUPLE)
      return current;
    IStrategoTerm[] kids = current.getAllSubterms();
    boolean changed = false;
    for(int i = 0; i < n; i++)
    {
      IStrategoTerm kid = s.invoke(context, kids[i]);
      if(kid == null)
        return null;
      changed |= kid != kids[i];
      kids[i] = kid;
    }
    return changed ? rebuild(context.getFactory(), current, kids) : current;
  }

  /** The term with other direct subterms, same kind, constructor and annotations. */
  public static IStrategoTerm rebuild(ITermFactory factory, IStrategoTerm term, IStrategoTerm[] kids)
  {
    IStrategoTerm result;
    switch(term.getTermType())
    {
      case IStrategoTerm.APPL:
        result = factory.makeAppl(((org.spoofax.interpreter.terms.IStrategoAppl)term).getConstructor(), kids);
        break;
      case IStrategoTerm.LIST:
        result = factory.makeList(kids);
        break;
      case IStrategoTerm.TUPLE:
        result = factory.makeTuple(kids);
        break;
      default:
        return term;
    }
    IStrategoList annos = term.getAnnotations();
    return annos.isEmpty() ? result : factory.annotateTerm(result, annos);
  }
}
