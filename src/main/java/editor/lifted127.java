package editor;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Runs one update string through JDBC on the database at url m_197 (user o_197, password p_197);
 * the string is the result. n_197 is the database name, which the url already holds.
 */
final class lifted127 extends Strategy
{
  TermReference m_197;

  TermReference n_197;

  TermReference o_197;

  TermReference p_197;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() != IStrategoTerm.STRING)
      return null;
    Properties info = new Properties();
    info.setProperty("user", ((IStrategoString)o_197.value).stringValue());
    info.setProperty("password", ((IStrategoString)p_197.value).stringValue());
    info.setProperty("allowMultiQueries", "true");
    try(Connection connection = DriverManager.getConnection(((IStrategoString)m_197.value).stringValue(), info);
        Statement statement = connection.createStatement())
    {
      statement.execute(((IStrategoString)term).stringValue());
      return term;
    }
    catch(SQLException e)
    {
      context.err.println(e.getMessage());
      return null;
    }
  }
}
