/*
 * Produces the per-type output for an input pair (type, second) by extracting the type's name,
 * alias and attributes and then delegating to on$Type. The type must be Type(Name(n), None, atts),
 * which uses n as the alias, or Type(Name(n), Name(a), atts), which uses a. Otherwise the
 * stack-trace frame names are passed to report_failure. The attributes are split by two filters
 * into single and plural lists. The single ones are mapped with the type name and, after three
 * leading constants, folded into a comma-separated tuple. Every binding is held in a
 * TermReference, so the lifted strategies passed to on$Type see the same values.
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
import org.strategoxt.lang._Fail;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class generate$Sql$Per$Type_1_1 extends Strategy 
{ 
  
  public static generate$Sql$Per$Type_1_1 instance = new generate$Sql$Per$Type_1_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm, Strategy s, IStrategoTerm extra) 
  {
    ITermFactory factory = context.getFactory();
    context.push("generateSqlPerType_1_1");
    IStrategoTerm atts = null;
    // typeName, typeAlias, second, singleAtts, pluralAtts and attsTuple are references and not
    // plain locals, because lifted strategies capture them by reference.
    TermReference typeName = new TermReference();
    IStrategoTerm attsList = null;
    TermReference singleAtts = new TermReference();
    TermReference attsTuple = new TermReference();
    TermReference second = new TermReference();
    TermReference pluralAtts = new TermReference();
    TermReference typeAlias = new TermReference();
    IStrategoTerm type = null;
    IStrategoTerm savedType = null;
    IStrategoTerm savedType2 = null;
    IStrategoTerm savedType3 = null;
    l1:
    { 
      // the input must be a pair (type, second)
      if(currentTerm.getTermType() == IStrategoTerm.TUPLE && currentTerm.getSubtermCount() == 2)
      { 
        // second is bound on first use and compared on later ones; here it is always fresh, so it
        // simply takes the pair's second element.
        type = currentTerm.getSubterm(0);
        if(second.value == null)
        { 
          second.value = currentTerm.getSubterm(1);
        }
        else if(second.value != currentTerm.getSubterm(1) && !second.value.match(currentTerm.getSubterm(1)))
          break l1;
        currentTerm = type;
        savedType = type;
        IStrategoTerm beforeMatch = currentTerm;
        IStrategoTerm beforeFirstMatch = currentTerm;
        l2:
        { 
          l3:
          { 
            // Type(Name(typeName), None, atts): the alias is the type name itself
            if((currentTerm == type || type.match(currentTerm)) && currentTerm.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)currentTerm).getConstructor())
            { 
              IStrategoTerm nameTerm = currentTerm.getSubterm(0);
              if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
              { 
                if(typeName.value == null)
                { 
                  // A binding made here persists if this alternative fails later. For
                  // Type(Name("Person"), Name("People"), atts), typeName is set to "Person", the
                  // None check fails, and the second alternative then matches typeName against the
                  // same term and succeeds.
                  typeName.value = nameTerm.getSubterm(0);
                }
                else if(typeName.value != nameTerm.getSubterm(0) && !typeName.value.match(nameTerm.getSubterm(0)))
                  break l3;
                IStrategoTerm aliasTerm = currentTerm.getSubterm(1);
                if(aliasTerm.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)aliasTerm).getConstructor())
                { 
                  // With a None alias, the alias takes the type name itself, so
                  // Type(Name("Person"), None, atts) gives typeAlias "Person".
                  atts = currentTerm.getSubterm(2);
                  if(typeName.value != null)
                  { 
                    currentTerm = typeName.value;
                    if(typeAlias.value == null)
                    { 
                      typeAlias.value = currentTerm;
                      break l2;
                    } 
                    if(typeAlias.value == currentTerm || typeAlias.value.match(currentTerm))
                      break l2;
                  } 
                } 
              } 
            } 
          } 
          // The second alternative restarts from the unmodified type term, not from a subterm left
          // by the first attempt.
          currentTerm = beforeFirstMatch;
          l4:
          { 
            // Type(Name(typeName), Name(alias), atts)
            if((currentTerm == type || type.match(currentTerm)) && currentTerm.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)currentTerm).getConstructor())
            { 
              IStrategoTerm nameTerm = currentTerm.getSubterm(0);
              if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
              { 
                if(typeName.value == null)
                { 
                  typeName.value = nameTerm.getSubterm(0);
                }
                else if(typeName.value != nameTerm.getSubterm(0) && !typeName.value.match(nameTerm.getSubterm(0)))
                  break l4;
                IStrategoTerm aliasTerm = currentTerm.getSubterm(1);
                if(aliasTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)aliasTerm).getConstructor())
                { 
                  if(typeAlias.value == null)
                  { 
                    // An explicit alias is taken from inside its Name wrapper; Name("People")
                    // binds typeAlias to "People".
                    typeAlias.value = aliasTerm.getSubterm(0);
                  }
                  else if(typeAlias.value != aliasTerm.getSubterm(0) && !typeAlias.value.match(aliasTerm.getSubterm(0)))
                    break l4;
                  atts = currentTerm.getSubterm(2);
                  break l2;
                } 
              } 
            } 
          } 
          // Neither alternative matched. The type is restored and the stack-trace frame names are
          // passed to report_failure. If that call yields a term, processing continues with atts
          // still null.
          currentTerm = beforeMatch;
          TermReference failedType = new TermReference();
          if(failedType.value == null)
          { 
            failedType.value = currentTerm;
          }
          else if(failedType.value != currentTerm && !failedType.value.match(currentTerm))
            break l1;
          currentTerm = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", currentTerm, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(currentTerm == null)
            break l1;
          lifted784 reportFailure = new lifted784();
          reportFailure.r_373 = failedType;
          currentTerm = report_failure_1_0.instance.invoke(context, currentTerm, reportFailure);
          if(currentTerm == null)
            break l1;
        } 
        currentTerm = savedType;
        savedType2 = savedType;
        IStrategoTerm beforeAtts = currentTerm;
        l5:
        { 
          l6:
          { 
            if(atts != null)
            { 
              // Both filters run on the same atts list. lifted785 selects the single attributes
              // and is$Plural$Att selects the plural ones, and each filter keeps only the elements
              // its predicate accepts.
              currentTerm = filter_1_0.instance.invoke(context, atts, lifted785.instance);
              if(currentTerm != null)
              { 
                if(singleAtts.value == null)
                { 
                  singleAtts.value = currentTerm;
                }
                else if(singleAtts.value != currentTerm && !singleAtts.value.match(currentTerm))
                  break l6;
                if(atts != null)
                { 
                  currentTerm = filter_1_0.instance.invoke(context, atts, is$Plural$Att_0_0.instance);
                  if(currentTerm != null)
                  { 
                    if(pluralAtts.value == null)
                    { 
                      pluralAtts.value = currentTerm;
                    }
                    else if(pluralAtts.value != currentTerm && !pluralAtts.value.match(currentTerm))
                      break l6;
                    if(singleAtts.value != null)
                    { 
                      currentTerm = singleAtts.value;
                      lifted787 mapper = new lifted787();
                      mapper.h_373 = typeName;
                      // Each single attribute is mapped with access to typeName; one failing
                      // element fails the whole map and leads to the failure report below.
                      currentTerm = map_1_0.instance.invoke(context, currentTerm, mapper);
                      if(currentTerm != null)
                      { 
                        attsList = currentTerm;
                        IStrategoList list25 = Term.checkListTail(attsList);
                        if(list25 != null)
                        { 
                          // Three constants come before the mapped attributes, so n single
                          // attributes produce an (n + 3)-element list for the tuple builder.
                          currentTerm = factory.makeListCons(editor_2.const82, factory.makeListCons(editor_2.const123, factory.makeListCons(editor_2.const124, list25)));
                          currentTerm = make$Comma$Separated$Tuple_0_0.instance.invoke(context, currentTerm);
                          if(currentTerm != null)
                          { 
                            if(attsTuple.value == null)
                            { 
                              attsTuple.value = currentTerm;
                              break l5;
                            } 
                            if(attsTuple.value == currentTerm || attsTuple.value.match(currentTerm))
                              break l5;
                          } 
                        } 
                      } 
                    } 
                  } 
                } 
              } 
            } 
          } 
          // The failure path for attribute processing restores the type term and reports in the
          // same way as the type-shape failure.
          currentTerm = beforeAtts;
          TermReference failedAtts = new TermReference();
          if(failedAtts.value == null)
          { 
            failedAtts.value = currentTerm;
          }
          else if(failedAtts.value != currentTerm && !failedAtts.value.match(currentTerm))
            break l1;
          currentTerm = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", currentTerm, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(currentTerm == null)
            break l1;
          lifted788 reportAttsFailure = new lifted788();
          reportAttsFailure.t_373 = failedAtts;
          currentTerm = report_failure_1_0.instance.invoke(context, currentTerm, reportAttsFailure);
          if(currentTerm == null)
            break l1;
        } 
        currentTerm = savedType2;
        savedType3 = savedType2;
        // type$Name must succeed on the type, and its result is logged through debug. The original
        // type is then restored from savedType3, so neither result is passed on.
        currentTerm = type$Name_0_0.instance.invoke(context, currentTerm);
        if(currentTerm != null)
        { 
          currentTerm = debug_1_0.instance.invoke(context, currentTerm, lifted789.instance);
          if(currentTerm != null)
          { 
            currentTerm = savedType3;
            if((currentTerm == type || type.match(currentTerm)) && typeAlias.value != null)
            { 
              // A constant followed by the alias is concatenated here. Only its success is
              // checked, because currentTerm is replaced by second right after.
              currentTerm = factory.makeListCons(editor_2.const126, factory.makeListCons(typeAlias.value, (IStrategoList) editor_2.constNil0));
              currentTerm = concat_strings_0_0.instance.invoke(context, currentTerm);
              if(currentTerm != null && second.value != null)
              { 
                currentTerm = second.value;
                // The lifted strategy gets every shared reference, so it sees the final
                // singleAtts, attsTuple, second, pluralAtts and typeAlias bindings.
                lifted790 onType = new lifted790();
                onType.z_373 = s;
                onType.k_373 = singleAtts;
                onType.l_373 = attsTuple;
                onType.m_373 = second;
                onType.n_373 = pluralAtts;
                onType.o_373 = typeAlias;
                // on$Type runs on second with the lifted strategy and _Fail as its strategy
                // arguments, and type and extra as its term arguments. Its result is returned
                // unchanged.
                currentTerm = on$Type_2_2.instance.invoke(context, currentTerm, onType, _Fail.instance, type, extra);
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
     
    // All failed matches and calls end here, so the frame pushed at entry is popped on failure.
    context.popOnFailure();
    return null;
  } 
   
   
}
