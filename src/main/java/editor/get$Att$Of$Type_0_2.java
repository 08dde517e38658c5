/*
 * Accepts any three-child application whose third child is a list. It keeps that list's Att
 * entries whose type is PrimType around a one-child term matching primName, and then appends what
 * the same search returns for the super type found in m3. Own attributes come first, then the
 * nearest ancestor's, and so on. The result is an empty list when nothing matches.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** The attributes of a type, and of its super types in m3, whose type is PrimType(Name(primName)). */
public class get$Att$Of$Type_0_2 extends Strategy
{
  public static get$Att$Of$Type_0_2 instance = new get$Att$Of$Type_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm primName, IStrategoTerm m3)
  {
    ITermFactory factory = context.getFactory();
    context.push("getAttOfType_0_2");
    if(term.getTermType() != IStrategoTerm.APPL || term.getSubtermCount() != 3 || term.getSubterm(2).getTermType() != IStrategoTerm.LIST)
    {
      context.popOnFailure();
      return null;
    }
    java.util.List<IStrategoTerm> found = new java.util.ArrayList<>();
    for(IStrategoTerm att : term.getSubterm(2).getAllSubterms())
      if(att.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)att).getConstructor())
      {
        IStrategoTerm type = att.getSubterm(1);
        // type.getSubterm(0) is the one-child wrapper, for example Name("String"), whose argument
        // is compared with primName.
        if(type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)type).getConstructor() && type.getSubterm(0).getSubtermCount() == 1 && primName.match(type.getSubterm(0).getSubterm(0)))
          found.add(att);
      }
    IStrategoTerm superType = term.getSubterm(1);
    // A super type may be wrapped in Some(...); after unwrapping, only a Name(...) leads to a
    // lookup, so None adds nothing.
    if(superType.getTermType() == IStrategoTerm.APPL && editor_2._consSome_1 == ((IStrategoAppl)superType).getConstructor())
      superType = superType.getSubterm(0);
    if(superType.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)superType).getConstructor())
    {
      IStrategoTerm parent = get$Type_0_1.instance.invoke(context, m3, superType.getSubterm(0));
      // The call recurses up the inheritance chain. If the super type is missing from m3, its
      // attributes are simply left out instead of failing.
      IStrategoTerm inherited = parent == null ? null : invoke(context, parent, primName, m3);
      if(inherited != null)
        found.addAll(java.util.Arrays.asList(inherited.getAllSubterms()));
    }
    context.popOnSuccess();
    return factory.makeList(found.toArray(new IStrategoTerm[0]));
  }
}
