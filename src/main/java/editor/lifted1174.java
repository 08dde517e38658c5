package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang.Term;

/**
 * Differing list heads, second alternative: add the new head j before g (at f_580); the lists
 * ([g|i], k) continue from f_580 under the reduced bound.
 */
final class lifted1174 extends Strategy
{
  TermReference c_580;
  TermReference d_580;
  TermReference e_580;
  TermReference f_580;
  TermReference g_580;
  TermReference i_580;
  TermReference j_580;
  TermReference k_580;
  TermReference r_678;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { ITermFactory factory = context.getFactory();
    IStrategoList candidates = Term.checkListTail(term);
    if(candidates == null)
      return null;
    term = factory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{f_580.value, factory.makeAppl(editor_2._consAddition_1, new IStrategoTerm[]{j_580.value}), editor_2.constNil0});
    term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
    if(term == null || !bind(c_580, term))
      return null;
    if(bound$On$Weight_0_1.instance.invoke(context, c_580.value, r_678.value) == null)
      return null;
    term = subtract$Transformation$From$Bound_0_1.instance.invoke(context, c_580.value, r_678.value);
    if(term == null || !bind(d_580, term))
      return null;
    term = derive$Transformation$List$Recursive_0_2.instance.invoke(context, factory.makeTuple(new IStrategoTerm[]{factory.makeListCons(g_580.value, (IStrategoList)i_580.value), k_580.value}), f_580.value, d_580.value);
    if(term == null || !bind(e_580, term))
      return null;
    IStrategoList rest = Term.checkListTail(e_580.value);
    if(rest == null)
      return null;
    return factory.makeListCons(factory.makeListCons(c_580.value, rest), candidates);
  }

  private static boolean bind(TermReference ref, IStrategoTerm value)
  { if(ref.value == null)
    { ref.value = value;
      return true;
    }
    return ref.value == value || ref.value.match(value);
  }
}
