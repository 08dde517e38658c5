/*
 * Rewrites an APath into a path built from type names, by evaluating it against thisTerm with
 * apath_eval_0_1 and taking the first result. Two alternatives run in order on the same input. The
 * first gives APath(AbbrEntityStep(Name(type))) when type$Name_0_0 accepts the evaluated value.
 * Otherwise the term is restored and the second alternative requires that value to be an Att. It
 * then finds a parent node by evaluating the path with its last two steps removed, and builds an
 * entity step for the parent's type followed by an attribute step. Input that is not an APath
 * fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class sugar_m3_apath_0_1 extends Strategy 
{ 
  public static sugar_m3_apath_0_1 instance = new sugar_m3_apath_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm thisTerm)  { 
    ITermFactory termFactory = context.getFactory();
    context.push("sugar_m3_apath_0_1");
    // Kept so that the second alternative starts from the unchanged input after the first has
    // overwritten term.
    IStrategoTerm original__term = term;
    // This is null for non-application terms, so neither alternative matches and the method fails.
    IStrategoConstructor c = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;

    // path evaluating to an entity: APath(AbbrEntityStep(Name(type)))
    if (c == editor_2._consAPath_1) {
      IStrategoTerm var_s = null;
      var_s = term;
      term = apath_eval_0_1.instance.invoke(context, thisTerm, var_s);
      if (term != null) {
        // getfirst with Id yields the first element of the evaluation result; an empty result
        // fails this alternative.
        term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
        if (term != null) {
          // If the evaluated value has no type name, this fails and control falls through to the
          // attribute alternative.
          term = type$Name_0_0.instance.invoke(context, term);
          if (term != null) {
            term = termFactory.makeAppl(editor_2._consAPath_1,
                new IStrategoTerm[]{termFactory.makeAppl(editor_2._consAbbrEntityStep_1,
                new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1,
                new IStrategoTerm[]{term})})});
            context.popOnSuccess();
            return term;
          }
        }
      }
      // Restores the input so the second alternative evaluates the original path again.
      term = original__term;
    }

    // path evaluating to an attribute: APath(Step(AbbrEntityStep(Name(parentType)), AbbrAttStep(attName)))
    if (c == editor_2._consAPath_1) {
      IStrategoTerm var_s = null;
      IStrategoTerm var_l = null;
      IStrategoTerm var_a = null;
      IStrategoTerm var_n = null;
      IStrategoTerm var_this = null;
      var_s = term;
      term = apath_eval_0_1.instance.invoke(context, thisTerm, var_s);
      if (term != null) {
        term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
        if (term != null) {
          // The full path's value is kept; it is checked later to be an Att, after the parent has
          // been found.
          var_l = term;
          var_this = thisTerm;
          // Two successive removals strip the last two steps from the original path, and the
          // shortened path is evaluated against the same thisTerm.
          term = remove$Last$Step_0_0.instance.invoke(context, var_s);
          if (term != null) {
            term = remove$Last$Step_0_0.instance.invoke(context, term);
            if (term != null) {
              term = apath_eval_0_1.instance.invoke(context, var_this, term);
              if (term != null) {
                term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
                if (term != null) {
                  var_n = term;
                  term = var_l;
                  // The attribute step's name is the Att's first child; Att with other
                  // constructors or arities fails this alternative.
                  if (term.getTermType() == IStrategoTerm.APPL
                      && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor()) {
                    var_a = term.getSubterm(0);
                    // The type name comes from the parent node var_n, not from the attribute
                    // value.
                    term = type$Name_0_0.instance.invoke(context, var_n);
                    if (term != null) {
                      term = termFactory.makeAppl(editor_2._consAPath_1,
                          new IStrategoTerm[]{termFactory.makeAppl(editor_2._consStep_2,
                          new IStrategoTerm[]{termFactory.makeAppl(editor_2._consAbbrEntityStep_1,
                          new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1,
                          new IStrategoTerm[]{term})}),
                          termFactory.makeAppl(editor_2._consAbbrAttStep_1,
                          new IStrategoTerm[]{var_a})})});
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
    // Reached when both alternatives fail or the input is not an APath.
    context.popOnFailure();
    return null;
  }
}
