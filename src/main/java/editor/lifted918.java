/*
 * Works on an annotation list: when get$Att$Ann_0_1 finds an entry for const413 the list comes
 * back unchanged, otherwise a SourceTypeName application holding the t_675 value is consed to its
 * front.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/** Adds SourceTypeName(t_675) to an attribute's annotations unless it already has one. */
final class lifted918 extends Strategy
{
  TermReference t_675;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    // A term that is not a list fails here, before any lookup is made.
    IStrategoList annos = Term.checkListTail(term);
    if(annos == null)
      return null;
    if(get$Att$Ann_0_1.instance.invoke(context, annos, editor_2.const413) != null)
      return term;
    return factory.makeListCons(factory.makeAppl(editor_2._consSourceTypeName_1, new IStrategoTerm[]{t_675.value}), annos);
  }
}
