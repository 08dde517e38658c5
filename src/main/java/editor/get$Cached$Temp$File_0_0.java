package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.get_pid_0_0;

/**
 * The temp file that this process keeps for key term: the one recorded before, or a new one from
 * the pool, which is then recorded under the process id (dynamic rule const256).
 */
public class get$Cached$Temp$File_0_0 extends Strategy
{
  public static get$Cached$Temp$File_0_0 instance = new get$Cached$Temp$File_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("getCachedTempFile_0_0");
    IStrategoTerm key = term;
    IStrategoTerm pid = get_pid_0_0.instance.invoke(context, term);
    if(pid != null)
    {
      IStrategoTerm cached = $Temp$File$Cache_0_0.instance.invoke(context, pid);
      if(cached == null)
        cached = editor_2.constNil0;
      for(IStrategoTerm entry : cached.getAllSubterms())
        if(entry.getSubterm(0).match(key))
        {
          context.popOnSuccess();
          return entry.getSubterm(1);
        }
      IStrategoTerm file = get$Temp$File$Using$Pool_0_0.instance.invoke(context, key);
      if(file != null)
      {
        IStrategoTerm value = factory.makeTuple(editor_2.const257, key, file, cached);
        if(dr_set_rule_0_3.instance.invoke(context, file, editor_2.const256, pid, value) != null)
        {
          context.popOnSuccess();
          return file;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
