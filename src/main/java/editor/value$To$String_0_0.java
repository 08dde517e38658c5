/*
 * Converts a pair of a value term and its type term into a string term, choosing the conversion by
 * the type. Alternatives are tried in order inside the labelled choice block, each on the original
 * pair, and the first one yielding a non-null term leaves the block via break choice. Several
 * primitive type names are handled by rebuilding the pair with the type editor_2.constPrimType0
 * and calling invoke again. "int" and "bool" are converted directly, and type names with
 * upper-case letters are retried lower-cased. A DeclType is converted like a string; any other
 * input makes the strategy return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.lower_case_0_0;

public class value$To$String_0_0 extends Strategy 
{ 

  /**
   * Shared singleton used by callers and by the recursive calls below; the class has no instance
   * fields, so one instance serves every call.
   */
  public static value$To$String_0_0 instance = new value$To$String_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    ITermFactory termFactory = context.getFactory();
    // Pushes a frame named after the strategy onto the context's stack. Every return path below
    // pops it exactly once, with popOnSuccess on the result path and popOnFailure on each null
    // return, and any new exit must do the same to keep the stack balanced.
    context.push("valueToString_0_0");
    IStrategoTerm original = term;
    // The order of the alternatives matters: the first one that matches and succeeds wins, so an
    // earlier case takes precedence over a later case with the same type name.
    choice: {
      // The pattern is a 2-tuple whose second element is PrimType(Name(s)) with s a string; each
      // later alternative repeats this match and differs only in the expected s and the conversion
      // applied.
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
        IStrategoTerm value = term.getSubterm(0);
        IStrategoTerm type = term.getSubterm(1);
        if (type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl) type).getConstructor()) {
          IStrategoTerm name = type.getSubterm(0);
          if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) name).getConstructor()) {
            IStrategoTerm typeName = name.getSubterm(0);
            if (typeName.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString) typeName).stringValue())) {
              // For type name "string" the value is passed to string$To$S$Q$L$String_0_0; if that
              // returns null, control falls through to the next alternative rather than failing.
              term = string$To$S$Q$L$String_0_0.instance.invoke(context, value);
              if (term != null) {
                break choice;
              }
            }
          }
        }
      }
      // Restores the input, because the failed attempt above may have left term set to null or to
      // an intermediate result; every alternative must start from original.
      term = original;
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
        IStrategoTerm value = term.getSubterm(0);
        IStrategoTerm type = term.getSubterm(1);
        if (type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl) type).getConstructor()) {
          IStrategoTerm name = type.getSubterm(0);
          if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) name).getConstructor()) {
            IStrategoTerm typeName = name.getSubterm(0);
            if (typeName.getTermType() == IStrategoTerm.STRING && "date".equals(((IStrategoString) typeName).stringValue())) {
              // Example: (v, PrimType(Name("date"))) becomes (v, editor_2.constPrimType0) and is
              // passed to invoke again, which pushes its own frame and returns whatever that pair
              // converts to; if the recursive call returns null, the next alternative is tried.
              term = termFactory.makeTuple(new IStrategoTerm[]{value, editor_2.constPrimType0});
              term = invoke(context, term);
              if (term != null) {
                break choice;
              }
            }
          }
        }
      }
      term = original;
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
        IStrategoTerm value = term.getSubterm(0);
        IStrategoTerm type = term.getSubterm(1);
        if (type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl) type).getConstructor()) {
          IStrategoTerm name = type.getSubterm(0);
          if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) name).getConstructor()) {
            IStrategoTerm typeName = name.getSubterm(0);
            if (typeName.getTermType() == IStrategoTerm.STRING && "text".equals(((IStrategoString) typeName).stringValue())) {
              term = termFactory.makeTuple(new IStrategoTerm[]{value, editor_2.constPrimType0});
              term = invoke(context, term);
              if (term != null) {
                break choice;
              }
            }
          }
        }
      }
      term = original;
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
        IStrategoTerm value = term.getSubterm(0);
        IStrategoTerm type = term.getSubterm(1);
        if (type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl) type).getConstructor()) {
          IStrategoTerm name = type.getSubterm(0);
          if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) name).getConstructor()) {
            IStrategoTerm typeName = name.getSubterm(0);
            if (typeName.getTermType() == IStrategoTerm.STRING && "url".equals(((IStrategoString) typeName).stringValue())) {
              term = termFactory.makeTuple(new IStrategoTerm[]{value, editor_2.constPrimType0});
              term = invoke(context, term);
              if (term != null) {
                break choice;
              }
            }
          }
        }
      }
      term = original;
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
        IStrategoTerm value = term.getSubterm(0);
        IStrategoTerm type = term.getSubterm(1);
        if (type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl) type).getConstructor()) {
          IStrategoTerm name = type.getSubterm(0);
          if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) name).getConstructor()) {
            IStrategoTerm typeName = name.getSubterm(0);
            if (typeName.getTermType() == IStrategoTerm.STRING && "wikitext".equals(((IStrategoString) typeName).stringValue())) {
              term = termFactory.makeTuple(new IStrategoTerm[]{value, editor_2.constPrimType0});
              term = invoke(context, term);
              if (term != null) {
                break choice;
              }
            }
          }
        }
      }
      term = original;
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
        IStrategoTerm value = term.getSubterm(0);
        IStrategoTerm type = term.getSubterm(1);
        if (type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl) type).getConstructor()) {
          IStrategoTerm name = type.getSubterm(0);
          if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) name).getConstructor()) {
            IStrategoTerm typeName = name.getSubterm(0);
            if (typeName.getTermType() == IStrategoTerm.STRING && "email".equals(((IStrategoString) typeName).stringValue())) {
              term = termFactory.makeTuple(new IStrategoTerm[]{value, editor_2.constPrimType0});
              term = invoke(context, term);
              if (term != null) {
                break choice;
              }
            }
          }
        }
      }
      term = original;
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
        IStrategoTerm value = term.getSubterm(0);
        IStrategoTerm type = term.getSubterm(1);
        if (type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl) type).getConstructor()) {
          IStrategoTerm name = type.getSubterm(0);
          if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) name).getConstructor()) {
            IStrategoTerm typeName = name.getSubterm(0);
            if (typeName.getTermType() == IStrategoTerm.STRING && "datetime".equals(((IStrategoString) typeName).stringValue())) {
              term = termFactory.makeTuple(new IStrategoTerm[]{value, editor_2.constPrimType0});
              term = invoke(context, term);
              if (term != null) {
                break choice;
              }
            }
          }
        }
      }
      term = original;
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
        IStrategoTerm value = term.getSubterm(0);
        IStrategoTerm type = term.getSubterm(1);
        if (type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl) type).getConstructor()) {
          IStrategoTerm name = type.getSubterm(0);
          if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) name).getConstructor()) {
            IStrategoTerm typeName = name.getSubterm(0);
            if (typeName.getTermType() == IStrategoTerm.STRING && "secret".equals(((IStrategoString) typeName).stringValue())) {
              term = termFactory.makeTuple(new IStrategoTerm[]{value, editor_2.constPrimType0});
              term = invoke(context, term);
              if (term != null) {
                break choice;
              }
            }
          }
        }
      }
      term = original;
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
        IStrategoTerm value = term.getSubterm(0);
        IStrategoTerm type = term.getSubterm(1);
        if (type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl) type).getConstructor()) {
          IStrategoTerm name = type.getSubterm(0);
          if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) name).getConstructor()) {
            IStrategoTerm typeName = name.getSubterm(0);
            if (typeName.getTermType() == IStrategoTerm.STRING && "url".equals(((IStrategoString) typeName).stringValue())) {
              term = termFactory.makeTuple(new IStrategoTerm[]{value, editor_2.constPrimType0});
              term = invoke(context, term);
              if (term != null) {
                break choice;
              }
            }
          }
        }
      }
      term = original;
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
        IStrategoTerm value = term.getSubterm(0);
        IStrategoTerm type = term.getSubterm(1);
        if (type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl) type).getConstructor()) {
          IStrategoTerm name = type.getSubterm(0);
          if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) name).getConstructor()) {
            IStrategoTerm typeName = name.getSubterm(0);
            if (typeName.getTermType() == IStrategoTerm.STRING && "int".equals(((IStrategoString) typeName).stringValue())) {
              // Integer values go through make_string_0_0 rather than the string conversion used
              // for "string".
              term = make_string_0_0.instance.invoke(context, value);
              if (term != null) {
                break choice;
              }
            }
          }
        }
      }
      term = original;
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
        IStrategoTerm value = term.getSubterm(0);
        IStrategoTerm type = term.getSubterm(1);
        if (type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl) type).getConstructor()) {
          IStrategoTerm name = type.getSubterm(0);
          if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) name).getConstructor()) {
            IStrategoTerm typeName = name.getSubterm(0);
            if (typeName.getTermType() == IStrategoTerm.STRING && "bool".equals(((IStrategoString) typeName).stringValue())) {
              // "0" and "false" (any case) become const238, everything else const239
              if (value.getTermType() != IStrategoTerm.STRING || !"0".equals(((IStrategoString) value).stringValue())) {
                term = lower_case_0_0.instance.invoke(context, value);
                if (term == null || term.getTermType() != IStrategoTerm.STRING
                    || !"false".equals(((IStrategoString) term).stringValue())) {
                  term = editor_2.const239;
                } else {
                  term = editor_2.const238;
                }
              } else {
                term = editor_2.const238;
              }
              // Unlike the other alternatives, this one cannot fail once the type name is "bool",
              // since every branch assigns a constant before leaving the block.
              break choice;
            }
          }
        }
      }
      term = original;
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
        IStrategoTerm value = term.getSubterm(0);
        IStrategoTerm type = term.getSubterm(1);
        if (type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl) type).getConstructor()) {
          IStrategoTerm name = type.getSubterm(0);
          if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) name).getConstructor()) {
            IStrategoTerm typeName = name.getSubterm(0);
            // type names with upper case letters are retried in lower case
            term = has$Upper_0_0.instance.invoke(context, typeName);
            // The name is lower-cased only when has$Upper_0_0 succeeds on it; that call's result
            // matters only through the null check.
            if (term != null) {
              term = lower_case_0_0.instance.invoke(context, typeName);
              if (term != null) {
                // Example: (v, PrimType(Name("Int"))) is rebuilt as (v, PrimType(Name("int"))) and
                // re-dispatched, so the lower-cased name can meet the literal comparisons above;
                // the rebuilt pair keeps the original value term v.
                term = termFactory.makeTuple(new IStrategoTerm[]{value,
                    termFactory.makeAppl(editor_2._consPrimType_1,
                    new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1,
                    new IStrategoTerm[]{term})})});
                // If the lower-cased pair matches nothing, the recursive call returns null and
                // control moves on to the DeclType case.
                term = invoke(context, term);
                if (term != null) {
                  break choice;
                }
              }
            }
          }
        }
      }
      term = original;
      // The last alternative has no fallback after it, so a mismatch here fails the whole strategy
      // after popping the frame.
      if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) {
        context.popOnFailure();
        return null;
      }
      IStrategoTerm value = term.getSubterm(0);
      IStrategoTerm type = term.getSubterm(1);
      // The conditions short-circuit: the string conversion runs only when the type is a DeclType
      // application, and its result is assigned to term inside the condition so a successful value
      // reaches the return below.
      if (type.getTermType() != IStrategoTerm.APPL || editor_2._consDeclType_1 != ((IStrategoAppl) type).getConstructor()
          || (term = string$To$S$Q$L$String_0_0.instance.invoke(context, value)) == null) {
        context.popOnFailure();
        return null;
      }
    }
    // Reached from any alternative that left the block via break choice, or from the DeclType
    // case, with term holding the converted string.
    context.popOnSuccess();
    return term;
  }

}
