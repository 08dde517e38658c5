/* Stand-in for the IDE that hosts the editor plug-in: a small command-line replacement, not the IDE. */
package org.strategoxt.imp;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.spoofax.terms.StrategoBlob;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Starts the plug-in as the IDE does (a Context, then its main strategies editor and moblEditor, which register
 * the builders and services by name), then
 *   build BUILDER FILE [PROJECTDIR]  runs a builder on the ATerm in FILE with (ast, (), ast, FILE relative to
 *                                    PROJECTDIR, PROJECTDIR) and writes the content it returns to the file
 *                                    name it returns, under PROJECTDIR (default: the working directory);
 *   call STRATEGY FILE [ARGFILE...]  runs a strategy (a registered name or a class of package editor) on the
 *                                    ATerm in FILE with the ATerms in the ARGFILEs as term arguments and
 *                                    prints the result.
 * The editor reads its properties file relative to the working directory. Exit code 1 when the strategy fails.
 */
public class EditorHost
{
  public static void main(String[] args) throws Exception
  {
    if(args.length < 3 || !args[0].equals("build") && !args[0].equals("call"))
    {
      System.err.println("usage: EditorHost build BUILDER FILE [PROJECTDIR] | call STRATEGY FILE [ARGFILE...]");
      System.exit(2);
    }
    Context context = new Context();
    ITermFactory f = context.getFactory();
    editor.editor_0_0.instance.invoke(context, f.makeTuple());
    editor.mobl$Editor_0_0.instance.invoke(context, f.makeTuple());
    Strategy strategy = strategy(context, args[1]);
    IStrategoTerm input = read(f, Paths.get(args[2]));
    IStrategoTerm result;
    if(args[0].equals("build"))
    {
      Path project = Paths.get(args.length > 3 ? args[3] : ".").toAbsolutePath().normalize();
      String path = project.relativize(Paths.get(args[2]).toAbsolutePath().normalize()).toString();
      result = strategy.invoke(context, f.makeTuple(input, f.makeTuple(), input, f.makeString(path), f.makeString(project.toString())));
      if(result != null)
      {
        Path file = project.resolve(((IStrategoString)result.getSubterm(0)).stringValue()).normalize();
        IStrategoTerm content = result.getSubterm(1);
        Files.writeString(file, content.getTermType() == IStrategoTerm.STRING ? ((IStrategoString)content).stringValue() : content.toString());
        System.out.println(file);
      }
    }
    else
    {
      IStrategoTerm[] t = new IStrategoTerm[args.length - 3];
      for(int i = 0; i < t.length; i++)
        t[i] = read(f, Paths.get(args[i + 3]));
      switch(t.length)
      {
        case 0: result = strategy.invoke(context, input); break;
        case 1: result = strategy.invoke(context, input, t[0]); break;
        case 2: result = strategy.invoke(context, input, t[0], t[1]); break;
        case 3: result = strategy.invoke(context, input, t[0], t[1], t[2]); break;
        default: result = strategy.invoke(context, input, t[0], t[1], t[2], t[3]);
      }
      if(result != null)
        System.out.println(result);
    }
    if(result == null)
    {
      System.err.println(args[1] + " failed");
      System.exit(1);
    }
  }

  private static Strategy strategy(Context context, String name) throws Exception
  {
    IStrategoTerm registered = context.getConfig(context.getFactory().makeString(name));
    if(registered instanceof StrategoBlob)
      return (Strategy)((StrategoBlob)registered).value();
    return (Strategy)Class.forName("editor." + name).getField("instance").get(null);
  }

  private static IStrategoTerm read(ITermFactory f, Path file) throws Exception
  {
    return f.parseFromString(Files.readString(file, StandardCharsets.UTF_8));
  }
}
