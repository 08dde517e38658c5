/*
 * Expands one abbreviated path node into its long form by dispatching on the term's constructor,
 * and strips an SQuoted or DQuoted wrapper down to its content. Exactly one branch runs. Terms
 * with any other constructor, and non-application terms, whose constructor is taken as null, are
 * returned unchanged, so the strategy never returns null and pushes no context frame.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class w_916 extends Strategy 
{ 

  public static w_916 instance = new w_916();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm original = term;
    IStrategoConstructor constructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
    if (constructor == editor_2._consAbbrFwdStep_1) {
      IStrategoTerm step = term.getSubterm(0);
      // Example: AbbrFwdStep(s) becomes FwdStep(editor_2.constAxisChild0, s); the subterm s is
      // reused as it is, not rewritten.
      term = termFactory.makeAppl(editor_2._consFwdStep_2, new IStrategoTerm[]{editor_2.constAxisChild0, step});
    } else if (constructor == editor_2._consAbbrIndexStep_1) {
      IStrategoTerm index = term.getSubterm(0);
      // AbbrIndexStep(i) becomes FwdStep(AxisChildIndexed(i), editor_2.constWildcard0), moving the
      // index into the axis term.
      term = termFactory.makeAppl(editor_2._consFwdStep_2,
          new IStrategoTerm[]{termFactory.makeAppl(editor_2._consAxisChildIndexed_1,
          new IStrategoTerm[]{index}), editor_2.constWildcard0});
    } else if (constructor == editor_2._consAnnoAbbrFwdStep_1) {
      IStrategoTerm step = term.getSubterm(0);
      term = termFactory.makeAppl(editor_2._consFwdStep_2,
          new IStrategoTerm[]{editor_2.constAxisAnnotation0, step});
    } else if (constructor == editor_2._consAbbrPath_1) {
      IStrategoTerm path = term.getSubterm(0);
      term = termFactory.makeAppl(editor_2._consAbsPath_1,
          new IStrategoTerm[]{termFactory.makeAppl(editor_2._consStep_2,
          new IStrategoTerm[]{editor_2.constFwdStep0, path})});
    } else if (constructor == editor_2._consAbbrStep_2) {
      IStrategoTerm head = term.getSubterm(0);
      IStrategoTerm tail = term.getSubterm(1);
      // AbbrStep(h, t) becomes Step(h, Step(editor_2.constFwdStep0, t)), nesting the tail under a
      // second Step; only the top node is expanded, while h and t stay as they were.
      term = termFactory.makeAppl(editor_2._consStep_2,
          new IStrategoTerm[]{head,
          termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{editor_2.constFwdStep0, tail})});
    } else if (constructor == editor_2._consAbbrContextStep_0) {
      // Nullary abbreviations map to shared constant terms instead of freshly built ones.
      term = editor_2.constFwdStep1;
    } else if (constructor == editor_2._consAbbrListTest_0) {
      term = editor_2.constListTest0;
    } else if (constructor == editor_2._consAbbrTupleTest_0) {
      term = editor_2.constTupleTest0;
    } else if (constructor == editor_2._consAbbrAnnotationTest_0) {
      term = editor_2.constAnnotationTest0;
    } else if (constructor == editor_2._consSQuoted_1) {
      term = term.getSubterm(0);
    } else if (constructor == editor_2._consDQuoted_1) {
      term = term.getSubterm(0);
    } else {
      term = original;
    }
    return term;
  }

}
