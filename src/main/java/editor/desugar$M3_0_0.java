/*
 * Rewrites an MM term, or a bare list, of type declarations into MM([...]). invoke walks the list
 * and rebuilds each element that is a Type or AbstractType with three subterms: its list-shaped
 * super type becomes None() or Some(..), and each Att child goes through desugarAtt. Every other
 * element is kept as it is. The context frame pushed on entry is popped on both the failing and
 * the succeeding exit.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

/**
 * Desugars a parsed M3 model into MM([...]): optional super types become None()/Some(..), the
 * cardinality markers become MinCard/MaxCard annotations, and attributes without them get
 * MinCard(1) and MaxCard(1).
 */
public class desugar$M3_0_0 extends Strategy
{
  public static desugar$M3_0_0 instance = new desugar$M3_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("desugarM3_0_0");
    // Unwrapping MM first lets an already wrapped model and a bare list reach the same list check,
    // and a successful result is always wrapped in MM again.
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consMM_1 == ((IStrategoAppl)term).getConstructor())
      term = term.getSubterm(0);
    if(term.getTermType() != IStrategoTerm.LIST)
    {
      // popOnFailure balances the push above on the only failing exit.
      context.popOnFailure();
      return null;
    }
    // Each slot of this array is overwritten with the rebuilt type, and the array then becomes the
    // new list inside MM.
    IStrategoTerm[] types = term.getAllSubterms();
    for(int i = 0; i < types.length; i++)
    {
      IStrategoTerm type = types[i];
      if(type.getTermType() != IStrategoTerm.APPL || type.getSubtermCount() != 3
          || editor_2._consType_3 != ((IStrategoAppl)type).getConstructor() && editor_2._consAbstractType_3 != ((IStrategoAppl)type).getConstructor())
        continue;
      IStrategoTerm superType = type.getSubterm(1);
      // Only a list super type is converted, so one already in None or Some form is kept. [] gives
      // None() and [T] gives Some(T), while a longer list keeps only its first element.
      if(superType.getTermType() == IStrategoTerm.LIST)
        superType = superType.getSubtermCount() == 0 ? editor_2.constNone0 : factory.makeAppl(editor_2._consSome_1, superType.getSubterm(0));
      IStrategoTerm[] atts = type.getSubterm(2).getAllSubterms();
      for(int j = 0; j < atts.length; j++)
        if(atts[j].getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)atts[j]).getConstructor())
          atts[j] = desugarAtt(context, atts[j]);
      types[i] = factory.makeAppl(((IStrategoAppl)type).getConstructor(), type.getSubterm(0), superType, factory.makeList(atts));
    }
    context.popOnSuccess();
    return factory.makeAppl(editor_2._consMM_1, factory.makeList(types));
  }

  /**
   * Each rewrite is wrapped in try, so an attribute that none of them matches passes through
   * unchanged. Subterm 2 must be a list for the cast. A missing MaxCard is prepended first and a
   * missing MinCard after it, so an attribute with neither ends up with [MinCard(1), MaxCard(1),
   * ...old annotations]. The result is always rebuilt with the Att constructor.
   */
  private IStrategoTerm desugarAtt(Context context, IStrategoTerm att)
  {
    ITermFactory factory = context.getFactory();
    att = try_1_0.instance.invoke(context, att, rewrite$Plural_0_0.instance);
    att = try_1_0.instance.invoke(context, att, rewrite$Plural$Plus_0_0.instance);
    att = try_1_0.instance.invoke(context, att, rewrite$Optional_0_0.instance);
    IStrategoList annos = (IStrategoList)att.getSubterm(2);
    if(get$Att$Ann_0_1.instance.invoke(context, annos, editor_2.const152) == null)
      annos = factory.makeListCons(factory.makeAppl(editor_2._consMaxCard_1, factory.makeInt(1)), annos);
    if(get$Att$Ann_0_1.instance.invoke(context, annos, editor_2.const151) == null)
      annos = factory.makeListCons(factory.makeAppl(editor_2._consMinCard_1, factory.makeInt(1)), annos);
    return factory.makeAppl(editor_2._consAtt_3, att.getSubterm(0), att.getSubterm(1), annos);
  }
}
