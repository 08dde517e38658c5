package editor;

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
    return lifted947.runClient(context, term, c_503, d_503, f_503, g_503, e_503, i_503);
  }
}
