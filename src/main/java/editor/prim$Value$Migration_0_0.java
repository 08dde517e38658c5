/*
 * Decides whether a value may move from one primitive type name to another, taking a term of the
 * form ((from, to), value) and returning value unchanged when the move is allowed, or null
 * (strategy failure) otherwise. A move is allowed when both types match, or when the pair is one
 * of eight string-name pairs linking string with date, int, url or text in either direction. When
 * has$Upper_0_0 succeeds on either name, both names are lowered with lower_case_0_0 and the whole
 * check is retried through a recursive call to invoke. Every return first pops the frame pushed
 * under primValueMigration_0_0, so the context's trace stack stays balanced.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.lower_case_0_0;

public class prim$Value$Migration_0_0 extends Strategy 
{ 
  
  /**
   * Shared instance through which callers run this strategy; the class has no other fields, so one
   * instance serves every call.
   */
  public static prim$Value$Migration_0_0 instance = new prim$Value$Migration_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // The factory is used only to build the lowered ((from, to), value) tuple for the recursive
    // retry.
    final ITermFactory termFactory = context.getFactory();
    IStrategoTerm input = term;
    // Pushes a trace frame; each return below first calls popOnSuccess or popOnFailure to remove
    // it, and the recursive call pushes and pops its own frame.
    context.push("primValueMigration_0_0");
    // These are reused by each compatibility check, which binds them inside its condition; &&
    // short-circuits, so the cast to IStrategoString only runs after the term-type test has
    // passed.
    IStrategoTerm types;
    IStrategoTerm fromType;
    IStrategoTerm toType;

    // ((T, T), value): same type, value stays as it is
    if (input.getTermType() == IStrategoTerm.TUPLE && input.getSubtermCount() == 2)
    { IStrategoTerm typePair = input.getSubterm(0);
      if (typePair.getTermType() == IStrategoTerm.TUPLE && typePair.getSubtermCount() == 2)
      { IStrategoTerm sourceType = typePair.getSubterm(0);
        // Identity is tested first as a cheap shortcut, then match compares structurally, so two
        // separately built "int" strings also count as equal; equal types of any term kind pass
        // here, not only strings.
        if (typePair.getSubterm(1) == sourceType || sourceType.match(typePair.getSubterm(1)))
        { context.popOnSuccess();
          // The value is returned untouched; no accepted pair applies any conversion to it.
          return input.getSubterm(1);
        } 
      } 
    } 

    // Compatible type pairs: value stays as it is
    if (input.getTermType() == IStrategoTerm.TUPLE && input.getSubtermCount() == 2
        && (types = input.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE && types.getSubtermCount() == 2
        && (fromType = types.getSubterm(0)).getTermType() == IStrategoTerm.STRING
        && "string".equals(((IStrategoString) fromType).stringValue())
        && (toType = types.getSubterm(1)).getTermType() == IStrategoTerm.STRING
        && "date".equals(((IStrategoString) toType).stringValue()))
    { context.popOnSuccess();
      return input.getSubterm(1);
    } 
    // Each pair check compares names with String.equals, so it is case-sensitive: ("Date",
    // "string") fails here and can only succeed later through the lower-casing retry.
    if (input.getTermType() == IStrategoTerm.TUPLE && input.getSubtermCount() == 2
        && (types = input.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE && types.getSubtermCount() == 2
        && (fromType = types.getSubterm(0)).getTermType() == IStrategoTerm.STRING
        && "date".equals(((IStrategoString) fromType).stringValue())
        && (toType = types.getSubterm(1)).getTermType() == IStrategoTerm.STRING
        && "string".equals(((IStrategoString) toType).stringValue()))
    { context.popOnSuccess();
      return input.getSubterm(1);
    } 
    // int to string is accepted here, while string to int has its own check below; each direction
    // needs a separate rule.
    if (input.getTermType() == IStrategoTerm.TUPLE && input.getSubtermCount() == 2
        && (types = input.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE && types.getSubtermCount() == 2
        && (fromType = types.getSubterm(0)).getTermType() == IStrategoTerm.STRING
        && "int".equals(((IStrategoString) fromType).stringValue())
        && (toType = types.getSubterm(1)).getTermType() == IStrategoTerm.STRING
        && "string".equals(((IStrategoString) toType).stringValue()))
    { context.popOnSuccess();
      return input.getSubterm(1);
    } 
    if (input.getTermType() == IStrategoTerm.TUPLE && input.getSubtermCount() == 2
        && (types = input.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE && types.getSubtermCount() == 2
        && (fromType = types.getSubterm(0)).getTermType() == IStrategoTerm.STRING
        && "string".equals(((IStrategoString) fromType).stringValue())
        && (toType = types.getSubterm(1)).getTermType() == IStrategoTerm.STRING
        && "int".equals(((IStrategoString) toType).stringValue()))
    { context.popOnSuccess();
      return input.getSubterm(1);
    } 
    if (input.getTermType() == IStrategoTerm.TUPLE && input.getSubtermCount() == 2
        && (types = input.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE && types.getSubtermCount() == 2
        && (fromType = types.getSubterm(0)).getTermType() == IStrategoTerm.STRING
        && "string".equals(((IStrategoString) fromType).stringValue())
        && (toType = types.getSubterm(1)).getTermType() == IStrategoTerm.STRING
        && "url".equals(((IStrategoString) toType).stringValue()))
    { context.popOnSuccess();
      return input.getSubterm(1);
    } 
    if (input.getTermType() == IStrategoTerm.TUPLE && input.getSubtermCount() == 2
        && (types = input.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE && types.getSubtermCount() == 2
        && (fromType = types.getSubterm(0)).getTermType() == IStrategoTerm.STRING
        && "url".equals(((IStrategoString) fromType).stringValue())
        && (toType = types.getSubterm(1)).getTermType() == IStrategoTerm.STRING
        && "string".equals(((IStrategoString) toType).stringValue()))
    { context.popOnSuccess();
      return input.getSubterm(1);
    } 
    if (input.getTermType() == IStrategoTerm.TUPLE && input.getSubtermCount() == 2
        && (types = input.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE && types.getSubtermCount() == 2
        && (fromType = types.getSubterm(0)).getTermType() == IStrategoTerm.STRING
        && "string".equals(((IStrategoString) fromType).stringValue())
        && (toType = types.getSubterm(1)).getTermType() == IStrategoTerm.STRING
        && "text".equals(((IStrategoString) toType).stringValue()))
    { context.popOnSuccess();
      return input.getSubterm(1);
    } 
    // text to string is the last compatible pair; a pair such as ("int", "date") matches none of
    // the eight and falls through to the case-lowering step.
    if (input.getTermType() == IStrategoTerm.TUPLE && input.getSubtermCount() == 2
        && (types = input.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE && types.getSubtermCount() == 2
        && (fromType = types.getSubterm(0)).getTermType() == IStrategoTerm.STRING
        && "text".equals(((IStrategoString) fromType).stringValue())
        && (toType = types.getSubterm(1)).getTermType() == IStrategoTerm.STRING
        && "string".equals(((IStrategoString) toType).stringValue()))
    { context.popOnSuccess();
      return input.getSubterm(1);
    } 

    // Type names with upper case letters: retry with lower-cased names
    if (input.getTermType() == IStrategoTerm.TUPLE && input.getSubtermCount() == 2)
    { IStrategoTerm typePair = input.getSubterm(0);
      if (typePair.getTermType() == IStrategoTerm.TUPLE && typePair.getSubtermCount() == 2)
      { IStrategoTerm sourceType = typePair.getSubterm(0);
        IStrategoTerm targetType = typePair.getSubterm(1);
        IStrategoTerm value = input.getSubterm(1);
        // has$Upper_0_0 returns null on failure, so the retry runs when it succeeds on at least
        // one of the two names.
        if (has$Upper_0_0.instance.invoke(context, sourceType) != null
            || has$Upper_0_0.instance.invoke(context, targetType) != null)
        { IStrategoTerm lowerSource = lower_case_0_0.instance.invoke(context, sourceType);
          // If lowering either name fails, this branch is abandoned and control moves on to the
          // checks that follow.
          if (lowerSource != null)
          { IStrategoTerm lowerTarget = lower_case_0_0.instance.invoke(context, targetType);
            if (lowerTarget != null)
            { IStrategoTerm result = invoke(context, termFactory.makeTuple(new IStrategoTerm[]{
                  termFactory.makeTuple(new IStrategoTerm[]{lowerSource, lowerTarget}), value}));
              // Worked case: (("String", "Date"), v) fails every case-sensitive check, is rebuilt
              // as (("string", "date"), v), and the recursive call returns v through the
              // string-to-date rule; a null from the recursive call is not returned here, so
              // control continues below.
              if (result != null)
              { context.popOnSuccess();
                return result;
              } 
            } 
          } 
        } 
      } 
    } 

    if (input.getTermType() == IStrategoTerm.TUPLE && input.getSubtermCount() == 2)
    { IStrategoTerm typePair = input.getSubterm(0);
      if (typePair.getTermType() == IStrategoTerm.TUPLE && typePair.getSubtermCount() == 2)
      { IStrategoTerm sourceType = typePair.getSubterm(0);
        if (typePair.getSubterm(1) == sourceType || sourceType.match(typePair.getSubterm(1)))
        { context.popOnSuccess();
          return input.getSubterm(1);
        } 
      } 
    } 

    if (input.getTermType() == IStrategoTerm.TUPLE && input.getSubtermCount() == 2
        && (types = input.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE && types.getSubtermCount() == 2
        && (fromType = types.getSubterm(0)).getTermType() == IStrategoTerm.STRING
        && "string".equals(((IStrategoString) fromType).stringValue())
        && (toType = types.getSubterm(1)).getTermType() == IStrategoTerm.STRING
        && "date".equals(((IStrategoString) toType).stringValue()))
    { context.popOnSuccess();
      return input.getSubterm(1);
    } 
    if (input.getTermType() == IStrategoTerm.TUPLE && input.getSubtermCount() == 2
        && (types = input.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE && types.getSubtermCount() == 2
        && (fromType = types.getSubterm(0)).getTermType() == IStrategoTerm.STRING
        && "date".equals(((IStrategoString) fromType).stringValue())
        && (toType = types.getSubterm(1)).getTermType() == IStrategoTerm.STRING
        && "string".equals(((IStrategoString) toType).stringValue()))
    { context.popOnSuccess();
      return input.getSubterm(1);
    } 
    if (input.getTermType() == IStrategoTerm.TUPLE && input.getSubtermCount() == 2
        && (types = input.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE && types.getSubtermCount() == 2
        && (fromType = types.getSubterm(0)).getTermType() == IStrategoTerm.STRING
        && "int".equals(((IStrategoString) fromType).stringValue())
        && (toType = types.getSubterm(1)).getTermType() == IStrategoTerm.STRING
        && "string".equals(((IStrategoString) toType).stringValue()))
    { context.popOnSuccess();
      return input.getSubterm(1);
    } 
    if (input.getTermType() == IStrategoTerm.TUPLE && input.getSubtermCount() == 2
        && (types = input.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE && types.getSubtermCount() == 2
        && (fromType = types.getSubterm(0)).getTermType() == IStrategoTerm.STRING
        && "string".equals(((IStrategoString) fromType).stringValue())
        && (toType = types.getSubterm(1)).getTermType() == IStrategoTerm.STRING
        && "int".equals(((IStrategoString) toType).stringValue()))
    { context.popOnSuccess();
      return input.getSubterm(1);
    } 
    if (input.getTermType() == IStrategoTerm.TUPLE && input.getSubtermCount() == 2
        && (types = input.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE && types.getSubtermCount() == 2
        && (fromType = types.getSubterm(0)).getTermType() == IStrategoTerm.STRING
        && "string".equals(((IStrategoString) fromType).stringValue())
        && (toType = types.getSubterm(1)).getTermType() == IStrategoTerm.STRING
        && "url".equals(((IStrategoString) toType).stringValue()))
    { context.popOnSuccess();
      return input.getSubterm(1);
    } 
    if (input.getTermType() == IStrategoTerm.TUPLE && input.getSubtermCount() == 2
        && (types = input.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE && types.getSubtermCount() == 2
        && (fromType = types.getSubterm(0)).getTermType() == IStrategoTerm.STRING
        && "url".equals(((IStrategoString) fromType).stringValue())
        && (toType = types.getSubterm(1)).getTermType() == IStrategoTerm.STRING
        && "string".equals(((IStrategoString) toType).stringValue()))
    { context.popOnSuccess();
      return input.getSubterm(1);
    } 
    if (input.getTermType() == IStrategoTerm.TUPLE && input.getSubtermCount() == 2
        && (types = input.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE && types.getSubtermCount() == 2
        && (fromType = types.getSubterm(0)).getTermType() == IStrategoTerm.STRING
        && "string".equals(((IStrategoString) fromType).stringValue())
        && (toType = types.getSubterm(1)).getTermType() == IStrategoTerm.STRING
        && "text".equals(((IStrategoString) toType).stringValue()))
    { context.popOnSuccess();
      return input.getSubterm(1);
    } 
    if (input.getTermType() == IStrategoTerm.TUPLE && input.getSubtermCount() == 2
        && (types = input.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE && types.getSubtermCount() == 2
        && (fromType = types.getSubterm(0)).getTermType() == IStrategoTerm.STRING
        && "text".equals(((IStrategoString) fromType).stringValue())
        && (toType = types.getSubterm(1)).getTermType() == IStrategoTerm.STRING
        && "string".equals(((IStrategoString) toType).stringValue()))
    { context.popOnSuccess();
      return input.getSubterm(1);
    } 

    // From here each step is a guard whose failure ends the strategy with popOnFailure and null,
    // which callers read as failure rather than as a value.
    if (input.getTermType() != IStrategoTerm.TUPLE || input.getSubtermCount() != 2)
    { context.popOnFailure();
      return null;
    } 
    IStrategoTerm typePair = input.getSubterm(0);
    // A first element that is not a two-element tuple, such as (("int"), v), names no source and
    // target, so the migration fails.
    if (typePair.getTermType() != IStrategoTerm.TUPLE || typePair.getSubtermCount() != 2)
    { context.popOnFailure();
      return null;
    } 
    IStrategoTerm sourceType = typePair.getSubterm(0);
    IStrategoTerm targetType = typePair.getSubterm(1);
    IStrategoTerm value = input.getSubterm(1);
    // When has$Upper_0_0 fails on both names nothing is left to try; for example (("int", "date"),
    // v) matched no rule and fails here. The lowering paths are the only places invoke calls
    // itself, and this guard is where a recursive call that matched no rule stops.
    if (has$Upper_0_0.instance.invoke(context, sourceType) == null
        && has$Upper_0_0.instance.invoke(context, targetType) == null)
    { context.popOnFailure();
      return null;
    } 
    IStrategoTerm lowerSource = lower_case_0_0.instance.invoke(context, sourceType);
    if (lowerSource == null)
    { context.popOnFailure();
      return null;
    } 
    IStrategoTerm lowerTarget = lower_case_0_0.instance.invoke(context, targetType);
    if (lowerTarget == null)
    { context.popOnFailure();
      return null;
    } 
    // Builds the same lowered tuple as the earlier retry and recurses; the outcome is the
    // recursive call's value or its failure.
    IStrategoTerm result = invoke(context, termFactory.makeTuple(new IStrategoTerm[]{
        termFactory.makeTuple(new IStrategoTerm[]{lowerSource, lowerTarget}), value}));
    if (result == null)
    { context.popOnFailure();
      return null;
    } 

    // Every success path returns the value element of its input, and the recursive calls keep the
    // original value in that position, so the result is always the original value term.
    context.popOnSuccess();
    return result;
  }
}
