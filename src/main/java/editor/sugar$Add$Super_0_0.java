/*
 * Turns a Transformation whose substitution is Some(Name(n)) into one carrying AddSuper(Name(n)),
 * but only when its path ends in an abbreviated forward step whose name test is the string "None".
 * The match is a nested chain of constructor checks, and remove$Last$Step$Yield_0_0 splits the
 * path into a (prefix, last step) tuple. Any mismatch, including a failed split, returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class sugar$Add$Super_0_0 extends Strategy 
{ 
  /**
   * Single shared instance; invoke keeps all its state in locals, so one object can serve every
   * call.
   */
  public static sugar$Add$Super_0_0 instance = new sugar$Add$Super_0_0();

  // Transformation(s, Substitution(Some(Name(name))), b) where s ends in the step "None"
  // becomes Transformation(prefix, AddSuper(Name(name)), b)
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)  { 
    ITermFactory termFactory = context.getFactory();
    // Every exit below pairs this push with popOnSuccess or popOnFailure, so the context's frame
    // stack stays balanced on both outcomes.
    context.push("sugarAddSuper_0_0");
    IStrategoTerm var_name = null;
    IStrategoTerm var_b = null;
    IStrategoTerm var_s = null;
    IStrategoTerm var_prefix = null;
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)term).getConstructor()) {
      var_s = term.getSubterm(0);
      IStrategoTerm substitution = term.getSubterm(1);
      if (substitution.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)substitution).getConstructor()) {
        IStrategoTerm some = substitution.getSubterm(0);
        if (some.getTermType() == IStrategoTerm.APPL && editor_2._consSome_1 == ((IStrategoAppl)some).getConstructor()) {
          IStrategoTerm name = some.getSubterm(0);
          if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor()) {
            var_name = name.getSubterm(0);
            // The third child is carried into the result without being inspected.
            var_b = term.getSubterm(2);
            // split the path into (prefix, last step)
            term = remove$Last$Step$Yield_0_0.instance.invoke(context, var_s);
            // The helper returns null on failure, and only a 2-tuple is accepted, so any other
            // shape falls through to failure.
            if (term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
              var_prefix = term.getSubterm(0);
              IStrategoTerm lastStep = term.getSubterm(1);
              if (lastStep.getTermType() == IStrategoTerm.APPL
                  && editor_2._consAbbrFwdStep_1 == ((IStrategoAppl)lastStep).getConstructor()) {
                IStrategoTerm nameTest = lastStep.getSubterm(0);
                if (nameTest.getTermType() == IStrategoTerm.APPL
                    && editor_2._consNameTest_1 == ((IStrategoAppl)nameTest).getConstructor()) {
                  IStrategoTerm testName = nameTest.getSubterm(0);
                  // The test name must be a string term equal to "None"; a non-string child fails
                  // the match rather than throwing.
                  if (testName.getTermType() == IStrategoTerm.STRING
                      && "None".equals(((IStrategoString)testName).stringValue())) {
                    // Only the path and the substitution change. Example: a path [p1, p2,
                    // NameTest("None")] with Substitution(Some(Name(x))) and body b gives
                    // Transformation([p1, p2], AddSuper(Name(x)), b).
                    term = termFactory.makeAppl(editor_2._consTransformation_3,
                        new IStrategoTerm[]{var_prefix,
                        termFactory.makeAppl(editor_2._consAddSuper_1,
                        new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1,
                        new IStrategoTerm[]{var_name})}), var_b});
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
    // term may already hold the split result here, but returning null discards it, so nothing
    // half-built leaks out.
    context.popOnFailure();
    return null;
  }
}
