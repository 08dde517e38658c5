/*
 * Attaches `other` at the far end of a Step chain: for Step(head, tail) it merges `other` into
 * tail with merge_0_1 and rebuilds Step(head, merged). Any other term, or a failed merge of the
 * tail, makes it fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class merge$Step_0_1 extends Strategy 
{ 
  public static merge$Step_0_1 instance = new merge$Step_0_1(); 

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm other)
  {
    ITermFactory factory = context.getFactory();
    context.push("mergeStep_0_1");
    {
    IStrategoTerm head = null;
    IStrategoTerm tail = null;
    do { 
      if (term.getTermType() != IStrategoTerm.APPL || !(editor_2._consStep_2 == ((IStrategoAppl)term).getConstructor()))
         break;
      head = term.getSubterm(0);
      tail = term.getSubterm(1);
      {
        // Step(a, Step(b, c)) merged with x recurses twice and yields Step(a, Step(b, Step(c,
        // x))), because c matches neither Step nor AbbrStep and is wrapped with x.
        term = merge_0_1.instance.invoke(context, tail, other);
        if(term == null)
         break;
        {
          IStrategoTerm args[] = {head, term};
          term = factory.makeAppl(editor_2._consStep_2, args);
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
