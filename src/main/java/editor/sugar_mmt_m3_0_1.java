/*
 * Processes a TransformationList element by element through recursion, returning a constant for
 * the empty list. For a non-empty list, the head Transformation goes to transform_0_1 with
 * thisTerm, and that result becomes the thisTerm for the recursive call on the tail. The head's
 * path is rewritten through try with lifted729, and the list is rebuilt from the new head and the
 * processed tail. If transform, the recursion, or the shape check fails, the input is reported
 * with the current frame names, and the method returns null in each of these cases.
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
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.try_1_0;

public class sugar_mmt_m3_0_1 extends Strategy 
{ 
  public static sugar_mmt_m3_0_1 instance = new sugar_mmt_m3_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm thisTerm)  { 
    ITermFactory termFactory = context.getFactory();
    TermReference thisRef = new TermReference(thisTerm);
    context.push("sugar_mmt_m3_0_1");
    IStrategoTerm original__term = term;
    // This is null for non-application terms, which then fail at the constructor check below.
    IStrategoConstructor c = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;

    // empty transformation list stays empty
    if (c == editor_2._consTransformationList_1) {
      IStrategoTerm list = term.getSubterm(0);
      if (list.getTermType() == IStrategoTerm.LIST && ((IStrategoList)list).isEmpty()) {
        term = editor_2.constTransformationList0;
        context.popOnSuccess();
        return term;
      }
      term = original__term;
    }
    // Any input other than a TransformationList fails here.
    if (c != editor_2._consTransformationList_1) {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm var_substitution = null;
    IStrategoTerm var_expression = null;
    IStrategoTerm var_head = null;
    IStrategoTerm var_path = null;
    IStrategoTerm var_newPath = null;
    IStrategoTerm var_tail = null;
    IStrategoTerm var_context = null;
    IStrategoTerm var_rest = null;
    IStrategoTerm var_original = null;
    IStrategoTerm list = term.getSubterm(0);
    // A non-list child fails; the empty list has already been handled above.
    if (list.getTermType() != IStrategoTerm.LIST || ((IStrategoList)list).isEmpty()) {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm head = ((IStrategoList)list).head();
    var_head = head;
    // Only a Transformation head is accepted; any other element fails the whole list.
    if (head.getTermType() != IStrategoTerm.APPL || editor_2._consTransformation_3 != ((IStrategoAppl)head).getConstructor()) {
      context.popOnFailure();
      return null;
    }
    var_path = head.getSubterm(0);
    var_substitution = head.getSubterm(1);
    var_expression = head.getSubterm(2);
    var_tail = ((IStrategoList)list).tail();
    var_original = term;
    IStrategoTerm beforeTransform = term;
    // sugar the head's path, then the rest of the list in the context the head yields
    term = transform_0_1.instance.invoke(context, var_head, thisRef.value);
    done: {
      if (term != null) {
        // The head's transform result is the context in which the tail's paths are evaluated, so
        // element order matters.
        var_context = term;
        term = var_path;
        lifted729 s__overlay = new lifted729();
        s__overlay.f_673 = thisRef;
        // try keeps the original path when the lifted strategy fails, so var_newPath is set
        // whenever transform succeeded.
        term = try_1_0.instance.invoke(context, term, s__overlay);
        if (term != null) {
          var_newPath = term;
          term = termFactory.makeAppl(editor_2._consTransformationList_1, new IStrategoTerm[]{var_tail});
          // Each element adds one nested Java call, so the stack depth grows with the list length.
          term = invoke(context, term, var_context);
          // The recursive result must still be a TransformationList; otherwise var_rest stays null
          // and the method fails after reporting.
          if (term != null && term.getTermType() == IStrategoTerm.APPL
              && editor_2._consTransformationList_1 == ((IStrategoAppl)term).getConstructor()) {
            var_rest = term.getSubterm(0);
            break done;
          }
        }
      }
      // Restores the term held before transform, so the report shows the input list rather than a
      // partial result.
      term = beforeTransform;
      IStrategoTerm var_failed = null;
      IStrategoTerm var_frames = null;
      IStrategoTerm var_reported = null;
      var_failed = term;
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
          Term.NO_TERMS);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
      var_frames = term;
      var_reported = var_failed;
      // If reporting returns null, the method fails here; otherwise var_newPath or var_rest is
      // still null and the check below fails.
      term = report_with_failure_0_2.instance.invoke(context, var_reported, editor_2.const157, var_frames);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
    }
    term = var_original;
    IStrategoList restList;
    // The rest must be a proper list for the cons below; checkListTail returns null otherwise.
    if (var_newPath == null || var_rest == null || (restList = Term.checkListTail(var_rest)) == null) {
      context.popOnFailure();
      return null;
    }
    // Example: [T(p1,s1,e1), T(p2,s2,e2)] becomes [T(p1',s1,e1), T(p2',s2,e2)], where p2' was
    // computed in the context returned for the first element.
    term = termFactory.makeAppl(editor_2._consTransformationList_1,
        new IStrategoTerm[]{termFactory.makeListCons(termFactory.makeAppl(editor_2._consTransformation_3,
        new IStrategoTerm[]{var_newPath, var_substitution, var_expression}), restList)});
    context.popOnSuccess();
    return term;
  }
}
