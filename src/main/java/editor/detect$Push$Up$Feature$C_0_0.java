/*
 * Recognises a push-up of a feature. It matches a 3-tuple of two triples naming the same feature
 * plus a context, and asks is$Super_0_1 whether the second triple's owner is a super of the
 * first's within that context. On success it builds Transformation(i, PushUpFeature, Nil).
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all") public class detect$Push$Up$Feature$C_0_0 extends Strategy
{ 
  public static detect$Push$Up$Feature$C_0_0 instance = new detect$Push$Up$Feature$C_0_0();

  
  @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
      ITermFactory factory = context.getFactory();
      context.push("detectPushUpFeatureC_0_0");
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
            t_Sub = first.getSubterm(1);
            i = first.getSubterm(2);
            IStrategoTerm second = term.getSubterm(1);
            if(second.getTermType() == IStrategoTerm.TUPLE) {
              if(second.getSubtermCount() == 3) {
                // Identity is tried before match, so a shared subterm skips the structural
                // comparison.
                if ( (second.getSubterm(0) == t_Feature) || (t_Feature.match(second.getSubterm(0)))) {
                  t_Super = second.getSubterm(1);
                  IStrategoTerm t_Context = term.getSubterm(2);
                  {
                      // The tuple is (Super, Sub), with Sub and i from the first triple and Super
                      // from the second, the mirror of the pull-down check; the second triple's
                      // third element is ignored.
                      IStrategoTerm build_term = factory.makeTuple(new IStrategoTerm[]{t_Super, t_Sub, });
                      if((term = is$Super_0_1.instance.invoke(context, build_term, t_Context)) != null) {
                        term = factory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{i, editor_2.constPushUpFeature0, editor_2.constNil0});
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
