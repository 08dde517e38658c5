/* Stand-in for the IDE that hosts the editor plug-in: a small command-line replacement, not the IDE. */
package org.strategoxt.imp;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.spoofax.terms.StrategoBlob;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.StrategoExit;
import org.strategoxt.lang.Strategy;

/**
 * Starts the plug-in as the IDE does (a Context, then its main strategies editor and moblEditor, which register
 * the builders and services by name), then
 *   build BUILDER FILE [PROJECTDIR]  runs a builder on the ATerm in FILE with (ast, (), ast, FILE relative to
 *                                    PROJECTDIR, PROJECTDIR) and writes the content it returns to the file
 *                                    name it returns, under PROJECTDIR (default: the working directory);
 *   call STRATEGY FILE [ARGFILE...] [-s SARG [SARGFILE...]]...
 *                                    runs a strategy (a registered name or a class of package editor) on the
 *                                    ATerm in FILE with the ATerms in the ARGFILEs as term arguments and
 *                                    prints the result; each -s names a strategy argument SARG (a registered
 *                                    name or a class of package editor) that is called with the ATerms in its
 *                                    SARGFILEs as its own term arguments. The runtime's forms: up to four
 *                                    term arguments, or one strategy argument and up to one term argument.
 * The editor reads its properties file relative to the working directory. Exit code 1 when the strategy fails;
 * when it ends with exit, the exit's code, after its message.
 */
public class EditorHost
{
  public static void main(String[] args) throws Exception
  {
    try
    {
      run(args);
    }
    catch(StrategoExit e)
    {
      System.err.println(args[1] + ": " + e.getMessage());
      System.exit(e.getValue());
    }
  }

  private static void run(String[] args) throws Exception
  {
    if(args.length < 3 || !args[0].equals("build") && !args[0].equals("call"))
    {
      System.err.println("usage: EditorHost build BUILDER FILE [PROJECTDIR] | call STRATEGY FILE [ARGFILE...] [-s SARG [SARGFILE...]]...");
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
      List<Strategy> s = new ArrayList<>();
      List<List<IStrategoTerm>> t = new ArrayList<>(List.of(new ArrayList<>()));
      for(int i = 3; i < args.length; i++)
        if(args[i].equals("-s"))
        {
          Strategy named = strategy(context, args[++i]);
          List<IStrategoTerm> own = new ArrayList<>();
          t.add(own);
          s.add(new Strategy()
          {
            @Override
            public IStrategoTerm invoke(Context c, IStrategoTerm current)
            {
              return call(c, named, current, List.of(), own);
            }
          });
        }
        else
          t.get(t.size() - 1).add(read(f, Paths.get(args[i])));
      result = call(context, strategy, input, s, t.get(0));
      if(result != null)
        System.out.println(result);
    }
    if(result == null)
    {
      System.err.println(args[1] + " failed");
      System.exit(1);
    }
  }

  private static IStrategoTerm call(Context context, Strategy strategy, IStrategoTerm input, List<Strategy> s, List<IStrategoTerm> t)
  {
    if(!s.isEmpty())
      return t.isEmpty() ? strategy.invoke(context, input, s.get(0)) : strategy.invoke(context, input, s.get(0), t.get(0));
    switch(t.size())
    {
      case 0: return strategy.invoke(context, input);
      case 1: return strategy.invoke(context, input, t.get(0));
      case 2: return strategy.invoke(context, input, t.get(0), t.get(1));
      case 3: return strategy.invoke(context, input, t.get(0), t.get(1), t.get(2));
      default: return strategy.invoke(context, input, t.get(0), t.get(1), t.get(2), t.get(3));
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
