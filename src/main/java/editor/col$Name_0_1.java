/*
 * Turns an attribute term of the form Att(Name(attName), type, ...) into a result by two rules
 * tried in order: the first handles a PrimType(Name(typeName)) type, the second a DeclType type.
 * Each rule compares the name, and in the first rule also the type name, with fixed constants
 * through eq_0_0. Depending on the match, it returns the name or a constant as it is, or builds a
 * new value with concat_strings_0_0. When a rule's concatenation fails, it reports the failure
 * through report_with_failure_0_2 with the current stack frame names and yields no result. The
 * frame pushed at entry is popped on every return, with popOnSuccess or popOnFailure matching the
 * outcome.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class col$Name_0_1 extends Strategy 
{ 
  /**
   * Shared singleton through which callers run this strategy; the class holds no other state.
   */
  public static col$Name_0_1 instance = new col$Name_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("colName_0_1");
    IStrategoTerm term_5 = term;
    // cons_6 is null for any non-application term, so such a term matches neither rule and the
    // method fails at the constructor check after the first rule.
    IStrategoConstructor cons_6 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if(cons_6 ==  editor_2._consAtt_3)
    {
      IStrategoTerm result_8 = null;
      IStrategoTerm attTerm_10 = null;
      IStrategoTerm attName_15 = null;
      IStrategoTerm typeName_17 = null;
      // First rule matches only when subterm 0 is Name(attName) and subterm 1 is
      // PrimType(Name(typeName)); any other shape skips straight to the restore before the second
      // rule.
      IStrategoTerm term_21 = term.getSubterm(0);
      if(term_21.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)term_21).getConstructor())
      {
        attName_15 = term_21.getSubterm(0);
        IStrategoTerm term_26 = term.getSubterm(1);
        if(term_26.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)term_26).getConstructor())
        {
          IStrategoTerm term_31 = term_26.getSubterm(0);
          if(term_31.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)term_31).getConstructor())
          {
            typeName_17 = term_31.getSubterm(0);
            attTerm_10 = term;
            IStrategoTerm termCopy_35 = term;
            IStrategoTerm termCopy_36 = term;
            IStrategoTerm termCopy_37 = term;
            // eq_0_0 returns null on an unequal pair, which moves control to the next comparison;
            // if attName equals const123 or const124, attName itself is the result and nothing is
            // concatenated.
            term = termFactory.makeTuple(new IStrategoTerm[]{attName_15, editor_2.const123});
            term = eq_0_0.instance.invoke(context, term);
            if(term == null)
            {
              term = termFactory.makeTuple(new IStrategoTerm[]{attName_15, editor_2.const124});
              term = eq_0_0.instance.invoke(context, term);
              if(term == null)
              {
                term = termCopy_36;
                IStrategoTerm termCopy_41 = term;
                term = termFactory.makeTuple(new IStrategoTerm[]{typeName_17, editor_2.const440});
                term = eq_0_0.instance.invoke(context, term);
                // The do/while(false) lets break skip the shared tail: when typeName equals
                // neither const440 nor const134 the result is const126 followed by attName alone;
                // when it equals either one, control falls to the tail, which concatenates
                // const126, attName and then the elements of constCons38.
                do {
                  if(term == null)
                  {
                    term = termFactory.makeTuple(new IStrategoTerm[]{typeName_17, editor_2.const134});
                    term = eq_0_0.instance.invoke(context, term);
                    if(term == null)
                    {
                      term = termFactory.makeListCons(editor_2.const126, termFactory.makeListCons(attName_15, (IStrategoList) editor_2.constNil0));
                      term = concat_strings_0_0.instance.invoke(context, term);
                      if(term != null)
                      {
                        result_8 = term;
                      }
                      break;
                    }
                  }
                  term = termCopy_41;
                  term = termFactory.makeListCons(editor_2.const126, termFactory.makeListCons(attName_15, (IStrategoList) editor_2.constCons38));
                  term = concat_strings_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    result_8 = term;
                  }
                } while(false);
                // Reached only when concat_strings_0_0 failed; the report's return value never
                // becomes result_8, so this rule ends without a result and control moves on to the
                // second rule, which then fails because subterm 1 is PrimType, not DeclType.
                if(result_8 == null)
                {
                  // reports the failure together with the current stack trace
                  term = termCopy_35;
                  IStrategoTerm frameTerm_48 = term;
                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                  if(term != null)
                  {
                    IStrategoTerm frameNames_47 = term;
                    term = report_with_failure_0_2.instance.invoke(context, frameTerm_48, editor_2.const441, frameNames_47);
                  }
                }
              }
              else
              {
                term = termCopy_37;
                term = attName_15;
                result_8 = term;
              }
            }
            else
            {
              term = termCopy_37;
              term = attName_15;
              result_8 = term;
            }
            // The input is put back before the result check, so a fall-through continues with the
            // original attribute term rather than a tuple or string left over from the
            // comparisons.
            term = attTerm_10;
            if(result_8 != null)
            {
              term = result_8;
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
      term = term_5;
    }
    // Second rule: the input must be Att(Name(attName), DeclType(...), ...); a non-Att input fails
    // here.
    if(cons_6 != editor_2._consAtt_3)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm result_53 = null;
    IStrategoTerm term_60 = term.getSubterm(0);
    if(term_60.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)term_60).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm attName_55 = term_60.getSubterm(0);
    IStrategoTerm term_65 = term.getSubterm(1);
    if(term_65.getTermType() != IStrategoTerm.APPL || editor_2._consDeclType_1 != ((IStrategoAppl)term_65).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm attTerm_57 = term;
    IStrategoTerm termCopy_70 = term;
    IStrategoTerm termCopy_71 = term;
    // If attName equals const82, const82 itself is the result; otherwise the value of annotation
    // const413 is read from the whole attribute term and the result is that value, const126 and
    // attName concatenated.
    term = termFactory.makeTuple(new IStrategoTerm[]{attName_55, editor_2.const82});
    term = eq_0_0.instance.invoke(context, term);
    if(term == null)
    {
      term = attTerm_57;
      IStrategoTerm attTerm_79 = term;
      term = get$Att$Ann$Value_0_1.instance.invoke(context, attTerm_79, editor_2.const413);
      if(term != null)
      {
        IStrategoTerm annValue_76 = term;
        term = termFactory.makeListCons(annValue_76, termFactory.makeListCons(editor_2.const126, termFactory.makeListCons(attName_55, (IStrategoList) editor_2.constNil0)));
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term != null)
        {
          result_53 = term;
        }
      }
      // Reached when the annotation is missing or the concatenation fails; even when the report
      // call succeeds, result_53 stays null, so the check below still fails the strategy.
      if(result_53 == null)
      {
        // reports the failure together with the current stack trace
        term = termCopy_70;
        IStrategoTerm frameTerm_87 = term;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
        IStrategoTerm frameNames_86 = term;
        term = report_with_failure_0_2.instance.invoke(context, frameTerm_87, editor_2.const441, frameNames_86);
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
      }
    }
    else
    {
      term = termCopy_71;
      term = editor_2.const82;
      result_53 = term;
    }
    term = attTerm_57;
    if(result_53 == null)
    {
      context.popOnFailure();
      return null;
    }
    term = result_53;
    context.popOnSuccess();
    return term;
  }
}
