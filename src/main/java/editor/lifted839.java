package editor;

import java.io.File;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.remove_file_0_0;

/** Removes the temp file of a cache entry (key, file), unless it is gone already; gives the file. */
class lifted839 extends Strategy
{
  public static final lifted839 instance = new lifted839();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getSubtermCount() != 2 || term.getSubterm(1).getTermType() != IStrategoTerm.STRING)
      return null;
    IStrategoTerm file = term.getSubterm(1);
    if(!new File(((IStrategoString)file).stringValue()).exists())
      return file;
    return remove_file_0_0.instance.invoke(context, file);
  }
}
