/*
 * Runs the detector from the command line: options are read as flag–value pairs, the two model
 * files are loaded and normalised node by node, and a transformation list is derived and then
 * printed or written to a file. Errors go through fail, which reports on stderr, pops the frame
 * pushed at the start and exits. The -o option is handled here; the other flags go to
 * detect-options and are read back later through get-file-parameter.
 */
package detection;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.topdown_1_0;

/**
 * The program detect, on the command line [program, args..]: the two model files come from
 * detect-options, the models are normalised, weighed-DT is tried with the weight bounds in turn,
 * and the transformation list goes to stdout or to the file of -o.
 */
public class main_0_0 extends Strategy
{
  public static main_0_0 instance = new main_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("main_0_0");
    // The first list element is the program name and is skipped; a term that is not a list, or an
    // empty one, leaves no options.
    IStrategoList args = term.getTermType() == IStrategoTerm.LIST && term.getSubtermCount() > 0 ? ((IStrategoList)term).tail() : null;
    String output = null;
    while(args != null && !args.isEmpty())
    {
      IStrategoTerm flag = args.head();
      String name = flag.getTermType() == IStrategoTerm.STRING ? ((IStrategoString)flag).stringValue() : "";
      // Help is tested before the value check, so a lone -h works without a following value.
      if(name.equals("-h") || name.equals("--help") || name.equals("-?"))
      {
        context.out.println("Usage: detect -s f -t f [-o f]");
        context.out.println("  " + ((IStrategoString)lifted464.instance.invoke(context, flag)).stringValue());
        context.out.println("  " + ((IStrategoString)lifted467.instance.invoke(context, flag)).stringValue());
        context.out.println("  -o f  write the transformation list to f (default stdout)");
        exit_0_0.instance.invoke(context, detect.const3);
      }
      IStrategoList rest = args.tail();
      // Every option takes exactly one value, so a flag given as the last argument is an error.
      if(rest.isEmpty())
        return fail(context, "option " + name + " needs a value");
      if(name.equals("-o"))
        output = ((IStrategoString)rest.head()).stringValue();
      else if(detect_options_0_0.instance.invoke(context, args) == null)
        return fail(context, "invalid option " + name + " (try --help)");
      // Skips both the flag and its value.
      args = rest.tail();
    }
    IStrategoTerm source = get_file_parameter_0_1.instance.invoke(context, term, detect.const31);
    if(source == null)
      return fail(context, "no readable old model: give it with " + ((IStrategoString)detect.const31).stringValue() + " f");
    IStrategoTerm target = get_file_parameter_0_1.instance.invoke(context, term, detect.const33);
    if(target == null)
      return fail(context, "no readable new model: give it with " + ((IStrategoString)detect.const33).stringValue() + " f");
    // Both models are normalised top-down with lifted470 before derivation, so cardinality markers
    // become explicit annotations.
    source = topdown_1_0.instance.invoke(context, source, lifted470.instance);
    target = topdown_1_0.instance.invoke(context, target, lifted470.instance);
    IStrategoTerm result = weighed$D$T_0_3.instance.invoke(context, term, source, target, detect.const9);
    if(result == null)
      result = weighed$D$T_0_3.instance.invoke(context, term, source, target, detect.const10);
    if(result == null)
      return fail(context, "no transformation found");
    try
    {
      // Stdout gets the printed form of the term; a file gets the same text plus a newline,
      // written as UTF-8, and any existing contents are replaced.
      if(output == null)
        context.out.println(result);
      else
        Files.writeString(Paths.get(output), result + "\n", StandardCharsets.UTF_8);
    }
    catch(IOException e)
    {
      return fail(context, "cannot write " + output + ": " + e.getMessage());
    }
    context.popOnSuccess();
    return result;
  }

  /**
   * Prints the message prefixed with detect:, pops the frame as failed, exits with const5 and
   * returns null as failure.
   */
  private static IStrategoTerm fail(Context context, String message)
  {
    context.err.println("detect: " + message);
    context.popOnFailure();
    exit_0_0.instance.invoke(context, detect.const5);
    return null;
  }
}
