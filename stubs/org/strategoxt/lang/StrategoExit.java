/* Stand-in for the Stratego/XT Java runtime: a small working replacement, not the original library. */
package org.strategoxt.lang;

/** Thrown by exit: ends the run with the given code. */
public class StrategoExit extends RuntimeException
{
  private final int value;

  public StrategoExit(int value)
  {
    super("exit " + value, null, false, false);
    this.value = value;
  }

  public int getValue()
  {
    return value;
  }
}
