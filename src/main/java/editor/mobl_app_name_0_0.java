package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** The name of a mobl application from the path of its file: the file name without directory and extension. */
public class mobl_app_name_0_0 extends Strategy
{
  public static mobl_app_name_0_0 instance = new mobl_app_name_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("mobl_app_name_0_0");
    if(term.getTermType() != IStrategoTerm.STRING)
    {
      context.popOnFailure();
      return null;
    }
    String name = ((IStrategoString)term).stringValue();
    name = name.substring(name.lastIndexOf('/') + 1);
    if(name.lastIndexOf('.') > 0)
      name = name.substring(0, name.lastIndexOf('.'));
    context.popOnSuccess();
    return context.getFactory().makeString(name);
  }
}
