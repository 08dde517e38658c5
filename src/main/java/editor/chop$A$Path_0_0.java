package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * APath(Step(first, rest)) -> APath(rest): drops the first step of a path. A simplified derived path,
 * APath(AbsPath(Step(root, rest))), loses the step of the root itself, so that it starts at the model.
 */
public class chop$A$Path_0_0 extends Strategy
{
  public static chop$A$Path_0_0 instance = new chop$A$Path_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm path = term.getSubterm(0);
      if(path.getTermType() == IStrategoTerm.APPL && editor_2._consAbsPath_1 == ((IStrategoAppl)path).getConstructor())
        path = path.getSubterm(0);
      if(path.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)path).getConstructor())
        return context.getFactory().makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{ path.getSubterm(1) });
    }
    context.push("chopAPath_0_0");
    context.popOnFailure();
    return null;
  }
}
