/*
 * Checks that the input is a three-argument detect._consTransformation_3 application and
 * transforms its children in order. s1 runs on the first child, s2 on the second and s3 on the
 * third. The first null stops the chain: later strategies are not run, and invoke pops its frame
 * as a failure and returns null. When all three succeed, a new _consTransformation_3 node is built
 * from the three results and given the input's annotations.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class $Transformation_3_0 extends Strategy
{ 
  public static $Transformation_3_0 instance = new $Transformation_3_0();

  public $Transformation_3_0()
  {
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2, Strategy s3)
  {
    IStrategoTerm first = null;
    IStrategoTerm second = null;
    IStrategoTerm third = null;
    ITermFactory factory = context.getFactory();
    context.push("Transformation_3_0");
    if(term.getTermType() == IStrategoTerm.APPL && detect._consTransformation_3 == ((IStrategoAppl)term).getConstructor())
    {
      first = term.getSubterm(0);
      second = term.getSubterm(1);
      third = term.getSubterm(2);
      // The annotations are saved before term is reused for the children, so the rebuilt node can
      // carry them.
      IStrategoList annos = term.getAnnotations();
      term = first;
      term = s1.invoke(context, term);
      if(term != null)
      {
        // Each successful result is stored back into its child variable before term is reused for
        // the next child. Without this, only the last result would survive to the rebuild.
        first = term;
        term = second;
        term = s2.invoke(context, term);
        if(term != null)
        {
          second = term;
          term = third;
          term = s3.invoke(context, term);
          if(term != null)
          {
            // At this point term holds s3's result, while first and second hold the results of s1
            // and s2.
            term = factory.annotateTerm(factory.makeAppl(detect._consTransformation_3, new IStrategoTerm[]{first, second, term}), Term.checkListAnnos(factory, annos));
            context.popOnSuccess();
            return term;
          }
          else
          {
            context.popOnFailure();
            return null;
          }
        }
        else
        {
          context.popOnFailure();
          return null;
        }
      }
      else
      {
        context.popOnFailure();
        return null;
      }
    }
    else
    {
      context.popOnFailure();
      return null;
    }
  }
}
