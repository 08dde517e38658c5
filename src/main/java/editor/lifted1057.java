/*
 * Checks a term's constructor name and arity through the SSL_get_constructor and SSL_get_arguments
 * primitives, unifying the name with e_550, then hands the term to f_550 and returns its result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted1057 extends Strategy 
{ 
  TermReference e_550;

  Strategy f_550;

  // Requires a term with the bound constructor and exactly one argument
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { IStrategoTerm cons = null;
    IStrategoTerm arguments = null;
    IStrategoTerm tail = null;
    cons = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    // Unbound, e_550 takes the constructor; once bound, it must match it, so a bound "Name"
    // rejects a Step term.
    if(e_550.value == null)
    { e_550.value = cons;
    }
    else if(e_550.value != cons && !e_550.value.match(cons))
    { term = null;
      return term;
    }
    arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    switch(arguments.getTermType())
    { case IStrategoTerm.LIST:
      { if(((IStrategoList)arguments).isEmpty())
        { term = null;
          break;
        }
        // A one-element argument list has an empty tail; Step(a, b) has the tail [b], so it fails
        // at the inner check.
        tail = ((IStrategoList)arguments).tail();
        switch(tail.getTermType())
        { case IStrategoTerm.LIST:
          { if(!((IStrategoList)tail).isEmpty())
            { term = null;
              break;
            }
            // f_550 receives the original term, not its single argument.
            term = f_550.invoke(context, term);
            if(term == null)
            { term = null;
            }
            break;
          }
          default:
          { term = null;
            break;
          }
        } // switch
        break;
      }
      default:
      { term = null;
        break;
      }
    } // switch
    return term;
  }
}
