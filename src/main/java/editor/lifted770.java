/*
 * Guard on attribute terms. It accepts an Att whose first subterm is a Name, whose MinCard and
 * MaxCard annotations each hold the integer 1, and which lacks the annotation selected by
 * editor_2.const193. On success the input is returned unchanged. lifted762 is the counterpart that
 * requires that annotation, so exactly one of the two accepts any Att passing the cardinality
 * tests.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted770 extends Strategy 
{ 
  /**
   * Stateless, so one instance is shared.
   */
  public static final lifted770 instance = new lifted770();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm name = null;
    IStrategoTerm original_term = null;
    IStrategoTerm card = null;
    if(term.getTermType() != IStrategoTerm.APPL) return null;
    // Constructor identity is tested with !=, so only the objects held in editor_2 match.
    if(editor_2._consAtt_3 != ((IStrategoAppl)term).getConstructor()) return null;
    name = term.getSubterm(0);
    if(name.getTermType() != IStrategoTerm.APPL) return null;
    if(editor_2._consName_1 != ((IStrategoAppl)name).getConstructor()) return null;
    original_term = term;
    // Minimum cardinality must be 1
    card = get$Att$Ann_0_1.instance.invoke(context, original_term, editor_2.const151);
    // Fails when the annotation is missing, has another constructor or holds a non-integer. A
    // value of 2 fails at the integer comparison.
    if(card == null) return null;
    if(card.getTermType() != IStrategoTerm.APPL) return null;
    if(editor_2._consMinCard_1 != ((IStrategoAppl)card).getConstructor()) return null;
    card = card.getSubterm(0);
    if(card.getTermType() != IStrategoTerm.INT) return null;
    if(1 != ((IStrategoInt)card).intValue()) return null;
    // Maximum cardinality must be 1
    card = get$Att$Ann_0_1.instance.invoke(context, original_term, editor_2.const152);
    if(card == null) return null;
    if(card.getTermType() != IStrategoTerm.APPL) return null;
    if(editor_2._consMaxCard_1 != ((IStrategoAppl)card).getConstructor()) return null;
    card = card.getSubterm(0);
    if(card.getTermType() != IStrategoTerm.INT) return null;
    if(1 != ((IStrategoInt)card).intValue()) return null;
    // The const193 annotation must be absent
    term = get$Att$Ann_0_1.instance.invoke(context, original_term, editor_2.const193);
    // Success of the lookup means the annotation exists, which rejects the term.
    if(term != null) return null;
    term = original_term;
    return term;
  }
}
