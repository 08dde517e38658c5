package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;

/** Converts the values of attribute m of an object from primitive type n to primitive type o. */
final class lifted966 extends Strategy
{
  TermReference m;

  TermReference n;

  TermReference o;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return convert(context, term, m, n, o);
  }

  /** The conversion shared with lifted968. */
  static IStrategoTerm convert(Context context, IStrategoTerm term, TermReference m, final TermReference n, final TermReference o)
  {
    IStrategoTerm converted = on$Att_1_1.instance.invoke(context, term, new Strategy()
    {
      @Override
      public IStrategoTerm invoke(Context c, IStrategoTerm att)
      {
        IStrategoTerm value = prim$Value$Migration_0_0.instance.invoke(c, c.getFactory().makeTuple(c.getFactory().makeTuple(n.value, o.value), att.getSubterm(0)));
        return value == null ? null : c.getFactory().makeAppl(((org.spoofax.interpreter.terms.IStrategoAppl)att).getConstructor(), value);
      }
    }, m.value);
    // a failed conversion fails; an object without attribute m stays as it is
    return converted != null || on$Att_1_1.instance.invoke(context, term, _Id.instance, m.value) != null ? converted : term;
  }
}
