/*
 * Resolves the type to its name with type$Name, then walks either every bundle of a Model whose
 * name matches or a bare list. It applies s1, or else s2, to each object whose constructor matches
 * that name. Subtypes are not looked up here, so only the exact constructor name counts. One
 * object on which both strategies fail makes the whole call fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * Applies s1 to every object of the given type in a list of objects or in Model([TypeBundle(name,
 * objects), ...]); where s1 fails s2 is tried, and the call fails when both fail. Objects of other
 * types are kept.
 */
public class on$Type_2_2 extends Strategy
{
  public static on$Type_2_2 instance = new on$Type_2_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2, IStrategoTerm type, IStrategoTerm m3)
  {
    ITermFactory factory = context.getFactory();
    context.push("onType_2_2");
    IStrategoTerm name = type$Name_0_0.instance.invoke(context, type);
    if(name != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consModel_1 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm[] bundles = term.getSubterm(0).getAllSubterms();
      // Setting name to null both stops the loop and marks failure, so later bundles are left
      // unvisited and the Model is not rebuilt.
      for(int i = 0; i < bundles.length && name != null; i++)
        if(bundles[i].getTermType() == IStrategoTerm.APPL && editor_2._consTypeBundle_2 == ((IStrategoAppl)bundles[i]).getConstructor() && name.match(bundles[i].getSubterm(0)))
        {
          IStrategoTerm objects = onObjects(context, bundles[i].getSubterm(1), s1, s2, name);
          if(objects == null)
            name = null;
          else
            bundles[i] = factory.makeAppl(editor_2._consTypeBundle_2, bundles[i].getSubterm(0), objects);
        }
      term = name == null ? null : factory.makeAppl(editor_2._consModel_1, factory.makeList(bundles));
    }
    else
      term = name == null ? null : onObjects(context, term, s1, s2, name);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }

  private static IStrategoTerm onObjects(Context context, IStrategoTerm objects, Strategy s1, Strategy s2, IStrategoTerm name)
  {
    if(objects.getTermType() != IStrategoTerm.LIST)
      return null;
    IStrategoTerm[] result = objects.getAllSubterms();
    for(int i = 0; i < result.length; i++)
    {
      // SSL_get_constructor gives the object's constructor name as a string; for Person(id, atts)
      // the comparison is against "Person".
      IStrategoTerm cons = context.invokePrimitive("SSL_get_constructor", result[i], Term.NO_STRATEGIES, new IStrategoTerm[]{result[i]});
      if(!name.match(cons))
        continue;
      IStrategoTerm done = s1.invoke(context, result[i]);
      // s2 is tried on the original object, not on any partial result of s1. When both fail, the
      // whole list is abandoned.
      if(done == null && (done = s2.invoke(context, result[i])) == null)
        return null;
      result[i] = done;
    }
    return context.getFactory().makeList(result);
  }
}
