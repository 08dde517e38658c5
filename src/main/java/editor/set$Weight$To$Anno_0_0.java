/*
 * Adds a computed weight annotation to a Transformation/3 term. compute$Weight_0_0 is run on the
 * whole term, and Weight(w) is put at the head of the term's third subterm, which must be a list.
 * For example, Transformation(a, n, [x]) with weight w becomes Transformation(a, n, [Weight(w),
 * x]). The match is tried twice with the same steps. Any other input, a failed weight computation,
 * or a third subterm that is not a list makes the strategy fail with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

@SuppressWarnings("all")
public class set$Weight$To$Anno_0_0 extends Strategy
{
  public static set$Weight$To$Anno_0_0 instance = new set$Weight$To$Anno_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();

    context.push("setWeightToAnno_0_0");
    IStrategoTerm tmp_1_0 = term;
    // The constructor is read once. It is null for non-application terms, so those fall through
    // both Transformation checks to failure.
    IStrategoConstructor tmp_2_0 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if(tmp_2_0 == editor_2._consTransformation_3)
    {
      IStrategoTerm VAR_action = null;
      IStrategoTerm VAR_ann = null;
      IStrategoTerm tmp_3_0 = null;
      IStrategoTerm VAR_weight = null;
      IStrategoTerm VAR_t = null;
      VAR_action = term.getSubterm(0);
      VAR_ann = term.getSubterm(1);
      tmp_3_0 = term.getSubterm(2);
      VAR_t = term;
      // compute$Weight_0_0 replaces the current term with the weight. VAR_t keeps the whole
      // Transformation so term can be restored before the result is built.
      term = compute$Weight_0_0.instance.invoke(context, term);
      if (term != null)
      {
        VAR_weight = term;
        term = VAR_t;
        // Term.checkListTail yields null when the third subterm is not usable as a list. In that
        // case this attempt is abandoned and the input is restored for the second attempt.
        IStrategoList tmp_4_0 = Term.checkListTail(tmp_3_0);
        if(tmp_4_0 != null)
        {
          term = factory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{VAR_action, VAR_ann, factory.makeListCons(factory.makeAppl(editor_2._consWeight_1, new IStrategoTerm[]{VAR_weight}), tmp_4_0)});
          context.popOnSuccess();
          return term;
        }

      }

      term = tmp_1_0;
    }

    // The second attempt runs the same steps as the first. Here every failing step pops the
    // "setWeightToAnno_0_0" frame and returns null instead of falling through.
    if(tmp_2_0 != editor_2._consTransformation_3)
    {
      context.popOnFailure();
      return null;
    }

    IStrategoTerm VAR_action = null;
    IStrategoTerm VAR_ann = null;
    IStrategoTerm tmp_3_0 = null;
    IStrategoTerm VAR_weight = null;
    IStrategoTerm VAR_t = null;
    VAR_action = term.getSubterm(0);
    VAR_ann = term.getSubterm(1);
    tmp_3_0 = term.getSubterm(2);
    VAR_t = term;
    term = compute$Weight_0_0.instance.invoke(context, term);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    VAR_weight = term;
    term = VAR_t;
    IStrategoList tmp_4_0 = Term.checkListTail(tmp_3_0);
    if(tmp_4_0 == null)
    {
      context.popOnFailure();
      return null;
    }
    term = factory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{VAR_action, VAR_ann, factory.makeListCons(factory.makeAppl(editor_2._consWeight_1, new IStrategoTerm[]{VAR_weight}), tmp_4_0)});
    context.popOnSuccess();
    return term;
  }
}
