/*
 * Builds a column-name string from an Att term whose first subterm is Name(n), by trying three
 * rules in order and returning the first that succeeds. A PrimType type named exactly "Image"
 * gives concat_strings over const126, n and then the elements of constCons38. A PrimType with any
 * other name gives concat_strings over const126 and n only. A DeclType type gives concat_strings
 * over an annotation value, const126 and n, where the annotation value comes from
 * get$Att$Ann$Value_0_1 or, failing that, from the defaultValue argument. Each rule restores the
 * input term before the next rule is tried.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

public class get$Column$Name_0_1 extends Strategy 
{ 
  /**
   * Shared singleton; the class declares no other fields, so one instance serves every caller.
   */
  public static get$Column$Name_0_1 instance = new get$Column$Name_0_1(); 

  /**
   * Returns the concatenated string term, or null when no rule matches; defaultValue is read only
   * by the DeclType rule, and only after the annotation lookup has failed.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm defaultValue) { 
    ITermFactory termFactory = context.getFactory();
    // Trace entry for this strategy; each exit below pairs it with popOnSuccess or popOnFailure,
    // so any new return path must pop too.
    context.push("getColumnName_0_1");
    { IStrategoTerm original = term;
      { IStrategoConstructor c = null;
        // c stays null for non-application terms such as strings or lists, so all three
        // constructor tests fail and the method returns null.
        if (term.getTermType() == IStrategoTerm.APPL)
        { c = ((IStrategoAppl)term).getConstructor();
        }
        
        if (c == editor_2._consAtt_3)
        { IStrategoTerm nameTerm = term.getSubterm(0);
          { IStrategoConstructor nameCons = null;
            if (nameTerm.getTermType() == IStrategoTerm.APPL)
            { nameCons = ((IStrategoAppl)nameTerm).getConstructor();
            }
            
            // The name must be a Name application; a bare string in this position leaves nameCons
            // null and the rule fails.
            if (editor_2._consName_1 == nameCons)
            { IStrategoTerm name = nameTerm.getSubterm(0);
              IStrategoTerm typeTerm = term.getSubterm(1);
              { IStrategoConstructor typeCons = null;
                if (typeTerm.getTermType() == IStrategoTerm.APPL)
                { typeCons = ((IStrategoAppl)typeTerm).getConstructor();
                }
                
                if (editor_2._consPrimType_1 == typeCons)
                { IStrategoTerm typeNameTerm = typeTerm.getSubterm(0);
                  { IStrategoConstructor typeNameCons = null;
                    if (typeNameTerm.getTermType() == IStrategoTerm.APPL)
                    { typeNameCons = ((IStrategoAppl)typeNameTerm).getConstructor();
                    }
                    
                    if (editor_2._consName_1 == typeNameCons)
                    { IStrategoTerm typeName = typeNameTerm.getSubterm(0);
                      // Exact, case-sensitive comparison: "image" or "IMAGE" does not match here
                      // and is handled by the second rule instead.
                      if (typeName.getTermType() == IStrategoTerm.STRING)
                      { if (new String("Image").equals(((IStrategoString)typeName).stringValue()))
                        { term = termFactory.makeListCons(editor_2.const126, termFactory.makeListCons(name, (IStrategoList)editor_2.constCons38));
                          term = concat_strings_0_0.instance.invoke(context, term);
                          // A null from concat_strings_0_0 means this rule failed, and control
                          // falls through to the reset and the next rule.
                          if (term != null)
                          { context.popOnSuccess();
                            return term;
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
          // Needed because the failed attempt may have left term as a partial list or null, and
          // the next rule reads term.getSubterm(0).
          term = original;
        }
        
        // Second rule: same Att(Name(n), PrimType(Name(t))) shape as the first rule, but the list
        // ends after n.
        if (c == editor_2._consAtt_3)
        { IStrategoTerm nameTerm = term.getSubterm(0);
          { IStrategoConstructor nameCons = null;
            if (nameTerm.getTermType() == IStrategoTerm.APPL)
            { nameCons = ((IStrategoAppl)nameTerm).getConstructor();
            }
            
            if (editor_2._consName_1 == nameCons)
            { IStrategoTerm name = nameTerm.getSubterm(0);
              IStrategoTerm typeTerm = term.getSubterm(1);
              { IStrategoConstructor typeCons = null;
                if (typeTerm.getTermType() == IStrategoTerm.APPL)
                { typeCons = ((IStrategoAppl)typeTerm).getConstructor();
                }
                
                if (editor_2._consPrimType_1 == typeCons)
                { IStrategoTerm typeNameTerm = typeTerm.getSubterm(0);
                  { IStrategoConstructor typeNameCons = null;
                    if (typeNameTerm.getTermType() == IStrategoTerm.APPL)
                    { typeNameCons = ((IStrategoAppl)typeNameTerm).getConstructor();
                    }
                    
                    if (editor_2._consName_1 == typeNameCons)
                    { IStrategoTerm typeName = typeNameTerm.getSubterm(0);
                      // The negated test makes the first two rules exclusive: a non-string t, or
                      // any string other than "Image", takes this branch.
                      if (typeName.getTermType() != IStrategoTerm.STRING || (!new String("Image").equals(((IStrategoString)typeName).stringValue())))
                      { term = termFactory.makeListCons(editor_2.const126, termFactory.makeListCons(name, (IStrategoList)editor_2.constNil0));
                        term = concat_strings_0_0.instance.invoke(context, term);
                        if (term != null)
                        { context.popOnSuccess();
                          return term;
                        }
                      }
                    }
                  }
                }
              }
            }
          }
          term = original;
        }
        
        if (c == editor_2._consAtt_3)
        { IStrategoTerm nameTerm = term.getSubterm(0);
          { IStrategoConstructor nameCons = null;
            if (nameTerm.getTermType() == IStrategoTerm.APPL)
            { nameCons = ((IStrategoAppl)nameTerm).getConstructor();
            }
            
            if (editor_2._consName_1 == nameCons)
            { IStrategoTerm name = nameTerm.getSubterm(0);
              IStrategoTerm typeTerm = term.getSubterm(1);
              { IStrategoConstructor typeCons = null;
                if (typeTerm.getTermType() == IStrategoTerm.APPL)
                { typeCons = ((IStrategoAppl)typeTerm).getConstructor();
                }
                
                // Third rule: only a DeclType type reaches here, since PrimType was handled by the
                // first two rules.
                if (editor_2._consDeclType_1 == typeCons)
                { IStrategoTerm annValue = get$Att$Ann$Value_0_1.instance.invoke(context, term, editor_2.const246);
                  // Fall back to the given value when the attribute has no such annotation
                  if (annValue == null)
                  { annValue = defaultValue;
                  }
                  
                  // Still null only when defaultValue itself was null, in which case the rule
                  // fails.
                  if (annValue != null)
                  { term = termFactory.makeListCons(annValue, termFactory.makeListCons(editor_2.const126, termFactory.makeListCons(name, (IStrategoList)editor_2.constNil0)));
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if (term != null)
                    { context.popOnSuccess();
                      return term;
                    }
                  }
                }
              }
            }
          }
        }
        
      }
    }
    // Reached when no rule returned: the trace entry is popped as a failure and null reports
    // failure to the caller.
    context.popOnFailure();
    return null;
  }
}
