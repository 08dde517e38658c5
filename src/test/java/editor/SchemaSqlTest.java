/*
 * Tests m32schema_string_0_0, which turns an M3 model term into a SQL script returned as a string.
 * Only substrings are checked, and a quoted or unquoted table name is accepted. schema and
 * TWO_TYPES are reused by the database tests, which run the script for real.
 */
package editor;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.terms.TermFactory;
import org.strategoxt.lang.Context;

/** m32schema_string: the CREATE TABLE script of an M3 model. */
class SchemaSqlTest
{
  /**
   * Person has a unique name and a plural self-reference friends, and Address has an indexed
   * street; supertypes are given here as lists.
   */
  static final String TWO_TYPES = "MM(["
      + "Type(Name(\"Person\"), [], [Att(Name(\"name\"), PrimType(Name(\"String\")), [Unique()]),"
      + " Att(Name(\"friends\"), DeclType(Name(\"Person\")), [Plural()])]),"
      + "Type(Name(\"Address\"), [], [Att(Name(\"street\"), PrimType(Name(\"String\")), [Index()])])])";

  static String schema(String model)
  {
    Context context = new Context();
    // Output the strategy writes to err is discarded.
    context.err = new PrintStream(new ByteArrayOutputStream());
    IStrategoTerm sql = m32schema_string_0_0.instance.invoke(context, TermFactory.instance.parseFromString(model));
    assertNotNull(sql);
    return ((IStrategoString)sql).stringValue();
  }

  @Test
  void twoTypesWithAPluralAttribute()
  {
    String sql = schema(TWO_TYPES);
    // The table name may come with or without a backtick before the opening parenthesis.
    assertTrue(sql.contains("Person` (") || sql.contains("Person ("), sql);
    assertTrue(sql.contains("Address` (") || sql.contains("Address ("), sql);
    // A plural reference gets its own join table, named owner type, attribute, then target type.
    assertTrue(sql.contains("CREATE TABLE `Person_friends_Person`"), sql);
    assertTrue(sql.contains("UNIQUE (`_name`)"), sql);
    assertTrue(sql.contains("KEY (`_street`)"), sql);
    // The script also stores a row in _m3_schema, which the database tests read back.
    assertTrue(sql.contains("INSERT INTO `_m3_schema`"), sql);
  }

  @Test
  void abstractTypeGivesNoTable()
  {
    String sql = schema("MM([AbstractType(Name(\"Thing\"), [], [Att(Name(\"label\"), PrimType(Name(\"String\")), [])]),"
        + " Type(Name(\"Person\"), [], [Att(Name(\"name\"), PrimType(Name(\"String\")), [])])])");
    // Columns are named with a leading underscore.
    assertTrue(sql.contains("`_name`"), sql);
    // The abstract type's attribute produces no column.
    assertFalse(sql.contains("`_label`"), sql);
  }

  @Test
  void subTypeAttributesGoIntoTheRootTable()
  {
    String sql = schema("MM([Type(Name(\"Person\"), [], [Att(Name(\"name\"), PrimType(Name(\"String\")), [])]),"
        + " Type(Name(\"Student\"), [Name(\"Person\")], [Att(Name(\"school\"), PrimType(Name(\"String\")), [Optional()])])])");
    // The subtype's column must follow the first mention of Person, and no Student table may be
    // created.
    int person = sql.indexOf("Person");
    assertTrue(person >= 0 && sql.indexOf("`_school`") > person, sql);
    assertFalse(sql.contains("Student` (") || sql.contains("Student ("), sql);
  }
}
