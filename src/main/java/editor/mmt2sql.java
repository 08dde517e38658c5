package editor;

import org.strategoxt.lang.Context;

/**
 * Start of mmt2sql on the command line: mmt2sql [-i FILE] [-o FILE]. The input term is the pair (mmt, m3);
 * a string in it names a file that holds that term. The migration SQL goes to -o or stdout.
 */
public class mmt2sql
{
  public static void main(String[] args)
  {
    System.exit(new Context().invokeStrategyCLI(mmt2sql_0_0.instance, "mmt2sql", args));
  }
}
