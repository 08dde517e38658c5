/*
 * Before each test, resets the migrate_test_r database on a MariaDB server: it drops and recreates
 * it and runs the statements of the /objects.sql resource. It then fills the generic _objects and
 * _attributes tables and per-type tables with Person p1, Student s1, Pet x1 and a link from the
 * Student to the Pet. Tests call the migration and storage strategies with ModelDatabase terms
 * that name either a JDBC connection or the command-line client. They check the effect with
 * SELECTs run by execute$Query_0_1 over JDBC. Terms and shared models come from
 * MigrateProgramTest.
 */
package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;

/**
 * The database layer on MariaDB: migrations through JDBC and through
 * the command-line client, gterm2sql-helper, load-Objects and flattening. Settings: system properties
 * migrate.db.host, migrate.db.user, migrate.db.password (localhost, migrate, migrate).
 */
class MigrateDatabaseTest
{
  /**
   * Each setting can be overridden with -D on the JVM command line.
   */
  static final String HOST = System.getProperty("migrate.db.host", "localhost");
  static final String USER = System.getProperty("migrate.db.user", "migrate");
  static final String PASSWORD = System.getProperty("migrate.db.password", "migrate");
  /**
   * A fixed name, but each test starts from a fresh copy because schema() drops it first.
   */
  static final String DB = "migrate_test_r";

  private final Context context = new Context();

  @BeforeEach
  void schema() throws Exception
  {
    // null only satisfies definite assignment; abort throws before the try below could see it.
    Connection server = null;
    try
    {
      server = DriverManager.getConnection("jdbc:mariadb://" + HOST + "/", USER, PASSWORD);
    }
    catch(SQLException e)
    {
      Assumptions.abort("no MariaDB server answers on " + HOST + ": " + e.getMessage());
    }
    try(Connection c = server; Statement s = c.createStatement())
    {
      // IF EXISTS also clears whatever an earlier, interrupted run left behind.
      s.execute("DROP DATABASE IF EXISTS " + DB);
      s.execute("CREATE DATABASE " + DB);
      s.execute("USE " + DB);
      // Splits the resource on every ; and skips blank pieces, such as the one after the last
      // statement.
      for(String table : new String(getClass().getResourceAsStream("/objects.sql").readAllBytes()).split(";"))
        if(!table.isBlank())
          s.execute(table);
      // p1 is stored both in the generic tables and in _Person. s1 exists only in _Person and the
      // link table until a test adds it to _objects.
      s.execute("INSERT INTO _objects VALUES ('p1', 'Person'), ('x1', 'Pet')");
      s.execute("INSERT INTO _attributes VALUES ('p1', 'Person', 'name', 'Ann')");
      s.execute("CREATE TABLE _Person (id VARCHAR(40), DISCRIMINATOR VARCHAR(80), _name VARCHAR(80))");
      s.execute("INSERT INTO _Person VALUES ('p1', 'Person', 'Ann'), ('s1', 'Student', 'Bob')");
      s.execute("CREATE TABLE _Student_pets_Pet (_Student_id VARCHAR(40), _pets_id VARCHAR(40))");
      s.execute("INSERT INTO _Student_pets_Pet VALUES ('s1', 'x1')");
      // An empty table with the _restorable_ prefix, for delete$Restorable$Tables_0_0 to drop.
      s.execute("CREATE TABLE _restorable_Person (id VARCHAR(40))");
    }
  }

  private static IStrategoTerm client(String objects)
  {
    // The same settings as jdbc, but through the client. objects is spliced in as term text.
    return MigrateProgramTest.t("ModelDatabase(ClientDatabase(\"" + HOST + "\", \"" + DB + "\", \"" + USER + "\", \"" + PASSWORD + "\", 1), "
        + objects + ", None())");
  }

  private static IStrategoTerm jdbc()
  {
    // The default held objects: just p1 with its name.
    return jdbc("[Person(\"p1\", [name(\"Ann\")])]");
  }

  private static IStrategoTerm jdbc(String objects)
  {
    return MigrateProgramTest.t("ModelDatabase(JDBCDatabase(\"jdbc:mariadb://" + HOST + "/" + DB + "\", \"" + DB + "\", \"" + USER + "\", \""
        + PASSWORD + "\", 1), " + objects + ", None())");
  }

  private static IStrategoTerm client()
  {
    // Equivalent to client("[]").
    return MigrateProgramTest.t("ModelDatabase(ClientDatabase(\"" + HOST + "\", \"" + DB + "\", \"" + USER + "\", \"" + PASSWORD + "\", 1), [], None())");
  }

  private IStrategoTerm query(String sql)
  {
    // Wraps sql in double quotes to form a term string, so sql must not contain a double quote.
    // Queries always go over JDBC with p1 held, whatever connection the test migrated through.
    return execute$Query_0_1.instance.invoke(context, jdbc(), MigrateProgramTest.t("\"" + sql + "\""));
  }

  private IStrategoTerm migrate(String trafo, IStrategoTerm db)
  {
    // The model is always MigrateProgramTest.M3.
    return migrate_internal_0_2.instance.invoke(context, db, MigrateProgramTest.t(trafo), MigrateProgramTest.t(MigrateProgramTest.M3));
  }

  @Test
  void migratesRowsThroughJdbc()
  {
    assertNotNull(migrate(MigrateProgramTest.RENAME_NAME, jdbc()));
    // After the rename, the single attribute row is named fullname.
    assertEquals(MigrateProgramTest.t("[[\"p1\", \"fullname\", \"Ann\"]]"), query("SELECT object, name, value FROM _attributes;"));
  }

  @Test
  void migratesRowsThroughTheClient()
  {
    IStrategoTerm client = client("[]");
    assertNotNull(migrate(MigrateProgramTest.REMOVE_PET, client));
    // Removing the pet leaves only p1 in _objects, and the client returns the same rows as JDBC.
    assertEquals(MigrateProgramTest.t("[[\"p1\"]]"), query("SELECT id FROM _objects;"));
    assertEquals(MigrateProgramTest.t("[[\"p1\"]]"), execute$Query_0_1.instance.invoke(context, client, MigrateProgramTest.t("\"SELECT id FROM _objects;\"")));
  }

  /** Stored p1 and s1 (a Student, Person's subtype), held p1 again and p2, which only the term holds: each gets one row. */
  @Test
  void writesAddedDefaultsOfStoredAndHeldObjectsOnce()
  {
    // Registers s1 in _objects, since setup put it only in _Person.
    gterm2sql$Helper_0_1.instance.invoke(context, MigrateProgramTest.t("\"INSERT INTO _objects VALUES ('s1', 'Student');\""), jdbc());
    // Adds a Student type with supertype Person by rewriting every occurrence of "[])])" in the
    // model text.
    String m3 = MigrateProgramTest.M3.replace("[])])", "[]), Type(Name(\"Student\"), Some(Name(\"Person\")), [])])");
    IStrategoTerm trafo = MigrateProgramTest.t("Transformation(" + MigrateProgramTest.PERSON_ATTS + ", Addition(Att(Name(\"email\"), PrimType(Name(\"string\")), [MinCard(1), MaxCard(1)])), [])");
    // p1 is both stored and held, while p2 is only held.
    assertNotNull(migrate_internal_0_2.instance.invoke(context, jdbc("[Person(\"p1\", [name(\"Ann\")]), Person(\"p2\", [])]"), trafo, MigrateProgramTest.t(m3)));
    // Each of the three objects gets exactly one email row with an empty value, and s1 keeps the
    // type Student.
    assertEquals(MigrateProgramTest.t("[[\"p1\", \"Person\", \"\"], [\"p2\", \"Person\", \"\"], [\"s1\", \"Student\", \"\"]]"),
        query("SELECT object, type, value FROM _attributes WHERE name = 'email' ORDER BY object;"));
  }

  /** With no objects in the term, p1's name finds the stored Pet x1 by its tag, and p2's makes a new Pet. */
  @Test
  void writesReferencesOfStoredObjectsThroughTheClient()
  {
    // Stores p2 named Cy and gives Pet x1 the tag Ann, which equals p1's name.
    gterm2sql$Helper_0_1.instance.invoke(context, MigrateProgramTest.t("\"INSERT INTO _objects VALUES ('p2', 'Person'); INSERT INTO _attributes VALUES "
        + "('p2', 'Person', 'name', 'Cy'), ('x1', 'Pet', 'tag', 'Ann');\""), jdbc());
    assertNotNull(migrate_internal_0_2.instance.invoke(context, client("[]"), MigrateProgramTest.t(MigrateProgramTest.NAME_TO_PET), MigrateProgramTest.t(MigrateProgramTest.PET_M3)));
    // Joins each name value to the object it now refers to and to that object's attribute. x1 is
    // shown by id and other objects by type, so a new Pet's generated id does not matter.
    assertEquals(MigrateProgramTest.t("[[\"p1\", \"x1\", \"Ann\"], [\"p2\", \"Pet\", \"Cy\"]]"),
        query("SELECT a.object, IF(o.id = 'x1', o.id, o.type), t.value FROM _attributes a JOIN _objects o ON o.id = a.value JOIN _attributes t ON t.object = o.id"
            + " WHERE a.name = 'name' ORDER BY a.object;"));
  }

  @Test
  void renamesATypeInBothTables()
  {
    // The Substitution targets the first child of type 1's Name node, the string Person.
    String renamePerson = "Transformation(APath(Step(AbbrFwdStep(ListTest()), Step(AbbrIndexStep(1), Step(AbbrFwdStep(NameTest(\"Name\")), AbbrIndexStep(1))))), Substitution(\"Human\"), [])";
    assertNotNull(migrate("TransformationList([" + renamePerson + ", " + MigrateProgramTest.RENAME_NAME + "])", jdbc()));
    // Both renames in one list land on the same attribute row.
    assertEquals(MigrateProgramTest.t("[[\"Human\", \"fullname\"]]"), query("SELECT type, name FROM _attributes;"));
  }

  @Test
  void gterm2sqlHelperInsertsObjects()
  {
    IStrategoTerm insert = MigrateProgramTest.t("\"INSERT INTO _Person (id, DISCRIMINATOR, _name) VALUES ('p2', 'Person', 'Cy');\"");
    // The helper returns the database term it was given.
    assertEquals(jdbc(), gterm2sql$Helper_0_1.instance.invoke(context, insert, jdbc()));
    assertEquals(MigrateProgramTest.t("[[\"Cy\"]]"), query("SELECT _name FROM _Person WHERE id = 'p2';"));
  }

  @Test
  void loadsObjectsAndFlattensInheritance()
  {
    IStrategoTerm types = MigrateProgramTest.t("[Type(Name(\"Person\"), None(), [Att(Name(\"name\"), PrimType(Name(\"string\")), [MinCard(1), MaxCard(1)])])]");
    // Both rows of _Person come back as Person objects in one TypeBundle, including s1, whose
    // stored type is Student.
    assertEquals(MigrateProgramTest.t("[TypeBundle(\"Person\", [Person(\"p1\", [name(\"Ann\")]), Person(\"s1\", [name(\"Bob\")])])]"),
        load$Objects_0_1.instance.invoke(context, types, jdbc()));
    // After flattening _Person, s1 appears in _attributes with the type Student, the value of its
    // DISCRIMINATOR column.
    assertNotNull(flatten$Table_0_1.instance.invoke(context, MigrateProgramTest.t("\"_Person\""), jdbc()));
    assertEquals(MigrateProgramTest.t("\"Person\""), $Super$Type_0_0.instance.invoke(context, MigrateProgramTest.t("\"Student\"")));
    assertEquals(MigrateProgramTest.t("[[\"s1\", \"Student\", \"Bob\"]]"), query("SELECT object, type, value FROM _attributes WHERE name = 'name' AND object = 's1';"));
  }

  @Test
  void flattensTheDatabaseAndDropsRestorableTables()
  {
    // Objects are flattened first, and that result feeds the flattening of references.
    assertNotNull(flatten$Database$Refs_0_0.instance.invoke(context, flatten$Database$Objects_0_0.instance.invoke(context, jdbc())));
    assertNotNull(delete$Restorable$Tables_0_0.instance.invoke(context, jdbc()));
    // The link row from s1 to x1 becomes a pets attribute of s1.
    assertEquals(MigrateProgramTest.t("[[\"s1\", \"Student\", \"x1\"]]"), query("SELECT object, type, value FROM _attributes WHERE name = 'pets';"));
    // _restorable_Person is gone, and the other tables stay.
    assertEquals(MigrateProgramTest.t("[[\"_Person\"], [\"_Student_pets_Pet\"], [\"_attributes\"], [\"_objects\"]]"), query("SHOW TABLES;"));
  }

  @Test
  void addsAnObjectThroughTheUpdateQueue()
  {
    // Puts an empty update queue in place of None() in the database term.
    IStrategoTerm queued = MigrateProgramTest.t(jdbc().toString().replace("None()", "[]"));
    // The new object reaches the database only when flush$Update$Cache_0_0 runs.
    assertNotNull(flush$Update$Cache_0_0.instance.invoke(context, add$Object_0_1.instance.invoke(context, queued, MigrateProgramTest.t("Pet(\"n1\", [])"))));
    assertEquals(MigrateProgramTest.t("[[\"Pet\"]]"), query("SELECT type FROM _objects WHERE id = 'n1';"));
  }

  @Test
  void unfixIdsDetachesTheAttributesOfRemovedObjects()
  {
    assertNotNull(migrate(MigrateProgramTest.REMOVE_PET, jdbc()));
    gterm2sql$Helper_0_1.instance.invoke(context, MigrateProgramTest.t("\"INSERT INTO _attributes VALUES ('x1', 'Pet', 'nick', 'Rex');\""), jdbc());
    assertNotNull(unfix$Ids_0_0.instance.invoke(context, jdbc()));
    // Ordered by attribute name: p1's name row keeps its owner, and the nick row of the removed x1
    // now has NULL as its object.
    assertEquals(MigrateProgramTest.t("[[\"p1\"], [\"NULL\"]]"), query("SELECT object FROM _attributes ORDER BY name;"));
  }

  @Test
  void clientReturnsTabsAndNewlinesAsJdbcDoes()
  {
    // Puts a tab and a newline into every value. The client result is then compared with the JDBC
    // result as a whole.
    gterm2sql$Helper_0_1.instance.invoke(context, MigrateProgramTest.t("\"UPDATE _attributes SET value = 'tab\there, new\nline';\""), jdbc());
    assertEquals(query("SELECT value FROM _attributes;"), execute$Query_0_1.instance.invoke(context, client(), MigrateProgramTest.t("\"SELECT value FROM _attributes;\"")));
  }
}
