/*
 * Recognises one shape of change pair as a pull-down of a feature. It matches a 3-tuple of two
 * feature triples plus a context, checks through is$Super_0_1 that the owners relate as super and
 * sub, and builds a Transformation term. detect$Pull$Down$Feature_0_1 hands it to
 * detect_high_level_3_1 as the third strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all") public class detect$Pull$Down$Feature$C_0_0 extends Strategy
{ 
  public static detect$Pull$Down$Feature$C_0_0 instance = new detect$Pull$Down$Feature$C_0_0();

  
  @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
      ITermFactory factory = context.getFactory();
      context.push("detectPullDownFeatureC_0_0");
      IStrategoTerm t_Feature = null;
        IStrategoTerm t_Sub = null;
        IStrategoTerm t_Super = null;
        IStrategoTerm i = null;
    
    if(term.getTermType() == IStrategoTerm.TUPLE) {
      if(term.getSubtermCount() == 3) {
        IStrategoTerm first = term.getSubterm(0);
        if(first.getTermType() == IStrategoTerm.TUPLE) {
          if(first.getSubtermCount() == 3) {
            t_Feature = first.getSubterm(0);
            t_Super = first.getSubterm(1);
            IStrategoTerm second = term.getSubterm(1);
            if(second.getTermType() == IStrategoTerm.TUPLE) {
              if(second.getSubtermCount() == 3) {
                // Both triples must name the same feature; identity is checked first as a shortcut
                // before the structural match.
                if ( (second.getSubterm(0) == t_Feature) || (t_Feature.match(second.getSubterm(0)))) {
                  t_Sub = second.getSubterm(1);
                  i = second.getSubterm(2);
                  IStrategoTerm t_Context = term.getSubterm(2);
                  {
                      // Order matters here: the tuple is (Super, Sub), with Super from the first
                      // triple and Sub from the second, the reverse of the push-up check. i comes
                      // from the second triple, and the first triple's third element is ignored.
                      IStrategoTerm build_term = factory.makeTuple(new IStrategoTerm[]{t_Super, t_Sub, });
                      if((term = is$Super_0_1.instance.invoke(context, build_term, t_Context)) != null) {
                        term = factory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{i, editor_2.constPullDownFeature0, editor_2.constNil0});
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
    context.popOnFailure();
    return null;
  }
}
