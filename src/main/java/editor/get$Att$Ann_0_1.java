package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/** The first annotation whose constructor name is key, looked up in an Att's annotation list or in a list of annotations. */
public class get$Att$Ann_0_1 extends Strategy
{
  public static get$Att$Ann_0_1 instance = new get$Att$Ann_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm key)
  {
    context.push("getAttAnn_0_1");
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
      term = term.getSubterm(2);
    if(term.getTermType() == IStrategoTerm.LIST)
      for(IStrategoTerm ann : term.getAllSubterms())
      {
        IStrategoTerm name = context.invokePrimitive("SSL_get_constructor", ann, Term.NO_STRATEGIES, new IStrategoTerm[]{ann});
        if(name == key || name.match(key))
        {
          context.popOnSuccess();
          return ann;
        }
      }
    context.popOnFailure();
    return null;
  }
}
