/*
 * Scans the list for the first type whose name, with annotations removed, equals c_562's value. It
 * rebuilds that type with d_562's value appended to its third subterm, keeping its constructor and
 * first two subterms. Returns a new list with that element replaced. It fails on a non-list input,
 * an unbound reference, or when no type matches.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.conc_0_0;
import org.strategoxt.stratego_lib.rm_annotations_0_0;

/** On the type list of an MM: appends the attribute d_562 to the type named c_562. */
final class lifted1088 extends Strategy 
{ 
  TermReference c_562;
  TermReference d_562;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { ITermFactory factory = context.getFactory();
    if(term.getTermType() != IStrategoTerm.LIST || c_562.value == null || d_562.value == null)
      return null;
    IStrategoTerm[] types = term.getAllSubterms();
    for(int i = 0; i < types.length; i++)
    { IStrategoTerm name = type$Name_0_0.instance.invoke(context, types[i]);
      // Only the first match is rebuilt; later types with the same name are left as they are.
      if(name != null && (name == c_562.value || rm_annotations_0_0.instance.invoke(context, name).match(rm_annotations_0_0.instance.invoke(context, c_562.value))))
      { IStrategoTerm atts = conc_0_0.instance.invoke(context, factory.makeTuple(new IStrategoTerm[]{types[i].getSubterm(2), factory.makeListCons(d_562.value, (IStrategoList)editor_2.constNil0)}));
        // conc_0_0 fails when the existing third subterm is not a list, and that fails the whole
        // strategy.
        if(atts == null)
          return null;
        // Example: Type(n, s, [a]) with d_562 bound to b becomes Type(n, s, [a, b]).
        types[i] = factory.makeAppl(((IStrategoAppl)types[i]).getConstructor(), new IStrategoTerm[]{types[i].getSubterm(0), types[i].getSubterm(1), atts});
        return factory.makeList(types);
      }
    }
    return null;
  }
}
