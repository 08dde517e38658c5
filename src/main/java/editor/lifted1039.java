/*
 * Pattern test on an attribute declaration: it walks the term one constructor level at a time,
 * returns null at the first mismatch, and unifies the declared type name with the shared reference
 * f_539.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1039 extends Strategy 
{ 
  /**
   * This name reference is shared with the caller; lifted1040 hands in its own reference here.
   */
  TermReference f_539;

  // Matches Att(_, DeclType(Name(n)), _), binds n and requires a singular attribute
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { IStrategoTerm nameTerm = null;
    IStrategoTerm declType = null;
    IStrategoTerm nameValue = null;
    match:
    { switch(term.getTermType())
      { case IStrategoTerm.APPL:
        { if(editor_2._consAtt_3 != ((IStrategoAppl)term).getConstructor())
          { term = null;
            break;
          }
          declType = term.getSubterm(1);
          switch(declType.getTermType())
          { case IStrategoTerm.APPL:
            { if(editor_2._consDeclType_1 != ((IStrategoAppl)declType).getConstructor())
              { term = null;
                break;
              }
              nameTerm = declType.getSubterm(0);
              switch(nameTerm.getTermType())
              { case IStrategoTerm.APPL:
                { if(editor_2._consName_1 != ((IStrategoAppl)nameTerm).getConstructor())
                  { term = null;
                    break;
                  }
                  nameValue = nameTerm.getSubterm(0);
                  // Unbound, f_539 takes the name; once bound, the names must be identical or
                  // match, so Name("Person") against a bound "Address" fails.
                  if(f_539.value == null)
                  { f_539.value = nameValue;
                  }
                  else if(f_539.value != nameValue && !f_539.value.match(nameValue))
                  { term = null;
                    break;
                  }
                  // The singular check runs on the whole Att term and its output becomes the
                  // result; a binding made above stays in f_539 even when this check fails.
                  term = is$Singular_0_0.instance.invoke(context, term);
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
          break;
        }
        default:
        { term = null;
          break;
        }
      } // switch
    } // match
    return term;
  }
}
