package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
/** Keeps the attributes that have a column of their own. */
final class lifted940 extends Strategy
{
  public static final lifted940 instance = new lifted940();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return is$Singular_0_0.instance.invoke(context, term);
  }
}
