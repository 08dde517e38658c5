/* Stand-in for the Stratego/XT Java runtime: a small working replacement, not the original library. */
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoTerm;

/**
 * A compiled strategy. Each subclass overrides the one invoke form that its name gives (S strategy and T
 * term arguments); calling another form is a programming error. Every invoke returns the new current
 * term, or null for failure.
 */
public abstract class Strategy
{
  private UnsupportedOperationException wrongForm()
  {
    return new UnsupportedOperationException(getClass().getName() + " is not called in this form");
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    throw wrongForm();
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm t1)
  {
    throw wrongForm();
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm t1, IStrategoTerm t2)
  {
    throw wrongForm();
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3)
  {
    throw wrongForm();
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3, IStrategoTerm t4)
  {
    throw wrongForm();
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s1)
  {
    throw wrongForm();
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s1, IStrategoTerm t1)
  {
    throw wrongForm();
  }

  public String getName()
  {
    return getClass().getSimpleName();
  }
}
