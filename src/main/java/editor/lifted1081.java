/*
 * Walks the inheritance chain up from the input type and returns the input's own name once a
 * supertype name matches x_560's value or that value's type name. Each supertype is looked up by
 * name in the type list found as the first subterm of v_560's value. The walk fails on a non-type
 * input, a missing super, or an unknown supertype. typeName reads the string inside the Name of a
 * three-argument Type or AbstractType.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Gives the name of a type of model v_560 that inherits, directly or through other types, from
 * the type named x_560; fails for any other element.
 */
final class lifted1081 extends Strategy
{
  TermReference v_560;

  TermReference x_560;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm name = typeName(term);
    if(name == null)
      return null;
    IStrategoTerm types = v_560.value.getSubterm(0);
    IStrategoTerm current = term;
    // The walk takes at most one step per listed type, so a cyclic chain fails instead of looping
    // forever.
    for(int depth = 0; depth < types.getSubtermCount(); depth++)
    {
      IStrategoTerm superName = type$Super_0_0.instance.invoke(context, current);
      if(superName == null || superName == current)
        return null;
      // Example: with A extends B, B extends C and x_560 naming C, step 0 yields B (no match),
      // step 1 yields C and "A" is returned.
      if(superName.match(x_560.value) || superName.match(typeName(x_560.value)))
        return name;
      current = null;
      // No break, so when several types share the name the last one found wins.
      for(IStrategoTerm t : types.getAllSubterms())
        if(superName.match(typeName(t)))
          current = t;
      if(current == null)
        return null;
    }
    return null;
  }

  private static IStrategoTerm typeName(IStrategoTerm t)
  {
    if(t != null && t.getTermType() == IStrategoTerm.APPL && t.getSubtermCount() == 3
       && (editor_2._consType_3 == ((IStrategoAppl)t).getConstructor() || editor_2._consAbstractType_3 == ((IStrategoAppl)t).getConstructor()))
    {
      IStrategoTerm n = t.getSubterm(0);
      if(n.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)n).getConstructor())
        return n.getSubterm(0);
    }
    return null;
  }
}
