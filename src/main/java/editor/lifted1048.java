package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1048 extends Strategy 
{ 
  public static final lifted1048 instance = new lifted1048();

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
