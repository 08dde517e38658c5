/*
 * Rewrites a non-empty list [m | l] into [m | n]. The head is passed, with the term in i_677, to
 * transform$For$Detection_0_1. Its result k steers advance$Transformations_0_1 over the tail, and
 * that call's result becomes the new tail. The head itself is kept unchanged. Each binding goes
 * through a shared reference that is set when empty and must match when already set. Any mismatch
 * or failed call returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted1001 extends Strategy 
{ 
  TermReference i_677;
  TermReference l_527;
  TermReference k_527;
  TermReference m_527;
  TermReference n_527;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { ITermFactory termFactory = context.getFactory();
    if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
    { if (m_527.value == null)
      { m_527.value = ((IStrategoList)term).head();
      }
      else if (m_527.value != ((IStrategoList)term).head() && !m_527.value.match(((IStrategoList)term).head()))
      { return null;
      }
      if (l_527.value == null)
      { l_527.value = ((IStrategoList)term).tail();
      }
      else if (l_527.value != ((IStrategoList)term).tail() && !l_527.value.match(((IStrategoList)term).tail()))
      { return null;
      }
      if (m_527.value != null)
      { term = transform$For$Detection_0_1.instance.invoke(context, m_527.value, i_677.value);
        if (term != null)
        { if (k_527.value == null)
          { k_527.value = term;
          }
          else if (k_527.value != term && !k_527.value.match(term))
          { return null;
          }
          if (l_527.value != null)
          { term = advance$Transformations_0_1.instance.invoke(context, l_527.value, k_527.value);
            if (term != null)
            { if (n_527.value == null)
              { n_527.value = term;
              }
              else if (n_527.value != term && !n_527.value.match(term))
              { return null;
              }
              if (m_527.value != null && n_527.value != null)
              { IStrategoList restList = Term.checkListTail(n_527.value);
                if (restList != null)
                { term = termFactory.makeListCons(m_527.value, restList);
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
