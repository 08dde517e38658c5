/*
 * Turns a Transformation into a Rename transformation when its path ends in a name test for "Name"
 * followed by a wildcard step, dropping both steps from the path. remove$Last$Step$Yield_0_0 is
 * applied twice: the first call peels off the wildcard, and the second peels off the name step
 * from what remains. The substitution's child is not unwrapped or checked. A failed split or any
 * constructor mismatch returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class sugar$Rename_0_0 extends Strategy 
{ 
  /**
   * Single shared instance; invoke holds no state outside its locals.
   */
  public static sugar$Rename_0_0 instance = new sugar$Rename_0_0();

  // Transformation(s, Substitution(name), b) where s ends in the steps "Name" and "*"
  // becomes Transformation(prefix, Rename(Name(name)), b)
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)  { 
    ITermFactory termFactory = context.getFactory();
    // Each return below pops this frame, using popOnSuccess or popOnFailure to match the outcome.
    context.push("sugarRename_0_0");
    IStrategoTerm var_name = null;
    IStrategoTerm var_b = null;
    IStrategoTerm var_s = null;
    IStrategoTerm var_last = null;
    IStrategoTerm var_prefix = null;
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)term).getConstructor()) {
      var_s = term.getSubterm(0);
      IStrategoTerm substitution = term.getSubterm(1);
      if (substitution.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)substitution).getConstructor()) {
        // The substitution's child is taken without a constructor check, so whatever it holds is
        // wrapped in Name in the result.
        var_name = substitution.getSubterm(0);
        var_b = term.getSubterm(2);
        // split off the trailing wildcard step
        term = remove$Last$Step$Yield_0_0.instance.invoke(context, var_s);
        if (term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
          // This is the path with only the wildcard removed; it is not the final prefix, but the
          // input to the second split.
          var_last = term.getSubterm(0);
          IStrategoTerm wildcardStep = term.getSubterm(1);
          if (wildcardStep.getTermType() == IStrategoTerm.APPL
              && editor_2._consAbbrFwdStep_1 == ((IStrategoAppl)wildcardStep).getConstructor()) {
            IStrategoTerm wildcard = wildcardStep.getSubterm(0);
            if (wildcard.getTermType() == IStrategoTerm.APPL
                && editor_2._consWildcard_0 == ((IStrategoAppl)wildcard).getConstructor()) {
              // split off the "Name" step before it
              term = remove$Last$Step$Yield_0_0.instance.invoke(context, var_last);
              // The second split must also yield a 2-tuple; its first part is the path with both
              // trailing steps gone.
              if (term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
                var_prefix = term.getSubterm(0);
                IStrategoTerm nameStep = term.getSubterm(1);
                if (nameStep.getTermType() == IStrategoTerm.APPL
                    && editor_2._consAbbrFwdStep_1 == ((IStrategoAppl)nameStep).getConstructor()) {
                  IStrategoTerm nameTest = nameStep.getSubterm(0);
                  if (nameTest.getTermType() == IStrategoTerm.APPL
                      && editor_2._consNameTest_1 == ((IStrategoAppl)nameTest).getConstructor()) {
                    IStrategoTerm testName = nameTest.getSubterm(0);
                    // The name test must be exactly "Name". Example: a path [p1, NameTest("Name"),
                    // Wildcard] with Substitution(n) and body b gives Transformation([p1],
                    // Rename(Name(n)), b).
                    if (testName.getTermType() == IStrategoTerm.STRING
                        && "Name".equals(((IStrategoString)testName).stringValue())) {
                      term = termFactory.makeAppl(editor_2._consTransformation_3,
                          new IStrategoTerm[]{var_prefix,
                          termFactory.makeAppl(editor_2._consRename_1,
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
    }
    // Reached when any check fails, including a path too short for either split.
    context.popOnFailure();
    return null;
  }
}
