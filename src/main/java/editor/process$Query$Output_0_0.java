/*
 * Processes a string in stages: it is exploded into its character codes and passed to
 * string_tokenize_backtick_0_0, and the result goes through four successive map passes with
 * lifted955, lifted957, lifted960 and lifted963. Each stage feeds the next, and a null from any
 * stage ends the strategy with popOnFailure and null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.explode_string_0_0;
import org.strategoxt.stratego_lib.map_1_0;

public class process$Query$Output_0_0 extends Strategy 
{ 
  
  public static process$Query$Output_0_0 instance = new process$Query$Output_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("processQueryOutput_0_0");
    IStrategoTerm chars;
    IStrategoTerm tokens;
    IStrategoTerm firstPass;
    IStrategoTerm secondPass;
    IStrategoTerm thirdPass;
    IStrategoTerm result;

    chars = explode_string_0_0.instance.invoke(context, term);
    if(chars == null) 
    { context.popOnFailure();
      return null;
    } 

    tokens = string_tokenize_backtick_0_0.instance.invoke(context, chars);
    if(tokens == null) 
    { context.popOnFailure();
      return null;
    } 

    // map_1_0 applies the lifted strategy to every element and fails as a whole if it fails on any
    // one, so one failing token fails the entire result.
    firstPass = map_1_0.instance.invoke(context, tokens, lifted955.instance);
    if(firstPass == null) 
    { context.popOnFailure();
      return null;
    } 

    secondPass = map_1_0.instance.invoke(context, firstPass, lifted957.instance);
    if(secondPass == null) 
    { context.popOnFailure();
      return null;
    } 

    thirdPass = map_1_0.instance.invoke(context, secondPass, lifted960.instance);
    if(thirdPass == null) 
    { context.popOnFailure();
      return null;
    } 

    result = map_1_0.instance.invoke(context, thirdPass, lifted963.instance);
    if(result == null) 
    { context.popOnFailure();
      return null;
    } 

    context.popOnSuccess(); 
    return result;
  }
}
