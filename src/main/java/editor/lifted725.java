package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** Inside the context APath: the context path followed by the local path m_333. */
final class lifted725 extends Strategy
{
  TermReference m_333;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { term = extend$A$Path$Expr_0_1.instance.invoke(context, term, m_333.value);
    if(term == null)
    { return null;
    }
    return term;
  }
}
