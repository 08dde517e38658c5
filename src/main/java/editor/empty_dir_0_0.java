/*
 * Reads the entries of the directory given as the input term, keeps those accepted by lifted851,
 * and maps lifted852 over them, with the directory reference handed to lifted852. The map's output
 * is dropped: on success the filtered entry list is returned. If the map fails, a report with the
 * stack trace is attempted; when that yields a term the filtered list is still returned. Otherwise
 * the whole sequence runs again with lifted855 and lifted856, and that run fails only if its
 * readdir, its filter or its report fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.readdir_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class empty_dir_0_0 extends Strategy 
{ 
  public static empty_dir_0_0 instance = new empty_dir_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("empty_dir_0_0");
    IStrategoTerm input = term;
    IStrategoTerm entries = null;
    // The directory is held in a TermReference so the per-entry strategy reads the same binding.
    TermReference dir = new TermReference();
    firstAttempt:
    {
      // Binds the input as the directory when the reference is unbound; a bound value that neither
      // is nor matches the input abandons this attempt.
      if(dir.value == null)
      {
        dir.value = term;
      }
      else if(dir.value != term && !dir.value.match(term))
      {
        break firstAttempt;
      }
      if(dir.value != null)
      {
        term = readdir_0_0.instance.invoke(context, dir.value);
        if(term != null)
        {
          term = filter_1_0.instance.invoke(context, term, lifted851.instance);
          if(term != null)
          {
            entries = term;
            lifted852 entryStrategy = new lifted852();
            entryStrategy.d_415 = dir;
            term = map_1_0.instance.invoke(context, entries, entryStrategy);
            if(term != null)
            {
              context.popOnSuccess();
              // Returns the filtered entries rather than the mapped list, so the map only decides
              // success.
              return entries;
            }
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", input, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(term != null)
            {
              IStrategoTerm frames = term;
              term = report_with_failure_0_2.instance.invoke(context, input, editor_2.const265, frames);
              if(term != null)
              {
                context.popOnSuccess();
                return entries;
              }
            }
          }
        }
      }
    }
    // Second attempt, starting again from the original input with fresh bindings.
    term = input;
    IStrategoTerm retryEntries = null;
    TermReference retryDir = new TermReference();
    if(retryDir.value == null)
    {
      retryDir.value = term;
    }
    else if(retryDir.value != term && !retryDir.value.match(term))
    {
      context.popOnFailure();
      return null;
    }
    if(retryDir.value == null)
    {
      context.popOnFailure();
      return null;
    }
    term = readdir_0_0.instance.invoke(context, retryDir.value);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = filter_1_0.instance.invoke(context, term, lifted855.instance);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    retryEntries = term;
    lifted856 retryStrategy = new lifted856();
    retryStrategy.v_413 = retryDir;
    term = map_1_0.instance.invoke(context, retryEntries, retryStrategy);
    if(term == null)
    {
      // report the failure together with the current stack trace
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", input, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      IStrategoTerm frames = term;
      term = report_with_failure_0_2.instance.invoke(context, input, editor_2.const265, frames);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    // Reached when the map succeeds or when its failure report yields a term.
    term = retryEntries;
    context.popOnSuccess();
    return term;
  }
}
