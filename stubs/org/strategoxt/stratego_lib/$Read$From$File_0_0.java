/* Stand-in for the Stratego/XT Java runtime (stratego_lib): a small working replacement, not the original library. */
package org.strategoxt.stratego_lib;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** ReadFromFile: a file name (or FILE(name)) -> the term its ATerm text holds; fails when the file can't be read or parsed. */
public class $Read$From$File_0_0 extends Strategy
{
  public static final $Read$From$File_0_0 instance = new $Read$From$File_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    if(current.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)current).getConstructor() == context.getFactory().makeConstructor("FILE", 1))
      current = current.getSubterm(0);
    if(current.getTermType() != IStrategoTerm.STRING)
      return null;
    try
    {
      String text = new String(Files.readAllBytes(Paths.get(((IStrategoString)current).stringValue())), StandardCharsets.UTF_8);
      return context.getFactory().parseFromString(text);
    }
    catch(IOException | IllegalArgumentException e)
    {
      return null;
    }
  }
}
