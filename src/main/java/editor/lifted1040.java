package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1040 extends Strategy 
{ 
  TermReference v_538;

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
          // Only the declared type at subterm 1 is examined; the other two subterms may be
          // anything.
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
                  // An unbound name takes this value; a bound one must match it, or the attribute
                  // is rejected.
                  if(v_538.value == null)
                  { v_538.value = nameValue;
                  }
                  else if(v_538.value != nameValue && !v_538.value.match(nameValue))
                  { term = null;
                    break;
                  }
                  // The singular check runs on the full Att term, and a name bound above is not
                  // undone if it fails.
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
