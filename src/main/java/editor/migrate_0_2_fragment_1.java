/*
 * Maps one transformation term of the form Transformation(location, change) to a migration of the
 * target term. It tries a fixed sequence of pattern rules in order and returns the result of the
 * first one that completes. Most rules look up model terms around the location through the
 * get$…$Location_0_1 helpers, run a migration strategy on target.value rather than on the invoke
 * argument, and wrap that migration in report$Start and report$End calls. Every rule that fails
 * leaves the working variable term holding an intermediate result, so term is reset to the saved
 * input before the next rule is tried. The model and target references must be set before invoke
 * is called. When no rule here succeeds, the input goes to migrate_0_2_fragment_0 with the same
 * two references, and its result, which may be null for failure, is returned.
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
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.getfirst_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

/**
 * A Strategy whose two TermReference fields are only read by invoke: their values feed the lookups
 * and migrations, and the references themselves are passed to action objects and to the fallback
 * strategy.
 */
final class migrate_0_2_fragment_1 extends Strategy { 

  /**
   * Reference to the model term, read as model.value by every location lookup, type lookup and
   * most migrations; each rule that reads it checks for non-null first, so a null value makes
   * those rules fail and fall through.
   */
  TermReference model; 

  /**
   * Reference to the term being migrated: the migration strategies take target.value as their
   * subject, and the invoke argument only decides which migration runs and with which arguments.
   */
  TermReference target; 

/**
 * Strategy failure is signalled by null throughout, so every helper call is followed by a null
 * check that abandons the current rule; the first rule that gets through its whole chain returns.
 */
@Override public IStrategoTerm invoke(Context graphContext, IStrategoTerm term) { 
  // The factory builds the tuples passed to is$Super and last$Index$Difference and the message
  // list handed to concat_strings.
  ITermFactory factory = graphContext.getFactory();

  // term_in keeps the original transformation, because term is reassigned to lookup results during
  // matching and must be restored before the next rule inspects it.
  IStrategoTerm term_in = term;

  // Transformation(loc, Substitution(super)) where the declared type of the attribute is a supertype
  if (term.getTermType() == IStrategoTerm.APPL
      && editor_2._consTransformation_3 == ((IStrategoAppl) term).getConstructor()) {
    IStrategoTerm location = term.getSubterm(0);
    IStrategoTerm substitution = term.getSubterm(1);
    if (substitution.getTermType() == IStrategoTerm.APPL
        && editor_2._consSubstitution_1 == ((IStrategoAppl) substitution).getConstructor()) {
      // The substitution payload is the candidate supertype name, later paired with the
      // attribute's current declared type name for is$Super.
      IStrategoTerm superName = substitution.getSubterm(0);
      if (model.value != null) {
        // The parent lookup must yield a Name term; its single child typeName is the type name
        // currently in place at the location.
        term = get$Parent$Location_0_1.instance.invoke(graphContext, model.value, location);
        if (term != null && term.getTermType() == IStrategoTerm.APPL
            && editor_2._consName_1 == ((IStrategoAppl) term).getConstructor()) {
          IStrategoTerm typeName = term.getSubterm(0);
          if (model.value != null) {
            // Three levels up must be an Att whose second child is DeclType(Name(t)) with t equal
            // to typeName, compared by identity first and structurally with match otherwise; this
            // ties the substituted name to an attribute's declared type.
            term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(graphContext, model.value, location);
            if (term != null && term.getTermType() == IStrategoTerm.APPL
                && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
              IStrategoTerm attName = term.getSubterm(0);
              if (attName.getTermType() == IStrategoTerm.APPL
                  && editor_2._consName_1 == ((IStrategoAppl) attName).getConstructor()) {
                IStrategoTerm declType = term.getSubterm(1);
                if (declType.getTermType() == IStrategoTerm.APPL
                    && editor_2._consDeclType_1 == ((IStrategoAppl) declType).getConstructor()) {
                  IStrategoTerm declName = declType.getSubterm(0);
                  if (declName.getTermType() == IStrategoTerm.APPL
                      && editor_2._consName_1 == ((IStrategoAppl) declName).getConstructor()
                      && (declName.getSubterm(0) == typeName || typeName.match(declName.getSubterm(0)))
                      && model.value != null) {
                    // Only the success of this four-level lookup matters here; its result is
                    // discarded when term is overwritten with the tuple.
                    term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(graphContext,
                        model.value, location);
                    if (term != null) {
                      term = factory.makeTuple(new IStrategoTerm[]{superName, typeName});
                      // is$Super gets the tuple (superName, typeName) as its subject and the model
                      // as term argument; a non-null result lets the rule continue and becomes the
                      // report subject.
                      term = is$Super_0_1.instance.invoke(graphContext, term, model.value);
                      if (term != null) {
                        IStrategoTerm reportSubject = term;
                        // const208 is the second argument to report$Start; the report's result is
                        // only tested for failure, and the migration runs on target.value, not on
                        // this result.
                        term = report$Start_0_1.instance.invoke(graphContext, reportSubject, editor_2.const208);
                        if (term != null && target.value != null) {
                          term = identity_migration_0_0.instance.invoke(graphContext, target.value);
                          if (term != null) {
                            // report$End gets the migrated target, and its result is what this
                            // rule returns.
                            term = report$End_0_0.instance.invoke(graphContext, term);
                            if (term != null) {
                              return term;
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
    }
  }
  // Restoring the input is required because the failed rule left term holding an intermediate
  // lookup result, and the next rule matches against term.
  term = term_in;

  // Transformation(loc, Substitution(DeclType(Name(type)))) on an attribute of a primitive type
  TermReference attType = new TermReference();
  TermReference firstAttName = new TermReference();
  TermReference attName = new TermReference();
  // Any break primitiveUpdateCache abandons this rule and continues at the restore that follows
  // the block.
  primitiveUpdateCache: {
    if (term.getTermType() == IStrategoTerm.APPL
        && editor_2._consTransformation_3 == ((IStrategoAppl) term).getConstructor()) {
      IStrategoTerm location = term.getSubterm(0);
      IStrategoTerm substitution = term.getSubterm(1);
      if (substitution.getTermType() == IStrategoTerm.APPL
          && editor_2._consSubstitution_1 == ((IStrategoAppl) substitution).getConstructor()) {
        IStrategoTerm declType = substitution.getSubterm(0);
        if (declType.getTermType() == IStrategoTerm.APPL
            && editor_2._consDeclType_1 == ((IStrategoAppl) declType).getConstructor()) {
          IStrategoTerm declName = declType.getSubterm(0);
          if (declName.getTermType() == IStrategoTerm.APPL
              && editor_2._consName_1 == ((IStrategoAppl) declName).getConstructor()) {
            IStrategoTerm newTypeName = declName.getSubterm(0);
            if (model.value != null) {
              IStrategoTerm modelTerm = model.value;
              // The parent lookup must be Att(Name(n), PrimType(Name(p)), _), an attribute whose
              // current type is primitive; n goes to attName and p to primTypeName.
              term = get$Parent$Location_0_1.instance.invoke(graphContext, modelTerm, location);
              if (term != null && term.getTermType() == IStrategoTerm.APPL
                  && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
                IStrategoTerm nameTerm = term.getSubterm(0);
                if (nameTerm.getTermType() == IStrategoTerm.APPL
                    && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor()) {
                  // Bind-or-compare: an unbound reference takes the value, and a bound one must be
                  // identical or match, otherwise the rule is abandoned.
                  if (attName.value == null) {
                    attName.value = nameTerm.getSubterm(0);
                  } else if (attName.value != nameTerm.getSubterm(0)
                      && !attName.value.match(nameTerm.getSubterm(0))) {
                    break primitiveUpdateCache;
                  }
                  IStrategoTerm primType = term.getSubterm(1);
                  if (primType.getTermType() == IStrategoTerm.APPL
                      && editor_2._consPrimType_1 == ((IStrategoAppl) primType).getConstructor()) {
                    IStrategoTerm primName = primType.getSubterm(0);
                    if (primName.getTermType() == IStrategoTerm.APPL
                        && editor_2._consName_1 == ((IStrategoAppl) primName).getConstructor()) {
                      IStrategoTerm primTypeName = primName.getSubterm(0);
                      // owner is the three-level lookup result; it supplies ownerName for the
                      // report message and is passed to the conveyor as a term argument.
                      term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(graphContext, modelTerm, location);
                      if (term != null) {
                        IStrategoTerm owner = term;
                        // Resolves the new declared type name in the model; the resolved term is
                        // bound to attType and drives the attribute query below.
                        term = get$Type_0_1.instance.invoke(graphContext, modelTerm, newTypeName);
                        if (term != null) {
                          if (attType.value == null) {
                            attType.value = term;
                          } else if (attType.value != term && !attType.value.match(term)) {
                            break primitiveUpdateCache;
                          }
                          if (attType.value != null) {
                            // get$Att$Of$Type receives the resolved type, the old primitive type
                            // name and the model; its result must be non-null before a single
                            // element is chosen from it.
                            term = get$Att$Of$Type_0_2.instance.invoke(graphContext, attType.value, primTypeName,
                                model.value);
                            if (term != null) {
                              // getfirst keeps the first element on which lifted742 succeeds, and
                              // that element must be an Att with a Name as its first child.
                              term = getfirst_1_0.instance.invoke(graphContext, term, lifted742.instance);
                              if (term != null && term.getTermType() == IStrategoTerm.APPL
                                  && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
                                IStrategoTerm firstName = term.getSubterm(0);
                                if (firstName.getTermType() == IStrategoTerm.APPL
                                    && editor_2._consName_1 == ((IStrategoAppl) firstName).getConstructor()) {
                                  // firstAttName is not read again in this method; it is passed to
                                  // the lifted743 action through a_365.
                                  if (firstAttName.value == null) {
                                    firstAttName.value = firstName.getSubterm(0);
                                  } else if (firstAttName.value != firstName.getSubterm(0)
                                      && !firstAttName.value.match(firstName.getSubterm(0))) {
                                    break primitiveUpdateCache;
                                  }
                                  if (attType.value != null) {
                                    // type$Name gives the name of the resolved new type, used as
                                    // report subject, and of the owner, used inside the message.
                                    term = type$Name_0_0.instance.invoke(graphContext, attType.value);
                                    if (term != null) {
                                      IStrategoTerm typeName = term;
                                      term = type$Name_0_0.instance.invoke(graphContext, owner);
                                      if (term != null) {
                                        IStrategoTerm ownerName = term;
                                        if (attName.value != null) {
                                          // Builds the list [const209, ownerName, const179,
                                          // attName] with the elements of constCons23 as its tail,
                                          // so concat_strings can join them into one message
                                          // string.
                                          term = factory.makeListCons(editor_2.const209,
                                              factory.makeListCons(ownerName,
                                              factory.makeListCons(editor_2.const179,
                                              factory.makeListCons(attName.value,
                                              (IStrategoList) editor_2.constCons23))));
                                          // A null result from concat_strings abandons the rule
                                          // before anything is reported.
                                          term = concat_strings_0_0.instance.invoke(graphContext, term);
                                          if (term != null) {
                                            // The new type's name is the report subject and the
                                            // joined string the message; the result is kept in
                                            // reported for the failure path.
                                            term = report$Start_0_1.instance.invoke(graphContext, typeName, term);
                                            if (term != null) {
                                              IStrategoTerm reported = term;
                                              IStrategoTerm migrated = null;
                                              // The conveyor block is left by break only when the
                                              // migration succeeds, which skips the
                                              // failure-reporting statements that follow inside
                                              // it.
                                              conveyor: {
                                                if (target.value != null) {
                                                  term = target.value;
                                                  // The action object gets the three rule references
                                                  // and the model reference through its fields, so it
                                                  // sees the values bound above.
                                                  lifted743 action = new lifted743();
                                                  action.z_364 = attType;
                                                  action.a_365 = firstAttName;
                                                  action.c_365 = attName;
                                                  action.m_673 = model;
                                                  // object$Conveyor runs on target.value with four
                                                  // strategy arguments (the action, an identity
                                                  // strategy, flush$Update$Cache, another identity
                                                  // strategy) and four term arguments: target, owner,
                                                  // model and attName.
                                                  term = object$Conveyor_4_4.instance.invoke(graphContext, term, action,
                                                      _Id.instance, flush$Update$Cache_0_0.instance, _Id.instance,
                                                      target.value, owner, model.value, attName.value);
                                                  if (term != null) {
                                                    migrated = term;
                                                    break conveyor;
                                                  }
                                                }
                                                // Migration failed: report it with the current stack trace
                                                term = reported;
                                                // failed is created here, bound to the reported term
                                                // and handed to lifted749 through p_365.
                                                TermReference failed = new TermReference();
                                                if (failed.value == null) {
                                                  failed.value = term;
                                                } else if (failed.value != term && !failed.value.match(term)) {
                                                  break primitiveUpdateCache;
                                                }
                                                // The primitive gets the reported term and returns
                                                // the current stack frame names, which become the
                                                // subject of report_failure; a null result abandons
                                                // the rule.
                                                term = graphContext.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                    term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                if (term == null) {
                                                  break primitiveUpdateCache;
                                                }
                                                lifted749 failure = new lifted749();
                                                failure.p_365 = failed;
                                                // Even when report_failure returns a term, migrated
                                                // is still null, so control reaches the end of the
                                                // rule without returning and the next rule is tried.
                                                term = report_failure_1_0.instance.invoke(graphContext, term, failure);
                                                if (term == null) {
                                                  break primitiveUpdateCache;
                                                }
                                              }
                                              term = reported;
                                              if (migrated != null) {
                                                // Only a successful conveyor run reaches report$End,
                                                // and its result is returned.
                                                term = report$End_0_0.instance.invoke(graphContext, migrated);
                                                if (term != null) {
                                                  return term;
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
  // Restores the input so the next rule's repeat of the same match starts from the transformation
  // again.
  term = term_in;

  // Same pattern as above, falling back to an alternative attribute selection and flush strategy
  TermReference altAttType = new TermReference();
  TermReference altFirstAttName = new TermReference();
  TermReference altAttName = new TermReference();
  // The pattern and lookups repeat the previous rule exactly; this block runs only when that rule
  // did not return.
  primitiveFallback: {
    if (term.getTermType() == IStrategoTerm.APPL
        && editor_2._consTransformation_3 == ((IStrategoAppl) term).getConstructor()) {
      IStrategoTerm location = term.getSubterm(0);
      IStrategoTerm substitution = term.getSubterm(1);
      if (substitution.getTermType() == IStrategoTerm.APPL
          && editor_2._consSubstitution_1 == ((IStrategoAppl) substitution).getConstructor()) {
        IStrategoTerm declType = substitution.getSubterm(0);
        if (declType.getTermType() == IStrategoTerm.APPL
            && editor_2._consDeclType_1 == ((IStrategoAppl) declType).getConstructor()) {
          IStrategoTerm declName = declType.getSubterm(0);
          if (declName.getTermType() == IStrategoTerm.APPL
              && editor_2._consName_1 == ((IStrategoAppl) declName).getConstructor()) {
            IStrategoTerm newTypeName = declName.getSubterm(0);
            if (model.value != null) {
              IStrategoTerm modelTerm = model.value;
              term = get$Parent$Location_0_1.instance.invoke(graphContext, modelTerm, location);
              if (term != null && term.getTermType() == IStrategoTerm.APPL
                  && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
                IStrategoTerm nameTerm = term.getSubterm(0);
                if (nameTerm.getTermType() == IStrategoTerm.APPL
                    && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor()) {
                  if (altAttName.value == null) {
                    altAttName.value = nameTerm.getSubterm(0);
                  } else if (altAttName.value != nameTerm.getSubterm(0)
                      && !altAttName.value.match(nameTerm.getSubterm(0))) {
                    break primitiveFallback;
                  }
                  IStrategoTerm primType = term.getSubterm(1);
                  if (primType.getTermType() == IStrategoTerm.APPL
                      && editor_2._consPrimType_1 == ((IStrategoAppl) primType).getConstructor()) {
                    IStrategoTerm primName = primType.getSubterm(0);
                    if (primName.getTermType() == IStrategoTerm.APPL
                        && editor_2._consName_1 == ((IStrategoAppl) primName).getConstructor()) {
                      IStrategoTerm primTypeName = primName.getSubterm(0);
                      term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(graphContext, modelTerm, location);
                      if (term != null) {
                        IStrategoTerm owner = term;
                        term = get$Type_0_1.instance.invoke(graphContext, modelTerm, newTypeName);
                        if (term != null) {
                          if (altAttType.value == null) {
                            altAttType.value = term;
                          } else if (altAttType.value != term && !altAttType.value.match(term)) {
                            break primitiveFallback;
                          }
                          if (altAttType.value != null) {
                            term = get$Att$Of$Type_0_2.instance.invoke(graphContext, altAttType.value, primTypeName,
                                model.value);
                            if (term != null) {
                              // lifted750 takes the place of lifted742 as the selection strategy,
                              // so a different attribute of the resolved type may be chosen.
                              term = getfirst_1_0.instance.invoke(graphContext, term, lifted750.instance);
                              if (term != null && term.getTermType() == IStrategoTerm.APPL
                                  && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
                                IStrategoTerm firstName = term.getSubterm(0);
                                if (firstName.getTermType() == IStrategoTerm.APPL
                                    && editor_2._consName_1 == ((IStrategoAppl) firstName).getConstructor()) {
                                  if (altFirstAttName.value == null) {
                                    altFirstAttName.value = firstName.getSubterm(0);
                                  } else if (altFirstAttName.value != firstName.getSubterm(0)
                                      && !altFirstAttName.value.match(firstName.getSubterm(0))) {
                                    break primitiveFallback;
                                  }
                                  if (altAttType.value != null) {
                                    term = type$Name_0_0.instance.invoke(graphContext, altAttType.value);
                                    if (term != null) {
                                      IStrategoTerm typeName = term;
                                      term = type$Name_0_0.instance.invoke(graphContext, owner);
                                      if (term != null) {
                                        IStrategoTerm ownerName = term;
                                        if (altAttName.value != null) {
                                          // The message starts with const210 in place of const209;
                                          // the rest of the list is the same as in the previous
                                          // rule.
                                          term = factory.makeListCons(editor_2.const210,
                                              factory.makeListCons(ownerName,
                                              factory.makeListCons(editor_2.const179,
                                              factory.makeListCons(altAttName.value,
                                              (IStrategoList) editor_2.constCons23))));
                                          term = concat_strings_0_0.instance.invoke(graphContext, term);
                                          if (term != null) {
                                            term = report$Start_0_1.instance.invoke(graphContext, typeName, term);
                                            if (term != null) {
                                              IStrategoTerm reported = term;
                                              IStrategoTerm migrated = null;
                                              conveyor: {
                                                if (target.value != null) {
                                                  term = target.value;
                                                  lifted751 action = new lifted751();
                                                  action.p_363 = altAttType;
                                                  action.q_363 = altFirstAttName;
                                                  action.s_363 = altAttName;
                                                  action.m_673 = model;
                                                  // lifted754 takes the place of flush$Update$Cache in
                                                  // the third strategy position; the term arguments
                                                  // are the same as in the previous rule.
                                                  term = object$Conveyor_4_4.instance.invoke(graphContext, term, action,
                                                      _Id.instance, lifted754.instance, _Id.instance,
                                                      target.value, owner, model.value, altAttName.value);
                                                  if (term != null) {
                                                    migrated = term;
                                                    break conveyor;
                                                  }
                                                }
                                                // Migration failed: report it with the current stack trace
                                                term = reported;
                                                TermReference failed = new TermReference();
                                                if (failed.value == null) {
                                                  failed.value = term;
                                                } else if (failed.value != term && !failed.value.match(term)) {
                                                  break primitiveFallback;
                                                }
                                                term = graphContext.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                    term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                if (term == null) {
                                                  break primitiveFallback;
                                                }
                                                // lifted756 reads the reported term through c_364.
                                                lifted756 failure = new lifted756();
                                                failure.c_364 = failed;
                                                term = report_failure_1_0.instance.invoke(graphContext, term, failure);
                                                if (term == null) {
                                                  break primitiveFallback;
                                                }
                                              }
                                              // As before, a failed migration leaves migrated
                                              // null, so this rule ends without returning.
                                              term = reported;
                                              if (migrated != null) {
                                                term = report$End_0_0.instance.invoke(graphContext, migrated);
                                                if (term != null) {
                                                  return term;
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
  // Restores the input before the constructor test shared by the next four rules.
  term = term_in;

  // Read once for the next four rules; a non-application input gives null, so none of them match.
  IStrategoConstructor typeCons = term.getTermType() == IStrategoTerm.APPL
      ? ((IStrategoAppl) term).getConstructor() : null;

  // Any transformation on an abstract type cannot be migrated
  if (typeCons == editor_2._consTransformation_3) {
    IStrategoTerm location = term.getSubterm(0);
    if (model.value != null) {
      // The location lookup itself, not a parent, is checked for the AbstractType constructor.
      term = get$Location_0_1.instance.invoke(graphContext, model.value, location);
      if (term != null && term.getTermType() == IStrategoTerm.APPL
          && editor_2._consAbstractType_3 == ((IStrategoAppl) term).getConstructor()
          && target.value != null) {
        IStrategoTerm targetTerm = target.value;
        // impossible_migration with const212 is returned directly, with no report$Start or
        // report$End around it.
        term = impossible_migration_0_1.instance.invoke(graphContext, targetTerm, editor_2.const212);
        if (term != null) {
          return term;
        }
      }
    }
    // Restores term inside the if, since only a matching constructor could have changed it.
    term = term_in;
  }

  // Transformation(_, Addition(Type(...)))
  if (typeCons == editor_2._consTransformation_3) {
    // This rule reads neither the model nor the location: an Addition whose payload has the Type
    // constructor is enough.
    IStrategoTerm addition = term.getSubterm(1);
    if (addition.getTermType() == IStrategoTerm.APPL
        && editor_2._consAddition_1 == ((IStrategoAppl) addition).getConstructor()) {
      IStrategoTerm added = addition.getSubterm(0);
      if (added.getTermType() == IStrategoTerm.APPL
          && editor_2._consType_3 == ((IStrategoAppl) added).getConstructor()) {
        IStrategoTerm transformation = term;
        // The whole transformation term is the report subject here, with const213 as the message
        // argument.
        term = report$Start_0_1.instance.invoke(graphContext, transformation, editor_2.const213);
        if (term != null && target.value != null) {
          term = identity_migration_0_0.instance.invoke(graphContext, target.value);
          if (term != null) {
            term = report$End_0_0.instance.invoke(graphContext, term);
            if (term != null) {
              return term;
            }
          }
        }
      }
    }
    term = term_in;
  }

  // Transformation(loc, Removal()) on a type
  if (typeCons == editor_2._consTransformation_3) {
    IStrategoTerm location = term.getSubterm(0);
    IStrategoTerm removal = term.getSubterm(1);
    if (removal.getTermType() == IStrategoTerm.APPL
        && editor_2._consRemoval_0 == ((IStrategoAppl) removal).getConstructor()
        && model.value != null) {
      // The location lookup must be Type(Name(typeName), ...); the whole Type term is the report
      // subject, and only typeName goes to remove_type_migration.
      term = get$Location_0_1.instance.invoke(graphContext, model.value, location);
      if (term != null && term.getTermType() == IStrategoTerm.APPL
          && editor_2._consType_3 == ((IStrategoAppl) term).getConstructor()) {
        IStrategoTerm nameTerm = term.getSubterm(0);
        if (nameTerm.getTermType() == IStrategoTerm.APPL
            && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor()) {
          IStrategoTerm typeName = nameTerm.getSubterm(0);
          IStrategoTerm type = term;
          term = report$Start_0_1.instance.invoke(graphContext, type, editor_2.const214);
          if (term != null && target.value != null) {
            term = remove_type_migration_0_1.instance.invoke(graphContext, target.value, typeName);
            if (term != null) {
              term = report$End_0_0.instance.invoke(graphContext, term);
              if (term != null) {
                return term;
              }
            }
          }
        }
      }
    }
    term = term_in;
  }

  // Transformation(loc, Substitution(newName)) renaming a type
  if (typeCons == editor_2._consTransformation_3) {
    IStrategoTerm location = term.getSubterm(0);
    IStrategoTerm substitution = term.getSubterm(1);
    if (substitution.getTermType() == IStrategoTerm.APPL
        && editor_2._consSubstitution_1 == ((IStrategoAppl) substitution).getConstructor()) {
      // newName is taken without a shape check; this rule is selected by the grand-parent lookup
      // being a Type.
      IStrategoTerm newName = substitution.getSubterm(0);
      if (model.value != null) {
        term = get$Grand$Parent$Location_0_1.instance.invoke(graphContext, model.value, location);
        if (term != null) {
          IStrategoTerm type = term;
          if (term.getTermType() == IStrategoTerm.APPL
              && editor_2._consType_3 == ((IStrategoAppl) term).getConstructor()) {
            IStrategoTerm reportSubject = term;
            term = report$Start_0_1.instance.invoke(graphContext, reportSubject, editor_2.const215);
            if (term != null && target.value != null) {
              // rename_type_migration receives the whole Type term and the new name along with
              // target.value.
              term = rename_type_migration_0_2.instance.invoke(graphContext, target.value, type, newName);
              if (term != null) {
                term = report$End_0_0.instance.invoke(graphContext, term);
                if (term != null) {
                  return term;
                }
              }
            }
          }
        }
      }
    }
    term = term_in;
  }

  // Substitution of the supertype of a type that has none yet
  TermReference Type_1 = new TermReference();
  // Recomputed from term, which holds the restored input at this point.
  IStrategoConstructor substitutionCons = term.getTermType() == IStrategoTerm.APPL
      ? ((IStrategoAppl) term).getConstructor() : null;
  // The outer label abandons the rule; the inner label matched ends the pattern search with
  // location and newTypeName set.
  superTypeAddition: {
    IStrategoTerm location = null;
    IStrategoTerm newTypeName = null;
    // Three substitution shapes are tried in order: DeclType(Name(n)), Some(DeclType(Name(n))) and
    // Some(Name(n)); for example Substitution(Some(Name(n))) fails the first two checks and is
    // accepted by the third.
    matched: {
      // Substitution(DeclType(Name(name)))
      if (substitutionCons == editor_2._consTransformation_3) {
        location = term.getSubterm(0);
        IStrategoTerm substitution = term.getSubterm(1);
        if (substitution.getTermType() == IStrategoTerm.APPL
            && editor_2._consSubstitution_1 == ((IStrategoAppl) substitution).getConstructor()) {
          IStrategoTerm declType = substitution.getSubterm(0);
          if (declType.getTermType() == IStrategoTerm.APPL
              && editor_2._consDeclType_1 == ((IStrategoAppl) declType).getConstructor()) {
            IStrategoTerm declName = declType.getSubterm(0);
            if (declName.getTermType() == IStrategoTerm.APPL
                && editor_2._consName_1 == ((IStrategoAppl) declName).getConstructor()) {
              newTypeName = declName.getSubterm(0);
              break matched;
            }
          }
        }
        term = term_in;
      }
      // Substitution(Some(DeclType(Name(name))))
      if (substitutionCons == editor_2._consTransformation_3) {
        location = term.getSubterm(0);
        IStrategoTerm substitution = term.getSubterm(1);
        if (substitution.getTermType() == IStrategoTerm.APPL
            && editor_2._consSubstitution_1 == ((IStrategoAppl) substitution).getConstructor()) {
          IStrategoTerm some = substitution.getSubterm(0);
          if (some.getTermType() == IStrategoTerm.APPL
              && editor_2._consSome_1 == ((IStrategoAppl) some).getConstructor()) {
            IStrategoTerm declType = some.getSubterm(0);
            if (declType.getTermType() == IStrategoTerm.APPL
                && editor_2._consDeclType_1 == ((IStrategoAppl) declType).getConstructor()) {
              IStrategoTerm declName = declType.getSubterm(0);
              if (declName.getTermType() == IStrategoTerm.APPL
                  && editor_2._consName_1 == ((IStrategoAppl) declName).getConstructor()) {
                newTypeName = declName.getSubterm(0);
                break matched;
              }
            }
          }
        }
        term = term_in;
      }
      // Substitution(Some(Name(name)))
      if (substitutionCons != editor_2._consTransformation_3) {
        break superTypeAddition;
      }
      location = term.getSubterm(0);
      IStrategoTerm substitution = term.getSubterm(1);
      if (substitution.getTermType() != IStrategoTerm.APPL
          || editor_2._consSubstitution_1 != ((IStrategoAppl) substitution).getConstructor()) {
        break superTypeAddition;
      }
      IStrategoTerm some = substitution.getSubterm(0);
      if (some.getTermType() != IStrategoTerm.APPL
          || editor_2._consSome_1 != ((IStrategoAppl) some).getConstructor()) {
        break superTypeAddition;
      }
      IStrategoTerm name = some.getSubterm(0);
      if (name.getTermType() != IStrategoTerm.APPL
          || editor_2._consName_1 != ((IStrategoAppl) name).getConstructor()) {
        break superTypeAddition;
      }
      newTypeName = name.getSubterm(0);
    }
    if (model.value != null) {
      // The parent lookup must be a Type term; type keeps it for on$Type.
      term = get$Parent$Location_0_1.instance.invoke(graphContext, model.value, location);
      if (term != null) {
        IStrategoTerm type = term;
        if (term.getTermType() == IStrategoTerm.APPL
            && editor_2._consType_3 == ((IStrategoAppl) term).getConstructor()) {
          // The Type's second child must be the None constructor; any other value makes the rule
          // fail.
          IStrategoTerm superType = term.getSubterm(1);
          if (superType.getTermType() == IStrategoTerm.APPL
              && editor_2._consNone_0 == ((IStrategoAppl) superType).getConstructor()
              && model.value != null) {
            // Resolves newTypeName to its term in the model; that term is bound to Type_1 and is
            // the report subject with const216.
            term = get$Type_0_1.instance.invoke(graphContext, model.value, newTypeName);
            if (term != null) {
              if (Type_1.value == null) {
                Type_1.value = term;
              } else if (Type_1.value != term && !Type_1.value.match(term)) {
                break superTypeAddition;
              }
              IStrategoTerm reportSubject = term;
              term = report$Start_0_1.instance.invoke(graphContext, reportSubject, editor_2.const216);
              if (term != null && target.value != null) {
                term = target.value;
                final lifted757 lifted757_v = new lifted757();
                lifted757_v.i_362 = Type_1;
                // on$Type runs on target.value with lifted757 as its strategy and the matched Type
                // and the model as term arguments.
                term = on$Type_1_2.instance.invoke(graphContext, term, lifted757_v, type, model.value);
                if (term != null) {
                  term = report$End_0_0.instance.invoke(graphContext, term);
                  if (term != null) {
                    return term;
                  }
                }
              }
            }
          }
        }
      }
    }
  }
  // Restores the input for the last three rules.
  term = term_in;

  // Recomputed for the last three rules, with null again standing for a non-application input.
  IStrategoConstructor attributeCons = term.getTermType() == IStrategoTerm.APPL
      ? ((IStrategoAppl) term).getConstructor() : null;

  // Transformation(loc, Removal()) on an attribute
  if (attributeCons == editor_2._consTransformation_3) {
    IStrategoTerm location = term.getSubterm(0);
    IStrategoTerm removal = term.getSubterm(1);
    // migrated is set as soon as the migration succeeds, before report$End runs, and it alone
    // decides whether the rule returns.
    IStrategoTerm migrated = null;
    attributeRemoval: {
      if (removal.getTermType() == IStrategoTerm.APPL
          && editor_2._consRemoval_0 == ((IStrategoAppl) removal).getConstructor()
          && model.value != null) {
        // The location lookup must be Att(Name(attributeName), ...); the grand-parent lookup
        // supplies owner, which is the report subject with const217.
        term = get$Location_0_1.instance.invoke(graphContext, model.value, location);
        if (term != null && term.getTermType() == IStrategoTerm.APPL
            && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
          IStrategoTerm nameTerm = term.getSubterm(0);
          if (nameTerm.getTermType() == IStrategoTerm.APPL
              && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor()) {
            IStrategoTerm attributeName = nameTerm.getSubterm(0);
            if (model.value != null) {
              term = get$Grand$Parent$Location_0_1.instance.invoke(graphContext, model.value, location);
              if (term != null) {
                IStrategoTerm owner = term;
                term = report$Start_0_1.instance.invoke(graphContext, owner, editor_2.const217);
                // reportRemoval is left by break only when both the migration and report$End
                // succeed, skipping the failure path.
                reportRemoval: {
                  if (term != null && target.value != null) {
                    // remove_attribute_migration receives the attribute name, the owner and the
                    // model along with target.value.
                    term = remove_attribute_migration_0_3.instance.invoke(graphContext, target.value,
                        attributeName, owner, model.value);
                    if (term != null) {
                      // Because migrated is set before report$End, a failing report$End still
                      // enters the failure path, and the rule then returns only if report_failure
                      // gives a non-null result.
                      migrated = term;
                      term = report$End_0_0.instance.invoke(graphContext, term);
                      if (term != null) {
                        break reportRemoval;
                      }
                    }
                  }
                  // Migration failed: report it with the current stack trace
                  term = owner;
                  // failed holds owner and is read by lifted758 through x_361.
                  TermReference failed = new TermReference();
                  if (failed.value == null) {
                    failed.value = term;
                  } else if (failed.value != term && !failed.value.match(term)) {
                    break attributeRemoval;
                  }
                  term = graphContext.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,
                      Term.NO_STRATEGIES, Term.NO_TERMS);
                  if (term == null) {
                    break attributeRemoval;
                  }
                  lifted758 failure = new lifted758();
                  failure.x_361 = failed;
                  term = report_failure_1_0.instance.invoke(graphContext, term, failure);
                  if (term == null) {
                    break attributeRemoval;
                  }
                }
                term = owner;
                // This rule returns the migration result itself, not report$End's result as the
                // earlier rules do.
                if (migrated != null) {
                  term = migrated;
                  return term;
                }
              }
            }
          }
        }
      }
    }
    // Restores the input whether the removal rule failed to match or the failure path broke out.
    term = term_in;
  }

  // Transformation(loc, Substitution(newName)) renaming an attribute
  if (attributeCons == editor_2._consTransformation_3) {
    IStrategoTerm location = term.getSubterm(0);
    IStrategoTerm substitution = term.getSubterm(1);
    IStrategoTerm migrated = null;
    attributeRename: {
      if (substitution.getTermType() == IStrategoTerm.APPL
          && editor_2._consSubstitution_1 == ((IStrategoAppl) substitution).getConstructor()) {
        // newName is taken as is; the rule needs the parent lookup to be Name(oldName) and the
        // grand-parent lookup to be an Att whose own name equals oldName.
        IStrategoTerm newName = substitution.getSubterm(0);
        if (model.value != null) {
          term = get$Parent$Location_0_1.instance.invoke(graphContext, model.value, location);
          if (term != null && term.getTermType() == IStrategoTerm.APPL
              && editor_2._consName_1 == ((IStrategoAppl) term).getConstructor()) {
            IStrategoTerm oldName = term.getSubterm(0);
            if (model.value != null) {
              term = get$Grand$Parent$Location_0_1.instance.invoke(graphContext, model.value, location);
              if (term != null && term.getTermType() == IStrategoTerm.APPL
                  && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
                IStrategoTerm attName2 = term.getSubterm(0);
                if (attName2.getTermType() == IStrategoTerm.APPL
                    && editor_2._consName_1 == ((IStrategoAppl) attName2).getConstructor()
                    && (attName2.getSubterm(0) == oldName || oldName.match(attName2.getSubterm(0)))
                    && model.value != null) {
                  // The owner is looked up three levels above the location, one level above the
                  // matching Att.
                  term = get$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(graphContext,
                      model.value, location);
                  if (term != null) {
                    IStrategoTerm owner = term;
                    // The owner is the report subject, with const218 as the message argument.
                    term = report$Start_0_1.instance.invoke(graphContext, owner, editor_2.const218);
                    reportRename: {
                      if (term != null && target.value != null) {
                        // rename_attribute_migration receives the old and new names, the owner and
                        // the model along with target.value.
                        term = rename_attribute_migration_0_4.instance.invoke(graphContext, target.value,
                            oldName, newName, owner, model.value);
                        if (term != null) {
                          migrated = term;
                          // As in the removal rule, migrated is already set here, so a failing
                          // report$End leads into the failure path rather than skipping the
                          // return.
                          term = report$End_0_0.instance.invoke(graphContext, term);
                          if (term != null) {
                            break reportRename;
                          }
                        }
                      }
                      // Migration failed: report it with the current stack trace
                      term = owner;
                      TermReference failed = new TermReference();
                      if (failed.value == null) {
                        failed.value = term;
                      } else if (failed.value != term && !failed.value.match(term)) {
                        break attributeRename;
                      }
                      term = graphContext.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                          term, Term.NO_STRATEGIES, Term.NO_TERMS);
                      if (term == null) {
                        break attributeRename;
                      }
                      // lifted759 reads the owner term through j_361.
                      lifted759 failure = new lifted759();
                      failure.j_361 = failed;
                      term = report_failure_1_0.instance.invoke(graphContext, term, failure);
                      if (term == null) {
                        break attributeRename;
                      }
                    }
                    term = owner;
                    if (migrated != null) {
                      term = migrated;
                      // Returns the migration result directly, as the removal rule does.
                      return term;
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    term = term_in;
  }

  // Transformation(from, Move(to)) of an attribute
  if (attributeCons == editor_2._consTransformation_3) {
    // from and to are both locations; only to is looked up, and it must address an Att.
    IStrategoTerm from = term.getSubterm(0);
    IStrategoTerm move = term.getSubterm(1);
    if (move.getTermType() == IStrategoTerm.APPL
        && editor_2._consMove_1 == ((IStrategoAppl) move).getConstructor()) {
      IStrategoTerm to = move.getSubterm(0);
      if (model.value != null) {
        term = get$Location_0_1.instance.invoke(graphContext, model.value, to);
        if (term != null && term.getTermType() == IStrategoTerm.APPL
            && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
          // The (from, to) tuple goes to last$Index$Difference, whose non-null result becomes the
          // report subject with const219 before target is migrated by identity_migration.
          term = factory.makeTuple(new IStrategoTerm[]{from, to});
          term = last$Index$Difference_0_0.instance.invoke(graphContext, term);
          if (term != null) {
            IStrategoTerm reportSubject = term;
            term = report$Start_0_1.instance.invoke(graphContext, reportSubject, editor_2.const219);
            if (term != null && target.value != null) {
              term = identity_migration_0_0.instance.invoke(graphContext, target.value);
              if (term != null) {
                term = report$End_0_0.instance.invoke(graphContext, term);
                if (term != null) {
                  return term;
                }
              }
            }
          }
        }
      }
    }
    term = term_in;
  }

  // Every rule above either returned or restored term, so the fallback sees the original input.
  term = term_in;
	 
     {
     // A new migrate_0_2_fragment_0 is created on each call and given the same two references as
     // scope and program, so it reads the same model and target values.
     final migrate_0_2_fragment_0 next = new migrate_0_2_fragment_0();
	 next.scope = this.model;
	 next.program = this.target;
     term = next.invoke(graphContext, term);
	 }
	 
  // A null from the fallback is passed on as this strategy's failure.
  if(term == null)
    return null;
  return term; 
}

}
