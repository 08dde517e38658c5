/*
 * Folds a list of attribute terms into an accumulated result, handling one Att(Name(name), type,
 * anns) per call and recursing on the tail. For each element it reads the annotation value
 * selected by const151 from anns, falling back to errf_0_1 with const462 when the lookup fails. It
 * then converts that value with make_int_0_0 and passes it, along with the accumulator, object,
 * name and type, to add$Default$Attributes_0_4, whose output becomes the accumulator for the rest
 * of the list. An empty list returns the accumulator unchanged. The whole step is tried up to
 * three times from the saved input, and the last attempt fails the strategy on any mismatch or
 * failed call.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class complete$Object$Cardinality_0_2 extends Strategy 
{ 
  public static complete$Object$Cardinality_0_2 instance = new complete$Object$Cardinality_0_2();

  /**
   * result is the accumulator threaded through the recursion; object is passed on unchanged to
   * every add$Default$Attributes_0_4 call.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm object, IStrategoTerm result)
  {
    context.push("completeObjectCardinality_0_2");
    IStrategoTerm term_14 = term;
    // Base case: the accumulator reaching the end of the list is the answer; for [Att(Name(a), t1,
    // n1), Att(Name(b), t2, n2)] and accumulator r0, r1 comes from add$Default$Attributes_0_4(r0,
    // object, k1, a, t1) with k1 the integer from n1, r2 likewise from r1 and b, and the empty
    // tail returns r2.
    if(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
    {
      term = result;
    }
    else
    {
      term = term_14;
      IStrategoTerm term_15 = term;
      do {
        // A non-list term or an element not shaped Att(Name(_), _, _) ends this attempt; no
        // element is ever skipped, so one such element makes every attempt fail.
        if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
        {
          break;
        }
        IStrategoTerm term_22 = ((IStrategoList)term).head();
        if(term_22.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)term_22).getConstructor())
        {
          break;
        }
        IStrategoTerm term_23 = term_22.getSubterm(0);
        if(term_23.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)term_23).getConstructor())
        {
          break;
        }
        IStrategoTerm name_24 = term_23.getSubterm(0);
        IStrategoTerm type_25 = term_22.getSubterm(1);
        // Subterm 2 holds the annotations, and the lookup below is given that subterm rather than
        // the whole attribute term.
        IStrategoTerm anns_26 = term_22.getSubterm(2);
        IStrategoTerm rest_29 = ((IStrategoList)term).tail();
        term = anns_26;
        IStrategoTerm term_30 = term;
        term = get$Att$Ann$Value_0_1.instance.invoke(context, term_30, editor_2.const151);
        if(term == null)
        {
          term = term_30;
          IStrategoTerm term_33 = term;
          // When the annotation is absent, the result of errf_0_1 is used as the value if that
          // call succeeds; if it fails, the attempt ends.
          term = errf_0_1.instance.invoke(context, term_33, editor_2.const462);
          if(term == null)
          {
            break;
          }
        }
        IStrategoTerm annValue_35 = term;
        // The value must convert to an integer, otherwise the attempt fails before the accumulator
        // is updated.
        term = make_int_0_0.instance.invoke(context, annValue_35);
        if(term == null)
        {
          break;
        }
        term = add$Default$Attributes_0_4.instance.invoke(context, result, object, term, name_24, type_25);
        if(term == null)
        {
          break;
        }
        // The tail is folded with the updated accumulator; a failure anywhere deeper in the list
        // comes back as null and ends this attempt.
        term = invoke(context, rest_29, object, term);
        if(term == null)
        {
          break;
        }
        context.popOnSuccess();
        return term;
      }
      while(false);
      // Second attempt, starting again from the saved input and repeating the same steps.
      term = term_15;
      IStrategoTerm term_52 = term;
      if(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
      {
        term = result;
      }
      else
      {
        term = term_52;
        IStrategoTerm term_53 = term;
        do {
          if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
          {
            break;
          }
          IStrategoTerm term_61 = ((IStrategoList)term).head();
          if(term_61.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)term_61).getConstructor())
          {
            break;
          }
          IStrategoTerm term_62 = term_61.getSubterm(0);
          if(term_62.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)term_62).getConstructor())
          {
            break;
          }
          IStrategoTerm name_63 = term_62.getSubterm(0);
          IStrategoTerm type_64 = term_61.getSubterm(1);
          IStrategoTerm anns_65 = term_61.getSubterm(2);
          IStrategoTerm rest_68 = ((IStrategoList)term).tail();
          term = anns_65;
          IStrategoTerm term_69 = term;
          term = get$Att$Ann$Value_0_1.instance.invoke(context, term_69, editor_2.const151);
          if(term == null)
          {
            term = term_69;
            IStrategoTerm term_72 = term;
            term = errf_0_1.instance.invoke(context, term_72, editor_2.const462);
            if(term == null)
            {
              break;
            }
          }
          IStrategoTerm annValue_74 = term;
          term = make_int_0_0.instance.invoke(context, annValue_74);
          if(term == null)
          {
            break;
          }
          term = add$Default$Attributes_0_4.instance.invoke(context, result, object, term, name_63, type_64);
          if(term == null)
          {
            break;
          }
          term = invoke(context, rest_68, object, term);
          if(term == null)
          {
            break;
          }
          context.popOnSuccess();
          return term;
        }
        while(false);
        term = term_53;
        IStrategoTerm term_89 = term;
        // Third and last attempt: here every failure pops the frame and returns null, failing the
        // strategy.
        if(term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty())
        {
          term = term_89;
          if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
          {
            context.popOnFailure();
            return null;
          }
          IStrategoTerm term_130 = ((IStrategoList)term).head();
          if(term_130.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)term_130).getConstructor())
          {
            context.popOnFailure();
            return null;
          }
          IStrategoTerm term_131 = term_130.getSubterm(0);
          if(term_131.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)term_131).getConstructor())
          {
            context.popOnFailure();
            return null;
          }
          IStrategoTerm name_126 = term_131.getSubterm(0);
          IStrategoTerm type_125 = term_130.getSubterm(1);
          IStrategoTerm anns_127 = term_130.getSubterm(2);
          IStrategoTerm rest_124 = ((IStrategoList)term).tail();
          term = anns_127;
          IStrategoTerm term_138 = term;
          term = get$Att$Ann$Value_0_1.instance.invoke(context, term_138, editor_2.const151);
          if(term == null)
          {
            term = term_138;
            IStrategoTerm term_141 = term;
            term = errf_0_1.instance.invoke(context, term_141, editor_2.const462);
            if(term == null)
            {
              context.popOnFailure();
              return null;
            }
          }
          IStrategoTerm annValue_129 = term;
          term = make_int_0_0.instance.invoke(context, annValue_129);
          if(term == null)
          {
            context.popOnFailure();
            return null;
          }
          term = add$Default$Attributes_0_4.instance.invoke(context, result, object, term, name_126, type_125);
          if(term == null)
          {
            context.popOnFailure();
            return null;
          }
          term = invoke(context, rest_124, object, term);
          if(term == null)
          {
            context.popOnFailure();
            return null;
          }
        }
        else
        {
          term = result;
        }
      }
    }
    context.popOnSuccess();
    return term;
  }
}
