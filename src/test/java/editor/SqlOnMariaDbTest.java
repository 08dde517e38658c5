/*
 * Runs the generated schema, INSERT and migration SQL against a live MariaDB and checks the result
 * through queries. Before each test the database is dropped and created again, and it is selected
 * with USE; after each test it is dropped and the shared connection is closed. The SQL comes from
 * the helpers and strategies the other tests use, so these tests show that those strings are valid
 * for the server.
 */
package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.terms.TermFactory;
import org.strategoxt.lang.Context;

/**
 * Runs the generated schema, INSERT and migration SQL on MariaDB at jdbc:mariadb://localhost and
 * reads the stored model back with the query of editor_mmt2sql (constCons84).
 * Settings: the system properties migrate.db.host, migrate.db.user, migrate.db.password (defaults: localhost,
 * migrate, migrate), as in MigrateDatabaseTest. Skipped when no server answers.
 */
class SqlOnMariaDbTest
{
  /**
   * Dropped both before and after each test, so tables left by an aborted run do not affect the
   * next one.
   */
  static final String DB = "q_mmt2sql_test";

  private Connection connection;

  @BeforeEach
  void database() throws SQLException
  {
    try
    {
      // allowMultiQueries=true lets one execute call run a script of several statements separated
      // by semicolons, which the generated SQL and the insert at the Book test need.
      connection = DriverManager.getConnection("jdbc:mariadb://" + MigrateDatabaseTest.HOST + "/?allowMultiQueries=true",
          MigrateDatabaseTest.USER, MigrateDatabaseTest.PASSWORD);
    }
    catch(SQLException e)
    {
      // SQLState class 08 is a connection error, and then the test is aborted as skipped. A null
      // state or any other state, such as a login failure, is rethrown and fails the test.
      Assumptions.assumeTrue(e.getSQLState() == null || !e.getSQLState().startsWith("08"), "no MariaDB server answers: " + e.getMessage());
      throw e;
    }
    try(Statement s = connection.createStatement())
    {
      s.execute("DROP DATABASE IF EXISTS " + DB);
      s.execute("CREATE DATABASE " + DB);
      // Lets the generated SQL use table names without a database prefix.
      s.execute("USE " + DB);
    }
  }

  @AfterEach
  void drop() throws SQLException
  {
    // Stays null when the connection failed and the test was skipped, and the cleanup still runs
    // in that case.
    if(connection == null)
      return;
    try(Statement s = connection.createStatement())
    {
      s.execute("DROP DATABASE IF EXISTS " + DB);
    }
    connection.close();
  }

  /**
   * Runs a whole script in one execute call.
   */
  private void run(String sql) throws SQLException
  {
    try(Statement s = connection.createStatement())
    {
      s.execute(sql);
    }
  }

  /**
   * Binds the parameter to the single ? and returns the first column of the first row, or null
   * when there is no row.
   */
  private String one(String query, String parameter) throws SQLException
  {
    try(PreparedStatement s = connection.prepareStatement(query))
    {
      s.setString(1, parameter);
      try(ResultSet r = s.executeQuery())
      {
        return r.next() ? r.getString(1) : null;
      }
    }
  }

  @Test
  void schemaAndInsertsRun() throws SQLException
  {
    run(SchemaSqlTest.schema(SchemaSqlTest.TWO_TYPES));
    for(String insert : InsertSqlTest.inserts(InsertSqlTest.TWO_OBJECTS, SchemaSqlTest.TWO_TYPES))
      run(insert);
    // The inserted name contains an apostrophe, so this checks that the INSERT quotes it
    // correctly.
    assertEquals("O'Hara", one("SELECT _name FROM _Person WHERE _name LIKE ?", "O%"));
    // WHERE 1 = ? only gives the query the parameter one needs; two friend links are expected.
    assertEquals("2", one("SELECT COUNT(*) FROM Person_friends_Person WHERE 1 = ?", "1"));
    StringBuilder query = new StringBuilder();
    // The query is stored as a term whose string subterms are joined in order.
    for(IStrategoTerm piece : editor_2.constCons84.getAllSubterms())
      query.append(((IStrategoString)piece).stringValue());
    try(Statement s = connection.createStatement(); ResultSet r = s.executeQuery(query.toString()))
    {
      assertTrue(r.next());
      // The stored model must equal the desugared form of TWO_TYPES, not the text that was given.
      assertEquals(desugar$M3_0_0.instance.invoke(new Context(), TermFactory.instance.parseFromString(SchemaSqlTest.TWO_TYPES)),
          TermFactory.instance.parseFromString(r.getString(1)));
    }
  }

  @Test
  void migrationRuns() throws Exception
  {
    Path examples = Path.of("examples/mmt2sql");
    IStrategoTerm m3 = TermFactory.instance.parseFromString(Files.readString(examples.resolve("people.m3")));
    // The model term is printed back to text because schema parses its input again.
    run(SchemaSqlTest.schema(m3.toString()));
    Context context = new Context();
    context.err = new PrintStream(new ByteArrayOutputStream());
    IStrategoTerm mmt = TermFactory.instance.parseFromString(Files.readString(examples.resolve("people.mmt")));
    IStrategoTerm sql = mmt2sql_0_0.instance.invoke(context, TermFactory.instance.makeTuple(mmt, m3));
    assertNotNull(sql);
    run(((IStrategoString)sql).stringValue());
    String column = "SELECT DATA_TYPE FROM information_schema.COLUMNS WHERE TABLE_SCHEMA = '" + DB + "' AND TABLE_NAME = '_Person' AND COLUMN_NAME = ?";
    // No row means the _nickname column is gone.
    assertEquals(null, one(column, "_nickname"));
    assertNotNull(one(column, "_fullName"));
    // age has become a varchar column.
    assertEquals("varchar", one(column, "_age"));
    assertNotNull(one(column, "_email"));
  }

  @Test
  void pluralRenameAndStringToReferenceRun() throws Exception
  {
    String m3 = "MM([Type(Name(\"Book\"), [], [Att(Name(\"title\"), PrimType(Name(\"String\")), []),"
        + " Att(Name(\"genre\"), PrimType(Name(\"String\")), []), Att(Name(\"tags\"), DeclType(Name(\"Tag\")), [Plural()]),"
        + " Att(Name(\"blurb\"), PrimType(Name(\"String\")), [])]), Type(Name(\"Tag\"), [], []),"
        + " Type(Name(\"Genre\"), [], [Att(Name(\"name\"), PrimType(Name(\"String\")), [Unique()])])])";
    // Each transformation addresses the first type, Book, and then a place in its attribute list.
    String at = "Transformation(APath(Step(AbbrFwdStep(ListTest()), Step(AbbrIndexStep(1), Step(AbbrFwdStep(ListTest()), %s)))), %s, [])";
    // The path goes to tags, its Name and the string "tags", which is renamed to labels; genre's
    // PrimType becomes a reference to Genre; blurb is removed.
    IStrategoTerm mmt = TermFactory.instance.parseFromString("TransformationList(["
        + String.format(at, "Step(AbbrIndexStep(3), Step(AbbrIndexStep(1), AbbrIndexStep(1)))", "Substitution(\"labels\")") + ","
        + String.format(at, "Step(AbbrIndexStep(2), AbbrIndexStep(2))", "Substitution(DeclType(Name(\"Genre\")))") + ","
        + String.format(at, "AbbrIndexStep(4)", "Removal()") + "])");
    run(SchemaSqlTest.schema(m3));
    // One book with a string genre and one link to a tag.
    run("INSERT INTO _Book (id, _title, _genre) VALUES (1, 'Dune', 'SF'); INSERT INTO Book_tags_Tag VALUES (1, 2)");
    Context context = new Context();
    context.err = new PrintStream(new ByteArrayOutputStream());
    IStrategoTerm sql = mmt2sql_0_0.instance.invoke(context, TermFactory.instance.makeTuple(mmt, TermFactory.instance.parseFromString(m3)));
    run(((IStrategoString)sql).stringValue());
    // The join table is renamed from Book_tags_Tag to Book_labels_Tag along with its column, and
    // the one link is kept.
    assertEquals("1", one("SELECT COUNT(_labels_id) FROM Book_labels_Tag WHERE 1 = ?", "1"));
    // The genre string "SF" must now be a Genre row that the book references through Book_genre.
    assertEquals("SF", one("SELECT g._name FROM _Book b JOIN _Genre g ON b.Book_genre = g.id WHERE b._title = ?", "Dune"));
    // The _blurb column may not exist in any table of the test database.
    assertEquals(null, one("SELECT COLUMN_NAME FROM information_schema.COLUMNS WHERE TABLE_SCHEMA = '" + DB + "' AND COLUMN_NAME = ?", "_blurb"));
  }
}
