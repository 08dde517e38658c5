/*
 * Handles one cons cell of a list: the head r_527 goes through transform$For$Detection_0_1 with
 * i_677, that result p_527 is passed to advance$Transformations_0_1 over the tail q_527, and the
 * head is put back in front of the advanced tail s_527. An empty list or a non-list fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted999 extends Strategy 
{ 
  TermReference i_677;
  TermReference q_527;
  TermReference p_527;
  TermReference r_527;
  TermReference s_527;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { ITermFactory termFactory = context.getFactory();
    // Each of the four references binds on first use; if it already holds a term, the new value
    // must be the same term or match it, else the whole step fails.
    if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
    { if (r_527.value == null)
      { r_527.value = ((IStrategoList)term).head();
      }
      else if (r_527.value != ((IStrategoList)term).head() && !r_527.value.match(((IStrategoList)term).head()))
      { return null;
      }
      if (q_527.value == null)
      { q_527.value = ((IStrategoList)term).tail();
      }
      else if (q_527.value != ((IStrategoList)term).tail() && !q_527.value.match(((IStrategoList)term).tail()))
      { return null;
      }
      if (r_527.value != null)
      { term = transform$For$Detection_0_1.instance.invoke(context, r_527.value, i_677.value);
        if (term != null)
        { if (p_527.value == null)
          { p_527.value = term;
          }
          else if (p_527.value != term && !p_527.value.match(term))
          { return null;
          }
          if (q_527.value != null)
          { term = advance$Transformations_0_1.instance.invoke(context, q_527.value, p_527.value);
            if (term != null)
            { if (s_527.value == null)
              { s_527.value = term;
              }
              else if (s_527.value != term && !s_527.value.match(term))
              { return null;
              }
              if (r_527.value != null && s_527.value != null)
              { IStrategoList restList = Term.checkListTail(s_527.value);
                if (restList != null)
                { term = termFactory.makeListCons(r_527.value, restList);
                  return term;
                }
              }
            }
          }
        }
      }
    }
    return null;
  }
}
