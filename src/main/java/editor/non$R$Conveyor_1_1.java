/*
 * Runs the lifted1062 strategy inside dr_scope_1_1, with editor_2.const496 as its term argument.
 * The lifted strategy gets the caller's g_554 and z_553 and a fresh a_554. The result is returned,
 * or null on failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_scope_1_1;

public class non$R$Conveyor_1_1 extends Strategy 
{ 
  public static non$R$Conveyor_1_1 instance = new non$R$Conveyor_1_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy g_554 , IStrategoTerm ref_z_553 )
  {
  final TermReference z_553 = new TermReference(ref_z_553);
  context.push("nonRConveyor_1_1"); 
  // a_554 starts unbound and is created anew on every call, so each invocation gives the lifted
  // strategy its own reference.
  final TermReference a_554 = new TermReference();
    IStrategoTerm s_554 = null;
    IStrategoTerm s_553 = null;
    s_553 = term;
    s_554 = editor_2.const496;
    term = s_553;
  {
  final lifted1062  lifted10620 = new lifted1062 ();
  lifted10620.g_554 = g_554;
  lifted10620.z_553 = z_553;
  lifted10620.a_554 = a_554;
  term = dr_scope_1_1.instance.invoke(context, term, lifted10620, s_554);
  } 
  // The frame pushed on entry is popped on both exits.
  if(term == null)
  {
    context.popOnFailure();
    return null;
  }
  context.popOnSuccess();
  return term;
  }

}
