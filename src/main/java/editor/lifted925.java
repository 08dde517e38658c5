package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** The statements of one model component; a component with no table of its own (abstract or sub type) gives none. */
final class lifted925 extends Strategy
{
  TermReference u_675;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)term).getConstructor()
        && term.getSubterm(1).getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)term.getSubterm(1)).getConstructor())
      return m3$Component2schema_0_1.instance.invoke(context, term, u_675.value);
    return editor_2.constNil0;
  }
}
