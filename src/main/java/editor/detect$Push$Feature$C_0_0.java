/*
 * Recognises a feature moving between types and builds either Transformation(i, PushFeature(name),
 * Nil) or Transformation(i, PullFeature(name), Nil). The input is a 3-tuple of two triples sharing
 * one feature, plus a third element that neither alternative reads. The first alternative takes
 * the type name from the second triple, and the attributes and i from the first; the second
 * alternative swaps these roles. In both, type$Name_0_0 yields a name and type$Atts_0_0 yields the
 * attributes. getfirst_1_0 then picks one attribute using that name, and att$Name_0_0 supplies the
 * name wrapped in the result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.getfirst_1_0;

@SuppressWarnings("all") public class detect$Push$Feature$C_0_0 extends Strategy
{ 
  public static detect$Push$Feature$C_0_0 instance = new detect$Push$Feature$C_0_0();

  
  @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
      ITermFactory factory = context.getFactory();
      context.push("detectPushFeatureC_0_0");
      IStrategoTerm original = term;
      IStrategoTerm t_Feature = null;
        IStrategoTerm n = null;
        IStrategoTerm i = null;
        // n1 is a reference, so the lifted strategy built below reads the same type name that is
        // bound here.
        TermReference n1 = new TermReference();
        IStrategoTerm t_Atts = null;
        IStrategoTerm t_Att = null;
    
    // First alternative: yields PushFeature
    rule1:
    {  
      if(term.getTermType() == IStrategoTerm.TUPLE) {
      if(term.getSubtermCount() == 3) {
      IStrategoTerm first = term.getSubterm(0);
      if(first.getTermType() == IStrategoTerm.TUPLE) {
      if(first.getSubtermCount() == 3) {
      t_Feature = first.getSubterm(0);
      t_Atts = first.getSubterm(1);
      i = first.getSubterm(2);
      IStrategoTerm second = term.getSubterm(1);
      if(second.getTermType() == IStrategoTerm.TUPLE) {
      if(second.getSubtermCount() == 3) {
        // Features are compared by identity first, then by structural match; a mismatch falls out
        // of every nested block into the second alternative.
        if ( (second.getSubterm(0) == t_Feature) || (t_Feature.match(second.getSubterm(0)))) {
          n = second.getSubterm(1);
          {
              if((term = type$Name_0_0.instance.invoke(context, n)) != null) {
                // n1 is created fresh on each call, so this binds the first type$Name_0_0 result.
                if (n1.value == null) {
                  n1.value = term;
                } else if (n1.value != term && !n1.value.match(term)) {
                  break rule1;
                }
                if((term = type$Atts_0_0.instance.invoke(context, t_Atts)) != null) {
                  {
                      // body carries n1 into getfirst_1_0, which tries it on the attribute list
                      // from the front and succeeds with the first element that passes.
                      lifted1039 body = new lifted1039();
                      body.f_539 = n1;
                    if((term = getfirst_1_0.instance.invoke(context, term, body)) != null) {
                      t_Att = term;
                      {
                        if((term = att$Name_0_0.instance.invoke(context, t_Att)) != null) {
                          // Example: if att$Name_0_0 yields the term x, the result is
                          // Transformation(i, PushFeature(x), Nil), with i taken from the first
                          // triple.
                          IStrategoTerm build_term = factory.makeAppl(editor_2._consPushFeature_1, new IStrategoTerm[]{term});
                          term = factory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{i, build_term, editor_2.constNil0});
                          context.popOnSuccess();
                          return term;
                        }
                      }
                    }
                  }
                }
              }
            }
        }
      }
      }
      }
    }
    }
    }
    }

    // Second alternative: yields PullFeature
    term = original;
    // Matching restarts from the untouched input; any failure in this alternative fails the whole
    // strategy, popping its frame before returning null.
    IStrategoTerm t_Feature2 = null;
      IStrategoTerm n2 = null;
      IStrategoTerm i2 = null;
      TermReference n3 = new TermReference();
      IStrategoTerm t_Atts2 = null;
      IStrategoTerm t_Att2 = null;
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 3) {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm first2 = term.getSubterm(0);
    if(first2.getTermType() != IStrategoTerm.TUPLE || first2.getSubtermCount() != 3) {
      context.popOnFailure();
      return null;
    }
    t_Feature2 = first2.getSubterm(0);
    // Roles swap here: the type name comes from the first triple, while the attributes and i come
    // from the second.
    n2 = first2.getSubterm(1);
    IStrategoTerm second2 = term.getSubterm(1);
    if(second2.getTermType() != IStrategoTerm.TUPLE || second2.getSubtermCount() != 3
        || second2.getSubterm(0) != t_Feature2 && !t_Feature2.match(second2.getSubterm(0))) {
      context.popOnFailure();
      return null;
    }
    t_Atts2 = second2.getSubterm(1);
    i2 = second2.getSubterm(2);
    if((term = type$Name_0_0.instance.invoke(context, n2)) == null) {
      context.popOnFailure();
      return null;
    }
    if (n3.value == null) {
      n3.value = term;
    } else if (n3.value != term && !n3.value.match(term)) {
      context.popOnFailure();
      return null;
    }
    if((term = type$Atts_0_0.instance.invoke(context, t_Atts2)) == null) {
      context.popOnFailure();
      return null;
    }
    lifted1040 body2 = new lifted1040();
    body2.v_538 = n3;
    if((term = getfirst_1_0.instance.invoke(context, term, body2)) == null) {
      context.popOnFailure();
      return null;
    }
    t_Att2 = term;
    if((term = att$Name_0_0.instance.invoke(context, t_Att2)) == null) {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm build_term2 = factory.makeAppl(editor_2._consPullFeature_1, new IStrategoTerm[]{term});
    term = factory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{i2, build_term2, editor_2.constNil0});
    context.popOnSuccess();
    return term;
  }
}
