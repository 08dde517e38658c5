/* Stand-in for the Stratego/XT Java runtime (term implementation): a small working replacement, not the original library. */
package org.spoofax.terms;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;

/** A term that wraps a runtime object, such as a hashtable or an open file; equal only to itself. */
public class StrategoBlob extends StrategoTerm
{
  private final Object value;

  public StrategoBlob(Object value)
  {
    super(null);
    this.value = value;
  }

  public Object value()
  {
    return value;
  }

  public int getTermType()
  {
    return BLOB;
  }

  protected IStrategoTerm withAnnotations(IStrategoList annotations)
  {
    return this;
  }

  protected boolean matchBody(IStrategoTerm second)
  {
    return this == second;
  }

  @Override
  public int hashCode()
  {
    return System.identityHashCode(this);
  }

  protected void writeBody(StringBuilder out)
  {
    out.append("<").append(value.getClass().getSimpleName()).append(">");
  }
}
