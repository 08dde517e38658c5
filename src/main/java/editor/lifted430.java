/*
 * Builds one query string for a type term by gathering string parts in order and joining them with
 * concat_strings_0_0. primitiveAtts picks the attributes that become columns. lifted433 reuses
 * primitiveAtts so that each row's values line up with these columns, and the subclasses share
 * this logic.
 */
package editor;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

/**
 * load-Objects' query for a type: const66, the id column const82 and the primitive attributes'
 * columns (separated by const61), const67, the table const126 ++ name, then constCons19.
 */
class lifted430 extends Strategy
{
  public static final lifted430 instance = new lifted430();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm name = type$Name_0_0.instance.invoke(context, term);
    IStrategoTerm atts = type$Atts_0_0.instance.invoke(context, term);
    // If either accessor fails, the whole step fails.
    if(name == null || atts == null)
      return null;
    List<IStrategoTerm> parts = new ArrayList<>();
    parts.add(editor_2.const66);
    parts.add(editor_2.const82);
    // Each primitive attribute adds a separator and then its column, so the id column comes first;
    // two attributes give const82, const61, c1, const61, c2.
    for(IStrategoTerm att : primitiveAtts(atts))
    {
      IStrategoTerm column = get$Column$Name_0_1.instance.invoke(context, att, name);
      // A single column name that cannot be resolved fails the whole query instead of being
      // skipped.
      if(column == null)
        return null;
      parts.add(editor_2.const61);
      parts.add(column);
    }
    parts.add(editor_2.const67);
    parts.add(editor_2.const126);
    parts.add(name);
    // The elements of constCons19 are appended one by one as the trailing parts.
    for(IStrategoTerm end : editor_2.constCons19.getAllSubterms())
      parts.add(end);
    return concat_strings_0_0.instance.invoke(context, factory.makeList(parts.toArray(new IStrategoTerm[0])));
  }

  /**
   * Keeps, in their source order, the elements of atts that have the form Att(_, PrimType(_), _)
   * and skips every other attribute.
   */
  static List<IStrategoTerm> primitiveAtts(IStrategoTerm atts)
  {
    List<IStrategoTerm> result = new ArrayList<>();
    // Both constructor checks use identity, and getSubterm(1) is read only after the Att check has
    // matched.
    for(IStrategoTerm att : atts.getAllSubterms())
      if(att.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)att).getConstructor()
         && att.getSubterm(1).getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)att.getSubterm(1)).getConstructor())
        result.add(att);
    return result;
  }
}
