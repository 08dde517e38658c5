/*
 * Rebuilds a ModelDatabase term with one object replaced or added in its object list, keeping the
 * first and third subterms as they were. invoke checks the shapes of both terms, then copies the
 * list into an array. It compares objects by constructor and by matching the first subterms, and
 * turns the array or a new cons cell back into a list. Every return is paired with the push on the
 * context: popOnSuccess with the new term, popOnFailure with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * update-Object(s|object) on ModelDatabase(db, objects, cache): an object of the same type and id is
 * replaced by s applied to it, or by object when s fails; without one, object is put in front.
 */
public class update$Object_1_1 extends Strategy
{
  public static update$Object_1_1 instance = new update$Object_1_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm object)
  {
    ITermFactory factory = context.getFactory();
    context.push("updateObject_1_1");
    // Any other shape fails with null, including a null object, a term that is not a
    // ModelDatabase, or a second subterm that is not a list.
    if(object != null && object.getTermType() == IStrategoTerm.APPL && object.getSubtermCount() == 2
       && term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor()
       && term.getSubterm(1).getTermType() == IStrategoTerm.LIST)
    {
      IStrategoTerm[] objects = term.getSubterm(1).getAllSubterms();
      IStrategoTerm list = null;
      // The loop stops as soon as list is set, so only the first matching object is replaced, even
      // when later ones would match too.
      for(int i = 0; i < objects.length && list == null; i++)
        if(objects[i].getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)objects[i]).getConstructor() == ((IStrategoAppl)object).getConstructor()
           && objects[i].getSubterm(0).match(object.getSubterm(0)))
        {
          IStrategoTerm updated = s.invoke(context, objects[i]);
          objects[i] = updated == null ? object : updated;
          list = factory.makeList(objects);
        }
      // With no match, object is consed onto the unchanged list, so [B(...)] becomes [object,
      // B(...)].
      if(list == null)
        list = factory.makeListCons(object, (IStrategoList)term.getSubterm(1));
      context.popOnSuccess();
      return factory.makeAppl(editor_2._consModelDatabase_3, term.getSubterm(0), list, term.getSubterm(2));
    }
    context.popOnFailure();
    return null;
  }
}
