/*
 * Pads the second argument of a two-argument term with default terms. The term is split into
 * constructor and arguments. count_1_0 produces a value from the second argument, subt_0_0 takes
 * it from a, and get$Default$Value_0_0 derives a default from f. copy_0_0 and conc_0_0 then
 * prepend that many wrapped defaults, and SSL_mkterm rebuilds the term. Three attempts run this
 * pipeline with lifted85, lifted86 and lifted87 as the counting closure; the first that yields a
 * rebuilt term wins.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.conc_0_0;
import org.strategoxt.stratego_lib.copy_0_0;
import org.strategoxt.stratego_lib.geq_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.subt_0_0;

public class add$Default$Attributes_0_4 extends Strategy 
{ 
  public static add$Default$Attributes_0_4 instance = new add$Default$Attributes_0_4();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm error, IStrategoTerm a, IStrategoTerm i_0, IStrategoTerm f)
  {
  	final ITermFactory factory = context.getFactory();
  	
    // i_0 is wrapped so that the counting closures can read it through their i_669 field. The same
    // reference also supplies the constructor that wraps each default.
    final TermReference i = new TermReference(i_0);
    
    context.push("addDefaultAttributes_0_4");
    
    // a0 holds the input so that every later attempt can restart from it after term has been
    // overwritten.
    final IStrategoTerm a0 = term;
    
    // The labelled block lets any mismatch or failure jump straight to the second attempt without
    // popping the frame pushed above.
    attempt1:
    {
      IStrategoTerm remaining = null;
      IStrategoTerm defaultValue = null;
      IStrategoTerm copies = null;
      IStrategoTerm result = null;
      // SSL_get_constructor and SSL_get_arguments split the term into its constructor and argument
      // list, so the rebuild below can keep the constructor and swap the second argument.
      final IStrategoTerm cons = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm [] { term });
      final IStrategoTerm args = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm [] { term });
      
      // The three nested checks accept only an argument list of exactly two elements; a term with
      // one or three arguments skips this attempt.
      if(args.getTermType() == IStrategoTerm.LIST && !((IStrategoList)args).isEmpty())
      {
        final IStrategoTerm first = ((IStrategoList)args).head();
        final IStrategoTerm tail = ((IStrategoList)args).tail();
        
        if(tail.getTermType() == IStrategoTerm.LIST && !((IStrategoList)tail).isEmpty())
        {
          final IStrategoTerm second = ((IStrategoList)tail).head();
          final IStrategoTerm rest = ((IStrategoList)tail).tail();
          
          if(rest.getTermType() == IStrategoTerm.LIST && ((IStrategoList)rest).isEmpty())
          {
            // saved keeps the whole term for the failure report and the final restore, while term
            // is switched to the second argument for counting.
            final IStrategoTerm saved = term;
            term = second;
            final lifted85 s0 = new lifted85();
            s0.i_669 = i;
            // count_1_0, with lifted85 as its closure, produces the value that is subtracted from
            // a below.
            term = count_1_0.instance.invoke(context, term, s0);
            
            // built is left by break once result holds the rebuilt term. failed is left early when
            // no default can be found, and falling off its end also leads into the failure report.
            built:
            {
              failed:
              {
                if(term != null)
                {
                  // subt_0_0 on the pair (a, count) gives a minus the count. For example, a = 3
                  // and a count of 1 leave a remaining value of 2.
                  term = factory.makeTuple(new IStrategoTerm [] { a, term });
                  term = subt_0_0.instance.invoke(context, term);
                  
                  if(term != null)
                  {
                    remaining = term;
                    term = f;
                    final IStrategoTerm l1 = term;
                    // get$Default$Value_0_0 reads the default from f. If it fails, errf_0_1 is run
                    // on f with editor_2.const40, and whatever it returns is taken as the default
                    // instead.
                    term = get$Default$Value_0_0.instance.invoke(context, term);
                    
                    if(term == null)
                    {
                      term = l1;
                      // If errf_0_1 also fails, break failed skips the rest of the pipeline and
                      // goes to the report.
                      term = errf_0_1.instance.invoke(context, term, editor_2.const40);
                      
                      if(term == null)
                      {
                        break failed;
                      }
                    }
                    
                    defaultValue = term;
                    final IStrategoTerm l2 = term;
                    // geq_0_0 on (remaining, const0) chooses between the two rebuilds. When it
                    // fails, nothing is padded; when it succeeds, copies are prepended.
                    term = factory.makeTuple(new IStrategoTerm [] { remaining, editor_2.const0 });
                    term = geq_0_0.instance.invoke(context, term);
                    
                    if(term == null)
                    {
                      // nothing to add: rebuild the term unchanged
                      term = l2;
                      // This branch passes the first and second arguments back into SSL_mkterm
                      // unchanged. A null from the primitive falls through to the failure report.
                      final IStrategoTerm made = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm [] { cons, factory.makeListCons(first, factory.makeListCons(second, (IStrategoList)editor_2.constNil0)) });
                      
                      if(made != null)
                      {
                        term = made;
                        result = made;
                        break built;
                      }
                    }
                    else
                    {
                      term = l2;
                      
                      // Without a bound i no wrapper can be built, so control drops through to the
                      // failure report.
                      if(i.value != null)
                      {
                        // Each default is wrapped by SSL_mkterm as a one-argument term whose
                        // constructor is i's value.
                        final IStrategoTerm wrapped = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm [] { i.value, factory.makeListCons(defaultValue, (IStrategoList)editor_2.constNil0) });
                        
                        if(wrapped != null)
                        {
                          term = factory.makeTuple(new IStrategoTerm [] { remaining, wrapped });
                          // copy_0_0 on (remaining, wrapped) yields a list of that many copies,
                          // and conc_0_0 puts them in front of the existing second argument. With
                          // remaining 2, a second argument [x] becomes [w, w, x].
                          term = copy_0_0.instance.invoke(context, term);
                          
                          if(term != null)
                          {
                            copies = term;
                            term = factory.makeTuple(new IStrategoTerm [] { copies, second });
                            term = conc_0_0.instance.invoke(context, term);
                            
                            if(term != null)
                            {
                              final IStrategoTerm extended = term;
                              term = copies;
                              // The rebuilt term keeps the original constructor and first argument
                              // and takes the padded list as its second argument.
                              final IStrategoTerm made = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm [] { cons, factory.makeListCons(first, factory.makeListCons(extended, (IStrategoList)editor_2.constNil0)) });
                              
                              if(made != null)
                              {
                                term = made;
                                result = made;
                                break built;
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
              
              // Reached when any step of the pipeline failed. The frame names and editor_2.const41
              // go to report_with_failure_0_2. Whatever the report returns, result stays null, so
              // this attempt ends and control passes to the next one.
              term = saved;
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              
              if(term == null)
              {
                // If the frame names cannot be read, the attempt is abandoned without a report.
                break attempt1;
              }
              
              final IStrategoTerm frames = term;
              term = report_with_failure_0_2.instance.invoke(context, saved, editor_2.const41, frames);
              
              if(term == null)
              {
                break attempt1;
              }
            }
            
            // term is reset to saved before the result check, so a failing attempt leaves the
            // original term for the next one.
            term = saved;
            
            if(result != null)
            {
              term = result;
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    
    // Second attempt: the same pipeline as the first, with lifted86 as the counting closure.
    term = a0;
    
    attempt2:
    {
      IStrategoTerm remaining = null;
      IStrategoTerm defaultValue = null;
      IStrategoTerm copies = null;
      IStrategoTerm result = null;
      // The term is split again from a0, because the first attempt's locals live only inside its
      // block.
      final IStrategoTerm cons = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm [] { term });
      final IStrategoTerm args = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm [] { term });
      
      if(args.getTermType() == IStrategoTerm.LIST && !((IStrategoList)args).isEmpty())
      {
        final IStrategoTerm first = ((IStrategoList)args).head();
        final IStrategoTerm tail = ((IStrategoList)args).tail();
        
        if(tail.getTermType() == IStrategoTerm.LIST && !((IStrategoList)tail).isEmpty())
        {
          final IStrategoTerm second = ((IStrategoList)tail).head();
          final IStrategoTerm rest = ((IStrategoList)tail).tail();
          
          if(rest.getTermType() == IStrategoTerm.LIST && ((IStrategoList)rest).isEmpty())
          {
            final IStrategoTerm saved = term;
            term = second;
            // Only the counting closure differs here; lifted86 receives the same i reference.
            final lifted86 s1 = new lifted86();
            s1.i_669 = i;
            term = count_1_0.instance.invoke(context, term, s1);
            
            built:
            {
              failed:
              {
                if(term != null)
                {
                  term = factory.makeTuple(new IStrategoTerm [] { a, term });
                  term = subt_0_0.instance.invoke(context, term);
                  
                  if(term != null)
                  {
                    remaining = term;
                    term = f;
                    final IStrategoTerm l1 = term;
                    term = get$Default$Value_0_0.instance.invoke(context, term);
                    
                    if(term == null)
                    {
                      term = l1;
                      term = errf_0_1.instance.invoke(context, term, editor_2.const40);
                      
                      if(term == null)
                      {
                        break failed;
                      }
                    }
                    
                    defaultValue = term;
                    final IStrategoTerm l2 = term;
                    // As in the first attempt, a failing comparison rebuilds the term with its
                    // second argument unchanged.
                    term = factory.makeTuple(new IStrategoTerm [] { remaining, editor_2.const0 });
                    term = geq_0_0.instance.invoke(context, term);
                    
                    if(term == null)
                    {
                      term = l2;
                      final IStrategoTerm made = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm [] { cons, factory.makeListCons(first, factory.makeListCons(second, (IStrategoList)editor_2.constNil0)) });
                      
                      if(made != null)
                      {
                        term = made;
                        result = made;
                        break built;
                      }
                    }
                    else
                    {
                      term = l2;
                      
                      if(i.value != null)
                      {
                        // As before, the default is wrapped with i's constructor before it is
                        // copied.
                        final IStrategoTerm wrapped = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm [] { i.value, factory.makeListCons(defaultValue, (IStrategoList)editor_2.constNil0) });
                        
                        if(wrapped != null)
                        {
                          term = factory.makeTuple(new IStrategoTerm [] { remaining, wrapped });
                          term = copy_0_0.instance.invoke(context, term);
                          
                          if(term != null)
                          {
                            copies = term;
                            term = factory.makeTuple(new IStrategoTerm [] { copies, second });
                            term = conc_0_0.instance.invoke(context, term);
                            
                            if(term != null)
                            {
                              final IStrategoTerm extended = term;
                              term = copies;
                              final IStrategoTerm made = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm [] { cons, factory.makeListCons(first, factory.makeListCons(extended, (IStrategoList)editor_2.constNil0)) });
                              
                              if(made != null)
                              {
                                term = made;
                                result = made;
                                break built;
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
              
              // The report does not rescue the attempt; result is still null afterwards, so the
              // final attempt runs.
              term = saved;
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              
              if(term == null)
              {
                break attempt2;
              }
              
              final IStrategoTerm frames = term;
              term = report_with_failure_0_2.instance.invoke(context, saved, editor_2.const41, frames);
              
              if(term == null)
              {
                break attempt2;
              }
            }
            
            term = saved;
            
            if(result != null)
            {
              term = result;
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    
    // Last attempt, using lifted87. Here each mismatch or failure returns null at once instead of
    // falling through.
    term = a0;
    
    IStrategoTerm remaining = null;
    IStrategoTerm defaultValue = null;
    IStrategoTerm copies = null;
    IStrategoTerm result = null;
    final IStrategoTerm cons = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm [] { term });
    final IStrategoTerm args = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm [] { term });
    
    // The same exactly-two-arguments shape is required, but a term of any other arity now makes
    // the whole strategy fail.
    if(args.getTermType() != IStrategoTerm.LIST || ((IStrategoList)args).isEmpty())
    {
      context.popOnFailure();
      return null;
    }
    
    final IStrategoTerm first = ((IStrategoList)args).head();
    final IStrategoTerm tail = ((IStrategoList)args).tail();
    
    if(tail.getTermType() != IStrategoTerm.LIST || ((IStrategoList)tail).isEmpty())
    {
      context.popOnFailure();
      return null;
    }
    
    final IStrategoTerm second = ((IStrategoList)tail).head();
    final IStrategoTerm rest = ((IStrategoList)tail).tail();
    
    // An argument list longer than two, such as [x, y, z], fails here because rest is not empty.
    if(rest.getTermType() != IStrategoTerm.LIST || !((IStrategoList)rest).isEmpty())
    {
      context.popOnFailure();
      return null;
    }
    
    final IStrategoTerm saved = term;
    term = second;
    final lifted87 s2 = new lifted87();
    s2.i_669 = i;
    // Counting now uses lifted87; the pipeline after it matches the earlier attempts.
    term = count_1_0.instance.invoke(context, term, s2);
    
    built:
    {
      failed:
      {
        if(term != null)
        {
          term = factory.makeTuple(new IStrategoTerm [] { a, term });
          term = subt_0_0.instance.invoke(context, term);
          
          if(term != null)
          {
            remaining = term;
            term = f;
            final IStrategoTerm l1 = term;
            term = get$Default$Value_0_0.instance.invoke(context, term);
            
            if(term == null)
            {
              term = l1;
              term = errf_0_1.instance.invoke(context, term, editor_2.const40);
              
              if(term == null)
              {
                break failed;
              }
            }
            
            defaultValue = term;
            final IStrategoTerm l2 = term;
            term = factory.makeTuple(new IStrategoTerm [] { remaining, editor_2.const0 });
            term = geq_0_0.instance.invoke(context, term);
            
            // When geq_0_0 fails, the term is rebuilt from cons, first and the untouched second
            // argument, so it comes back with the same shape.
            if(term == null)
            {
              term = l2;
              final IStrategoTerm made = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm [] { cons, factory.makeListCons(first, factory.makeListCons(second, (IStrategoList)editor_2.constNil0)) });
              
              if(made != null)
              {
                term = made;
                result = made;
                break built;
              }
            }
            else
            {
              term = l2;
              
              if(i.value != null)
              {
                final IStrategoTerm wrapped = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm [] { i.value, factory.makeListCons(defaultValue, (IStrategoList)editor_2.constNil0) });
                
                if(wrapped != null)
                {
                  term = factory.makeTuple(new IStrategoTerm [] { remaining, wrapped });
                  term = copy_0_0.instance.invoke(context, term);
                  
                  if(term != null)
                  {
                    copies = term;
                    term = factory.makeTuple(new IStrategoTerm [] { copies, second });
                    term = conc_0_0.instance.invoke(context, term);
                    
                    if(term != null)
                    {
                      final IStrategoTerm extended = term;
                      term = copies;
                      // The padded list replaces the second argument. For a = 3 and a count of 1,
                      // the result gains two wrapped defaults at the front.
                      final IStrategoTerm made = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm [] { cons, factory.makeListCons(first, factory.makeListCons(extended, (IStrategoList)editor_2.constNil0)) });
                      
                      if(made != null)
                      {
                        term = made;
                        result = made;
                        break built;
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      
      // After the failure report the strategy fails whatever report_with_failure_0_2 returns,
      // because result remains null at the check below.
      term = saved;
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      
      final IStrategoTerm frames = term;
      term = report_with_failure_0_2.instance.invoke(context, saved, editor_2.const41, frames);
      
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    
    term = saved;
    
    // result is set only on the two break built paths, so reaching here with null means no rebuild
    // succeeded.
    if(result == null)
    {
      context.popOnFailure();
      return null;
    }
    
    term = result;
    // On success the frame is popped and either the padded or the unchanged rebuild is returned.
    context.popOnSuccess();
    return term;
  }
}
