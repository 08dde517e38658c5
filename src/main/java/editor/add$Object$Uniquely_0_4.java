/*
 * Adds an object to a database unless an equal one is found, walking a list of Att(Name(n), ...)
 * criteria. An empty list adds the object with add$Object_0_1 and returns (object, new database).
 * Otherwise find$Object$With$Attribute_0_4 returns (candidates, updated database). With no
 * candidate, the rest of the list is handled recursively. If object$Equals_0_1 accepts the first
 * candidate, (candidate, updated database) is returned. If it rejects it, inc$Att_0_1 changes the
 * object and the whole list is retried. Three attempts repeat this with different lifted closures.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib._2_0;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class add$Object$Uniquely_0_4 extends Strategy 
{ 
  public static add$Object$Uniquely_0_4 instance = new add$Object$Uniquely_0_4();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm object, IStrategoTerm database, IStrategoTerm criteria_0, IStrategoTerm whitelist)
  {
    final ITermFactory factory = context.getFactory();
    
    // criteria is wrapped so the closures handed to _2_0 can read it through their c_677 field,
    // alongside name and value.
    final TermReference criteria = new TermReference(criteria_0);
    
    context.push("addObjectUniquely_0_4");
    
    final IStrategoTerm a0 = term;
    
    // Every successful branch leaves its result in term and breaks out of done, where the frame is
    // popped on success.
    done:
    {
      // The object is added directly only for an empty list. A non-empty list, a non-list, or a
      // failing add$Object_0_1 leads into the attribute search.
      if(term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty()
          || (term = add$Object_0_1.instance.invoke(context, database, object)) == null)
      {
        term = a0;
        // These locals carry the state of one pass: the head attribute, the search result split
        // into candidates and updated database, and the incremented object.
        IStrategoTerm found = null;
        IStrategoTerm match = null;
        IStrategoTerm att = null;
        IStrategoTerm incremented = null;
        IStrategoTerm rest = null;
        IStrategoTerm updated = null;
        // name and value start unbound and are bound below, from the head attribute and from the
        // object's attribute respectively.
        final TermReference name = new TermReference();
        final TermReference value = new TermReference();
        
        attempt1:
        {
          if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
          {
            final IStrategoTerm head = ((IStrategoList)term).head();
            att = head;
            
            // The head must be Att whose first child is Name(n); any other shape ends this
            // attempt.
            if(head.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)head).getConstructor())
            {
              final IStrategoTerm nameTerm = head.getSubterm(0);
              
              if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
              {
                if(name.value == null)
                {
                  name.value = nameTerm.getSubterm(0);
                }
                else if(name.value != nameTerm.getSubterm(0) && !name.value.match(nameTerm.getSubterm(0)))
                {
                  break attempt1;
                }
                
                // rest is kept before term is overwritten, because the no-candidate branch
                // recurses on it.
                rest = ((IStrategoList)term).tail();
                // get$Att_0_1 reads the object's value for attribute n; if it fails, the attempt
                // ends.
                term = get$Att_0_1.instance.invoke(context, object, name.value);
                
                if(term != null)
                {
                  if(value.value == null)
                  {
                    value.value = term;
                  }
                  else if(value.value != term && !value.value.match(term))
                  {
                    break attempt1;
                  }
                  
                  // find$Object$With$Attribute_0_4 receives database, n, the value, criteria and
                  // whitelist. Only a result that is a two-element tuple is used, split into found
                  // and updated.
                  term = find$Object$With$Attribute_0_4.instance.invoke(context, database, name.value, value.value, criteria.value, whitelist);
                  
                  if(term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
                  {
                    found = term.getSubterm(0);
                    updated = term.getSubterm(1);
                    final IStrategoTerm findResult = term;
                    // getfirst_1_0 with _Id takes the first element of found and fails on an empty
                    // list, which selects the no-candidate branch.
                    term = getfirst_1_0.instance.invoke(context, found, _Id.instance);
                    
                    if(term == null)
                    {
                      // With no candidate, the rest of the list is processed against the updated
                      // database, so each criterion sees the database left by the one before. For
                      // example, with criteria [A, B] and no candidate for either, the calls
                      // handle A, then B, then the empty list. The empty list adds the object and
                      // returns (object, database after both searches), which then passes back
                      // through _2_0 at each level.
                      term = invoke(context, rest, object, updated, criteria.value, whitelist);
                      
                      if(term != null)
                      {
                        // The result of the recursion goes through _2_0 with lifted978, which
                        // holds the current name, value and criteria.
                        final lifted978 s0 = new lifted978();
                        s0.q_520 = name;
                        s0.s_520 = value;
                        s0.c_677 = criteria;
                        term = _2_0.instance.invoke(context, term, s0, _Id.instance);
                        
                        if(term != null)
                        {
                          // A break from done skips all later attempts; the frame is popped once
                          // at the end.
                          break done;
                        }
                      }
                    }
                    else
                    {
                      match = term;
                      term = findResult;
                      final IStrategoTerm l1 = term;
                      // object$Equals_0_1 compares the object with the first candidate under
                      // criteria; a failure means the candidate differs.
                      term = factory.makeTuple(new IStrategoTerm [] { object, match });
                      term = object$Equals_0_1.instance.invoke(context, term, criteria.value);
                      
                      if(term == null)
                      {
                        term = factory.makeTuple(new IStrategoTerm [] { object, match });
                        // debug_1_0 runs on the pair (object, candidate) with lifted976 before the
                        // increment; if it fails, the attempt ends.
                        term = debug_1_0.instance.invoke(context, term, lifted976.instance);
                        
                        if(term != null)
                        {
                          term = object;
                          // inc$Att_0_1 is applied to the object with the head attribute att. If
                          // it fails, errf_0_1 on att with editor_2.const460 supplies the
                          // replacement, or the attempt ends.
                          term = inc$Att_0_1.instance.invoke(context, term, att);
                          
                          if(term == null)
                          {
                            term = errf_0_1.instance.invoke(context, att, editor_2.const460);
                            
                            if(term == null)
                            {
                              break attempt1;
                            }
                          }
                          
                          incremented = term;
                          // The incremented object passes through debug_1_0 with lifted977, which
                          // must succeed before the retry.
                          term = debug_1_0.instance.invoke(context, term, lifted977.instance);
                          
                          if(term != null)
                          {
                            // The whole original list a0 is retried with the incremented object
                            // and the updated database, so the search restarts from the first
                            // criterion.
                            term = invoke(context, a0, incremented, updated, criteria.value, whitelist);
                            
                            if(term != null)
                            {
                              break done;
                            }
                          }
                        }
                      }
                      else
                      {
                        term = l1;
                        
                        // When the candidate equals the object, no add happens and the result is
                        // the pair (candidate, updated database).
                        if(value.value != null)
                        {
                          // value must be bound here, and debug_1_0 with lifted975 must succeed on
                          // it, before the pair is built.
                          term = debug_1_0.instance.invoke(context, value.value, lifted975.instance);
                          
                          if(term != null)
                          {
                            term = factory.makeTuple(new IStrategoTerm [] { match, updated });
                            break done;
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
        
        // Second attempt: the empty-list check and the search are repeated from a0, with
        // lifted984, lifted982, lifted983 and lifted981 in place of the first attempt's closures.
        term = a0;
        
        // This check adds the object on the success side of the condition, giving (object, new
        // database) for an empty list.
        if(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty()
            && (term = add$Object_0_1.instance.invoke(context, database, object)) != null)
        {
          term = factory.makeTuple(new IStrategoTerm [] { object, term });
        }
        else
        {
          term = a0;
          IStrategoTerm found2 = null;
          IStrategoTerm match2 = null;
          IStrategoTerm att2 = null;
          IStrategoTerm incremented2 = null;
          IStrategoTerm rest2 = null;
          IStrategoTerm updated2 = null;
          final TermReference name2 = new TermReference();
          final TermReference value2 = new TermReference();
          
          attempt2:
          {
            if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
            {
              final IStrategoTerm head = ((IStrategoList)term).head();
              att2 = head;
              
              if(head.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)head).getConstructor())
              {
                final IStrategoTerm nameTerm = head.getSubterm(0);
                
                if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
                {
                  if(name2.value == null)
                  {
                    name2.value = nameTerm.getSubterm(0);
                  }
                  else if(name2.value != nameTerm.getSubterm(0) && !name2.value.match(nameTerm.getSubterm(0)))
                  {
                    break attempt2;
                  }
                  
                  rest2 = ((IStrategoList)term).tail();
                  term = get$Att_0_1.instance.invoke(context, object, name2.value);
                  
                  if(term != null)
                  {
                    if(value2.value == null)
                    {
                      value2.value = term;
                    }
                    else if(value2.value != term && !value2.value.match(term))
                    {
                      break attempt2;
                    }
                    
                    term = find$Object$With$Attribute_0_4.instance.invoke(context, database, name2.value, value2.value, criteria.value, whitelist);
                    
                    if(term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
                    {
                      found2 = term.getSubterm(0);
                      updated2 = term.getSubterm(1);
                      final IStrategoTerm findResult = term;
                      term = getfirst_1_0.instance.invoke(context, found2, _Id.instance);
                      
                      if(term == null)
                      {
                        // Recursion restarts at the top of invoke, so the empty-list check runs
                        // again on rest2, and an exhausted list adds the object.
                        term = invoke(context, rest2, object, updated2, criteria.value, whitelist);
                        
                        if(term != null)
                        {
                          final lifted984 s1 = new lifted984();
                          s1.t_519 = name2;
                          s1.u_519 = value2;
                          s1.c_677 = criteria;
                          term = _2_0.instance.invoke(context, term, s1, _Id.instance);
                          
                          if(term != null)
                          {
                            break done;
                          }
                        }
                      }
                      else
                      {
                        match2 = term;
                        term = findResult;
                        final IStrategoTerm l1 = term;
                        term = factory.makeTuple(new IStrategoTerm [] { object, match2 });
                        // A rejected candidate leads to the increment-and-retry path; an accepted
                        // one returns the match.
                        term = object$Equals_0_1.instance.invoke(context, term, criteria.value);
                        
                        if(term == null)
                        {
                          term = factory.makeTuple(new IStrategoTerm [] { object, match2 });
                          term = debug_1_0.instance.invoke(context, term, lifted982.instance);
                          
                          if(term != null)
                          {
                            term = object;
                            term = inc$Att_0_1.instance.invoke(context, term, att2);
                            
                            if(term == null)
                            {
                              term = errf_0_1.instance.invoke(context, att2, editor_2.const460);
                              
                              if(term == null)
                              {
                                break attempt2;
                              }
                            }
                            
                            incremented2 = term;
                            term = debug_1_0.instance.invoke(context, term, lifted983.instance);
                            
                            if(term != null)
                            {
                              // The retry uses a0, the full list, not rest2, so every criterion is
                              // checked again for the changed object.
                              term = invoke(context, a0, incremented2, updated2, criteria.value, whitelist);
                              
                              if(term != null)
                              {
                                break done;
                              }
                            }
                          }
                        }
                        else
                        {
                          term = l1;
                          
                          if(value2.value != null)
                          {
                            term = debug_1_0.instance.invoke(context, value2.value, lifted981.instance);
                            
                            if(term != null)
                            {
                              term = factory.makeTuple(new IStrategoTerm [] { match2, updated2 });
                              break done;
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
          
          // Final attempt: the same steps again, but each mismatch or failed call returns null for
          // the whole strategy.
          term = a0;
          
          if(term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty()
              || (term = add$Object_0_1.instance.invoke(context, database, object)) == null)
          {
            term = a0;
            IStrategoTerm found3 = null;
            IStrategoTerm match3 = null;
            IStrategoTerm att3 = null;
            IStrategoTerm incremented3 = null;
            IStrategoTerm rest3 = null;
            IStrategoTerm updated3 = null;
            final TermReference name3 = new TermReference();
            final TermReference value3 = new TermReference();
            
            // An empty list reaches here only after add$Object_0_1 failed on it, so it fails along
            // with a non-list.
            if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
            {
              context.popOnFailure();
              return null;
            }
            
            final IStrategoTerm head = ((IStrategoList)term).head();
            att3 = head;
            
            // The head must be Att with a Name(n) first child, or the strategy fails.
            if(head.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)head).getConstructor())
            {
              context.popOnFailure();
              return null;
            }
            
            final IStrategoTerm nameTerm = head.getSubterm(0);
            
            if(nameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)nameTerm).getConstructor())
            {
              context.popOnFailure();
              return null;
            }
            
            if(name3.value == null)
            {
              name3.value = nameTerm.getSubterm(0);
            }
            else if(name3.value != nameTerm.getSubterm(0) && !name3.value.match(nameTerm.getSubterm(0)))
            {
              context.popOnFailure();
              return null;
            }
            
            rest3 = ((IStrategoList)term).tail();
            term = get$Att_0_1.instance.invoke(context, object, name3.value);
            
            if(term == null)
            {
              context.popOnFailure();
              return null;
            }
            
            // value3 is still unbound at this point, so this binds it to the object's attribute
            // value.
            if(value3.value == null)
            {
              value3.value = term;
            }
            else if(value3.value != term && !value3.value.match(term))
            {
              context.popOnFailure();
              return null;
            }
            
            term = find$Object$With$Attribute_0_4.instance.invoke(context, database, name3.value, value3.value, criteria.value, whitelist);
            
            // A missing or malformed search result ends the strategy.
            if(term == null || term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
            {
              context.popOnFailure();
              return null;
            }
            
            found3 = term.getSubterm(0);
            updated3 = term.getSubterm(1);
            // findResult keeps the whole pair while term is reused for getfirst_1_0.
            final IStrategoTerm findResult = term;
            term = getfirst_1_0.instance.invoke(context, found3, _Id.instance);
            
            // A non-null first element means a candidate exists; the case with none is handled by
            // the else below.
            if(term != null)
            {
              match3 = term;
              term = findResult;
              final IStrategoTerm l1 = term;
              term = factory.makeTuple(new IStrategoTerm [] { object, match3 });
              // As before, object$Equals_0_1 decides between returning the candidate and
              // incrementing the object.
              term = object$Equals_0_1.instance.invoke(context, term, criteria.value);
              
              if(term == null)
              {
                term = factory.makeTuple(new IStrategoTerm [] { object, match3 });
                term = debug_1_0.instance.invoke(context, term, lifted988.instance);
                
                if(term == null)
                {
                  context.popOnFailure();
                  return null;
                }
                
                term = object;
                // If inc$Att_0_1 fails, errf_0_1 on att3 with editor_2.const460 is the fallback,
                // and its failure fails the strategy.
                term = inc$Att_0_1.instance.invoke(context, term, att3);
                
                if(term == null)
                {
                  term = errf_0_1.instance.invoke(context, att3, editor_2.const460);
                  
                  if(term == null)
                  {
                    context.popOnFailure();
                    return null;
                  }
                }
                
                incremented3 = term;
                term = debug_1_0.instance.invoke(context, term, lifted989.instance);
                
                // The retry with the incremented object is the last step of this branch; its
                // failure fails the strategy.
                if(term == null
                    || (term = invoke(context, a0, incremented3, updated3, criteria.value, whitelist)) == null)
                {
                  context.popOnFailure();
                  return null;
                }
              }
              else
              {
                term = l1;
                
                // The debug call on value3 must succeed before (candidate, updated database) is
                // returned.
                if(value3.value == null || (term = debug_1_0.instance.invoke(context, value3.value, lifted987.instance)) == null)
                {
                  context.popOnFailure();
                  return null;
                }
                
                term = factory.makeTuple(new IStrategoTerm [] { match3, updated3 });
              }
            }
            else
            {
              // With no candidate, the rest of the list is processed against updated3 and passed
              // through _2_0 with lifted990.
              term = invoke(context, rest3, object, updated3, criteria.value, whitelist);
              
              if(term == null)
              {
                context.popOnFailure();
                return null;
              }
              
              final lifted990 s2 = new lifted990();
              s2.v_518 = name3;
              s2.w_518 = value3;
              s2.c_677 = criteria;
              term = _2_0.instance.invoke(context, term, s2, _Id.instance);
              
              if(term == null)
              {
                context.popOnFailure();
                return null;
              }
            }
          }
          else
          {
            // Empty-list case of the final attempt: the object is paired with the database
            // returned by add$Object_0_1.
            term = factory.makeTuple(new IStrategoTerm [] { object, term });
          }
        }
      }
      else
      {
        // Empty-list case of the first attempt, returning (object, new database).
        term = factory.makeTuple(new IStrategoTerm [] { object, term });
      }
    }
    
  	context.popOnSuccess();
  	return term;
  }
 
}
