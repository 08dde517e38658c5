/*
 * Exercises the editor builders from outside. Most tests copy the WebDSL example into a JUnit
 * temporary directory and start org.strategoxt.imp.EditorHost in a child JVM. That JVM gets the
 * test's class path and uses the directory as its working directory. The tests then read the files
 * it wrote, each named blog plus a suffix built from a constructor term in editor_2. Builders that
 * need no properties file are invoked in-process. The database tests need a MariaDB server on
 * localhost with user migrate, and are aborted, not failed, when none answers.
 */
package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.spoofax.terms.TermFactory;
import org.strategoxt.lang.Context;

/**
 * The IDE builders. The properties file is read from the working directory, so the builders that need it
 * run through the IDE host stand-in in a process started in a temporary project directory.
 */
class EditorBuildersTest
{
  /**
   * Made absolute because the child process runs in a different directory.
   */
  static final Path EXAMPLES = Paths.get("examples/ide").toAbsolutePath();

  static final ITermFactory f = TermFactory.instance;

  /**
   * A new directory for each test, so output files from one test never reach another.
   */
  @TempDir
  Path project;

  /**
   * Casts without a check, so a term that is not a string throws ClassCastException.
   */
  static String text(IStrategoTerm t)
  {
    return ((IStrategoString)t).stringValue();
  }

  /**
   * Concatenates the string values of all subterms, so subterms "x" and "y" give "xy". Every
   * subterm must be a string.
   */
  static String suffix(IStrategoTerm cons)
  {
    StringBuilder s = new StringBuilder();
    for(IStrategoTerm part : cons.getAllSubterms())
      s.append(text(part));
    return s.toString();
  }

  /** The WebDSL example project, with the properties pointing at database db. */
  void webdslProject(String db) throws Exception
  {
    Files.copy(EXAMPLES.resolve("webdsl/blog.aterm"), project.resolve("blog.aterm"));
    Files.copy(EXAMPLES.resolve("webdsl/blog-migration.aterm"), project.resolve("blog-migration.aterm"));
    String ini = Files.readString(EXAMPLES.resolve("webdsl/application.ini"));
    // (?m) lets ^ match at the start of each line. With db null the whole dbname line is removed,
    // newline included; otherwise only the text after dbname= is replaced.
    Files.writeString(project.resolve("application.ini"), db == null ? ini.replaceAll("(?m)^dbname=.*\n", "") : ini.replaceAll("(?m)^dbname=.*", "dbname=" + db));
  }

  /** Runs the IDE host in the project directory; returns its exit code, the standard error in err[0]. */
  int host(String[] err, String... args) throws Exception
  {
    // The first four slots hold the running JVM's java binary, -cp, the current class path and the
    // host's main class; args follow them.
    String[] cmd = new String[args.length + 4];
    cmd[0] = Paths.get(System.getProperty("java.home"), "bin", "java").toString();
    cmd[1] = "-cp";
    cmd[2] = System.getProperty("java.class.path");
    cmd[3] = "org.strategoxt.imp.EditorHost";
    System.arraycopy(args, 0, cmd, 4, args.length);
    File errFile = project.resolve("host.err").toFile();
    // Standard error goes to host.err in the project, and standard output is discarded, so the
    // child never waits on an unread pipe.
    Process p = new ProcessBuilder(cmd).directory(project.toFile()).redirectError(errFile)
      .redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
    // Blocks until the child exits; there is no timeout.
    int code = p.waitFor();
    // Callers that do not need the error text pass null.
    if(err != null)
      err[0] = Files.readString(errFile.toPath());
    return code;
  }

  Path output(IStrategoTerm suffix)
  {
    // Output files sit next to the input, for example blog plus suffix(editor_2.constCons2) for
    // the schema.
    return project.resolve("blog" + suffix(suffix));
  }

  @Test
  void wdl2schemaWritesTheSchemaOfTheApplication() throws Exception
  {
    webdslProject("blog");
    String[] err = new String[1];
    // The supplier shows the host's standard error only when the assertion fails.
    assertEquals(0, host(err, "build", "editor-wdl2schema", "blog.aterm"), () -> err[0]);
    String sql = Files.readString(output(editor_2.constCons2));
    // Checks only that each entity name occurs somewhere in the SQL text.
    for(String entity : new String[]{"Author", "Post", "Tag", "Visitor"})
      assertTrue(sql.contains(entity), entity);
  }

  @Test
  void wdldm2m3WritesTheModelOfTheApplication() throws Exception
  {
    webdslProject("blog");
    String[] err = new String[1];
    assertEquals(0, host(err, "build", "editor-wdldm2m3", "blog.aterm"), () -> err[0]);
    IStrategoTerm m3 = f.parseFromString(Files.readString(output(editor_2.constCons1)));
    IStrategoTerm types = m3.getSubterm(0);
    // The example has four types in a fixed order: Post is the second and Visitor the fourth.
    assertEquals(4, types.getSubtermCount());
    IStrategoTerm post = types.getSubterm(1);
    assertEquals(f.parseFromString("Name(\"Post\")"), post.getSubterm(0));
    // Post's fifth attribute has the declared type Tag, and its annotation list starts with
    // editor_2.constMaxCard1.
    assertEquals(f.parseFromString("DeclType(Name(\"Tag\"))"), post.getSubterm(2).getSubterm(4).getSubterm(1));
    assertEquals(editor_2.constMaxCard1, post.getSubterm(2).getSubterm(4).getSubterm(2).getSubterm(0));
    assertEquals(f.parseFromString("Name(\"Visitor\")"), types.getSubterm(3).getSubterm(0));
  }

  @Test
  void mobl2m3TurnsEntitiesIntoTypes() throws Exception
  {
    IStrategoTerm ast = f.parseFromString(Files.readString(EXAMPLES.resolve("mobl/todo.aterm")));
    // The builder input is a five-tuple: the AST, an empty tuple, the AST again, the file path and
    // a project path.
    IStrategoTerm result = editor_mobl2m3_0_0.instance.invoke(new Context(),
      f.makeTuple(ast, f.makeTuple(), ast, f.makeString("app/todo.mobl"), f.makeString("/p")));
    // The output path is the input path with .mobl dropped and the suffix appended.
    assertEquals("app/todo" + suffix(editor_2.constCons1), text(result.getSubterm(0)));
    IStrategoTerm task = result.getSubterm(1).getSubterm(0).getSubterm(0);
    assertEquals(f.parseFromString("Name(\"Task\")"), task.getSubterm(0));
    IStrategoTerm[] atts = task.getSubterm(2).getAllSubterms();
    // Task has five attributes: the second is a Bool, the fourth refers to Category, and the
    // fifth's annotations start with the max-card constant.
    assertEquals(5, atts.length);
    assertEquals(f.parseFromString("PrimType(Name(\"Bool\"))"), atts[1].getSubterm(1));
    assertEquals(f.parseFromString("DeclType(Name(\"Category\"))"), atts[3].getSubterm(1));
    assertEquals(editor_2.constMaxCard1, atts[4].getSubterm(2).getSubterm(0));
  }

  /**
   * Lets test bodies throw checked exceptions from inside inDatabase.
   */
  interface InDatabase
  {
    void run(Connection c, Statement s, String db) throws Exception;
  }

  /** Runs body on a new database on localhost, dropped afterwards; skipped when no server answers. */
  static void inDatabase(String db, InDatabase body) throws Exception
  {
    Connection server;
    try
    {
      // allowMultiQueries lets a generated file of several statements run through a single execute
      // call.
      server = DriverManager.getConnection("jdbc:mariadb://localhost/?allowMultiQueries=true", "migrate", "migrate");
    }
    catch(Exception e)
    {
      // abort throws and marks the test as skipped. The return is never reached; it only satisfies
      // Java's definite-assignment rule for server.
      Assumptions.abort("no MariaDB server on localhost: " + e.getMessage());
      return;
    }
    // The server connection is closed by try-with-resources after the database has been dropped.
    try(Connection c = server; Statement s = c.createStatement())
    {
      // db is concatenated into SQL, so callers pass a plain identifier built from a prefix and
      // the process id.
      s.execute("CREATE DATABASE " + db);
      try
      {
        body.run(c, s, db);
      }
      finally
      {
        // finally drops the database even when the body fails an assertion.
        s.execute("DROP DATABASE " + db);
      }
    }
  }

  @Test
  void mmt2sqlMigratesTheStoredModel() throws Exception
  {
    // The process id keeps test JVMs running at the same time from using the same database name.
    inDatabase("editor_test_" + ProcessHandle.current().pid(), (c, s, db) -> {
        webdslProject(db);
        String[] err = new String[1];
        assertEquals(0, host(err, "build", "editor-wdl2schema", "blog.aterm"), () -> err[0]);
        // The connection has no default database, so USE selects db before the schema runs.
        s.execute("USE " + db);
        s.execute(Files.readString(output(editor_2.constCons2)));
        // The schema starts with at least one column whose name contains body. After the migration
        // none may remain, and a title column must exist.
        assertTrue(columns(c, db, "%body%") > 0);
        assertEquals(0, host(err, "build", "editor-mmt2sql", "blog-migration.aterm"), () -> err[0]);
        // The test applies the migration script itself; the host only writes it.
        s.execute(Files.readString(output(editor_2.constCons81)));
        assertEquals(0, columns(c, db, "%body%"));
        assertTrue(columns(c, db, "%title%") > 0);
      });
  }

  static int columns(Connection c, String db, String like) throws Exception
  {
    // Counts the columns of any table in db whose name matches the LIKE pattern.
    try(PreparedStatement q = c.prepareStatement("SELECT COUNT(*) FROM information_schema.columns WHERE table_schema = ? AND column_name LIKE ?"))
    {
      q.setString(1, db);
      q.setString(2, like);
      try(ResultSet r = q.executeQuery())
      {
        // COUNT(*) returns exactly one row, so next() is not checked.
        r.next();
        return r.getInt(1);
      }
    }
  }

  @Test
  void gterm2sqlSinksTheObjectsIntoTheDatabaseNamedOnTheCommandLine() throws Exception
  {
    inDatabase("editor_test_g" + ProcessHandle.current().pid(), (c, s, db) -> {
        // A table shaped like the Person schema, created before the host runs so that its inserts
        // have a target.
        s.execute("CREATE TABLE " + db + "._Person (id VARCHAR(40), DISCRIMINATOR VARCHAR(80), version_opt_lock INT, _name VARCHAR(80))");
        Files.writeString(project.resolve("data.aterm"), "[Person(\"p1\", [name(\"Ann\")])]");
        Files.writeString(project.resolve("m3.aterm"), "MM([Type(Name(\"Person\"), None(), [Att(Name(\"name\"), PrimType(Name(\"String\")), [])])])");
        // The JDBC URL names the per-test database, so the rows land in the table created above.
        Files.writeString(project.resolve("db.aterm"), "ModelDatabase(JDBCDatabase(\"jdbc:mariadb://localhost/" + db + "\", \"" + db + "\", \"migrate\", \"migrate\", 1), [], None())");
        String[] err = new String[1];
        assertEquals(0, host(err, "call", "gterm2sql", "data.aterm", "m3.aterm", "-s", "gterm2sql$Helper_0_1", "db.aterm"), () -> err[0]);
        ResultSet r = s.executeQuery("SELECT _name FROM " + db + "._Person WHERE id = 'p1'");
        // Both parts must hold: the row exists, and its name is Ann.
        assertTrue(r.next() && r.getString(1).equals("Ann"));
      });
  }

  @Test
  void aStrategyThatEndsWithExitEndsTheHostWithTheExitsCode() throws Exception
  {
    Files.writeString(project.resolve("data.aterm"), "[Pet(\"x1\", [])]");
    Files.writeString(project.resolve("nowhere.aterm"), "Transformation(APath(Step(AbbrFwdStep(ListTest()), AbbrIndexStep(7))), Removal(), [])");
    Files.writeString(project.resolve("m3.aterm"), MigrateProgramTest.M3);
    String[] err = new String[1];
    assertEquals(1, host(err, "call", "migrate-internal", "data.aterm", "nowhere.aterm", "m3.aterm"));
    // The exit must be reported as the strategy's exit message with code 1, with no exception
    // text.
    assertTrue(err[0].contains("migrate-internal: exit 1") && !err[0].contains("Exception"), err[0]);
  }

  @Test
  void buildersFailOnAnInputThatIsNotABuilderTuple()
  {
    IStrategoTerm ast = f.parseFromString("TransformationList([])");
    // A four-tuple, one element short of the builder input.
    IStrategoTerm notFive = f.makeTuple(ast, f.makeTuple(), ast, f.makeString("a.mmt"));
    assertNull(editor_mmt2sql_0_0.instance.invoke(new Context(), notFive));
    assertNull(editor_wdl2schema_0_0.instance.invoke(new Context(), notFive));
    assertNull(editor_wdldm2m3_0_0.instance.invoke(new Context(), notFive));
    // mobl2m3 gets the bare AST instead of a tuple.
    assertNull(editor_mobl2m3_0_0.instance.invoke(new Context(), ast));
  }

  @Test
  void mmt2sqlFailsWhenThePropertiesNameNoDatabase() throws Exception
  {
    // Passing null removes the dbname line from application.ini.
    webdslProject(null);
    String[] err = new String[1];
    assertNotEquals(0, host(err, "build", "editor-mmt2sql", "blog-migration.aterm"));
    assertTrue(err[0].contains(text(editor_2.const556)), err[0]);
    // No migration file is written when the properties name no database.
    assertFalse(Files.exists(output(editor_2.constCons81)));
  }
}
