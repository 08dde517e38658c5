package editor;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * mobl entity -> M3 Type, through the WebDSL rules: Entity(name, props) becomes EntityNoSuper(name, props')
 * for wdl2m3, and each Property(name, type, annos) the WebDSL Property(name, kind, sort, annos) for prop2m3:
 * SimpleType(t) with t one of mobl's String, Text, Num, Bool, DateTime is Simple(), another SimpleType(t) a
 * reference, GenericType("Collection", [SimpleType(t)]) a Set of t; other properties are dropped. annos are
 * WebDSL annotations.
 */
public class mobl$Entity2m3_0_0 extends Strategy
{
  public static mobl$Entity2m3_0_0 instance = new mobl$Entity2m3_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory f = context.getFactory();
    context.push("moblEntity2m3_0_0");
    IStrategoTerm result = null;
    if(isAppl(term, editor_2._consEntity_2) && term.getSubterm(1).getTermType() == IStrategoTerm.LIST)
    {
      List<IStrategoTerm> props = new ArrayList<>();
      for(IStrategoTerm prop : term.getSubterm(1).getAllSubterms())
        if((prop = property(f, prop)) != null)
          props.add(prop);
      result = wdl2m3_0_0.instance.invoke(context,
        f.makeAppl(editor_2._consEntityNoSuper_2, term.getSubterm(0), f.makeList(props.toArray(new IStrategoTerm[0]))));
    }
    if(result == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }

  private static IStrategoTerm property(ITermFactory f, IStrategoTerm prop)
  {
    if(!isAppl(prop, editor_2._consProperty_3))
      return null;
    IStrategoTerm type = prop.getSubterm(1);
    IStrategoTerm kind = editor_2.constRef0;
    IStrategoTerm sort = null;
    if(isAppl(type, editor_2._consSimpleType_1))
    {
      if(type.getSubterm(0).getTermType() == IStrategoTerm.STRING
          && " String Text Num Bool DateTime ".contains(" " + ((IStrategoString)type.getSubterm(0)).stringValue() + " "))
        kind = f.makeAppl(editor_2._consSimple_0);
      sort = f.makeAppl(editor_2._consSimpleSort_1, type.getSubterm(0));
    }
    else if(isAppl(type, editor_2._consGenericType_2) && f.makeString("Collection").match(type.getSubterm(0))
        && type.getSubterm(1).getSubtermCount() == 1 && isAppl(type.getSubterm(1).getSubterm(0), editor_2._consSimpleType_1))
      sort = f.makeAppl(editor_2._consGenericSort_2, f.makeString("Set"),
        f.makeList(f.makeAppl(editor_2._consSimpleSort_1, type.getSubterm(1).getSubterm(0).getSubterm(0))));
    return sort == null ? null : f.makeAppl(editor_2._consProperty_4, prop.getSubterm(0), kind, sort, prop.getSubterm(2));
  }

  private static boolean isAppl(IStrategoTerm t, IStrategoConstructor c)
  {
    return t.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)t).getConstructor() == c;
  }
}
