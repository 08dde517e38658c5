/*
 * Rewrites a Transformation(location, Substitution(s)) term into a migrated AST when the model m
 * places location under an attribute whose primitive type name equals the name found at location's
 * parent. The model is queried through the get$...$Location helpers. Then
 * attribute_type_change_migration_0_5 runs with the target l, between report$Start and report$End.
 * When any match or call fails, the original term goes to migrate_0_2_fragment_1, which shares the
 * same l and m references, and its result or failure becomes this strategy's result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_failure_1_0;

/**
 * Has no per-call fields, because every binding lives in locals or TermReferences created inside
 * invoke, so the shared instance can be reused.
 */
public class migrate_0_2 extends Strategy 
{ 

  public static migrate_0_2 instance = new migrate_0_2();

  /**
   * Returns null to signal failure. Every exit pops the migrate_0_2 frame, using popOnSuccess or
   * popOnFailure to match the outcome.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_l_673, IStrategoTerm ref_m_673)
  {
    // The arguments are wrapped in references so that the fallback fragment reads the same l and m
    // bindings.
    TermReference l_673 = new TermReference(ref_l_673);
    TermReference m_673 = new TermReference(ref_m_673);

    context.push("migrate_0_2");

    // The input is kept because term is reused for every intermediate result, and the fallback
    // must start from the unmodified input.
    IStrategoTerm original = term;
    IStrategoTerm location = null;
    IStrategoTerm attName = null;
    IStrategoTerm typeName = null;
    IStrategoTerm substitution = null;
    IStrategoTerm loc_673 = null;
    IStrategoTerm migrated_ast_673 = null;
    IStrategoTerm fail_term_673 = null;

    l1: {
      // Transformation(location, Substitution(_)) on an attribute whose primitive type is the parent name
      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)term).getConstructor())
      {
        location = term.getSubterm(0);
        IStrategoTerm change = term.getSubterm(1);

        if (change.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)change).getConstructor())
        {
          substitution = change.getSubterm(0);

          if (m_673.value != null)
          {
            // The parent of location must be a Name. Its content becomes typeName; for example
            // Name("Int") gives typeName "Int".
            term = get$Parent$Location_0_1.instance.invoke(context, m_673.value, location);

            if (term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)term).getConstructor())
            {
              typeName = term.getSubterm(0);

              if (m_673.value != null)
              {
                // This ancestor must be an Att whose first child is Name(attName) and whose second
                // child is PrimType(Name(x)).
                term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, m_673.value, location);

                if (term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
                {
                  IStrategoTerm attNameTerm = term.getSubterm(0);

                  if (attNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)attNameTerm).getConstructor())
                  {
                    attName = attNameTerm.getSubterm(0);
                    IStrategoTerm attType = term.getSubterm(1);

                    if (attType.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)attType).getConstructor())
                    {
                      IStrategoTerm primName = attType.getSubterm(0);

                      // The name x must equal typeName, checked first by identity and then by
                      // structural match. With typeName "Int", PrimType(Name("Int")) passes, while
                      // PrimType(Name("Real")) drops to the fallback.
                      if (primName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)primName).getConstructor()
                          && (primName.getSubterm(0) == typeName || typeName.match(primName.getSubterm(0))) && m_673.value != null)
                      {
                        // This further ancestor becomes loc. It is the report location, an
                        // argument of the migration and the term restored when the migration
                        // fails.
                        term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, m_673.value, location);

                        if (term != null)
                        {
                          loc_673 = term;
                          fail_term_673 = term;
                          // The term is saved because report$Start replaces term with its own
                          // result.
                          IStrategoTerm beforeReport = term;
                          term = report$Start_0_1.instance.invoke(context, loc_673, editor_2.const206);

                          l2: {
                            if (term != null && l_673.value != null)
                            {
                              // This step runs only if report$Start succeeded. The migration
                              // receives the target l, the attribute name, the old type name, the
                              // substitution, loc and the model.
                              term = attribute_type_change_migration_0_5.instance.invoke(context, l_673.value, attName, typeName, substitution, loc_673, m_673.value);
                              if (term != null)
                              {
                                migrated_ast_673 = term;
                                // The result of report$End serves only as a success check; the
                                // returned value is migrated_ast_673.
                                term = report$End_0_0.instance.invoke(context, term);
                                if (term != null)
                                  break l2;
                              }
                            }

                            // migration failed: report it with the current stack trace
                            term = beforeReport;
                            // A fresh reference, bound to loc, is handed to the lifted741 closure
                            // that report_failure_1_0 uses.
                            TermReference fail_var_673 = new TermReference();
                            if (fail_var_673.value == null)
                            {
                              fail_var_673.value = term;
                            }
                            else if (fail_var_673.value != term && !fail_var_673.value.match(term))
                            {
                              break l1;
                            }

                            // This gets the frame names of the current context stack, which become
                            // the subject of the failure report.
                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);

                            if (term == null)
                              break l1;

                            lifted741 lifted741_0 = new lifted741();
                            lifted741_0.a_367 = fail_var_673;

                            // If reporting itself fails, the whole case is abandoned and the
                            // fragment runs on the original term.
                            term = report_failure_1_0.instance.invoke(context, term, lifted741_0);

                            if (term == null)
                              break l1;
                          }

                          term = fail_term_673;
                          // migrated_ast_673 is set only when both the migration and report$End
                          // succeeded. Otherwise, even after a successful report, control leaves
                          // the case and falls through to the fragment.
                          if (migrated_ast_673 != null)
                          {
                            term = migrated_ast_673;

                            context.popOnSuccess();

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

    // Every unmatched or failed case arrives here with term restored to the input.
    term = original;
    migrate_0_2_fragment_1 fragment__migrate_0_2_0 = new migrate_0_2_fragment_1();
    fragment__migrate_0_2_0.model = m_673;
    fragment__migrate_0_2_0.target = l_673;

    term = fragment__migrate_0_2_0.invoke(context, term);

    if (term == null)
    {
      context.popOnFailure();
      return null;
    }

    context.popOnSuccess();

    return term;
  }

}
