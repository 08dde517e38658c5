/*
 * Returns a random number reduced modulo const456 and then offset by const464, as an integer term.
 * next_random is called on the input, and the same three-step chain is tried up to three times,
 * each starting again from the original input, so the strategy fails only if the third attempt
 * fails too.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.add_0_0;
import org.strategoxt.stratego_lib.mod_0_0;
import org.strategoxt.stratego_lib.next_random_0_0;

public class get$Random$Hexa$Char_0_0 extends Strategy 
{ 
  public static get$Random$Hexa$Char_0_0 instance = new get$Random$Hexa$Char_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    final ITermFactory termFactory = context.getFactory();
    context.push("getRandomHexaChar_0_0");
    // The input is kept so each retry starts next_random from the same term rather than from a
    // partial result.
    final IStrategoTerm rnd = term;
    term = next_random_0_0.instance.invoke(context, term);
    if (term != null) {
      // mod_0_0 and add_0_0 take their operands as a pair, so for a random value r the result is
      // (r mod const456) + const464.
      term = termFactory.makeTuple(new IStrategoTerm[]{term, editor_2.const456});
      term = mod_0_0.instance.invoke(context, term);
      if (term != null) {
        term = termFactory.makeTuple(new IStrategoTerm[]{term, editor_2.const464});
        term = add_0_0.instance.invoke(context, term);
        if (term != null) {
          context.popOnSuccess();
          return term;
        }
      }
    }
    term = rnd;
    term = next_random_0_0.instance.invoke(context, term);
    if (term != null) {
      term = termFactory.makeTuple(new IStrategoTerm[]{term, editor_2.const456});
      term = mod_0_0.instance.invoke(context, term);
      if (term != null) {
        term = termFactory.makeTuple(new IStrategoTerm[]{term, editor_2.const464});
        term = add_0_0.instance.invoke(context, term);
        if (term != null) {
          context.popOnSuccess();
          return term;
        }
      }
    }
    // Last attempt: here any failing step fails the strategy and pops the frame.
    term = rnd;
    term = next_random_0_0.instance.invoke(context, term);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    term = termFactory.makeTuple(new IStrategoTerm[]{term, editor_2.const456});
    term = mod_0_0.instance.invoke(context, term);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    term = termFactory.makeTuple(new IStrategoTerm[]{term, editor_2.const464});
    term = add_0_0.instance.invoke(context, term);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
