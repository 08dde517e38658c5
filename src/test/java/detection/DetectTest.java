/*
 * Runs the detect command line end to end on the example old.aterm and new.aterm, capturing its
 * standard output and parsing that text as a term. The expected Addition carries the attribute
 * read from the new model. Applying the printed list to the old model must then give the new
 * model.
 */
package detection;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.terms.TermFactory;
import org.strategoxt.lang.Context;

/** The detect job: a type gets an attribute; the derived list adds it and turns the old model into the new one. */
class DetectTest
{
  /**
   * The path is relative, so it resolves against the working directory the tests run in.
   */
  static final Path EXAMPLES = Path.of("examples/detect");

  static IStrategoTerm read(Path file) throws Exception
  {
    return TermFactory.instance.parseFromString(Files.readString(file));
  }

  @Test
  void typeGetsAnAttribute() throws Exception
  {
    Context context = new Context();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    context.out = new PrintStream(out, true, StandardCharsets.UTF_8);
    // Standard error is collected but never checked.
    context.err = new PrintStream(new ByteArrayOutputStream(), true, StandardCharsets.UTF_8);

    int code = context.invokeStrategyCLI(main_0_0.instance, "detect",
        "-s", EXAMPLES.resolve("old.aterm").toString(), "-t", EXAMPLES.resolve("new.aterm").toString());

    assertEquals(0, code);
    IStrategoTerm list = TermFactory.instance.parseFromString(out.toString(StandardCharsets.UTF_8));
    // Walks MM to its type list, then to the first type, then to that type's attribute list, and
    // takes the element at index 1, the second attribute.
    IStrategoTerm added = read(EXAMPLES.resolve("new.aterm")).getSubterm(0).getSubterm(0).getSubterm(2).getSubterm(1);
    // The expected path stops at the attribute list of the first type, with no index step.
    assertEquals(TermFactory.instance.parseFromString(
        "TransformationList([Transformation(APath(Step(AbbrFwdStep(ListTest()),Step(AbbrIndexStep(1),AbbrFwdStep(ListTest())))),"
            + "Addition(" + added + "),[])])"), list);
    assertEquals(read(EXAMPLES.resolve("new.aterm")), transform_0_1.instance.invoke(new Context(), list, read(EXAMPLES.resolve("old.aterm"))));
  }
}
