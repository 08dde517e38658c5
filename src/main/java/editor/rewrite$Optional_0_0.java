/*
 * Rewrites an Att term with three subterms by cleaning and extending its third subterm, the
 * annotation list. That list is passed to remove$Att$Ann_0_1 with const150, and conc_0_0 then
 * places the result after constCons33, giving Att(first, second, constCons33 ++ remaining). Any
 * other input fails with null. If the first pass fails, the input is restored and the same rewrite
 * is tried again, this time returning null at the first failing step.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.conc_0_0;

public class rewrite$Optional_0_0 extends Strategy
{

  public static rewrite$Optional_0_0 instance = new rewrite$Optional_0_0();

 @Override
public IStrategoTerm invoke(Context context, IStrategoTerm term)
{
  ITermFactory factory = context.getFactory();
  context.push("rewriteOptional_0_0");
  IStrategoTerm originalTerm = term;
  // A term that is not an application gets a null constructor and fails both constructor checks.
  // The constructor is compared by reference with editor_2._consAtt_3.
  IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
  if (cons == editor_2._consAtt_3) {
    IStrategoTerm first = null;
    IStrategoTerm second = null;
    IStrategoTerm annotations = null;
    IStrategoTerm input = null;
    first = term.getSubterm(0);
    second = term.getSubterm(1);
    annotations = term.getSubterm(2);
    input = annotations;
    term = remove$Att$Ann_0_1.instance.invoke(context, input, editor_2.const150);
    if (term != null) {
      // conc_0_0 applied to a pair of lists concatenates them with constCons33's elements first;
      // for example, [x] and [y, z] give [x, y, z].
      term = factory.makeTuple(new IStrategoTerm[]{editor_2.constCons33, term});
      term = conc_0_0.instance.invoke(context, term);
      if (term != null) {
        term = factory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{first, second, term});
        context.popOnSuccess();
        return term;
      }
    }
    term = originalTerm;
  }
  if (cons != editor_2._consAtt_3) {
    context.popOnFailure();
    return null;
  }
  IStrategoTerm first2 = null;
  IStrategoTerm second2 = null;
  IStrategoTerm annotations2 = null;
  IStrategoTerm input2 = null;
  first2 = term.getSubterm(0);
  second2 = term.getSubterm(1);
  annotations2 = term.getSubterm(2);
  input2 = annotations2;
  term = remove$Att$Ann_0_1.instance.invoke(context, input2, editor_2.const150);
  if (term == null) {
    context.popOnFailure();
    return null;
  }
  term = factory.makeTuple(new IStrategoTerm[]{editor_2.constCons33, term});
  term = conc_0_0.instance.invoke(context, term);
  if (term == null) {
    context.popOnFailure();
    return null;
  }
  term = factory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{first2, second2, term});
  context.popOnSuccess();
  return term;
}
}
