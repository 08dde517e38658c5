/*
 * Decides whether the first element of a pair is a super type of the second, resolving names
 * against the types list. Four alternatives are tried in order: resolving two names extracted by
 * _2_0 and recursing on the found types, identity of the two elements, and climbing the parent
 * named by a Type or an AbstractType while the first element stays fixed. A failing alternative
 * passes the original input to the next, and only when all four fail does the result become null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib._2_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class is$Super_0_1 extends Strategy 
{ 
  public static is$Super_0_1 instance = new is$Super_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm types)
  {
    ITermFactory factory = context.getFactory();
    context.push("isSuper_0_1");
    IStrategoTerm input = term;
    TermReference firstName = new TermReference();
    TermReference secondName = new TermReference();
    IStrategoTerm firstType = null;
    IStrategoTerm secondType = null;
    IStrategoTerm pair = null;
    // The lifted strategies receive the two references as fields; after _2_0 succeeds, the code
    // reads firstName.value and secondName.value as the names to look up.
    lifted1079 matchSecond = new lifted1079();
    lifted1078 matchFirst = new lifted1078();
    matchSecond.a_560 = secondName;
    matchFirst.z_559 = firstName;
    term = _2_0.instance.invoke(context, term, matchFirst, matchSecond);
    resolved: {
      if(term != null){
        pair = term;
        IStrategoTerm saved = term;
        term = get$Type_0_1.instance.invoke(context, types, firstName.value);
        lookup: {
          if(term != null){
            firstType = term;
            term = get$Type_0_1.instance.invoke(context, types, secondName.value);
            if(term != null){
              secondType = term;
              break lookup;
            }
          }
          // a type lookup failed: report it together with the current stack frames
          term = saved;
          // The saved pair is stored in a fresh reference for lifted1080, and the stack frame
          // names are fetched through the SSL_stacktrace_get_all_frame_names primitive before
          // report_failure_1_0 runs.
          TermReference failed = new TermReference();
          if(failed.value == null){
            failed.value = term;
          } 
          else if(failed.value != term && !failed.value.match(term)){
            break resolved;
          }
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term == null){
            break resolved;
          }
          lifted1080 reportFailure = new lifted1080();
          reportFailure.e_560 = failed;
          // Whether reporting returns a term or null, control leaves this alternative: with a type
          // still missing the recursion below is skipped, and null breaks out of the block.
          term = report_failure_1_0.instance.invoke(context, term, reportFailure);
          if(term == null){
            break resolved;
          }
        }
        term = pair;
        // Both types must have been found; one lookup succeeding while the other failed leaves
        // firstType set but still skips the recursion.
        if(firstType != null && secondType != null){
          term = factory.makeTuple(new IStrategoTerm [] {firstType, secondType}); 
          term = invoke(context, term, types);
          if(term != null){
            term = pair;
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    
    // (x, x): a type is its own super type
    term = input;
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2){
      IStrategoTerm first = term.getSubterm(0);
      // Identity is checked by reference first and then by structural match, so equal but distinct
      // term objects also count.
      if(term.getSubterm(1) == first || first.match(term.getSubterm(1))){
        context.popOnSuccess();
        return term;
      }
    }
    
    // (x, Type(Name(_), Some(Name(parent)), _)): continue with the parent type
    term = input;
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2){
      IStrategoTerm superType = term.getSubterm(0);
      IStrategoTerm type = term.getSubterm(1);
      if(type.getTermType() == IStrategoTerm.APPL && 
        ((editor_2._consType_3 == ((IStrategoAppl)type).getConstructor()))){
        IStrategoTerm typeName = type.getSubterm(0);
        if(typeName.getTermType() == IStrategoTerm.APPL && 
          ((editor_2._consName_1 == ((IStrategoAppl)typeName).getConstructor()))){
          IStrategoTerm parent = type.getSubterm(1);
          if(parent.getTermType() == IStrategoTerm.APPL && 
            ((editor_2._consSome_1 == ((IStrategoAppl)parent).getConstructor()))){
            IStrategoTerm parentName = parent.getSubterm(0);
            if(parentName.getTermType() == IStrategoTerm.APPL && 
              ((editor_2._consName_1 == ((IStrategoAppl)parentName).getConstructor()))){
              // get$Type_0_1 resolves the parent name against the types list; a missing parent
              // fails this alternative and moves on to the AbstractType case.
              term = get$Type_0_1.instance.invoke(context, types, parentName.getSubterm(0));
              if(term != null){
                term = factory.makeTuple(new IStrategoTerm [] {superType, term}); 
                // Example: for (T, C) where C names parent B and B names parent A, this recurses
                // on (T, type of B), then on (T, type of A), and the identity case succeeds if
                // that last term matches T.
                term = invoke(context, term, types);
                if(term != null){
                  // Unlike the name-lookup alternative, which returns _2_0's output, the climbing
                  // alternatives return the original input pair.
                  term = input;
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
        }
      }
    }
    
    // (x, AbstractType(Name(_), Some(Name(parent)), _)): continue with the parent type
    term = input;
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2){
      IStrategoTerm superType = term.getSubterm(0);
      IStrategoTerm type = term.getSubterm(1);
      if(type.getTermType() == IStrategoTerm.APPL && 
        ((editor_2._consAbstractType_3 == ((IStrategoAppl)type).getConstructor()))){
        IStrategoTerm typeName = type.getSubterm(0);
        if(typeName.getTermType() == IStrategoTerm.APPL && 
          ((editor_2._consName_1 == ((IStrategoAppl)typeName).getConstructor()))){
          IStrategoTerm parent = type.getSubterm(1);
          if(parent.getTermType() == IStrategoTerm.APPL && 
            ((editor_2._consSome_1 == ((IStrategoAppl)parent).getConstructor()))){
            IStrategoTerm parentName = parent.getSubterm(0);
            if(parentName.getTermType() == IStrategoTerm.APPL && 
              ((editor_2._consName_1 == ((IStrategoAppl)parentName).getConstructor()))){
              // Same climb as above for abstract types, so a chain may mix Type and AbstractType
              // parents.
              term = get$Type_0_1.instance.invoke(context, types, parentName.getSubterm(0));
              if(term != null){
                term = factory.makeTuple(new IStrategoTerm [] {superType, term}); 
                term = invoke(context, term, types);
                if(term != null){
                  term = input;
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  } 
}
