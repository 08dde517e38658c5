/* Stand-in for the Stratego/XT Java runtime: a small working replacement, not the original library. */
package org.strategoxt.lang;

import java.io.PrintStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.spoofax.terms.TermFactory;

/**
 * The state of one run: the term factory, the stack of strategy frames, the configuration table that
 * options fill, the dynamic rules and the output streams.
 */
public class Context
{
  private final ITermFactory factory;

  private final ArrayList<String> frames = new ArrayList<>();

  private final Map<IStrategoTerm, IStrategoTerm> config = new HashMap<>();

  /** Per rule name, the scopes from innermost to outermost; each maps a key to its values, newest first. */
  private final Map<IStrategoTerm, ArrayDeque<Map<IStrategoTerm, List<IStrategoTerm>>>> rules = new HashMap<>();

  public PrintStream out = System.out;

  public PrintStream err = System.err;

  public Context()
  {
    this(TermFactory.instance);
  }

  public Context(ITermFactory factory)
  {
    this.factory = factory;
  }

  public ITermFactory getFactory()
  {
    return factory;
  }

  public void push(String name)
  {
    frames.add(name);
  }

  public void popOnSuccess()
  {
    frames.remove(frames.size() - 1);
  }

  public void popOnFailure()
  {
    frames.remove(frames.size() - 1);
  }

  /** The names of the active frames, innermost first. */
  public IStrategoList getTrace()
  {
    IStrategoList trace = factory.makeList();
    for(String frame : frames)
      trace = factory.makeListCons(factory.makeString(frame), trace);
    return trace;
  }

  public IStrategoTerm getConfig(IStrategoTerm key)
  {
    return config.get(key);
  }

  public void setConfig(IStrategoTerm key, IStrategoTerm value)
  {
    config.put(key, value);
  }

  private ArrayDeque<Map<IStrategoTerm, List<IStrategoTerm>>> scopes(IStrategoTerm name)
  {
    return rules.computeIfAbsent(name, n -> {
      ArrayDeque<Map<IStrategoTerm, List<IStrategoTerm>>> d = new ArrayDeque<>();
      d.push(new HashMap<>());
      return d;
    });
  }

  /** Defines the rule for key in the innermost scope that knows the key (else the outermost), replacing what it held. */
  public void setRule(IStrategoTerm name, IStrategoTerm key, IStrategoTerm value)
  {
    ArrayDeque<Map<IStrategoTerm, List<IStrategoTerm>>> d = scopes(name);
    Map<IStrategoTerm, List<IStrategoTerm>> target = d.getLast();
    for(Map<IStrategoTerm, List<IStrategoTerm>> scope : d)
      if(scope.containsKey(key))
      {
        target = scope;
        break;
      }
    List<IStrategoTerm> values = new ArrayList<>();
    values.add(value);
    target.put(key, values);
  }

  /** The values of the rule for key in the innermost scope that holds it, newest first; null when none. */
  public IStrategoList lookupRule(IStrategoTerm name, IStrategoTerm key)
  {
    ArrayDeque<Map<IStrategoTerm, List<IStrategoTerm>>> d = rules.get(name);
    if(d != null)
      for(Map<IStrategoTerm, List<IStrategoTerm>> scope : d)
      {
        List<IStrategoTerm> values = scope.get(key);
        if(values != null)
          return values.isEmpty() ? null : factory.makeList(values.toArray(new IStrategoTerm[0]));
      }
    return null;
  }

  /** Undefines the rule for key: it is hidden in the innermost scope, so lookups fail. */
  public void undefineRule(IStrategoTerm name, IStrategoTerm key)
  {
    scopes(name).peek().put(key, new ArrayList<>());
  }

  public void enterRuleScope(IStrategoTerm name)
  {
    scopes(name).push(new HashMap<>());
  }

  public void leaveRuleScope(IStrategoTerm name)
  {
    scopes(name).pop();
  }

  public IStrategoTerm invokePrimitive(String name, IStrategoTerm current, Strategy[] sargs, IStrategoTerm[] targs)
  {
    switch(name)
    {
      case "SSL_stacktrace_get_all_frame_names":
        return getTrace();
      case "SSL_get_constructor":
        return constructorOf(targs[0]);
      case "SSL_get_arguments":
        return argumentsOf(targs[0]);
      case "SSL_mkterm":
        return makeTerm(targs[0], targs[1]);
      default:
        throw new UnsupportedOperationException("primitive " + name);
    }
  }

  /** The constructor name of an application, "" for a tuple, a string in quotes ("\"foo\""), the term itself for numbers, [] for a list. */
  public IStrategoTerm constructorOf(IStrategoTerm t)
  {
    switch(t.getTermType())
    {
      case IStrategoTerm.APPL:
        return factory.makeString(((IStrategoAppl)t).getConstructor().getName());
      case IStrategoTerm.TUPLE:
        return factory.makeString("");
      case IStrategoTerm.LIST:
        return factory.makeList();
      case IStrategoTerm.STRING:
        return factory.makeString('"' + ((IStrategoString)t).stringValue() + '"');
      default:
        return t;
    }
  }

  /** The direct subterms as a list; a list is its own argument list. */
  public IStrategoTerm argumentsOf(IStrategoTerm t)
  {
    return t.getTermType() == IStrategoTerm.LIST ? t : factory.makeList(t.getAllSubterms());
  }

  /** The inverse of constructorOf and argumentsOf; null when the pair gives no term. */
  public IStrategoTerm makeTerm(IStrategoTerm cons, IStrategoTerm args)
  {
    if(args.getTermType() != IStrategoTerm.LIST)
      return null;
    IStrategoTerm[] kids = args.getAllSubterms();
    switch(cons.getTermType())
    {
      case IStrategoTerm.STRING:
        String n = ((IStrategoString)cons).stringValue();
        if(kids.length == 0 && n.length() > 1 && n.startsWith("\"") && n.endsWith("\""))
          return factory.makeString(n.substring(1, n.length() - 1));
        return n.isEmpty() ? factory.makeTuple(kids) : factory.makeAppl(factory.makeConstructor(n, kids.length), kids);
      case IStrategoTerm.LIST:
        return args;
      case IStrategoTerm.INT:
      case IStrategoTerm.REAL:
        return kids.length == 0 ? cons : null;
      default:
        return null;
    }
  }

  /**
   * Runs a program's main strategy as a command line does: the current term is the list of the program
   * name and its arguments. Returns the exit code: 0 on success, 1 on failure, or the code given to exit.
   */
  public int invokeStrategyCLI(Strategy main, String appName, String... args)
  {
    IStrategoTerm[] argv = new IStrategoTerm[args.length + 1];
    argv[0] = factory.makeString(appName);
    for(int i = 0; i < args.length; i++)
      argv[i + 1] = factory.makeString(args[i]);
    try
    {
      if(main.invoke(this, factory.makeList(argv)) != null)
        return 0;
      err.println(appName + ": rewriting failed");
      return 1;
    }
    catch(StrategoExit e)
    {
      return e.getValue();
    }
    finally
    {
      frames.clear();
    }
  }
}
