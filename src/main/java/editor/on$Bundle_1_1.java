/*
 * Finds the first bundle whose name matches typeName, replaces its objects with the result of s
 * and returns a new Model with the other bundles unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** Applies s to the objects of the bundle TypeBundle(typeName, objects) of the current Model([bundle, ...]). */
public class on$Bundle_1_1 extends Strategy
{
  public static on$Bundle_1_1 instance = new on$Bundle_1_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm typeName)
  {
    context.push("onBundle_1_1");
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModel_1 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm[] bundles = term.getSubterm(0).getAllSubterms();
      for(int i = 0; i < bundles.length; i++)
        if(bundles[i].getTermType() == IStrategoTerm.APPL && editor_2._consTypeBundle_2 == ((IStrategoAppl)bundles[i]).getConstructor()
           && bundles[i].getSubterm(0).match(typeName))
        {
          IStrategoTerm objects = s.invoke(context, bundles[i].getSubterm(1));
          // Only the first matching bundle is tried. If s fails there, the loop stops and the call
          // fails instead of trying later bundles with the same name.
          if(objects == null)
            break;
          // The rebuilt bundle takes typeName itself as its name, since it matched the old one.
          bundles[i] = context.getFactory().makeAppl(editor_2._consTypeBundle_2, typeName, objects);
          context.popOnSuccess();
          return context.getFactory().makeAppl(editor_2._consModel_1, context.getFactory().makeList(bundles));
        }
    }
    context.popOnFailure();
    return null;
  }
}
