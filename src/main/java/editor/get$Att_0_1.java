/*
 * Tries three lookups in order, and the first to succeed gives the result. First it treats the
 * second child as an object's attribute list and returns the argument of the first one-argument
 * application whose constructor name equals name. Next it searches the list from type$Atts_0_0 for
 * an Att whose att$Name equals name once annotations are removed. Last, on an Att, it falls back
 * to the annotation named name. If all three fail, the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.rm_annotations_0_0;

/**
 * get-Att(|name). On an object Cons(id, [.., name(v), ..]) the value v of the attribute named name;
 * on a Type or AbstractType the Att whose att$Name is name; on an Att its annotation named name.
 * Names are compared without annotations.
 */
public class get$Att_0_1 extends Strategy
{
  public static get$Att_0_1 instance = new get$Att_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm name)
  {
    context.push("getAtt_0_1");
    IStrategoTerm atts = get_second_child_0_0.instance.invoke(context, term);
    // This path needs name to be a string, because it is compared with constructor names as text.
    if(atts != null && atts.getTermType() == IStrategoTerm.LIST && name.getTermType() == IStrategoTerm.STRING)
    {
      for(IStrategoList l = (IStrategoList)atts; !l.isEmpty(); l = l.tail())
      {
        IStrategoTerm att = l.head();
        if(att.getTermType() == IStrategoTerm.APPL && att.getSubtermCount() == 1
            && ((IStrategoAppl)att).getConstructor().getName().equals(((IStrategoString)name).stringValue()))
        {
          context.popOnSuccess();
          return att.getSubterm(0);
        }
      }
    }
    atts = type$Atts_0_0.instance.invoke(context, term);
    if(atts != null && atts.getTermType() == IStrategoTerm.LIST)
    {
      for(IStrategoList l = (IStrategoList)atts; !l.isEmpty(); l = l.tail())
      {
        IStrategoTerm attName = att$Name_0_0.instance.invoke(context, l.head());
        // The identity test skips removing annotations when both names are the same term.
        if(attName != null && (attName == name || rm_annotations_0_0.instance.invoke(context, attName).match(rm_annotations_0_0.instance.invoke(context, name))))
        {
          context.popOnSuccess();
          return l.head();
        }
      }
    }
    // atts is reused to hold the found annotation, so that the assignment is also the success
    // test.
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor()
        && (atts = get$Att$Ann_0_1.instance.invoke(context, term, name)) != null)
    {
      context.popOnSuccess();
      return atts;
    }
    context.popOnFailure();
    return null;
  }
}
