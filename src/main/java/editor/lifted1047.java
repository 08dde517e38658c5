/*
 * Weight/1 applications are rejected and every other term is let through unchanged, which makes
 * this a negated match. lifted1048 inherits this behaviour by subclassing it.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

class lifted1047 extends Strategy 
{ 
  public static final lifted1047 instance = new lifted1047();

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { IStrategoTerm original = term;
    body:
    { switch(term.getTermType())
      { case IStrategoTerm.APPL:
        { if(editor_2._consWeight_1 != ((IStrategoAppl)term).getConstructor())
          { term = original;
            break;
          }
          term = null;
          // Leaving the labelled block skips the reset, so null reaches the return.
          break body;
        }
        default:
        { term = original;
          break;
        }
      } // switch
    } // body
    return term;
  }
}
