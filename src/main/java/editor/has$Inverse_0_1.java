/*
 * Looks up the inverse of an Att attribute in the model argument. The attribute's annotation
 * value, read with const413, is wrapped as Name(...). Together with the attribute's own name, it
 * is handed through lifted945 to collect_all_1_0 over the model. The call succeeds with the
 * collected list when that list has at least one element. It fails for a non-Att input, an empty
 * list, or a failed lookup, and a failed lookup or collection is first reported with const442 and
 * the current stack frame names.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.collect_all_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class has$Inverse_0_1 extends Strategy 
{ 
  public static has$Inverse_0_1 instance = new has$Inverse_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm model)
  {
    ITermFactory factory = context.getFactory();
    context.push("hasInverse_0_1");
    // Both refs start empty, so the bindings below take the first value found, and lifted945 reads
    // them.
    TermReference inverseNameRef = new TermReference();
    TermReference attNameRef = new TermReference();
    IStrategoTerm inverses = null;
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
    {
      if(attNameRef.value == null)
      {
        attNameRef.value = term.getSubterm(0);
      }
      else if(attNameRef.value != term.getSubterm(0) && !attNameRef.value.match(term.getSubterm(0)))
      {
        context.popOnFailure();
        return null;
      }
      IStrategoTerm att = term;
      // This fails when get$Att$Ann$Value_0_1 finds nothing for const413; collection is then
      // skipped and the failure is reported.
      term = get$Att$Ann$Value_0_1.instance.invoke(context, att, editor_2.const413);
      if(term != null)
      {
        term = factory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{term});
        if(inverseNameRef.value == null)
        {
          inverseNameRef.value = term;
        }
        else if(inverseNameRef.value != term && !inverseNameRef.value.match(term))
        {
          term = null;
        }
        if(term != null)
        {
          lifted945 collector = new lifted945();
          collector.i_502 = inverseNameRef;
          collector.j_502 = attNameRef;
          inverses = collect_all_1_0.instance.invoke(context, model, collector);
        }
      }
      if(inverses == null)
      {
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", att, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
        term = report_with_failure_0_2.instance.invoke(context, att, editor_2.const442, term);
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
      }
      // Even after a successful report the call fails, because inverses is still null.
      term = att;
      if(inverses != null)
      {
        term = inverses;
        // succeeds only when at least one inverse was found
        if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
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
