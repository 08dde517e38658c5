package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.$Read$From$File_0_0;

/**
 * Command-line body of mmt2sql: the input term is the pair (mmt, m3); a string in either place is
 * the name of a file holding that term. Binds them to z_471 and a_472 and makes the SQL.
 */
final class lifted909 extends Strategy
{
  TermReference z_471;
  TermReference a_472;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      return null;
    IStrategoTerm mmt = term.getSubterm(0);
    IStrategoTerm m3 = term.getSubterm(1);
    if(mmt.getTermType() == IStrategoTerm.STRING && (mmt = $Read$From$File_0_0.instance.invoke(context, mmt)) == null)
      return null;
    if(m3.getTermType() == IStrategoTerm.STRING && (m3 = $Read$From$File_0_0.instance.invoke(context, m3)) == null)
      return null;
    z_471.value = mmt;
    a_472.value = m3;
    return mmt2sql_0_0.instance.invoke(context, factory.makeTuple(new IStrategoTerm[]{z_471.value, a_472.value}));
  }
}
