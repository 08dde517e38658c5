/*
 * Turns a type term into a string by trying a fixed sequence of rules and returning the first
 * result, failing when none applies. For a PrimType application, each rule tests whether its Name
 * holds one exact string. "Bool", "DateTime", "Date", "Int", "Image" and "File" yield fixed
 * constants. "Email", "Secret", "URL", "WikiText" and "Num" rerun this strategy on a fixed
 * PrimType constant, while "String" and "Text" concatenate pieces around a collation string
 * computed from `second`. Any DeclType application yields one constant, and each failing rule
 * restores the saved input so the next rule sees it unchanged.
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
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.try_1_0;

public class m3$Type2schema_0_2 extends Strategy 
{ 
  /**
   * Shared singleton; the class keeps no other fields, so one instance serves every caller.
   */
  public static m3$Type2schema_0_2 instance = new m3$Type2schema_0_2(); 

  /**
   * `first` is only forwarded to the recursive calls and never read otherwise, while `second`
   * feeds the annotation lookup and the collation step of the "String" and "Text" rules.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm first, IStrategoTerm second)
  {
    ITermFactory factory = context.getFactory();
    // Pushes a frame named after the strategy; every return path below pops it exactly once, with
    // popOnSuccess at the end or popOnFailure when every rule fails.
    context.push("m3Type2schema_0_2");
    {
    // The original input is saved so each failed rule can reset `term` before the next rule, since
    // the rules reassign `term` freely while they run.
    IStrategoTerm Type2schema_0_2_term = term;
    // The constructor is read once up front; for strings, lists or other non-application terms it
    // stays null, no rule matches and the method fails.
    IStrategoConstructor c = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    // A rule that produces a result leaves it in `term` and breaks out to this label, skipping the
    // failure path.
    success:
    do { 
      // The names tested are all distinct, so once a rule has matched the name but then failed, no
      // later rule can succeed for that input and the whole call fails.
      if(c == editor_2._consPrimType_1)
      {
        // Locals of the "String" rule: the annotation value, the collation string, the
        // annotation's string form and the matched PrimType.
        IStrategoTerm annoValue = null;
        IStrategoTerm schema = null;
        IStrategoTerm annoString = null;
        IStrategoTerm matched = null;
        do { 
          {
            IStrategoTerm nameTerm = term.getSubterm(0);
            // Subterm 0 must be a Name application; otherwise the rule is abandoned by breaking
            // out of the do-while, and the input is restored after the loop.
            if (nameTerm.getTermType() != IStrategoTerm.APPL || !(editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor()))
               break;
            {
              IStrategoTerm nameString = nameTerm.getSubterm(0);
              // Exact, case-sensitive match on the name, so "string" would not match this rule.
              if (nameString.getTermType() != IStrategoTerm.STRING || !("String".equals(((IStrategoString)nameString).stringValue())))
                 break;
              {
                // Two copies of the PrimType: one restores `term` after the lookups, the other is
                // handed to the failure report.
                IStrategoTerm primType = term;
                IStrategoTerm primTypeBackup = term;
                // The lookups below work on `second`, not on the type term.
                term = second;
                // Fetches an attribute annotation value keyed by a constant; when the lookup
                // fails, a default constant takes its place, so annoValue is never null after this
                // step.
                term = get$Att$Ann$Value_0_1.instance.invoke(context, term, editor_2.const418);
                if(term == null)
                {
                  term = editor_2.const419;
                }
                annoValue = term;
                // Collation string for `second`; if it fails, the report path runs instead of
                // recording schema.
                term = m3$Collation2schema_0_0.instance.invoke(context, second);
                if(term == null)
                {
                  // report the missing collation together with the current stack frames
                  term = primTypeBackup;
                  IStrategoTerm failedTerm = term;
                  // Collects the current stack frame names for the report; if this primitive
                  // fails, the rule is abandoned.
                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                  if(term == null)
                   break;
                  IStrategoTerm frameNames = term;
                  IStrategoTerm reportedTerm = failedTerm;
                  // Reports on the PrimType with a constant message and the frames; if this
                  // returns a term, schema stays null, so the concatenation below is skipped and
                  // the rule still falls through.
                  term = report_with_failure_0_2.instance.invoke(context, reportedTerm, editor_2.const420, frameNames);
                  if(term == null)
                   break;
                }
                else
                {
                  schema = term;
                }
                term = primType;
                matched = primType;
                if(annoValue != null)
                {
                  // try_1_0 turns an integer annotation value into its decimal string and leaves
                  // any other value unchanged, so a string value passes through as is.
                  term = try_1_0.instance.invoke(context, annoValue, int_to_string_0_0.instance);
                  if(term != null)
                  {
                    annoString = term;
                    term = matched;
                    if(schema != null)
                    {
                      // Builds the list constant, annotation string, constant, collation string,
                      // then the elements of a constant tail, and concat_strings_0_0 joins them in
                      // that order; an annotation of 255 enters as "255" between the first two
                      // constants.
                      term = factory.makeListCons(editor_2.const423, factory.makeListCons(annoString, factory.makeListCons(editor_2.const422, factory.makeListCons(schema, (IStrategoList)editor_2.constCons78))));
                      term = concat_strings_0_0.instance.invoke(context, term);
                      if(term != null)
                       break success;
                    }
                  }
                }
              }
            }
          }
        } while(false);
        // Resets `term` to the original PrimType, because the rule may have left it bound to
        // `second`, to a lookup result or to null.
        term = Type2schema_0_2_term;
      }
      if(c == editor_2._consPrimType_1)
      {
        do { 
          {
            IStrategoTerm nameTerm = term.getSubterm(0);
            if (nameTerm.getTermType() != IStrategoTerm.APPL || !(editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor()))
               break;
            {
              IStrategoTerm nameString = nameTerm.getSubterm(0);
              if (nameString.getTermType() != IStrategoTerm.STRING || !("Email".equals(((IStrategoString)nameString).stringValue())))
                 break;
              {
                // "Email" is not handled directly: the strategy reruns on a fixed PrimType
                // constant with the same `first` and `second` and yields whatever that rule
                // yields; "Secret" and "URL" below use the same constant.
                term = invoke(context, editor_2.constPrimType2, first, second);
                if(term != null)
                 break success;
              }
            }
          }
        } while(false);
        term = Type2schema_0_2_term;
      }
      if(c == editor_2._consPrimType_1)
      {
        do { 
          {
            IStrategoTerm nameTerm = term.getSubterm(0);
            if (nameTerm.getTermType() != IStrategoTerm.APPL || !(editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor()))
               break;
            {
              IStrategoTerm nameString = nameTerm.getSubterm(0);
              if (nameString.getTermType() != IStrategoTerm.STRING || !("Secret".equals(((IStrategoString)nameString).stringValue())))
                 break;
              {
                term = invoke(context, editor_2.constPrimType2, first, second);
                if(term != null)
                 break success;
              }
            }
          }
        } while(false);
        term = Type2schema_0_2_term;
      }
      if(c == editor_2._consPrimType_1)
      {
        do { 
          {
            IStrategoTerm nameTerm = term.getSubterm(0);
            if (nameTerm.getTermType() != IStrategoTerm.APPL || !(editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor()))
               break;
            {
              IStrategoTerm nameString = nameTerm.getSubterm(0);
              if (nameString.getTermType() != IStrategoTerm.STRING || !("URL".equals(((IStrategoString)nameString).stringValue())))
                 break;
              {
                term = invoke(context, editor_2.constPrimType2, first, second);
                if(term != null)
                 break success;
              }
            }
          }
        } while(false);
        term = Type2schema_0_2_term;
      }
      if(c == editor_2._consPrimType_1)
      {
        do { 
          {
            IStrategoTerm nameTerm = term.getSubterm(0);
            if (nameTerm.getTermType() != IStrategoTerm.APPL || !(editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor()))
               break;
            {
              IStrategoTerm nameString = nameTerm.getSubterm(0);
              if (nameString.getTermType() != IStrategoTerm.STRING || !("Bool".equals(((IStrategoString)nameString).stringValue())))
                 break;
              {
                // A fixed result with no lookups, so this rule cannot fail once the name matches;
                // PrimType(Name("Bool")) fails the four earlier name tests, each restoring the
                // input, then returns here.
                term = editor_2.const424;
                break success;
              }
            }
          }
        } while(false);
        term = Type2schema_0_2_term;
      }
      if(c == editor_2._consPrimType_1)
      {
        // Only the collation string is needed here; there is no annotation lookup.
        IStrategoTerm schema = null;
        do { 
          {
            IStrategoTerm nameTerm = term.getSubterm(0);
            if (nameTerm.getTermType() != IStrategoTerm.APPL || !(editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor()))
               break;
            {
              IStrategoTerm nameString = nameTerm.getSubterm(0);
              if (nameString.getTermType() != IStrategoTerm.STRING || !("Text".equals(((IStrategoString)nameString).stringValue())))
                 break;
              {
                IStrategoTerm primType = term;
                IStrategoTerm primTypeBackup = term;
                // Same collation lookup and failure report as the "String" rule, again on
                // `second`.
                term = m3$Collation2schema_0_0.instance.invoke(context, second);
                if(term == null)
                {
                  // report the missing collation together with the current stack frames
                  term = primTypeBackup;
                  IStrategoTerm failedTerm = term;
                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                  if(term == null)
                   break;
                  IStrategoTerm frameNames = term;
                  IStrategoTerm reportedTerm = failedTerm;
                  term = report_with_failure_0_2.instance.invoke(context, reportedTerm, editor_2.const420, frameNames);
                  if(term == null)
                   break;
                }
                else
                {
                  schema = term;
                }
                term = primType;
                if(schema != null)
                {
                  // Two-part join of a constant prefix and the collation string, closed by the
                  // empty-list constant.
                  term = factory.makeListCons(editor_2.const425, factory.makeListCons(schema, (IStrategoList)editor_2.constNil0));
                  term = concat_strings_0_0.instance.invoke(context, term);
                  if(term != null)
                   break success;
                }
              }
            }
          }
        } while(false);
        term = Type2schema_0_2_term;
      }
      if(c == editor_2._consPrimType_1)
      {
        do { 
          {
            IStrategoTerm nameTerm = term.getSubterm(0);
            if (nameTerm.getTermType() != IStrategoTerm.APPL || !(editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor()))
               break;
            {
              IStrategoTerm nameString = nameTerm.getSubterm(0);
              if (nameString.getTermType() != IStrategoTerm.STRING || !("WikiText".equals(((IStrategoString)nameString).stringValue())))
                 break;
              {
                // Reruns on a different PrimType constant from the one the "Email" rule uses.
                term = invoke(context, editor_2.constPrimType3, first, second);
                if(term != null)
                 break success;
              }
            }
          }
        } while(false);
        term = Type2schema_0_2_term;
      }
      if(c == editor_2._consPrimType_1)
      {
        do { 
          {
            IStrategoTerm nameTerm = term.getSubterm(0);
            if (nameTerm.getTermType() != IStrategoTerm.APPL || !(editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor()))
               break;
            {
              IStrategoTerm nameString = nameTerm.getSubterm(0);
              if (nameString.getTermType() != IStrategoTerm.STRING || !("DateTime".equals(((IStrategoString)nameString).stringValue())))
                 break;
              {
                // Tested before "Date", but names are compared exactly, so swapping the two rules
                // would not change any result.
                term = editor_2.const427;
                break success;
              }
            }
          }
        } while(false);
        term = Type2schema_0_2_term;
      }
      if(c == editor_2._consPrimType_1)
      {
        do { 
          {
            IStrategoTerm nameTerm = term.getSubterm(0);
            if (nameTerm.getTermType() != IStrategoTerm.APPL || !(editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor()))
               break;
            {
              IStrategoTerm nameString = nameTerm.getSubterm(0);
              if (nameString.getTermType() != IStrategoTerm.STRING || !("Date".equals(((IStrategoString)nameString).stringValue())))
                 break;
              {
                term = editor_2.const428;
                break success;
              }
            }
          }
        } while(false);
        term = Type2schema_0_2_term;
      }
      if(c == editor_2._consPrimType_1)
      {
        do { 
          {
            IStrategoTerm nameTerm = term.getSubterm(0);
            if (nameTerm.getTermType() != IStrategoTerm.APPL || !(editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor()))
               break;
            {
              IStrategoTerm nameString = nameTerm.getSubterm(0);
              if (nameString.getTermType() != IStrategoTerm.STRING || !("Int".equals(((IStrategoString)nameString).stringValue())))
                 break;
              {
                term = editor_2.const429;
                break success;
              }
            }
          }
        } while(false);
        term = Type2schema_0_2_term;
      }
      if(c == editor_2._consPrimType_1)
      {
        do { 
          {
            IStrategoTerm nameTerm = term.getSubterm(0);
            if (nameTerm.getTermType() != IStrategoTerm.APPL || !(editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor()))
               break;
            {
              IStrategoTerm nameString = nameTerm.getSubterm(0);
              if (nameString.getTermType() != IStrategoTerm.STRING || !("Num".equals(((IStrategoString)nameString).stringValue())))
                 break;
              {
                // "Num" reruns on a third PrimType constant.
                term = invoke(context, editor_2.constPrimType1, first, second);
                if(term != null)
                 break success;
              }
            }
          }
        } while(false);
        term = Type2schema_0_2_term;
      }
      if(c == editor_2._consPrimType_1)
      {
        do { 
          {
            IStrategoTerm nameTerm = term.getSubterm(0);
            if (nameTerm.getTermType() != IStrategoTerm.APPL || !(editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor()))
               break;
            {
              IStrategoTerm nameString = nameTerm.getSubterm(0);
              if (nameString.getTermType() != IStrategoTerm.STRING || !("Image".equals(((IStrategoString)nameString).stringValue())))
                 break;
              {
                term = editor_2.const430;
                break success;
              }
            }
          }
        } while(false);
        term = Type2schema_0_2_term;
      }
      if(c == editor_2._consPrimType_1)
      {
        do { 
          {
            IStrategoTerm nameTerm = term.getSubterm(0);
            if (nameTerm.getTermType() != IStrategoTerm.APPL || !(editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor()))
               break;
            {
              IStrategoTerm nameString = nameTerm.getSubterm(0);
              if (nameString.getTermType() != IStrategoTerm.STRING || !("File".equals(((IStrategoString)nameString).stringValue())))
                 break;
              {
                // "File" shares its result constant with "Image".
                term = editor_2.const430;
                break success;
              }
            }
          }
        } while(false);
        term = Type2schema_0_2_term;
      }
      // Matches any DeclType by constructor alone, whatever its subterms are.
      if(c == editor_2._consDeclType_1)
      {
        term = editor_2.const431;
        break success;
      }
      // Reached only when no rule broke out to the success label.
      context.popOnFailure();
      return null;
    } while(false);
    }
    context.popOnSuccess();
    return term;
  }

}
