package editor;

import java.io.File;
import java.io.IOException;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Runs the mariadb command-line client for ClientDatabase(host c_503, database d_503, user f_503,
 * password g_503) in batch mode on the statements in file e_503, its output going to file i_503.
 */
final class lifted949 extends Strategy
{
  TermReference c_503;

  TermReference d_503;

  TermReference f_503;

  TermReference g_503;

  TermReference e_503;

  TermReference i_503;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ProcessBuilder client = new ProcessBuilder("mariadb", "--batch", "--skip-column-names",
      "--host=" + text(c_503), "--user=" + text(f_503), text(d_503));
    client.environment().put("MYSQL_PWD", text(g_503));
    client.redirectInput(new File(text(e_503)));
    client.redirectOutput(new File(text(i_503)));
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
