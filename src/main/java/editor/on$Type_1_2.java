package editor;

import java.util.HashSet;
import java.util.Set;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Applies s to every object of type typeName (a name, or a Type term) or of one of its subtypes in model m3: in a plain
 * list of objects, in the bundles of a Model, or in the objects of a ModelDatabase. Fails when s
 * fails on one of them.
 */
public class on$Type_1_2 extends Strategy
{
  public static on$Type_1_2 instance = new on$Type_1_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm typeName, IStrategoTerm m3)
  {
    ITermFactory factory = context.getFactory();
    context.push("onType_1_2");
    if(typeName.getTermType() != IStrategoTerm.STRING && (typeName = type$Name_0_0.instance.invoke(context, typeName)) == null)
    {
      context.popOnFailure();
      return null;
    }
    Set<String> types = new HashSet<>();
    types.add(((IStrategoString)typeName).stringValue());
    IStrategoTerm subTypes = get$Sub$Types_0_1.instance.invoke(context, typeName, m3);
    if(subTypes != null)
      for(IStrategoTerm t : subTypes.getAllSubterms())
        types.add(((IStrategoString)t).stringValue());
    IStrategoTerm result = null;
    if(term.getTermType() == IStrategoTerm.LIST)
      result = onObjects(context, term, s, types);
    else if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm objects = onObjects(context, term.getSubterm(1), s, types);
      if(objects != null)
        result = factory.makeAppl(editor_2._consModelDatabase_3, term.getSubterm(0), objects, term.getSubterm(2));
    }
    else if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModel_1 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm[] bundles = term.getSubterm(0).getAllSubterms();
      result = term;
      for(int i = 0; i < bundles.length && result != null; i++)
      {
        IStrategoTerm bundle = bundles[i];
        if(bundle.getTermType() == IStrategoTerm.APPL && editor_2._consTypeBundle_2 == ((IStrategoAppl)bundle).getConstructor()
           && bundle.getSubterm(0).getTermType() == IStrategoTerm.STRING && types.contains(((IStrategoString)bundle.getSubterm(0)).stringValue()))
        {
          IStrategoTerm objects = onObjects(context, bundle.getSubterm(1), s, null);
          if(objects == null)
            result = null;
          else
            bundles[i] = factory.makeAppl(editor_2._consTypeBundle_2, bundle.getSubterm(0), objects);
        }
      }
      if(result != null)
        result = factory.makeAppl(editor_2._consModel_1, factory.makeList(bundles));
    }
    if(result == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }

  private static IStrategoTerm onObjects(Context context, IStrategoTerm objects, Strategy s, Set<String> types)
  {
    if(objects.getTermType() != IStrategoTerm.LIST)
      return null;
    IStrategoTerm[] all = objects.getAllSubterms();
    for(int i = 0; i < all.length; i++)
      if(types == null || all[i].getTermType() == IStrategoTerm.APPL && types.contains(((IStrategoAppl)all[i]).getConstructor().getName()))
      {
        all[i] = s.invoke(context, all[i]);
        if(all[i] == null)
          return null;
      }
    return context.getFactory().makeList(all);
  }
}
