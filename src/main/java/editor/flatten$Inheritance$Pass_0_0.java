/*
 * Runs $M$M_1_0 over the whole input with a lifted803 closure that can read the unchanged input
 * program through a shared TermReference.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class flatten$Inheritance$Pass_0_0 extends Strategy 
{ 
  public static flatten$Inheritance$Pass_0_0 instance = new flatten$Inheritance$Pass_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm s)
  {
    context.push("flattenInheritancePass_0_0");
    IStrategoTerm result;
    // The reference is new, so its value starts as null and is bound to the input; the closure
    // receives it before $M$M_1_0 starts rewriting s.
    TermReference program = new TermReference();
    if(program.value == null)
    {
      program.value = s;
    }
    else if(program.value != s && !program.value.match(s))
    {
      context.popOnFailure();
      return null;
    }
    lifted803 closure = new lifted803();
    closure.y_379 = program;
    s = $M$M_1_0.instance.invoke(context, s, closure);
    if(s != null)
    {
      result = s;
      context.popOnSuccess();
      return result;
    }
    context.popOnFailure();
    return null;
  }
}
