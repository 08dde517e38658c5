/*
 * Adds an object to a database term and returns the updated database. For a ModelDatabase whose
 * third child is None, update$Object_1_1 is applied directly. For any other third child, when the
 * object has exactly two arguments, an update list built from the object is executed with
 * execute$Update_0_1 first. A plain list gets the object prepended. Otherwise on$Bundle_1_1 is
 * tried with the object's constructor, and as a last step $Model_1_0 transforms the term and the
 * strategy recurses on its result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Fail;
import org.strategoxt.stratego_lib.get_constructor_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;

public class add$Object_0_1 extends Strategy 
{ 
  public static add$Object_0_1 instance = new add$Object_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm object_0)
  {
    final ITermFactory factory = context.getFactory();
    
    // object is wrapped so that lifted171 and lifted184 can read it through their d_670 field.
    final TermReference object = new TermReference(object_0);
    
    context.push("addObject_0_1");
    
    // a0 keeps the database so that each failed case can restore term before the next case.
    final IStrategoTerm a0 = term;
    
    // The constructor is read once. A non-application term gets null, which skips every
    // ModelDatabase case and reaches the list check.
    final IStrategoConstructor cons_8 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    
    // The first case that produces a term breaks out of done, where the frame is popped on
    // success.
    done:
    {
      // cons_8 never changes, so these tests all give the same answer for a given input.
      if(cons_8 == editor_2._consModelDatabase_3)
      {
        // With a None third child, update$Object_1_1 is applied with _Fail.instance as its
        // strategy argument and the object as its term argument.
        final IStrategoTerm t7 = term.getSubterm(2);
        if(t7.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)t7).getConstructor())
        {
          // For example, ModelDatabase(x, y, None()) takes this path and returns whatever
          // update$Object_1_1 returns.
          term = update$Object_1_1.instance.invoke(context, term, _Fail.instance, object.value);
          if(term != null)
          {
            break done;
          }
        }
        // Restoring a0 matters because a failed call set term to null, and the next case reads
        // term again.
        term = a0;
      }
      
      if(cons_8 == editor_2._consModelDatabase_3)
      {
        // database keeps the whole ModelDatabase while term is switched to its third child for the
        // None test.
        final IStrategoTerm database = term;
        term = term.getSubterm(2);
        // This case covers any third child other than None, so for a given ModelDatabase at most
        // one of the two cases can begin.
        if(term.getTermType() != IStrategoTerm.APPL || editor_2._consNone_0 != ((IStrategoAppl)term).getConstructor())
        {
          // The object must be bound and have exactly two arguments; its first argument and its
          // constructor go into the update list.
          if(object.value != null)
          {
            term = object.value;
            // SSL_get_constructor and SSL_get_arguments split the object; the constructor becomes
            // one element of the update list.
            final IStrategoTerm objectCons = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm [] { term });
            final IStrategoTerm args = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm [] { term });
            // An object with no arguments fails this test and leaves the case.
            if(args.getTermType() == IStrategoTerm.LIST && !((IStrategoList)args).isEmpty())
            {
              final IStrategoTerm objectArg = ((IStrategoList)args).head();
              final IStrategoTerm tail = ((IStrategoList)args).tail();
              if(tail.getTermType() == IStrategoTerm.LIST && !((IStrategoList)tail).isEmpty())
              {
                // rest must be empty, so an object with three arguments, such as C(x, y, z), skips
                // this case.
                final IStrategoTerm rest = ((IStrategoList)tail).tail();
                if(rest.getTermType() == IStrategoTerm.LIST && ((IStrategoList)rest).isEmpty())
                {
                  // The update list is [const62, first argument of object, const64, const61, const64,
                  // constructor of object, const64 | constCons14].
                  term = factory.makeListCons(editor_2.const62, factory.makeListCons(objectArg, factory.makeListCons(editor_2.const64, factory.makeListCons(editor_2.const61, factory.makeListCons(editor_2.const64, factory.makeListCons(objectCons, factory.makeListCons(editor_2.const64, (IStrategoList)editor_2.constCons14)))))));
                  // update$Object_1_1 runs on the database that execute$Update_0_1 returns, which
                  // holds the queued update.
                  term = execute$Update_0_1.instance.invoke(context, database, term);
                  
                  if(term != null)
                  {
                    term = update$Object_1_1.instance.invoke(context, term, _Fail.instance, object.value);
                    if(term != null)
                    {
                      break done;
                    }
                  }
                }
              }
            }
          }
        }
        // Whether the execute or update step failed or the shape did not match, this case ends
        // with term back at a0.
        term = a0;
      }
      
      // The same pair of cases runs three more times before the list check and once after it, each
      // time from a0 with the same object.
      if(cons_8 == editor_2._consModelDatabase_3)
      {
        final IStrategoTerm t7 = term.getSubterm(2);
        if(t7.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)t7).getConstructor())
        {
          term = update$Object_1_1.instance.invoke(context, term, _Fail.instance, object.value);
          if(term != null)
          {
            break done;
          }
        }
        term = a0;
      }
      
      // Second copy of the non-None case, identical to the first.
      if(cons_8 == editor_2._consModelDatabase_3)
      {
        final IStrategoTerm database = term;
        term = term.getSubterm(2);
        if(term.getTermType() != IStrategoTerm.APPL || editor_2._consNone_0 != ((IStrategoAppl)term).getConstructor())
        {
          if(object.value != null)
          {
            term = object.value;
            final IStrategoTerm objectCons = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm [] { term });
            final IStrategoTerm args = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm [] { term });
            if(args.getTermType() == IStrategoTerm.LIST && !((IStrategoList)args).isEmpty())
            {
              final IStrategoTerm objectArg = ((IStrategoList)args).head();
              final IStrategoTerm tail = ((IStrategoList)args).tail();
              if(tail.getTermType() == IStrategoTerm.LIST && !((IStrategoList)tail).isEmpty())
              {
                final IStrategoTerm rest = ((IStrategoList)tail).tail();
                if(rest.getTermType() == IStrategoTerm.LIST && ((IStrategoList)rest).isEmpty())
                {
                  term = factory.makeListCons(editor_2.const62, factory.makeListCons(objectArg, factory.makeListCons(editor_2.const64, factory.makeListCons(editor_2.const61, factory.makeListCons(editor_2.const64, factory.makeListCons(objectCons, factory.makeListCons(editor_2.const64, (IStrategoList)editor_2.constCons14)))))));
                  // execute$Update_0_1 runs on database, the ModelDatabase itself, with the update
                  // list as its argument.
                  term = execute$Update_0_1.instance.invoke(context, database, term);
                  
                  if(term != null)
                  {
                    term = update$Object_1_1.instance.invoke(context, term, _Fail.instance, object.value);
                    if(term != null)
                    {
                      break done;
                    }
                  }
                }
              }
            }
          }
        }
        term = a0;
      }
      
      // Third None case, again from the restored a0.
      if(cons_8 == editor_2._consModelDatabase_3)
      {
        final IStrategoTerm t7 = term.getSubterm(2);
        if(t7.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)t7).getConstructor())
        {
          term = update$Object_1_1.instance.invoke(context, term, _Fail.instance, object.value);
          if(term != null)
          {
            break done;
          }
        }
        term = a0;
      }
      
      if(cons_8 == editor_2._consModelDatabase_3)
      {
        final IStrategoTerm database = term;
        term = term.getSubterm(2);
        if(term.getTermType() != IStrategoTerm.APPL || editor_2._consNone_0 != ((IStrategoAppl)term).getConstructor())
        {
          if(object.value != null)
          {
            term = object.value;
            final IStrategoTerm objectCons = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm [] { term });
            final IStrategoTerm args = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm [] { term });
            if(args.getTermType() == IStrategoTerm.LIST && !((IStrategoList)args).isEmpty())
            {
              final IStrategoTerm objectArg = ((IStrategoList)args).head();
              final IStrategoTerm tail = ((IStrategoList)args).tail();
              if(tail.getTermType() == IStrategoTerm.LIST && !((IStrategoList)tail).isEmpty())
              {
                final IStrategoTerm rest = ((IStrategoList)tail).tail();
                if(rest.getTermType() == IStrategoTerm.LIST && ((IStrategoList)rest).isEmpty())
                {
                  term = factory.makeListCons(editor_2.const62, factory.makeListCons(objectArg, factory.makeListCons(editor_2.const64, factory.makeListCons(editor_2.const61, factory.makeListCons(editor_2.const64, factory.makeListCons(objectCons, factory.makeListCons(editor_2.const64, (IStrategoList)editor_2.constCons14)))))));
                  term = execute$Update_0_1.instance.invoke(context, database, term);
                  
                  if(term != null)
                  {
                    term = update$Object_1_1.instance.invoke(context, term, _Fail.instance, object.value);
                    if(term != null)
                    {
                      break done;
                    }
                  }
                }
              }
            }
          }
        }
        term = a0;
      }
      
      if(cons_8 == editor_2._consModelDatabase_3)
      {
        final IStrategoTerm t7 = term.getSubterm(2);
        if(t7.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)t7).getConstructor())
        {
          term = update$Object_1_1.instance.invoke(context, term, _Fail.instance, object.value);
          if(term != null)
          {
            break done;
          }
        }
        // Fourth None case; nothing changes between repeats except that term is restored.
        term = a0;
      }
      
      if(cons_8 == editor_2._consModelDatabase_3)
      {
        final IStrategoTerm database = term;
        term = term.getSubterm(2);
        if(term.getTermType() != IStrategoTerm.APPL || editor_2._consNone_0 != ((IStrategoAppl)term).getConstructor())
        {
          if(object.value != null)
          {
            term = object.value;
            final IStrategoTerm objectCons = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm [] { term });
            final IStrategoTerm args = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm [] { term });
            if(args.getTermType() == IStrategoTerm.LIST && !((IStrategoList)args).isEmpty())
            {
              final IStrategoTerm objectArg = ((IStrategoList)args).head();
              final IStrategoTerm tail = ((IStrategoList)args).tail();
              if(tail.getTermType() == IStrategoTerm.LIST && !((IStrategoList)tail).isEmpty())
              {
                final IStrategoTerm rest = ((IStrategoList)tail).tail();
                if(rest.getTermType() == IStrategoTerm.LIST && ((IStrategoList)rest).isEmpty())
                {
                  term = factory.makeListCons(editor_2.const62, factory.makeListCons(objectArg, factory.makeListCons(editor_2.const64, factory.makeListCons(editor_2.const61, factory.makeListCons(editor_2.const64, factory.makeListCons(objectCons, factory.makeListCons(editor_2.const64, (IStrategoList)editor_2.constCons14)))))));
                  term = execute$Update_0_1.instance.invoke(context, database, term);
                  
                  if(term != null)
                  {
                    term = update$Object_1_1.instance.invoke(context, term, _Fail.instance, object.value);
                    if(term != null)
                    {
                      break done;
                    }
                  }
                }
              }
            }
          }
        }
        term = a0;
      }
      
      // the database may also be a plain list of objects
      term = is_list_0_0.instance.invoke(context, term);
      // is_list_0_0 returns null for a non-list, so term is reset from a0 both inside and after
      // this branch.
      if(term != null)
      {
        term = a0;
        if(object.value != null)
        {
          // Term.checkListTail gives the database as a list, and the object becomes its new head:
          // [o1, o2] with object o gives [o, o1, o2].
          final IStrategoList list = Term.checkListTail(a0);
          if(list != null)
          {
            term = factory.makeListCons(object.value, list);
            break done;
          }
        }
      }
      // A list with no bound object also falls through here to the remaining cases.
      term = a0;
      
      // cons_9 is read again from a0, so it always equals cons_8.
      final IStrategoConstructor cons_9 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
      
      if(cons_9 == editor_2._consModelDatabase_3)
      {
        // These two cases are the only ModelDatabase handling after the list check; for a
        // ModelDatabase they repeat the earlier tests exactly.
        final IStrategoTerm t7 = term.getSubterm(2);
        if(t7.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)t7).getConstructor())
        {
          term = update$Object_1_1.instance.invoke(context, term, _Fail.instance, object.value);
          if(term != null)
          {
            break done;
          }
        }
        term = a0;
      }
      
      if(cons_9 == editor_2._consModelDatabase_3)
      {
        final IStrategoTerm database = term;
        term = term.getSubterm(2);
        if(term.getTermType() != IStrategoTerm.APPL || editor_2._consNone_0 != ((IStrategoAppl)term).getConstructor())
        {
          if(object.value != null)
          {
            term = object.value;
            final IStrategoTerm objectCons = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm [] { term });
            final IStrategoTerm args = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm [] { term });
            if(args.getTermType() == IStrategoTerm.LIST && !((IStrategoList)args).isEmpty())
            {
              final IStrategoTerm objectArg = ((IStrategoList)args).head();
              final IStrategoTerm tail = ((IStrategoList)args).tail();
              // As before, only an object with exactly two arguments builds the update list.
              if(tail.getTermType() == IStrategoTerm.LIST && !((IStrategoList)tail).isEmpty())
              {
                final IStrategoTerm rest = ((IStrategoList)tail).tail();
                if(rest.getTermType() == IStrategoTerm.LIST && ((IStrategoList)rest).isEmpty())
                {
                  // Same update list layout as in the earlier cases.
                  term = factory.makeListCons(editor_2.const62, factory.makeListCons(objectArg, factory.makeListCons(editor_2.const64, factory.makeListCons(editor_2.const61, factory.makeListCons(editor_2.const64, factory.makeListCons(objectCons, factory.makeListCons(editor_2.const64, (IStrategoList)editor_2.constCons14)))))));
                  term = execute$Update_0_1.instance.invoke(context, database, term);
                  
                  if(term != null)
                  {
                    term = update$Object_1_1.instance.invoke(context, term, _Fail.instance, object.value);
                    if(term != null)
                    {
                      break done;
                    }
                  }
                }
              }
            }
          }
        }
        term = a0;
      }
      
      // Reached when no ModelDatabase case and no list case produced a result. An unbound object
      // skips straight to the $Model_1_0 step.
      if(object.value != null)
      {
        // get_constructor_0_0 gives the object's constructor, which on$Bundle_1_1 receives beside
        // lifted171; its failure moves on to the model fallback.
        term = get_constructor_0_0.instance.invoke(context, object.value);
        
        if(term != null)
        {
          final IStrategoTerm objectCons = term;
          term = a0;
          // lifted171 receives the object reference through d_670, and on$Bundle_1_1 is applied to
          // the database a0.
          final lifted171 s0 = new lifted171();
          s0.d_670 = object;
          term = on$Bundle_1_1.instance.invoke(context, term, s0, objectCons);
          
          if(term != null)
          {
            break done;
          }
        }
      }
      
      // term is reset because on$Bundle_1_1 or get_constructor_0_0 may have left it null.
      term = a0;
      final lifted184 s1 = new lifted184();
      s1.d_670 = object;
      term = $Model_1_0.instance.invoke(context, term, s1);
      
      // The recursive call restarts at the ModelDatabase cases with the same object. The strategy
      // fails only if $Model_1_0 or that call fails.
      if(term == null || (term = invoke(context, term, object.value)) == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    
    context.popOnSuccess();
    return term;
  }
}
