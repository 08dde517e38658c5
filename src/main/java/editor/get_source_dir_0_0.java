/*
 * Takes a pair (projectPath, path), applies dirname to path and joins projectPath, const9 and that
 * directory with concat_strings. Input that is not a pair, or a failing dirname or concat, makes
 * the strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.dirname_0_0;

/** (projectPath, path) -> the directory of the edited file: projectPath ++ "/" ++ dirname(path). */
public class get_source_dir_0_0 extends Strategy
{
  public static get_source_dir_0_0 instance = new get_source_dir_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("get_source_dir_0_0");
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      IStrategoTerm project = term.getSubterm(0);
      // The project part is saved before term is overwritten by the directory.
      term = dirname_0_0.instance.invoke(context, term.getSubterm(1));
      if(term != null)
      {
        // For example, ("/p", "src/a.x") yields "/p" + "/" + "src" = "/p/src".
        term = concat_strings_0_0.instance.invoke(context, termFactory.makeList(project, editor_2.const9, term));
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
