package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.terms.TermFactory;
import org.spoofax.terms.TermReader;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.StrategoExit;

/** migrate-internal on in-memory programs (job J6) and its error paths. */
class MigrateProgramTest
{
  static final String M3 = "MM([Type(Name(\"Person\"), None(), [Att(Name(\"name\"), PrimType(Name(\"string\")), [MinCard(1), MaxCard(1)])]),"
      + " Type(Name(\"Pet\"), None(), [])])";
  static final String PERSON = "Step(AbbrFwdStep(ListTest()), AbbrIndexStep(1))";
  static final String RENAME_NAME = "Transformation(APath(Step(AbbrFwdStep(ListTest()), Step(AbbrIndexStep(1), Step(AbbrFwdStep(ListTest()),"
      + " Step(AbbrIndexStep(1), Step(AbbrFwdStep(NameTest(\"Name\")), AbbrIndexStep(1))))))), Substitution(\"fullname\"), [])";
  static final String REMOVE_PET = "Transformation(APath(Step(AbbrFwdStep(ListTest()), AbbrIndexStep(2))), Removal(), [])";
  static final String PERSON_ATTS = "APath(Step(AbbrFwdStep(ListTest()), Step(AbbrIndexStep(1), AbbrFwdStep(ListTest()))))";

  private final Context context = new Context();

  static IStrategoTerm t(String text)
  {
    return new TermReader(TermFactory.instance, text).readWhole();
  }

  private IStrategoTerm migrate(String trafo, IStrategoTerm program)
  {
    return migrate_internal_0_2.instance.invoke(context, program, t(trafo), t(M3));
  }

  @Test
  void renamesRemovesAndAddsWithDefaults()
  {
    IStrategoTerm program = t("Model([TypeBundle(\"Person\", [Person(\"p1\", [name(\"Ann\")])]), TypeBundle(\"Pet\", [Pet(\"x1\", [])])])");
    program = migrate(RENAME_NAME, program);
    program = migrate(REMOVE_PET, program);
    program = migrate("Transformation(" + PERSON_ATTS + ", Addition(Att(Name(\"email\"), PrimType(Name(\"string\")), [MinCard(1), MaxCard(1)])), [])", program);
    assertEquals(t("Model([TypeBundle(\"Person\", [Person(\"p1\", [email(\"\"), fullname(\"Ann\")])])])"), program);
    assertEquals(t("[Person(\"p1\", [fullname(\"Ann\")])]"), migrate(REMOVE_PET, migrate(RENAME_NAME, t("[Person(\"p1\", [name(\"Ann\")]), Pet(\"x1\", [])]"))));
  }

  @Test
  void aLocationThatMatchesNothingEndsTheRun()
  {
    String nowhere = "Transformation(APath(Step(AbbrFwdStep(ListTest()), AbbrIndexStep(7))), Removal(), [])";
    StrategoExit exit = assertThrows(StrategoExit.class, () -> migrate(nowhere, t("[Pet(\"x1\", [])]")));
    assertEquals(1, exit.getValue());
  }

  @Test
  void anImpossibleMigrationLeavesTheDataAndSaysSo()
  {
    ByteArrayOutputStream err = new ByteArrayOutputStream();
    context.err = new PrintStream(err, true);
    IStrategoTerm program = t("[Person(\"p1\", [name(\"Ann\")])]");
    String mandatoryRef = "Transformation(" + PERSON_ATTS + ", Addition(Att(Name(\"pet\"), DeclType(Name(\"Pet\")), [MinCard(1), MaxCard(1)])), [])";
    assertEquals(program, migrate(mandatoryRef, program));
    assertTrue(err.toString().contains(((IStrategoString)editor_2.const222).stringValue()));
  }
}
