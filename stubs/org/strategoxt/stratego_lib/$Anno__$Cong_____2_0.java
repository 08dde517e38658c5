/* Stand-in for the Stratego/XT Java runtime (stratego_lib): a small working replacement, not the original library. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/** The annotation congruence s1{^s2}: s1 on the term without annotations, s2 on its annotation list, the result annotated with the list s2 gives. */
public class $Anno__$Cong_____2_0 extends Strategy
{
  public static final $Anno__$Cong_____2_0 instance = new $Anno__$Cong_____2_0();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s1, Strategy s2)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm term = s1.invoke(context, factory.annotateTerm(current, factory.makeList()));
    if(term == null)
      return null;
    IStrategoTerm annos = s2.invoke(context, current.getAnnotations());
    IStrategoList list = annos == null ? null : Term.checkListAnnos(factory, annos);
    return list == null ? null : factory.annotateTerm(term, list);
  }
}
