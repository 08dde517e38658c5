/*
 * Attaches `other` at the far end of an AbbrStep chain: for AbbrStep(head, tail) it merges `other`
 * into tail with merge_0_1 and rebuilds AbbrStep(head, merged), keeping head in place. Any other
 * term makes it fail, as does a failed merge of the tail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class merge$Abbr$Step_0_1 extends Strategy 
{ 
  public static merge$Abbr$Step_0_1 instance = new merge$Abbr$Step_0_1(); 

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm other)
  {
    ITermFactory factory = context.getFactory();
    context.push("mergeAbbrStep_0_1");
    {
    IStrategoTerm head = null;
    IStrategoTerm tail = null;
    do { 
      if (term.getTermType() != IStrategoTerm.APPL || !(editor_2._consAbbrStep_2 == ((IStrategoAppl)term).getConstructor()))
         break;
      head = term.getSubterm(0);
      tail = term.getSubterm(1);
      {
        // merge_0_1 recurses down the second children through Step and AbbrStep nodes; AbbrStep(a,
        // b) merged with x, where b is neither, becomes AbbrStep(a, Step(b, x)).
        term = merge_0_1.instance.invoke(context, tail, other);
        if(term == null)
         break;
        {
          IStrategoTerm args[] = {head, term};
          term = factory.makeAppl(editor_2._consAbbrStep_2, args);
        }
      }
      context.popOnSuccess();
      return term;
    } while(false);
    }
    context.popOnFailure();
    return null;
  }

}
