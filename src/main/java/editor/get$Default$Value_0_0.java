/*
 * Maps a PrimType(Name(s)) type term to a default-value term chosen by the type name s. Exact,
 * case-sensitive matches give const2 for "string", "wikitext", "text" and "secret", const42 for
 * "date", const43 for "datetime", const39 for "int" and const44 for "bool". When none of these
 * matches and has$Upper_0_0 succeeds on s, s is lower-cased with lower_case_0_0, wrapped back into
 * PrimType(Name(...)) and passed to a recursive call of this method. The name checks followed by
 * that retry appear three times in a row, each block starting from the restored input; any other
 * input, including a term whose constructor is not PrimType, yields null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.lower_case_0_0;

public class get$Default$Value_0_0 extends Strategy 
{ 
  /**
   * Single shared instance; the recursive retries call invoke on this same object.
   */
  public static get$Default$Value_0_0 instance = new get$Default$Value_0_0(); 

  /**
   * One-argument Strategy entry point: takes a type term and returns its default-value term, or
   * null on failure.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // The factory is used only by the retry blocks, to rebuild PrimType(Name(lowered)).
    ITermFactory termFactory = context.getFactory();
    // Each return below pairs with this push; recursive retries push and pop their own entries, so
    // the trace nests one level per retry.
    context.push("getDefaultValue_0_0");
    { IStrategoTerm original = term;
      { IStrategoConstructor c = null;
        // c stays null when term is not an application, for example a bare string or list; then no
        // block matches and the method returns null without reading any subterm.
        if (term.getTermType() == IStrategoTerm.APPL)
        { c = ((IStrategoAppl)term).getConstructor();
        }
        
        // Known type names map to a default value; otherwise retry with the lower-cased name
        if (c == editor_2._consPrimType_1)
        { IStrategoTerm nameTerm = term.getSubterm(0);
          { IStrategoConstructor nameCons = null;
            // The subterm is read only after the PrimType test, so other terms never have their
            // children accessed; PrimType("int") with a bare string child fails the Name test
            // below.
            if (nameTerm.getTermType() == IStrategoTerm.APPL)
            { nameCons = ((IStrategoAppl)nameTerm).getConstructor();
            }
            
            if (editor_2._consName_1 == nameCons)
            { IStrategoTerm typeName = nameTerm.getSubterm(0);
              // Only string leaves are compared; a non-string name skips the equals test and the
              // block fails without side effects.
              if (typeName.getTermType() == IStrategoTerm.STRING)
              { if (new String("string").equals(((IStrategoString)typeName).stringValue()))
                { term = editor_2.const2;
                  // A match returns at once, so later blocks, including the lowercase retry, are
                  // never run for this name.
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
          // In these literal blocks term is only assigned on success, but the reset keeps every
          // block starting from the input term.
          term = original;
        }
        
        // Same pattern as the "string" block, differing only in the literal; the order of blocks
        // decides nothing between literals because each name can equal at most one of them.
        if (c == editor_2._consPrimType_1)
        { IStrategoTerm nameTerm = term.getSubterm(0);
          { IStrategoConstructor nameCons = null;
            if (nameTerm.getTermType() == IStrategoTerm.APPL)
            { nameCons = ((IStrategoAppl)nameTerm).getConstructor();
            }
            
            if (editor_2._consName_1 == nameCons)
            { IStrategoTerm typeName = nameTerm.getSubterm(0);
              if (typeName.getTermType() == IStrategoTerm.STRING)
              { if (new String("wikitext").equals(((IStrategoString)typeName).stringValue()))
                { term = editor_2.const2;
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
          term = original;
        }
        
        if (c == editor_2._consPrimType_1)
        { IStrategoTerm nameTerm = term.getSubterm(0);
          { IStrategoConstructor nameCons = null;
            if (nameTerm.getTermType() == IStrategoTerm.APPL)
            { nameCons = ((IStrategoAppl)nameTerm).getConstructor();
            }
            
            if (editor_2._consName_1 == nameCons)
            { IStrategoTerm typeName = nameTerm.getSubterm(0);
              if (typeName.getTermType() == IStrategoTerm.STRING)
              { if (new String("text").equals(((IStrategoString)typeName).stringValue()))
                { term = editor_2.const2;
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
          term = original;
        }
        
        if (c == editor_2._consPrimType_1)
        { IStrategoTerm nameTerm = term.getSubterm(0);
          { IStrategoConstructor nameCons = null;
            if (nameTerm.getTermType() == IStrategoTerm.APPL)
            { nameCons = ((IStrategoAppl)nameTerm).getConstructor();
            }
            
            if (editor_2._consName_1 == nameCons)
            { IStrategoTerm typeName = nameTerm.getSubterm(0);
              if (typeName.getTermType() == IStrategoTerm.STRING)
              { if (new String("date").equals(((IStrategoString)typeName).stringValue()))
                { term = editor_2.const42;
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
          term = original;
        }
        
        if (c == editor_2._consPrimType_1)
        { IStrategoTerm nameTerm = term.getSubterm(0);
          { IStrategoConstructor nameCons = null;
            if (nameTerm.getTermType() == IStrategoTerm.APPL)
            { nameCons = ((IStrategoAppl)nameTerm).getConstructor();
            }
            
            if (editor_2._consName_1 == nameCons)
            { IStrategoTerm typeName = nameTerm.getSubterm(0);
              if (typeName.getTermType() == IStrategoTerm.STRING)
              { if (new String("datetime").equals(((IStrategoString)typeName).stringValue()))
                { term = editor_2.const43;
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
          term = original;
        }
        
        if (c == editor_2._consPrimType_1)
        { IStrategoTerm nameTerm = term.getSubterm(0);
          { IStrategoConstructor nameCons = null;
            if (nameTerm.getTermType() == IStrategoTerm.APPL)
            { nameCons = ((IStrategoAppl)nameTerm).getConstructor();
            }
            
            if (editor_2._consName_1 == nameCons)
            { IStrategoTerm typeName = nameTerm.getSubterm(0);
              if (typeName.getTermType() == IStrategoTerm.STRING)
              { if (new String("int").equals(((IStrategoString)typeName).stringValue()))
                { term = editor_2.const39;
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
          term = original;
        }
        
        if (c == editor_2._consPrimType_1)
        { IStrategoTerm nameTerm = term.getSubterm(0);
          { IStrategoConstructor nameCons = null;
            if (nameTerm.getTermType() == IStrategoTerm.APPL)
            { nameCons = ((IStrategoAppl)nameTerm).getConstructor();
            }
            
            if (editor_2._consName_1 == nameCons)
            { IStrategoTerm typeName = nameTerm.getSubterm(0);
              if (typeName.getTermType() == IStrategoTerm.STRING)
              { if (new String("bool").equals(((IStrategoString)typeName).stringValue()))
                { term = editor_2.const44;
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
          term = original;
        }
        
        if (c == editor_2._consPrimType_1)
        { IStrategoTerm nameTerm = term.getSubterm(0);
          { IStrategoConstructor nameCons = null;
            if (nameTerm.getTermType() == IStrategoTerm.APPL)
            { nameCons = ((IStrategoAppl)nameTerm).getConstructor();
            }
            
            if (editor_2._consName_1 == nameCons)
            { IStrategoTerm typeName = nameTerm.getSubterm(0);
              if (typeName.getTermType() == IStrategoTerm.STRING)
              { if (new String("secret").equals(((IStrategoString)typeName).stringValue()))
                { term = editor_2.const2;
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
          term = original;
        }
        
        // First lowercase retry, reached only when s matched none of the literals above.
        if (c == editor_2._consPrimType_1)
        { IStrategoTerm nameTerm = term.getSubterm(0);
          { IStrategoConstructor nameCons = null;
            if (nameTerm.getTermType() == IStrategoTerm.APPL)
            { nameCons = ((IStrategoAppl)nameTerm).getConstructor();
            }
            
            if (editor_2._consName_1 == nameCons)
            { IStrategoTerm typeName = nameTerm.getSubterm(0);
              // has$Upper_0_0 acts as a guard: on null the block gives up; its result is discarded
              // because term is recomputed from typeName next.
              term = has$Upper_0_0.instance.invoke(context, typeName);
              if (term != null)
              { term = lower_case_0_0.instance.invoke(context, typeName);
                if (term != null)
                { term = termFactory.makeAppl(editor_2._consPrimType_1, new IStrategoTerm []{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm []{term})});
                  // If the lowered name matches no literal, e.g. "Money" lowered to "money", the
                  // recursive call returns null unless its own retries succeed, and this block
                  // falls through.
                  term = invoke(context, term);
                  if (term != null)
                  { context.popOnSuccess();
                    return term;
                  }
                }
              }
            }
          }
          // Required here: term may hold null from a failed guard or recursion, and the next block
          // calls term.getSubterm(0).
          term = original;
        }
        
        // Second pass: the literals are checked again in the same order as in the first pass,
        // starting from the restored input.
        if (c == editor_2._consPrimType_1)
        { IStrategoTerm nameTerm = term.getSubterm(0);
          { IStrategoConstructor nameCons = null;
            if (nameTerm.getTermType() == IStrategoTerm.APPL)
            { nameCons = ((IStrategoAppl)nameTerm).getConstructor();
            }
            
            if (editor_2._consName_1 == nameCons)
            { IStrategoTerm typeName = nameTerm.getSubterm(0);
              if (typeName.getTermType() == IStrategoTerm.STRING)
              { if (new String("string").equals(((IStrategoString)typeName).stringValue()))
                { term = editor_2.const2;
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
          term = original;
        }
        
        if (c == editor_2._consPrimType_1)
        { IStrategoTerm nameTerm = term.getSubterm(0);
          { IStrategoConstructor nameCons = null;
            if (nameTerm.getTermType() == IStrategoTerm.APPL)
            { nameCons = ((IStrategoAppl)nameTerm).getConstructor();
            }
            
            if (editor_2._consName_1 == nameCons)
            { IStrategoTerm typeName = nameTerm.getSubterm(0);
              if (typeName.getTermType() == IStrategoTerm.STRING)
              { if (new String("wikitext").equals(((IStrategoString)typeName).stringValue()))
                { term = editor_2.const2;
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
          term = original;
        }
        
        if (c == editor_2._consPrimType_1)
        { IStrategoTerm nameTerm = term.getSubterm(0);
          { IStrategoConstructor nameCons = null;
            if (nameTerm.getTermType() == IStrategoTerm.APPL)
            { nameCons = ((IStrategoAppl)nameTerm).getConstructor();
            }
            
            if (editor_2._consName_1 == nameCons)
            { IStrategoTerm typeName = nameTerm.getSubterm(0);
              if (typeName.getTermType() == IStrategoTerm.STRING)
              { if (new String("text").equals(((IStrategoString)typeName).stringValue()))
                { term = editor_2.const2;
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
          term = original;
        }
        
        if (c == editor_2._consPrimType_1)
        { IStrategoTerm nameTerm = term.getSubterm(0);
          { IStrategoConstructor nameCons = null;
            if (nameTerm.getTermType() == IStrategoTerm.APPL)
            { nameCons = ((IStrategoAppl)nameTerm).getConstructor();
            }
            
            if (editor_2._consName_1 == nameCons)
            { IStrategoTerm typeName = nameTerm.getSubterm(0);
              if (typeName.getTermType() == IStrategoTerm.STRING)
              { if (new String("date").equals(((IStrategoString)typeName).stringValue()))
                { term = editor_2.const42;
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
          term = original;
        }
        
        if (c == editor_2._consPrimType_1)
        { IStrategoTerm nameTerm = term.getSubterm(0);
          { IStrategoConstructor nameCons = null;
            if (nameTerm.getTermType() == IStrategoTerm.APPL)
            { nameCons = ((IStrategoAppl)nameTerm).getConstructor();
            }
            
            if (editor_2._consName_1 == nameCons)
            { IStrategoTerm typeName = nameTerm.getSubterm(0);
              if (typeName.getTermType() == IStrategoTerm.STRING)
              { if (new String("datetime").equals(((IStrategoString)typeName).stringValue()))
                { term = editor_2.const43;
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
          term = original;
        }
        
        if (c == editor_2._consPrimType_1)
        { IStrategoTerm nameTerm = term.getSubterm(0);
          { IStrategoConstructor nameCons = null;
            if (nameTerm.getTermType() == IStrategoTerm.APPL)
            { nameCons = ((IStrategoAppl)nameTerm).getConstructor();
            }
            
            if (editor_2._consName_1 == nameCons)
            { IStrategoTerm typeName = nameTerm.getSubterm(0);
              if (typeName.getTermType() == IStrategoTerm.STRING)
              { if (new String("int").equals(((IStrategoString)typeName).stringValue()))
                { term = editor_2.const39;
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
          term = original;
        }
        
        if (c == editor_2._consPrimType_1)
        { IStrategoTerm nameTerm = term.getSubterm(0);
          { IStrategoConstructor nameCons = null;
            if (nameTerm.getTermType() == IStrategoTerm.APPL)
            { nameCons = ((IStrategoAppl)nameTerm).getConstructor();
            }
            
            if (editor_2._consName_1 == nameCons)
            { IStrategoTerm typeName = nameTerm.getSubterm(0);
              if (typeName.getTermType() == IStrategoTerm.STRING)
              { if (new String("bool").equals(((IStrategoString)typeName).stringValue()))
                { term = editor_2.const44;
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
          term = original;
        }
        
        if (c == editor_2._consPrimType_1)
        { IStrategoTerm nameTerm = term.getSubterm(0);
          { IStrategoConstructor nameCons = null;
            if (nameTerm.getTermType() == IStrategoTerm.APPL)
            { nameCons = ((IStrategoAppl)nameTerm).getConstructor();
            }
            
            if (editor_2._consName_1 == nameCons)
            { IStrategoTerm typeName = nameTerm.getSubterm(0);
              if (typeName.getTermType() == IStrategoTerm.STRING)
              { if (new String("secret").equals(((IStrategoString)typeName).stringValue()))
                { term = editor_2.const2;
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
          term = original;
        }
        
        // Second lowercase retry, built the same way as the first: guard, lower-case, rebuild,
        // recurse.
        if (c == editor_2._consPrimType_1)
        { IStrategoTerm nameTerm = term.getSubterm(0);
          { IStrategoConstructor nameCons = null;
            if (nameTerm.getTermType() == IStrategoTerm.APPL)
            { nameCons = ((IStrategoAppl)nameTerm).getConstructor();
            }
            
            if (editor_2._consName_1 == nameCons)
            { IStrategoTerm typeName = nameTerm.getSubterm(0);
              // The guard is applied to typeName, the original name string, not to the rebuilt
              // term.
              term = has$Upper_0_0.instance.invoke(context, typeName);
              if (term != null)
              { term = lower_case_0_0.instance.invoke(context, typeName);
                if (term != null)
                { term = termFactory.makeAppl(editor_2._consPrimType_1, new IStrategoTerm []{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm []{term})});
                  // Each successful recursion returns straight out through popOnSuccess, so the
                  // result is the recursive call's result.
                  term = invoke(context, term);
                  if (term != null)
                  { context.popOnSuccess();
                    return term;
                  }
                }
              }
            }
          }
          // Same reason as the reset after the first retry: term may be null before the third pass
          // reads it.
          term = original;
        }
        
        // Third pass over the literals, in the same order as the first two.
        if (c == editor_2._consPrimType_1)
        { IStrategoTerm nameTerm = term.getSubterm(0);
          { IStrategoConstructor nameCons = null;
            if (nameTerm.getTermType() == IStrategoTerm.APPL)
            { nameCons = ((IStrategoAppl)nameTerm).getConstructor();
            }
            
            if (editor_2._consName_1 == nameCons)
            { IStrategoTerm typeName = nameTerm.getSubterm(0);
              if (typeName.getTermType() == IStrategoTerm.STRING)
              { if (new String("string").equals(((IStrategoString)typeName).stringValue()))
                { term = editor_2.const2;
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
          term = original;
        }
        
        if (c == editor_2._consPrimType_1)
        { IStrategoTerm nameTerm = term.getSubterm(0);
          { IStrategoConstructor nameCons = null;
            if (nameTerm.getTermType() == IStrategoTerm.APPL)
            { nameCons = ((IStrategoAppl)nameTerm).getConstructor();
            }
            
            if (editor_2._consName_1 == nameCons)
            { IStrategoTerm typeName = nameTerm.getSubterm(0);
              if (typeName.getTermType() == IStrategoTerm.STRING)
              { if (new String("wikitext").equals(((IStrategoString)typeName).stringValue()))
                { term = editor_2.const2;
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
          term = original;
        }
        
        if (c == editor_2._consPrimType_1)
        { IStrategoTerm nameTerm = term.getSubterm(0);
          { IStrategoConstructor nameCons = null;
            if (nameTerm.getTermType() == IStrategoTerm.APPL)
            { nameCons = ((IStrategoAppl)nameTerm).getConstructor();
            }
            
            if (editor_2._consName_1 == nameCons)
            { IStrategoTerm typeName = nameTerm.getSubterm(0);
              if (typeName.getTermType() == IStrategoTerm.STRING)
              { if (new String("text").equals(((IStrategoString)typeName).stringValue()))
                { term = editor_2.const2;
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
          term = original;
        }
        
        if (c == editor_2._consPrimType_1)
        { IStrategoTerm nameTerm = term.getSubterm(0);
          { IStrategoConstructor nameCons = null;
            if (nameTerm.getTermType() == IStrategoTerm.APPL)
            { nameCons = ((IStrategoAppl)nameTerm).getConstructor();
            }
            
            if (editor_2._consName_1 == nameCons)
            { IStrategoTerm typeName = nameTerm.getSubterm(0);
              if (typeName.getTermType() == IStrategoTerm.STRING)
              { if (new String("date").equals(((IStrategoString)typeName).stringValue()))
                { term = editor_2.const42;
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
          term = original;
        }
        
        if (c == editor_2._consPrimType_1)
        { IStrategoTerm nameTerm = term.getSubterm(0);
          { IStrategoConstructor nameCons = null;
            if (nameTerm.getTermType() == IStrategoTerm.APPL)
            { nameCons = ((IStrategoAppl)nameTerm).getConstructor();
            }
            
            if (editor_2._consName_1 == nameCons)
            { IStrategoTerm typeName = nameTerm.getSubterm(0);
              if (typeName.getTermType() == IStrategoTerm.STRING)
              { if (new String("datetime").equals(((IStrategoString)typeName).stringValue()))
                { term = editor_2.const43;
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
          term = original;
        }
        
        if (c == editor_2._consPrimType_1)
        { IStrategoTerm nameTerm = term.getSubterm(0);
          { IStrategoConstructor nameCons = null;
            if (nameTerm.getTermType() == IStrategoTerm.APPL)
            { nameCons = ((IStrategoAppl)nameTerm).getConstructor();
            }
            
            if (editor_2._consName_1 == nameCons)
            { IStrategoTerm typeName = nameTerm.getSubterm(0);
              if (typeName.getTermType() == IStrategoTerm.STRING)
              { if (new String("int").equals(((IStrategoString)typeName).stringValue()))
                { term = editor_2.const39;
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
          term = original;
        }
        
        if (c == editor_2._consPrimType_1)
        { IStrategoTerm nameTerm = term.getSubterm(0);
          { IStrategoConstructor nameCons = null;
            if (nameTerm.getTermType() == IStrategoTerm.APPL)
            { nameCons = ((IStrategoAppl)nameTerm).getConstructor();
            }
            
            if (editor_2._consName_1 == nameCons)
            { IStrategoTerm typeName = nameTerm.getSubterm(0);
              if (typeName.getTermType() == IStrategoTerm.STRING)
              { if (new String("bool").equals(((IStrategoString)typeName).stringValue()))
                { term = editor_2.const44;
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
          term = original;
        }
        
        if (c == editor_2._consPrimType_1)
        { IStrategoTerm nameTerm = term.getSubterm(0);
          { IStrategoConstructor nameCons = null;
            if (nameTerm.getTermType() == IStrategoTerm.APPL)
            { nameCons = ((IStrategoAppl)nameTerm).getConstructor();
            }
            
            if (editor_2._consName_1 == nameCons)
            { IStrategoTerm typeName = nameTerm.getSubterm(0);
              if (typeName.getTermType() == IStrategoTerm.STRING)
              { if (new String("secret").equals(((IStrategoString)typeName).stringValue()))
                { term = editor_2.const2;
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
          term = original;
        }
        
        // Final retry; unlike the others, no reset follows it, because only popOnFailure comes
        // next.
        if (c == editor_2._consPrimType_1)
        { IStrategoTerm nameTerm = term.getSubterm(0);
          { IStrategoConstructor nameCons = null;
            if (nameTerm.getTermType() == IStrategoTerm.APPL)
            { nameCons = ((IStrategoAppl)nameTerm).getConstructor();
            }
            
            if (editor_2._consName_1 == nameCons)
            { IStrategoTerm typeName = nameTerm.getSubterm(0);
              term = has$Upper_0_0.instance.invoke(context, typeName);
              if (term != null)
              { term = lower_case_0_0.instance.invoke(context, typeName);
                if (term != null)
                { term = termFactory.makeAppl(editor_2._consPrimType_1, new IStrategoTerm []{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm []{term})});
                  // For PrimType(Name("DATE")), assuming the guard passes, the lowered "date"
                  // makes this call return const42.
                  term = invoke(context, term);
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
    // Reached when every block failed, including for any non-PrimType term; pops the trace entry
    // and reports failure as null.
    context.popOnFailure();
    return null;
  }
}
