/*
 * Evaluates paths with apath_eval_0_1 against small models and compares the returned lists of
 * matches. The command-line tests run main_0_0 through run. run discards standard output and
 * writes standard error into a buffer supplied by the caller.
 */
package detection;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.terms.TermFactory;
import org.strategoxt.lang.Context;

/** Locator evaluation (list, index and name steps, And in a predicate, the descendant axis), and the command line's error path when an option or a file is missing. */
class PathAndOptionsTest
{
  static IStrategoTerm term(String text)
  {
    return TermFactory.instance.parseFromString(text);
  }

  @Test
  void pathsSelectByListIndexAndName()
  {
    IStrategoTerm model = term("MM([Type(Name(\"A\"), None(), []), Type(Name(\"B\"), None(), [])])");
    Context context = new Context();
    // Index steps count from one, so 2 selects type B, and the Name step then yields its name.
    assertEquals(term("[Name(\"B\")]"), apath_eval_0_1.instance.invoke(context, model,
        term("APath(Step(AbbrFwdStep(ListTest()),Step(AbbrIndexStep(2),AbbrFwdStep(NameTest(\"Name\")))))")));
    // Index 3 lies past the two types, which gives an empty list rather than a failure.
    assertEquals(term("[]"), apath_eval_0_1.instance.invoke(context, model,
        term("APath(Step(AbbrFwdStep(ListTest()),Step(AbbrIndexStep(3),AbbrFwdStep(NameTest(\"Name\")))))")));
  }

  @Test
  void andAndDescendantStepsEvaluateAgainstTheContextNode()
  {
    IStrategoTerm model = term("MM([Type(Name(\"A\"), None(), [Att(Name(\"x\"), PrimType(Name(\"Int\")), [])]), Type(Name(\"B\"), Some(Name(\"A\")), [])])");
    Context context = new Context();
    // The predicate keeps a Type only when it has both a Name child and a None child. B has Some
    // instead of None, so only A comes back.
    assertEquals(term("[Type(Name(\"A\"), None(), [Att(Name(\"x\"), PrimType(Name(\"Int\")), [])])]"), apath_eval_0_1.instance.invoke(context, model,
        term("APath(Step(AbbrFwdStep(ListTest()),Predicate(AbbrFwdStep(NameTest(\"Type\")),And(AbbrFwdStep(NameTest(\"Name\")),AbbrFwdStep(NameTest(\"None\"))))))")));
    // The descendant axis finds Att nodes at any depth, here the one attribute nested in A's list.
    assertEquals(term("[Att(Name(\"x\"), PrimType(Name(\"Int\")), [])]"), apath_eval_0_1.instance.invoke(context, model,
        term("APath(FwdStep(AxisDescendant(),NameTest(\"Att\")))")));
  }

  static int run(ByteArrayOutputStream err, String... args)
  {
    Context context = new Context();
    context.out = new PrintStream(new ByteArrayOutputStream(), true, StandardCharsets.UTF_8);
    context.err = new PrintStream(err, true, StandardCharsets.UTF_8);
    // Returns the exit code of invokeStrategyCLI, with "detect" as the program name.
    return context.invokeStrategyCLI(main_0_0.instance, "detect", args);
  }

  @Test
  void missingOptionOrFileEndsWithCodeOne()
  {
    ByteArrayOutputStream err = new ByteArrayOutputStream();
    // With only -s given, the error message names the new model.
    assertEquals(1, run(err, "-s", "examples/detect/old.aterm"));
    assertTrue(err.toString(StandardCharsets.UTF_8).contains("no readable new model"));
    // err is never reset, so each contains check looks at the text of every earlier run as well.
    assertEquals(1, run(err, "-s", "examples/detect/none.aterm", "-t", "examples/detect/new.aterm"));
    assertTrue(err.toString(StandardCharsets.UTF_8).contains("no readable old model"));
    // An -s with no value and an unknown option both end with code 1.
    assertEquals(1, run(err, "-s"));
    assertEquals(1, run(err, "-x", "y"));
    assertTrue(err.toString(StandardCharsets.UTF_8).contains("invalid option -x"));
  }
}
