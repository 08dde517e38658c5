/*
 * Reads a text file named by the current term, splits it into lines, keeps the lines accepted by
 * lifted843 and converts each kept line with lifted846, returning the resulting list. If any of
 * these steps fails, the whole chain is run again from the original input with lifted847 and
 * lifted850 instead.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.get_lines_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.read_text_file_0_0;

public class read_properties_file_0_0 extends Strategy 
{ 
  public static read_properties_file_0_0 instance = new read_properties_file_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("read_properties_file_0_0");
    IStrategoTerm input = term;
    term = read_text_file_0_0.instance.invoke(context, term);
    if(term == null || (term = get_lines_0_0.instance.invoke(context, term)) == null
        || (term = filter_1_0.instance.invoke(context, term, lifted843.instance)) == null
        || (term = map_1_0.instance.invoke(context, term, lifted846.instance)) == null)
    {
      // The fallback restarts from input rather than from the partial result, so the file is read
      // a second time, and a failure here fails the strategy.
      term = read_text_file_0_0.instance.invoke(context, input);
      if(term == null) { context.popOnFailure(); return null; }
      term = get_lines_0_0.instance.invoke(context, term);
      if(term == null) { context.popOnFailure(); return null; }
      term = filter_1_0.instance.invoke(context, term, lifted847.instance);
      if(term == null) { context.popOnFailure(); return null; }
      term = map_1_0.instance.invoke(context, term, lifted850.instance);
      if(term == null) { context.popOnFailure(); return null; }
    }
    context.popOnSuccess(); 
    return term;
  } // invoke 

} // read_properties_file_0_0
