package editor;

import java.io.File;
import java.io.IOException;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Runs the mariadb command-line client for ClientDatabase(host n_504, database o_504, user q_504,
 * password r_504) in batch mode on the statements in file p_504, its output going to file t_504.
 */
final class lifted947 extends Strategy
{
  TermReference n_504;

  TermReference o_504;

  TermReference q_504;

  TermReference r_504;

  TermReference p_504;

  TermReference t_504;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return runClient(context, term, n_504, o_504, q_504, r_504, p_504, t_504);
  }

  /** The client run shared with lifted949: term on exit code 0, else failure. */
  static IStrategoTerm runClient(Context context, IStrategoTerm term, TermReference host, TermReference database,
    TermReference user, TermReference password, TermReference input, TermReference output)
  {
    ProcessBuilder client = new ProcessBuilder("mariadb", "--batch", "--skip-column-names",
      "--host=" + text(host), "--user=" + text(user), text(database));
    client.environment().put("MYSQL_PWD", text(password));
    client.redirectInput(new File(text(input)));
    client.redirectOutput(new File(text(output)));
    client.redirectError(ProcessBuilder.Redirect.INHERIT);
    try
    {
      return client.start().waitFor() == 0 ? term : null;
    }
    catch(IOException e)
    {
      context.err.println(e.getMessage());
      return null;
    }
    catch(InterruptedException e)
    {
      Thread.currentThread().interrupt();
      return null;
    }
  }

  private static String text(TermReference ref)
  {
    return ((IStrategoString)ref.value).stringValue();
  }
}
