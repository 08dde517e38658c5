/*
 * Runs gterm2sql_1_1 in-process with a sink that records each SQL string and returns it, then
 * checks the recorded statements in order. inserts also asserts that gterm2sql gives back its
 * input term unchanged. string$To$S$Q$L$String_0_0 is tested directly for quoting and escaping.
 */
package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.terms.TermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** gterm2sql: data objects become INSERT statements, each handed to the sink strategy. */
class InsertSqlTest
{
  /**
   * Two Persons that refer to each other through friends; the second name contains a single quote.
   */
  static final String TWO_OBJECTS = "[Person(\"p1\", [name(\"Bob\"), friends(\"p2\")]), Person(\"p2\", [name(\"O'Hara\"), friends(\"p1\")])]";

  static List<String> inserts(String data, String model)
  {
    List<String> statements = new ArrayList<>();
    // The sink returns its input so that it succeeds on every statement.
    Strategy sink = new Strategy()
    {
      @Override
      public IStrategoTerm invoke(Context context, IStrategoTerm sql)
      {
        statements.add(((IStrategoString)sql).stringValue());
        return sql;
      }
    };
    Context context = new Context();
    // Error output is discarded.
    context.err = new PrintStream(new ByteArrayOutputStream());
    IStrategoTerm objects = TermFactory.instance.parseFromString(data);
    assertEquals(objects, gterm2sql_1_1.instance.invoke(context, objects, sink, TermFactory.instance.parseFromString(model)));
    return statements;
  }

  @Test
  void twoObjects()
  {
    List<String> sql = inserts(TWO_OBJECTS, SchemaSqlTest.TWO_TYPES);
    // Four statements, in object order: p1's row, p1's link, p2's row, p2's link.
    assertEquals(4, sql.size(), sql.toString());
    // The optional spaces accept the column list with or without a space after each comma.
    assertTrue(sql.get(0).matches("INSERT INTO _Person \\(id, ?DISCRIMINATOR, ?version_opt_lock, ?_name\\) VALUES .*;"), sql.get(0));
    assertTrue(sql.get(0).contains("'p1'") && sql.get(0).contains("'Bob'"), sql.get(0));
    assertTrue(sql.get(1).contains("Person_friends_Person") && sql.get(1).contains("('p1'"), sql.get(1));
    assertTrue(sql.get(3).contains("('p2'") && sql.get(3).contains("'p1')"), sql.get(3));
  }

  @Test
  void aQuoteInAValueIsEscaped()
  {
    List<String> sql = inserts(TWO_OBJECTS, SchemaSqlTest.TWO_TYPES);
    // The single quote is escaped with a backslash.
    assertTrue(sql.get(2).contains("'O\\'Hara'"), sql.get(2));
  }

  @Test
  void stringsBecomeSqlLiterals()
  {
    Context context = new Context();
    TermFactory f = TermFactory.instance;
    assertEquals(f.makeString("'plain text 42'"), string$To$S$Q$L$String_0_0.instance.invoke(context, f.makeString("plain text 42")));
    // The input characters a, two backslashes, b, quote, c, backslash, n become a, two
    // backslashes, b, backslash and quote, c, newline, all inside quotes. The two backslashes stay
    // as they are, the quote gains a backslash, and backslash-n becomes a real newline.
    assertEquals(f.makeString("'a\\\\b\\'c\n'"), string$To$S$Q$L$String_0_0.instance.invoke(context, f.makeString("a\\\\b'c\\n")));
    // A term that is not a string fails with null.
    assertNull(string$To$S$Q$L$String_0_0.instance.invoke(context, f.makeInt(3)));
  }

  @Test
  void abstractTypesAreLeftOut()
  {
    // AbstractType Thing gets no statement, so only Person's row is written.
    List<String> sql = inserts("[Person(\"p1\", [name(\"Ann\")])]",
        "MM([AbstractType(Name(\"Thing\"), [], []), Type(Name(\"Person\"), [], [Att(Name(\"name\"), PrimType(Name(\"String\")), [])])])");
    assertEquals(1, sql.size(), sql.toString());
    assertNotNull(sql.get(0));
  }
}
