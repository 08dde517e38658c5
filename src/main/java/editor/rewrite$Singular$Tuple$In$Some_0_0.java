/*
 * Rewrites Some(x) into Some(rest) when the fields bound while matching x are not equal to
 * const146. $Some_1_0 applies lifted706 to the payload of a Some term, and lifted706 fills two
 * references, the fields and the rest. eq_0_0 then compares the fields with const146, and only a
 * failed comparison lets the rewrite proceed. Input that is not a Some term, whose payload is
 * rejected, or whose references stay unbound, fails. After a failed first attempt the input is
 * restored and retried with lifted707, returning null at the first failing step.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.$Some_1_0;
import org.strategoxt.stratego_lib.eq_0_0;

public class rewrite$Singular$Tuple$In$Some_0_0 extends Strategy
{

  public static rewrite$Singular$Tuple$In$Some_0_0 instance = new rewrite$Singular$Tuple$In$Some_0_0();

 @Override
public IStrategoTerm invoke(Context context, IStrategoTerm term)
{
  ITermFactory factory = context.getFactory();
  context.push("rewriteSingularTupleInSome_0_0");
  IStrategoTerm originalTerm = term;
  // Both references start unbound and are filled, if at all, by lifted706 during the match; a null
  // value afterwards means nothing was bound.
  TermReference v_constructor_fields = new TermReference();
  TermReference v_rest = new TermReference();
  IStrategoTerm matched = null;
  lifted706 lifted = new lifted706();
  lifted.p_327 = v_constructor_fields;
  lifted.q_327 = v_rest;
  term = $Some_1_0.instance.invoke(context, term, lifted);
  if (term != null) {
    matched = term;
    if (v_constructor_fields.value != null) {
      term = factory.makeTuple(new IStrategoTerm[]{v_constructor_fields.value, editor_2.const146});
      IStrategoTerm comparison = term;
      // eq_0_0 succeeds on a pair of equal terms and fails with null otherwise; for example, (f,
      // f) succeeds, which blocks the rewrite.
      term = eq_0_0.instance.invoke(context, term);
      // only rewrite when the fields differ from const146
      if (term == null) {
        term = comparison;
        term = matched;
        if (v_rest.value != null) {
          // Only the bound rest goes into the result; the matched Some term itself is discarded.
          term = factory.makeAppl(editor_2._consSome_1, new IStrategoTerm[]{v_rest.value});
          context.popOnSuccess();
          return term;
        }
      }
    }
  }
  term = originalTerm;
  TermReference v_constructor_fields2 = new TermReference();
  TermReference v_rest2 = new TermReference();
  IStrategoTerm matched2 = null;
  lifted707 lifted2 = new lifted707();
  lifted2.i_327 = v_constructor_fields2;
  lifted2.m_327 = v_rest2;
  term = $Some_1_0.instance.invoke(context, term, lifted2);
  if (term == null) {
    context.popOnFailure();
    return null;
  }
  matched2 = term;
  if (v_constructor_fields2.value == null) {
    context.popOnFailure();
    return null;
  }
  term = factory.makeTuple(new IStrategoTerm[]{v_constructor_fields2.value, editor_2.const146});
  IStrategoTerm comparison2 = term;
  term = eq_0_0.instance.invoke(context, term);
  // A successful comparison here means the fields equal const146, so the retry fails instead of
  // rewriting.
  if (term != null) {
    context.popOnFailure();
    return null;
  }
  term = comparison2;
  term = matched2;
  if (v_rest2.value == null) {
    context.popOnFailure();
    return null;
  }
  term = factory.makeAppl(editor_2._consSome_1, new IStrategoTerm[]{v_rest2.value});
  context.popOnSuccess();
  return term;
}
}
