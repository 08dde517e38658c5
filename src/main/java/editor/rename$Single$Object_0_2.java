/*
 * Matches a pair whose first element has constructor w_550 and exactly two arguments. It rebuilds
 * that element with constructor x_550 and the same two arguments, and stores the rebuilt term in
 * the pair's second element, used as a hashtable, under the first argument as key. The result is
 * whatever hashtable_put_0_2 returns. An input that does not match is reported through
 * report_failure_1_0 with the current stack frame names, and the strategy then fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.hashtable_put_0_2;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class rename$Single$Object_0_2 extends Strategy 
{ 
  public static rename$Single$Object_0_2 instance = new rename$Single$Object_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm w_550, IStrategoTerm x_550)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("renameSingleObject_0_2");
    IStrategoTerm y_550 = null;
    IStrategoTerm z_550 = null;
    IStrategoTerm a_551 = null;
    IStrategoTerm b_551 = null;
    IStrategoTerm i_551 = null;
    // The whole input is kept so it can be restored after the match attempt; the later steps use
    // only the pieces bound during the match.
    b_551 = term;
    IStrategoTerm term1574 = term;
    l1:
    {
      // Match a pair whose first element is built with constructor w_550 and has exactly two arguments
      if(term.getTermType() == IStrategoTerm.TUPLE && 
         term.getSubtermCount() == 2)
      {
        IStrategoTerm first = term.getSubterm(0);
        // SSL_get_constructor yields the constructor of the first element, which is compared to
        // w_550 first by identity and then by term match.
        IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{first});
        if(constructor == w_550 || w_550.match(constructor))
        {
          IStrategoTerm arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{first});
          // The argument list must have exactly two elements: a non-empty list, a non-empty tail
          // and an empty rest. For example, Foo(a, b) binds z_550 to a and a_551 to b, while
          // Foo(a) or Foo(a, b, c) goes to the failure report.
          if(arguments.getTermType() == IStrategoTerm.LIST && 
             !((IStrategoList)arguments).isEmpty())
          {
            z_550 = ((IStrategoList)arguments).head();
            IStrategoTerm tail = ((IStrategoList)arguments).tail();
            if(tail.getTermType() == IStrategoTerm.LIST && 
               !((IStrategoList)tail).isEmpty())
            {
              a_551 = ((IStrategoList)tail).head();
              IStrategoTerm rest = ((IStrategoList)tail).tail();
              if(rest.getTermType() == IStrategoTerm.LIST && 
                 ((IStrategoList)rest).isEmpty())
              {
                y_550 = term.getSubterm(1);
                break l1;
              }
            }
          }
        }
      }
      term = term1574;
      // The fresh reference starts empty, so it binds to the unmatched input, which lifted1059
      // then receives for the failure report.
      TermReference c_551 = new TermReference();
      if(c_551.value == null)
      {
        c_551.value = term;
      }
      else
      {
        if(c_551.value != term && !c_551.value.match(term))
        {
          context.popOnFailure();
          return null;
        }
      }
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      lifted1059 lifted10590 = new lifted1059();
      lifted10590.c_551 = c_551;
      term = report_failure_1_0.instance.invoke(context, term, lifted10590);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    // If the failure report returned normally, y_550 is still null here, so control skips to the
    // final failure.
    term = b_551;
    if(y_550 != null)
    {
      term = y_550;
      i_551 = y_550;
      if(z_550 != null && a_551 != null)
      {
        // SSL_mkterm builds x_550 applied to the list [z_550, a_551], with editor_2.constNil0
        // ending the list.
        IStrategoTerm mkterm = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{x_550,termFactory.makeListCons(z_550,termFactory.makeListCons(a_551,(IStrategoList)editor_2.constNil0))});
        if(mkterm != null)
        {
          // The table y_550 is the current term, z_550 is the key and the newly built term is the
          // value.
          term = hashtable_put_0_2.instance.invoke(context, i_551, z_550, mkterm);
          if(term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
