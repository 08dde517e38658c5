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
    ProcessBuilder client = new ProcessBuilder("mariadb", "--batch", "--skip-column-names",
      "--host=" + text(n_504), "--user=" + text(q_504), text(o_504));
    client.environment().put("MYSQL_PWD", text(r_504));
    client.redirectInput(new File(text(p_504)));
    client.redirectOutput(new File(text(t_504)));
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
