package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** The number of nodes of a term: the term itself plus the nodes of all its subterms. */
public class nr$Nodes_0_0 extends Strategy
{
  public static nr$Nodes_0_0 instance = new nr$Nodes_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("nrNodes_0_0");
    term = context.getFactory().makeInt(count(term));
    context.popOnSuccess();
    return term;
  }

  private static int count(IStrategoTerm term)
  {
    int n = 1;
    for(IStrategoTerm kid : term.getAllSubterms())
      n += count(kid);
    return n;
  }
}
