/*
 * Fails unless is$Type_0_0 accepts the input. The input is bound into the type reference, and
 * type$Atts_0_0 fetches its attributes. Two collect passes then run over those attributes with
 * lifted739 and lifted740, which see the caller's h and the type through shared references. The
 * two key lists are joined with conc_0_0, interleaved with editor_2.const6 by interleave_0_1, and
 * concatenated into the string that is returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.collect_1_0;
import org.strategoxt.stratego_lib.conc_0_0;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

/*
Collects two groups of key parts from the attributes of a type and
joins them, interleaved with a separator, into a single string.
*/
public class key_check_0_1 extends Strategy 
{ 
  public static key_check_0_1 instance = new key_check_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm h$Ref)
  { ITermFactory termFactory = context.getFactory();
    // Wraps the argument in a reference so that both lifted strategies can read it through their
    // fields.
    TermReference h = new TermReference(h$Ref);
    context.push("key_check_0_1");
    IStrategoTerm firstKeys = null;
    TermReference type = new TermReference();
    IStrategoTerm atts = null;
    IStrategoTerm secondKeys = null;
    IStrategoTerm input = null;
    IStrategoTerm saved = null;
    IStrategoTerm allKeys = null;
    if (type.value == null)
    { type.value = term;
    }
    else if (type.value != term && !type.value.match(term))
    { context.popOnFailure();
      return null;
    }
    input = term;
    term = is$Type_0_0.instance.invoke(context, term);
    if (term != null)
    { term = input;
      saved = input;
      IStrategoTerm beforeCollect = term;
      // A successful second collect breaks out of this block and skips the failure report below.
      collected : 
      { if (type.value != null)
        { term = type$Atts_0_0.instance.invoke(context, type.value);
          if (term != null)
          { atts = term;
            lifted739 collectFirst = new lifted739();
            collectFirst.h_339 = h;
            collectFirst.j_339 = type;
            term = collect_1_0.instance.invoke(context, term, collectFirst);
            if (term != null)
            { firstKeys = term;
              term = atts;
              lifted740 collectSecond = new lifted740();
              collectSecond.h_339 = h;
              collectSecond.j_339 = type;
              term = collect_1_0.instance.invoke(context, term, collectSecond);
              if (term != null)
              { secondKeys = term;
                break collected;
              }
            }
          }
        }
        term = beforeCollect;
        IStrategoTerm current = null;
        IStrategoTerm frames = null;
        IStrategoTerm reported = null;
        current = term;
        // Gathers the stack frame names to pass to report_with_failure_0_2 along with
        // editor_2.const161.
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
                Term.NO_TERMS);
        if (term == null)
        { context.popOnFailure();
          return null;
        }
        frames = term;
        reported = current;
        // Even if the report returns a term, the strategy still fails: the attributes call or one
        // of the collects failed, so at least one key list is still null at the check below.
        term = report_with_failure_0_2.instance.invoke(context, reported, editor_2.const161, frames);
        if (term == null)
        { context.popOnFailure();
          return null;
        }
      }
      term = saved;
      if (firstKeys != null && secondKeys != null)
      { term = termFactory.makeTuple(new IStrategoTerm[]{firstKeys, secondKeys});
        // Keys from the lifted739 pass come before those from the lifted740 pass.
        term = conc_0_0.instance.invoke(context, term);
        if (term != null)
        { allKeys = term;
          // For keys ["a", "b"] and ["c"] with separator S, this gives ["a", S, "b", S, "c"],
          // which concat_strings_0_0 joins into one string.
          term = interleave_0_1.instance.invoke(context, allKeys, editor_2.const6);
          if (term != null)
          { term = concat_strings_0_0.instance.invoke(context, term);
            if (term != null)
            { context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
