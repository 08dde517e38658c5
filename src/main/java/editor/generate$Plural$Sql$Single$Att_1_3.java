/*
 * Builds one SQL-style string for a plural attribute and passes it to the strategy s. The current
 * term must be a two-argument constructor application, and refAtt must be an Att(Name(name), type,
 * _) term. If either check fails, the frame names from the stack trace go to report_failure.
 * Otherwise attribute strings are computed from the whole input, reduced to a set and mapped
 * element by element. For an empty result a fixed constant is returned. For a non-empty one, the
 * entries are joined with a separator and combined with the table name into a single string that s
 * receives.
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
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.make_set_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;
import org.strategoxt.stratego_lib.separate_by_0_1;

public class generate$Plural$Sql$Single$Att_1_3 extends Strategy 
{ 
  
  public static generate$Plural$Sql$Single$Att_1_3 instance = new generate$Plural$Sql$Single$Att_1_3();

  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm, Strategy s, IStrategoTerm first, IStrategoTerm refAtt, IStrategoTerm third) 
  {
    ITermFactory factory = context.getFactory();
    TermReference att = new TermReference(refAtt);
    // Every exit below must pair this push with popOnSuccess or popOnFailure, or the context's
    // frame stack stays unbalanced.
    context.push("generatePluralSqlSingleAtt_1_3");
    IStrategoTerm input = null;
    IStrategoTerm attName = null;
    IStrategoTerm attType = null;
    TermReference firstArg = new TermReference();
    TermReference constructor = new TermReference();
    IStrategoTerm original = null;
    IStrategoTerm restored = null;
    IStrategoTerm attSet = null;
    original = currentTerm;
    IStrategoTerm beforeMatch = currentTerm;
    input = currentTerm;
    // The constructor name is read before any matching so it can be bound into constructor, which
    // is shared later with the mapper and get$Table$Name.
    IStrategoTerm cons = context.invokePrimitive("SSL_get_constructor", currentTerm, Term.NO_STRATEGIES, new IStrategoTerm []{currentTerm});
    l1:
    { 
      l2:
      { 
        l3:
        { 
          // the input must be a constructor application with exactly two arguments
          if(constructor.value == null)
          { 
            constructor.value = cons;
          }
          else if(constructor.value != cons && !constructor.value.match(cons))
            break l3;
          // Only the head argument is captured, in firstArg; the second argument is checked to
          // exist but is not kept.
          IStrategoTerm args = context.invokePrimitive("SSL_get_arguments", currentTerm, Term.NO_STRATEGIES, new IStrategoTerm []{currentTerm});
          if(args.getTermType() == IStrategoTerm.LIST && !((IStrategoList)args).isEmpty())
          { 
            if(firstArg.value == null)
            { 
              firstArg.value = ((IStrategoList)args).head();
            }
            else if(firstArg.value != ((IStrategoList)args).head() && !firstArg.value.match(((IStrategoList)args).head()))
              break l3;
            IStrategoTerm argsTail = ((IStrategoList)args).tail();
            if(argsTail.getTermType() == IStrategoTerm.LIST && !((IStrategoList)argsTail).isEmpty())
            { 
              IStrategoTerm argsRest = ((IStrategoList)argsTail).tail();
              if(argsRest.getTermType() == IStrategoTerm.LIST && ((IStrategoList)argsRest).isEmpty())
                break l2;
            } 
          } 
        } 
        // Reached only when the shape test fails. The term is restored, and the stack-trace frame
        // names are handed to report_failure. If that call yields a term, execution falls through
        // to the attribute match below.
        currentTerm = beforeMatch;
        TermReference failedTerm = new TermReference();
        if(failedTerm.value == null)
        { 
          failedTerm.value = currentTerm;
        }
        else if(failedTerm.value != currentTerm && !failedTerm.value.match(currentTerm))
          break l1;
        currentTerm = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", currentTerm, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(currentTerm == null)
          break l1;
        lifted796 reportFailure = new lifted796();
        reportFailure.e_376 = failedTerm;
        currentTerm = report_failure_1_0.instance.invoke(context, currentTerm, reportFailure);
        if(currentTerm == null)
          break l1;
      } 
      // The input is restored whatever the shape check did, because the stack-trace primitive
      // replaced currentTerm.
      currentTerm = original;
      restored = original;
      IStrategoTerm beforeAttMatch = currentTerm;
      IStrategoTerm nameTerm;
      // the attribute must have the form Att(Name(name), type, _)
      if(att.value != null && (currentTerm = att.value).getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)currentTerm).getConstructor() && (nameTerm = currentTerm.getSubterm(0)).getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
      { 
        // For Att(Name("title"), T, _), attName becomes "title" and attType becomes T; later steps
        // read only these two parts.
        attName = nameTerm.getSubterm(0);
        attType = currentTerm.getSubterm(1);
      } 
      else
      { 
        // Attribute-mismatch path, reported in the same way as the shape failure above.
        currentTerm = beforeAttMatch;
        TermReference failedAtt = new TermReference();
        if(failedAtt.value == null)
        { 
          failedAtt.value = currentTerm;
        }
        else if(failedAtt.value != currentTerm && !failedAtt.value.match(currentTerm))
          break l1;
        currentTerm = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", currentTerm, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(currentTerm == null)
          break l1;
        lifted797 reportAttFailure = new lifted797();
        reportAttFailure.g_376 = failedAtt;
        currentTerm = report_failure_1_0.instance.invoke(context, currentTerm, reportAttFailure);
        if(currentTerm == null)
          break l1;
      } 
      currentTerm = restored;
      if(input != null)
      { 
        // The attribute strings are derived from the original input term, with the attribute's
        // name and type as term arguments.
        currentTerm = atts$To$String_0_2.instance.invoke(context, input, attName, attType);
        if(currentTerm != null)
        { 
          // make_set drops duplicate entries, so an attribute produced twice appears only once in
          // the mapped output.
          currentTerm = make_set_0_0.instance.invoke(context, currentTerm);
          if(currentTerm != null)
          { 
            attSet = currentTerm;
            // reset$Index is called only for its effect before mapping. Its result is discarded,
            // and attSet is put back as the current term.
            currentTerm = reset$Index_0_0.instance.invoke(context, currentTerm);
            if(currentTerm != null)
            { 
              currentTerm = attSet;
              lifted798 mapper = new lifted798();
              mapper.b_376 = firstArg;
              mapper.c_376 = constructor;
              mapper.w_375 = att;
              // Each set element is transformed with access to the shared firstArg, constructor
              // and att references. If any element fails, the whole map fails and the method
              // returns null.
              currentTerm = map_1_0.instance.invoke(context, currentTerm, mapper);
              if(currentTerm != null)
              { 
                IStrategoTerm mapped = currentTerm;
                IStrategoTerm emptyList = null;
                emptyList = currentTerm;
                // nothing to generate for an empty list
                if(currentTerm.getTermType() == IStrategoTerm.LIST && ((IStrategoList)currentTerm).isEmpty())
                { 
                  currentTerm = emptyList;
                  // An empty mapped list returns the constant directly; s is not applied in this
                  // case.
                  currentTerm = editor_2.const2;
                  context.popOnSuccess();
                  return currentTerm;
                } 
                currentTerm = mapped;
                IStrategoTerm entries = null;
                IStrategoTerm tableName = null;
                IStrategoTerm separated = null;
                entries = currentTerm;
                // separate_by places the separator between neighbours, so [a, b, c] becomes [a,
                // sep, b, sep, c], ready for one concatenation.
                currentTerm = separate_by_0_1.instance.invoke(context, entries, editor_2.const61);
                if(currentTerm != null)
                { 
                  separated = currentTerm;
                  if(att.value != null)
                  { 
                    // The table name depends on both the attribute and the constructor bound from
                    // the input.
                    currentTerm = get$Table$Name_0_1.instance.invoke(context, att.value, constructor.value);
                    if(currentTerm != null)
                    { 
                      tableName = currentTerm;
                      currentTerm = separated;
                      currentTerm = concat_strings_0_0.instance.invoke(context, currentTerm);
                      if(currentTerm != null)
                      { 
                        // The pieces, in order, are a prefix constant, the table name, two
                        // constants, the joined entries and a constant tail list; concat_strings
                        // turns them into one string.
                        currentTerm = factory.makeListCons(editor_2.const232, factory.makeListCons(tableName, factory.makeListCons(editor_2.const90, factory.makeListCons(editor_2.const235, factory.makeListCons(currentTerm, (IStrategoList) editor_2.constCons36)))));
                        currentTerm = concat_strings_0_0.instance.invoke(context, currentTerm);
                        if(currentTerm != null)
                        { 
                          // The finished string is the input to s, and s's result becomes this
                          // strategy's result.
                          currentTerm = s.invoke(context, currentTerm);
                          if(currentTerm != null)
                          { 
                            context.popOnSuccess();
                            return currentTerm;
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
      } 
    } 
    // Every failed step breaks out to here, so the pushed frame is popped exactly once on failure.
    context.popOnFailure();
    return null;
  } 
   
   
}
