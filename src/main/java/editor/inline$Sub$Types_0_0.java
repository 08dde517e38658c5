/*
 * Requires an MM term and rewrites its type list position by position, leaving every type that is
 * not chosen as it was. A chosen type is one whose super slot is None and that is either a Type or
 * an AbstractType with at least one sub type. A sub type is any type whose chain of Some(...)
 * supers, followed through root, ends at this type's name. A chosen type becomes a Type that keeps
 * its name and super slot. Its attributes are the defaults it lacks, then its own, then those of
 * its subs in model order, with no duplicates removed.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Single-table inheritance: every root Type, and every root AbstractType that has sub types, becomes a
 * Type with the default attributes (constAtt0..2), its own attributes and those of all its direct and
 * indirect sub types; the sub types stay in the model.
 */
public class inline$Sub$Types_0_0 extends Strategy
{
  public static inline$Sub$Types_0_0 instance = new inline$Sub$Types_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("inlineSubTypes_0_0");
    if(term.getTermType() != IStrategoTerm.APPL || editor_2._consMM_1 != ((IStrategoAppl)term).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm[] types = term.getSubterm(0).getAllSubterms();
    // The copy lets unchosen types stay at their index while chosen ones are replaced.
    IStrategoTerm[] result = types.clone();
    for(int i = 0; i < types.length; i++)
    {
      IStrategoTerm type = types[i];
      if(type.getTermType() != IStrategoTerm.APPL || type.getSubtermCount() != 3
          || editor_2.constNone0 != type.getSubterm(1) && !editor_2.constNone0.match(type.getSubterm(1)))
        continue;
      java.util.List<IStrategoTerm> subs = new java.util.ArrayList<>();
      for(IStrategoTerm sub : types)
        if(sub != type && sub.getSubtermCount() == 3 && root(types, sub).match(type.getSubterm(0)))
          subs.add(sub);
      if(editor_2._consType_3 != ((IStrategoAppl)type).getConstructor() && (editor_2._consAbstractType_3 != ((IStrategoAppl)type).getConstructor() || subs.isEmpty()))
        continue;
      java.util.List<IStrategoTerm> atts = new java.util.ArrayList<>();
      // The defaults are added in the order constAtt2, constAtt1, constAtt0, and each only when
      // the type has no attribute with that name.
      for(IStrategoTerm att : new IStrategoTerm[]{editor_2.constAtt2, editor_2.constAtt1, editor_2.constAtt0})
        if(!hasAtt(type, att.getSubterm(0)))
          atts.add(att);
      atts.addAll(java.util.Arrays.asList(type.getSubterm(2).getAllSubterms()));
      for(IStrategoTerm sub : subs)
        atts.addAll(java.util.Arrays.asList(sub.getSubterm(2).getAllSubterms()));
      result[i] = factory.makeAppl(editor_2._consType_3, type.getSubterm(0), type.getSubterm(1), factory.makeList(atts.toArray(new IStrategoTerm[0])));
    }
    context.popOnSuccess();
    return factory.makeAppl(editor_2._consMM_1, factory.makeList(result));
  }

  private static boolean hasAtt(IStrategoTerm type, IStrategoTerm name)
  {
    // An attribute counts only if it has three children and its first child, the name, matches.
    for(IStrategoTerm att : type.getSubterm(2).getAllSubterms())
      if(att.getSubtermCount() == 3 && att.getSubterm(0).match(name))
        return true;
    return false;
  }

  /** The Name of the topmost super type of type in types (its own Name for a root). */
  private static IStrategoTerm root(IStrategoTerm[] types, IStrategoTerm type)
  {
    // Capping the climb at types.length steps stops the walk on a cyclic chain of supers.
    for(int depth = 0; depth < types.length && type.getSubtermCount() == 3; depth++)
    {
      IStrategoTerm superType = type.getSubterm(1);
      if(superType.getTermType() != IStrategoTerm.APPL || editor_2._consSome_1 != ((IStrategoAppl)superType).getConstructor())
        break;
      IStrategoTerm next = null;
      for(IStrategoTerm candidate : types)
        if(candidate.getSubtermCount() == 3 && candidate.getSubterm(0).match(superType.getSubterm(0)))
          next = candidate;
      // A super name that no type in the list carries is taken as the root.
      if(next == null)
        return superType.getSubterm(0);
      type = next;
    }
    return type.getSubterm(0);
  }
}
