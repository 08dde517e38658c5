/*
 * Tests migrate_internal_0_2, which takes a program, a transformation and an M3 model as terms and
 * returns the migrated program, along with set$Att_0_3 for a single attribute value. Terms are
 * parsed from text by t, and several tests pass the output of one migration into the next, so
 * single steps are checked both alone and chained. Failures are expected in two forms: a
 * StrategoExit with value 1 that ends the run, or the program handed back unchanged with a message
 * written to context.err.
 */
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

/** migrate-internal on in-memory programs and its error paths. */
class MigrateProgramTest
{
  /**
   * Person has one mandatory string attribute, name (MinCard 1, MaxCard 1), and Pet has no
   * attributes; migrate passes this model on every call.
   */
  static final String M3 = "MM([Type(Name(\"Person\"), None(), [Att(Name(\"name\"), PrimType(Name(\"string\")), [MinCard(1), MaxCard(1)])]),"
      + " Type(Name(\"Pet\"), None(), [])])";
  static final String PERSON = "Step(AbbrFwdStep(ListTest()), AbbrIndexStep(1))";
  /**
   * The path walks the type list to its first entry (Person), into its attribute list, to the
   * first attribute, then to that attribute's Name and its first child, the string "name";
   * substituting "fullname" renames the attribute in the data.
   */
  static final String RENAME_NAME = "Transformation(APath(Step(AbbrFwdStep(ListTest()), Step(AbbrIndexStep(1), Step(AbbrFwdStep(ListTest()),"
      + " Step(AbbrIndexStep(1), Step(AbbrFwdStep(NameTest(\"Name\")), AbbrIndexStep(1))))))), Substitution(\"fullname\"), [])";
  /**
   * Second entry of the type list is Pet, so removing it also removes the Pet objects and their
   * bundle from the data.
   */
  static final String REMOVE_PET = "Transformation(APath(Step(AbbrFwdStep(ListTest()), AbbrIndexStep(2))), Removal(), [])";
  /**
   * Selects Person's attribute list, the place an Addition appends to.
   */
  static final String PERSON_ATTS = "APath(Step(AbbrFwdStep(ListTest()), Step(AbbrIndexStep(1), AbbrFwdStep(ListTest()))))";
  /**
   * Ends on the PrimType node of Person's name attribute, so a Substitution here changes the
   * attribute's type.
   */
  static final String NAME_TYPE = "Step(AbbrFwdStep(ListTest()), Step(AbbrIndexStep(1), Step(AbbrFwdStep(ListTest()), Step(AbbrIndexStep(1), AbbrFwdStep(NameTest(\"PrimType\"))))))";
  /** Person's name becomes a reference to a Pet, whose unique tag holds the old value. */
  static final String PET_M3 = M3.replace("Pet\"), None(), []", "Pet\"), None(), [Att(Name(\"tag\"), PrimType(Name(\"string\")), [MinCard(1), MaxCard(1), Unique()])]");
  /**
   * Replacing PrimType with DeclType(Name("Pet")) turns the stored string into a reference to a
   * Pet.
   */
  static final String NAME_TO_PET = "Transformation(APath(" + NAME_TYPE + "), Substitution(DeclType(Name(\"Pet\"))), [])";

  /**
   * JUnit 5 makes a new instance for each test method, so each test gets its own Context and a
   * redirected err stream does not carry over.
   */
  private final Context context = new Context();

  static IStrategoTerm t(String text)
  {
    // Reads the whole string as one term built with the shared TermFactory.
    return new TermReader(TermFactory.instance, text).readWhole();
  }

  /**
   * Always uses M3 as the model; tests that need another model call migrate_internal_0_2 directly.
   */
  private IStrategoTerm migrate(String trafo, IStrategoTerm program)
  {
    return migrate_internal_0_2.instance.invoke(context, program, t(trafo), t(M3));
  }

  @Test
  void renamesRemovesAndAddsWithDefaults()
  {
    IStrategoTerm program = t("Model([TypeBundle(\"Person\", [Person(\"p1\", [name(\"Ann\")])]), TypeBundle(\"Pet\", [Pet(\"x1\", [])])])");
    // Each call returns a new program, and the next migration is applied to that result, so the
    // steps run in this order.
    program = migrate(RENAME_NAME, program);
    program = migrate(REMOVE_PET, program);
    program = migrate("Transformation(" + PERSON_ATTS + ", Addition(Att(Name(\"email\"), PrimType(Name(\"string\")), [MinCard(1), MaxCard(1)])), [])", program);
    // The rename keeps the value "Ann", the removal drops the whole Pet bundle, and the addition
    // gives the Person an email holding the default for a string; email comes before fullname in
    // the result.
    assertEquals(t("Model([TypeBundle(\"Person\", [Person(\"p1\", [email(\"\"), fullname(\"Ann\")])])])"), program);
    // The same two migrations on a bare object list rather than a Model: the Pet object is dropped
    // from the list itself.
    assertEquals(t("[Person(\"p1\", [fullname(\"Ann\")])]"), migrate(REMOVE_PET, migrate(RENAME_NAME, t("[Person(\"p1\", [name(\"Ann\")]), Pet(\"x1\", [])]"))));
  }

  @Test
  void turnsAValueIntoAReferenceInAModel()
  {
    // Called directly because the model must be PET_M3, where Pet has the unique tag attribute.
    IStrategoTerm model = migrate_internal_0_2.instance.invoke(context, t("Model([TypeBundle(\"Person\", [Person(\"p1\", [name(\"Ann\")])])])"), t(NAME_TO_PET), t(PET_M3));
    // The new Pet's id is generated, so it is read from the result: the bundle list, its first
    // bundle (Pet), that bundle's object list, the first Pet and its first child. toString gives
    // the id as term text, quotes included, so it can be pasted into the expected text.
    String id = model.getSubterm(0).getSubterm(0).getSubterm(1).getSubterm(0).getSubterm(0).toString();
    // The new Pet bundle comes before Person's, and Person's name now holds the id in place of
    // "Ann".
    assertEquals(t("Model([TypeBundle(\"Pet\", [Pet(ID, [tag(\"Ann\")])]), TypeBundle(\"Person\", [Person(\"p1\", [name(ID)])])])".replace("ID", id)), model);
    // the new Pet gets the default of each attribute that its type requires
    model = migrate_internal_0_2.instance.invoke(context, t("[Person(\"p1\", [name(\"Ann\")])]"), t(NAME_TO_PET),
      t(PET_M3.replace("Unique()])", "Unique()]), Att(Name(\"legs\"), PrimType(Name(\"int\")), [MinCard(1), MaxCard(1)])")));
    // In a bare list the new Pet is the first element; its second child holds the attributes,
    // where legs gets the default "0" for an int and tag keeps the old value.
    assertEquals(t("[legs(\"0\"), tag(\"Ann\")]"), model.getSubterm(0).getSubterm(1));
    // a reference set for one value of an attribute leaves its other values
    assertEquals(t("Person(\"p1\", [name(\"x1\"), name(\"Bob\")])"), set$Att_0_3.instance.invoke(context, t("Person(\"p1\", [name(\"Ann\"), name(\"Bob\")])"), t("\"name\""), t("\"Ann\""), t("\"x1\"")));
  }

  @Test
  void anAddedSuperTypeAddsItsDefaults()
  {
    // The path ends on Pet's None() supertype slot; substituting Some(Name("Person")) makes Person
    // its supertype, so the Pet object receives Person's mandatory name with the string default.
    String superPerson = "Transformation(APath(Step(AbbrFwdStep(ListTest()), Step(AbbrIndexStep(2), AbbrFwdStep(NameTest(\"None\"))))), Substitution(Some(Name(\"Person\"))), [])";
    assertEquals(t("[Pet(\"x1\", [name(\"\")])]"), migrate(superPerson, t("[Pet(\"x1\", [])]")));
  }

  @Test
  void anImpossibleTypeChangeEndsTheRun()
  {
    String primType = "AbbrFwdStep(NameTest(\"PrimType\"))";
    // Inserts a Name step and index 1 after PrimType, so the path reaches the type name string
    // itself and the substitution retypes name to "date".
    String toDate = "Transformation(APath(" + NAME_TYPE.replace(primType, "Step(" + primType + ", Step(AbbrFwdStep(NameTest(\"Name\")), AbbrIndexStep(1)))")
        + "), Substitution(\"date\"), [])";
    StrategoExit exit = assertThrows(StrategoExit.class,
        () -> migrate_internal_0_2.instance.invoke(context, t("[Person(\"p1\", [name(\"true\")])]"), t(toDate), t(M3.replace("string", "bool"))));
    // Exit value 1 is what the run is expected to end with.
    assertEquals(1, exit.getValue());
  }

  @Test
  void aLocationThatMatchesNothingEndsTheRun()
  {
    // Index 7 is past the two types of M3, so the path selects no node.
    String nowhere = "Transformation(APath(Step(AbbrFwdStep(ListTest()), AbbrIndexStep(7))), Removal(), [])";
    StrategoExit exit = assertThrows(StrategoExit.class, () -> migrate(nowhere, t("[Pet(\"x1\", [])]")));
    assertEquals(1, exit.getValue());
  }

  @Test
  void anImpossibleMigrationLeavesTheDataAndSaysSo()
  {
    ByteArrayOutputStream err = new ByteArrayOutputStream();
    // Autoflush is on, so everything written to err is in the buffer when it is read.
    context.err = new PrintStream(err, true);
    IStrategoTerm program = t("[Person(\"p1\", [name(\"Ann\")])]");
    // Adds a mandatory reference to Pet while the program holds no Pet object.
    String mandatoryRef = "Transformation(" + PERSON_ATTS + ", Addition(Att(Name(\"pet\"), DeclType(Name(\"Pet\")), [MinCard(1), MaxCard(1)])), [])";
    // The program is expected back unchanged rather than with an exception.
    assertEquals(program, migrate(mandatoryRef, program));
    // The message is compared with the string constant const222 instead of a copied literal, so
    // the test follows any change to its text.
    assertTrue(err.toString().contains(((IStrategoString)editor_2.const222).stringValue()));
  }
}
