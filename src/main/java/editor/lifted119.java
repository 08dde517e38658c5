package editor;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Properties;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Runs one query string through JDBC on the database at url g_196 (user i_196, password j_196)
 * and gives its rows as a list of lists of strings (NULL as "NULL"); a statement without a result
 * set gives []. h_196 is the database name, which the url already holds.
 */
final class lifted119 extends Strategy
{
  TermReference g_196;

  TermReference h_196;

  TermReference i_196;

  TermReference j_196;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    if(term.getTermType() != IStrategoTerm.STRING)
      return null;
    Properties info = new Properties();
    info.setProperty("user", ((IStrategoString)i_196.value).stringValue());
    info.setProperty("password", ((IStrategoString)j_196.value).stringValue());
    info.setProperty("allowMultiQueries", "true");
    try(Connection connection = DriverManager.getConnection(((IStrategoString)g_196.value).stringValue(), info);
        Statement statement = connection.createStatement())
    {
      ArrayList<IStrategoTerm> rows = new ArrayList<>();
      if(statement.execute(((IStrategoString)term).stringValue()))
        try(ResultSet result = statement.getResultSet())
        {
          int columns = result.getMetaData().getColumnCount();
          while(result.next())
          {
            IStrategoTerm[] row = new IStrategoTerm[columns];
            for(int c = 0; c < columns; c++)
            {
              String value = result.getString(c + 1);
              row[c] = factory.makeString(value == null ? "NULL" : value);
            }
            rows.add(factory.makeList(row));
          }
        }
      return factory.makeList(rows.toArray(new IStrategoTerm[0]));
    }
    catch(SQLException e)
    {
      context.err.println(e.getMessage());
      return null;
    }
  }
}
