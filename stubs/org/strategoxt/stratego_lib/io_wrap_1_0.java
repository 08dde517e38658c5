/* Stand-in for the Stratego/XT Java runtime (stratego_lib): a small working replacement, not the original library. */
package org.strategoxt.stratego_lib;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.StrategoExit;
import org.strategoxt.lang.Strategy;

/** io-wrap(s), on the command line [program, args..]: reads the input term from -i FILE (or stdin), applies s and writes the result to -o FILE (or out); a string result is written as plain text. Fails on a current term that is no list of strings; exits with 1 on bad options, unreadable input or failure of s. */
public class io_wrap_1_0 extends Strategy
{
  public static final io_wrap_1_0 instance = new io_wrap_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s)
  {
    if(current.getTermType() != IStrategoTerm.LIST || current.getSubtermCount() == 0)
      return null;
    IStrategoTerm[] argv = current.getAllSubterms();
    for(IStrategoTerm arg : argv)
      if(arg.getTermType() != IStrategoTerm.STRING)
        return null;
    String program = ((IStrategoString)argv[0]).stringValue(), in = null, out = null;
    context.setConfig(context.getFactory().makeString("program"), argv[0]);
    for(int i = 1; i < argv.length; i++)
    {
      String opt = ((IStrategoString)argv[i]).stringValue();
      if(opt.equals("-h") || opt.equals("--help") || opt.equals("-?"))
      {
        context.out.println("Usage: " + program + " [-i FILE] [-o FILE]\n  -i FILE  read the input term from FILE (default stdin)\n  -o FILE  write the output to FILE (default stdout)");
        throw new StrategoExit(0);
      }
      if((opt.equals("-i") || opt.equals("--input") || opt.equals("-o") || opt.equals("--output")) && i + 1 < argv.length)
      {
        String file = ((IStrategoString)argv[++i]).stringValue();
        if(opt.equals("-i") || opt.equals("--input"))
          in = file;
        else
          out = file;
        continue;
      }
      context.err.println(program + ": invalid option " + opt + " (try --help)");
      throw new StrategoExit(1);
    }
    IStrategoTerm input;
    try
    {
      String text = in == null ? new String(System.in.readAllBytes(), StandardCharsets.UTF_8) : Files.readString(Paths.get(in), StandardCharsets.UTF_8);
      input = context.getFactory().parseFromString(text);
    }
    catch(IOException | IllegalArgumentException e)
    {
      context.err.println(program + ": cannot read the input term: " + e.getMessage());
      throw new StrategoExit(1);
    }
    IStrategoTerm result = s.invoke(context, input);
    if(result == null)
    {
      context.err.println(program + ": rewriting failed");
      throw new StrategoExit(1);
    }
    String text = result.getTermType() == IStrategoTerm.STRING ? ((IStrategoString)result).stringValue() : result.toString();
    try
    {
      if(out == null)
      {
        context.out.print(text);
        context.out.flush();
      }
      else
        Files.writeString(Paths.get(out), text, StandardCharsets.UTF_8);
    }
    catch(IOException e)
    {
      context.err.println(program + ": cannot write " + out + ": " + e.getMessage());
      throw new StrategoExit(1);
    }
    return result;
  }
}
