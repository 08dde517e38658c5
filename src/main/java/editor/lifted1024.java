/*
 * A pair (roots, cons) is replaced by the result of annotate-Constructor-Addresses-No-Ext on those
 * two terms plus the value held in a_678.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1024 extends Strategy 
{ 
  TermReference a_678;

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { IStrategoTerm roots = null;
    IStrategoTerm cons = null;
    // Anything other than a two-element tuple, such as a triple or a list, fails with null.
    switch(term.getTermType())
    { case IStrategoTerm.TUPLE:
      { if(term.getSubtermCount() != 2)
        { term = null;
          break;
        }
        roots = term.getSubterm(0);
        cons = term.getSubterm(1);
        // Annotation.value is passed as read; the annotated result replaces the pair.
        term = annotate$Constructor$Addresses$No$Ext_0_2.instance.invoke(context, roots, cons, a_678.value);
        // A failure there makes this closure fail too.
        if(term == null)
        { term = null;
          break;
        }
        break;
      }
      default:
      { term = null;
        break;
      }
    }
    return term;
  }
}
