/*
 * Guard on attribute terms. It accepts an Att whose first subterm is a Name, whose MinCard and
 * MaxCard annotations each hold the integer 1, and which carries the annotation selected by
 * editor_2.const193. On success the input is returned unchanged, and any mismatch makes it fail
 * with null. lifted770 runs the same cardinality checks but requires that annotation to be absent,
 * so together the two split single-valued named attributes into two groups.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted762 extends Strategy 
{ 
  /**
   * Stateless, so one shared instance serves every caller.
   */
  public static final lifted762 instance = new lifted762();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm name = null;
    IStrategoTerm original_term = null;
    IStrategoTerm card = null;
    if(term.getTermType() != IStrategoTerm.APPL) return null;
    // Constructors are compared with !=, so a match needs the very constructor object held in
    // editor_2.
    if(editor_2._consAtt_3 != ((IStrategoAppl)term).getConstructor()) return null;
    name = term.getSubterm(0);
    if(name.getTermType() != IStrategoTerm.APPL) return null;
    if(editor_2._consName_1 != ((IStrategoAppl)name).getConstructor()) return null;
    original_term = term;
    // Minimum cardinality must be 1
    card = get$Att$Ann_0_1.instance.invoke(context, original_term, editor_2.const151);
    // A missing annotation fails here. So does one with another constructor or a non-integer
    // value; for example, MinCard(0) passes the constructor test but fails the value test.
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
    // The const193 annotation must be present
    term = get$Att$Ann_0_1.instance.invoke(context, original_term, editor_2.const193);
    // Only the annotation's presence matters. Its value is dropped and the original term is
    // restored.
    if(term == null) return null;
    term = original_term;
    return term;
  }
}
