/*
 * Tests mmt2sql_0_0, which turns a tuple of an MMT transformation term and an M3 model term into
 * one SQL string. The SQL is checked by regular expressions or substrings, not executed. Whole
 * scripts come from the people example files, read relative to the working directory. Single
 * transformations against MODEL are built with the helper one, whose path always starts at the
 * type list.
 */
package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.terms.TermFactory;
import org.strategoxt.lang.Context;

/** mmt2sql: the SQL that migrates the database of an M3 model along an MMT script. */
class MigrationSqlTest
{
  /**
   * Positions used by one: 1 Animal, 2 Dog (subtype of Animal with the plural self-reference
   * friends), 3 Address (no supertype), 4 the abstract Thing.
   */
  static final String MODEL = "MM(["
      + "Type(Name(\"Animal\"), [], [Att(Name(\"name\"), PrimType(Name(\"String\")), [])]),"
      + "Type(Name(\"Dog\"), [Name(\"Animal\")], [Att(Name(\"friends\"), DeclType(Name(\"Dog\")), [Plural()])]),"
      + "Type(Name(\"Address\"), [], [Att(Name(\"street\"), PrimType(Name(\"String\")), [])]),"
      + "AbstractType(Name(\"Thing\"), [], [Att(Name(\"label\"), PrimType(Name(\"String\")), [])])])";

  static String mmt2sql(IStrategoTerm mmt, IStrategoTerm m3)
  {
    Context context = new Context();
    // Output the strategies write to err is discarded.
    context.err = new PrintStream(new ByteArrayOutputStream());
    IStrategoTerm sql = mmt2sql_0_0.instance.invoke(context, TermFactory.instance.makeTuple(mmt, m3));
    assertNotNull(sql);
    // Throws ClassCastException if the strategy returns a term that is not a string.
    return ((IStrategoString)sql).stringValue();
  }

  /** The SQL of one transformation; steps selects the type (1-based), then e.g. "ListTest" for its attribute list, or further indices. */
  static String one(String action, String... steps)
  {
    // Every path starts by entering the model's list of types.
    String path = "AbbrFwdStep(ListTest())";
    for(String step : steps)
      path += ", Step(" + (step.equals("ListTest") ? "AbbrFwdStep(ListTest())" : "AbbrIndexStep(" + step + ")");
    // Unwraps the last Step so it becomes the final argument of the one before it, then closes the
    // steps still open. With steps "3", "2" the text becomes "AbbrFwdStep(ListTest()),
    // Step(AbbrIndexStep(3), AbbrIndexStep(2))". With no steps lastIndexOf returns -1 and
    // substring throws, so at least one step is needed.
    path = path.substring(0, path.lastIndexOf(", Step(")) + ", " + path.substring(path.lastIndexOf(", Step(") + 7) + ")".repeat(steps.length - 1);
    return mmt2sql(TermFactory.instance.parseFromString("TransformationList([Transformation(APath(Step(" + path + ")), " + action + ", [])])"),
        TermFactory.instance.parseFromString(MODEL));
  }

  @Test
  void addRenameRemoveAndRetype() throws Exception
  {
    Path examples = Path.of("examples/mmt2sql");
    String sql = mmt2sql(TermFactory.instance.parseFromString(Files.readString(examples.resolve("people.mmt"))),
        TermFactory.instance.parseFromString(Files.readString(examples.resolve("people.m3"))));
    // One statement per line; the expected count and order follow the people example.
    String[] statements = sql.trim().split("\n");
    assertEquals(4, statements.length, sql);
    // (?i) makes only the type name after _age case-insensitive.
    assertTrue(statements[0].matches("ALTER TABLE _Person CHANGE _age `_age` (?i)varchar.*;"), statements[0]);
    assertTrue(statements[1].matches("ALTER TABLE _Person CHANGE _name `_fullName` .*;"), statements[1]);
    assertTrue(statements[2].matches("ALTER TABLE _Person DROP _nickname;"), statements[2]);
    assertTrue(statements[3].matches("ALTER TABLE _Person ADD `_email` .*;"), statements[3]);
  }

  @Test
  void entityAndAttributePathsGiveTheSqlOfIndexPaths() throws Exception
  {
    Path examples = Path.of("examples/mmt2sql");
    IStrategoTerm mmt = TermFactory.instance.parseFromString(Files.readString(examples.resolve("people.mmt")));
    IStrategoTerm m3 = TermFactory.instance.parseFromString(Files.readString(examples.resolve("people.m3")));
    // sugar_mmt_m3_0_1 rewrites index steps into named steps such as AbbrAttStep, using the model
    // for the names.
    IStrategoTerm named = sugar_mmt_m3_0_1.instance.invoke(new Context(), mmt, m3);
    assertTrue(named.toString().contains("AbbrAttStep(Name(\"nickname\"))"), named.toString());
    // Both forms of the script must produce identical SQL.
    assertEquals(mmt2sql(mmt, m3), mmt2sql(named, m3));
  }

  @Test
  void abstractTypesGiveNoSql()
  {
    // Type 4 is the abstract Thing, so its removal yields only whitespace.
    assertEquals("", one("Removal()", "4").trim());
  }

  @Test
  void aRootTypeGetsASuperType()
  {
    // Type 3 is Address, and its second child is the empty supertype list; giving it Animal must
    // name both tables and the street column.
    String sql = one("Substitution(Some(Name(\"Animal\")))", "3", "2");
    assertTrue(sql.contains("_Animal") && sql.contains("_street") && sql.contains("_Address"), sql);
  }

  @Test
  void aPluralReferenceToASuperTypeRenamesItsJoinTable()
  {
    // Type 2 is Dog; the path goes to friends, its DeclType, the Name and then the string "Dog".
    // Retyping it to Animal must mention both join table names.
    String sql = one("Substitution(\"Animal\")", "2", "ListTest", "1", "2", "1", "1");
    assertTrue(sql.contains("Dog_friends_Dog") && sql.contains("Dog_friends_Animal"), sql);
  }

  @Test
  void anIndexAddition()
  {
    // Type 3 is Address; the path goes to its first attribute, street, and to that attribute's
    // third child, the property list, where Index() is added.
    String sql = one("Addition(Index())", "3", "ListTest", "1", "3");
    assertTrue(sql.contains("_Address") && sql.contains("INDEX") && sql.contains("_street"), sql);
  }
}
