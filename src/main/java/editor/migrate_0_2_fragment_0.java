/*
 * Tries a fixed sequence of rewrite alternatives on a migration transformation term and returns
 * the first successful result, or null when none applies. Single transformations match on
 * `Transformation` with an `Addition` or `Substitution` change. Lookups relative to the
 * transformation's first subterm, made against the `scope` reference, decide which migration
 * strategy runs on the `program` reference. Each alternative brackets its work between
 * `report$Start` and `report$End`, and several route a failure through a stack-trace report. A
 * `TransformationList` is handled by recursion: each element migrates the program and transforms
 * the scope, and both results are threaded into the call for the rest of the list.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.geq_0_0;
import org.strategoxt.stratego_lib.getfirst_1_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

/**
 * Strategy whose `invoke` holds all the alternatives. The creator must fill `scope` and `program`
 * before calling `invoke`, because every alternative reads them through these references.
 */
final class migrate_0_2_fragment_0 extends Strategy 
{ 
  /**
   * Reference to the scope term passed to the location, type and attribute lookups. Each lookup
   * first checks it for null, so an unset scope makes an alternative fail rather than throw.
   */
  TermReference scope;
  /**
   * Reference to the program term that the migration strategies rewrite. A null value makes each
   * alternative that needs it fail, including the empty-list case.
   */
  TermReference program;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // Used to build the tuples, the message list and the shortened `TransformationList` term
    // further down.
    ITermFactory termFactory = context.getFactory();
    // Keeps the untouched input, because each alternative overwrites `term` while it works and
    // must restore it before the next alternative is tried.
    IStrategoTerm tmpt_0 = term;
    // Computed once for the first five alternatives. A non-application input yields null here, so
    // none of them match.
    IStrategoConstructor tmpc_0 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    // First alternative: an `Addition` of `Att(Name(f), PrimType(_), anns)` whose annotations
    // yield a `MinCard(e)` adds default attributes to a type, using the number `e`.
    if(tmpc_0 == editor_2._consTransformation_3)
    {
      IStrategoTerm a_360 = null;
      IStrategoTerm b_360 = null;
      IStrategoTerm c_360 = null;
      IStrategoTerm d_360 = null;
      IStrategoTerm e_360 = null;
      IStrategoTerm f_360 = null;
      IStrategoTerm g_360 = null;
      IStrategoTerm h_360 = null;
      IStrategoTerm m_360 = null;
      IStrategoTerm j_360 = null;

      // The transformation's first subterm, which is the key for every location lookup below.
      b_360 = term.getSubterm(0);
      IStrategoTerm tmpt_1 = term.getSubterm(1);
      // Any `break L1` abandons only this alternative; control then reaches the restore of the
      // original input after the block.
      L1:{
        if(tmpt_1.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)tmpt_1).getConstructor())
        {
          IStrategoTerm tmpt_2 = tmpt_1.getSubterm(0);
          if(tmpt_2.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)tmpt_2).getConstructor())
          {
            IStrategoTerm tmpt_3 = tmpt_2.getSubterm(0);
            if(tmpt_3.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)tmpt_3).getConstructor())
            {
              f_360 = tmpt_3.getSubterm(0);
              IStrategoTerm tmpt_4 = tmpt_2.getSubterm(1);
              // The whole `PrimType` term is kept, not just its argument, and is later passed to
              // the migration strategy.
              g_360 = tmpt_4;
              if(tmpt_4.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)tmpt_4).getConstructor())
              {
                a_360 = tmpt_2.getSubterm(2);
                m_360 = a_360;
                // Searches the attribute's annotation subterm using `const151`. The result must be
                // a `MinCard` application, or the alternative fails.
                term = get$Att$Ann_0_1.instance.invoke(context, m_360, editor_2.const151);
                if(term == null) break L1;
                if(term.getTermType() == IStrategoTerm.APPL && editor_2._consMinCard_1 == ((IStrategoAppl)term).getConstructor())
                {
                  e_360 = term.getSubterm(0);

                  if(scope.value == null) break L1;
                  // Looks up the location two levels above the path within the scope. The branch
                  // below can replace it with the location one level up.
                  term = get$Grand$Parent$Location_0_1.instance.invoke(context, scope.value, b_360);
                  if(term == null) break L1;
                  c_360 = term;
                  IStrategoTerm i_360 = null;
                  i_360 = term;
                  // a list location means the type sits one level closer
                  term = is_list_0_0.instance.invoke(context, c_360);
                  // `is_list_0_0` returns null for a non-list, so a non-list grandparent location
                  // becomes `d_360` directly. A list instead triggers a second lookup of the
                  // parent location.
                  if(term == null)
                  {
                    term = c_360;
                    d_360 = c_360;
                  }
                  else
                  {
                    term = i_360;
                    if(scope.value == null) break L1;
                    term = get$Parent$Location_0_1.instance.invoke(context, scope.value, b_360);
                    if(term == null) break L1;
                    d_360 = term;
                  }
                  j_360 = term;
                  IStrategoTerm tmpt_5 = term;
                  IStrategoTerm o_360 = null;
                  IStrategoTerm q_360 = null;
                  o_360 = term;
                  // Starts a report on the chosen location with message `const220`. A null result
                  // is not a hard failure: it skips the migration and falls into the failure
                  // report inside `L2`.
                  term = report$Start_0_1.instance.invoke(context, o_360, editor_2.const220);
                  L2:{
                    // Leaving `L2` by `break` is the success path. Every other route drops through
                    // to the failure report at the end of the block.
                    if(term != null && program.value != null)
                    {
                      q_360 = program.value;
                      // Converts the `MinCard` argument to an integer term before it is handed on
                      // as the numeric argument.
                      term = make_int_0_0.instance.invoke(context, e_360);
                      if(term != null)
                      {
                        // Arguments in order: the program, the chosen location, the integer, the
                        // attribute name, the `PrimType` term and the scope.
                        term = add$Default$Attributes$To$Type_0_5.instance.invoke(context, q_360, d_360, term, f_360, g_360, scope.value);
                        if(term != null)
                        {
                          // The migrated program is kept before `report$End` runs, so the result
                          // returned later is this term, not what `report$End` gives back.
                          h_360 = term;
                          term = report$End_0_0.instance.invoke(context, term);
                          if(term != null) break L2;
                        }
                      }
                    }
                    // the migration step failed: report it with the current stack
                    term = tmpt_5;
                    // The reference is new, so its value is null and the first branch always binds
                    // it to the location term. The failure handler object below receives it.
                    TermReference k_360 = new TermReference();
                    if(k_360.value == null)
                      k_360.value = term;
                    else
                      if(k_360.value != term && !k_360.value.match(term)) break L1;
                    // Collects the names of all current stack frames. That list is the subject
                    // that `report_failure_1_0` runs on, with `lifted760` as its strategy
                    // argument.
                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                    if(term == null) break L1;
                    lifted760 failureHandler760 = new lifted760();
                    failureHandler760.k_360 = k_360;
                    term = report_failure_1_0.instance.invoke(context, term, failureHandler760);
                    if(term == null) break L1;
                  }
                  term = j_360;
                  // `h_360` is non-null whenever `add$Default$Attributes$To$Type` succeeded, even
                  // if `report$End` then failed and the failure report ran. Otherwise the
                  // alternative ends without a result and the next one is tried.
                  if(h_360 != null)
                  {
                    return h_360;
                  }
                }
              }
            }
          }
        }
      }
      // Restores the original input so the next alternative matches against it and not against a
      // lookup result.
      term = tmpt_0;
    }
    // Second alternative: an `Addition` of an attribute with a `DeclType` whose annotations give
    // `MinCard(0)` needs no change and runs the identity migration.
    if(tmpc_0 == editor_2._consTransformation_3)
    {
      IStrategoTerm t_359 = null;
      IStrategoTerm v_359 = null;
      IStrategoTerm x_359 = null;

      IStrategoTerm tmpt_6 = term.getSubterm(1);
      L1:{
        if(tmpt_6.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)tmpt_6).getConstructor())
        {
          IStrategoTerm tmpt_7 = tmpt_6.getSubterm(0);
          if(tmpt_7.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)tmpt_7).getConstructor())
          {
            IStrategoTerm tmpt_8 = tmpt_7.getSubterm(0);
            if(tmpt_8.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)tmpt_8).getConstructor())
            {
              IStrategoTerm tmpt_9 = tmpt_7.getSubterm(1);
              if(tmpt_9.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)tmpt_9).getConstructor())
              {
                t_359 = tmpt_7.getSubterm(2);
                v_359 = t_359;
                term = get$Att$Ann_0_1.instance.invoke(context, v_359, editor_2.const151);
                if(term == null) break L1;
                if(term.getTermType() == IStrategoTerm.APPL && editor_2._consMinCard_1 == ((IStrategoAppl)term).getConstructor())
                {
                  IStrategoTerm tmpt_10 = term.getSubterm(0);
                  // Only the integer 0 passes. For example, `MinCard(1)` fails here and is left to
                  // the third alternative.
                  if(tmpt_10.getTermType() == IStrategoTerm.INT && 0 == ((IStrategoInt)tmpt_10).intValue())
                  {
                    x_359 = term;

                    // Unlike the first alternative, the report is started on the `MinCard` term
                    // itself, with message `const221`.
                    term = report$Start_0_1.instance.invoke(context, x_359, editor_2.const221);
                    if(term == null) break L1;
                    if(program.value == null) break L1;
                    term = identity_migration_0_0.instance.invoke(context, program.value);
                    if(term == null) break L1;
                    term = report$End_0_0.instance.invoke(context, term);
                    if(term == null) break L1;
                    // The result of `report$End` on the identity-migrated program is returned.
                    return term;
                  }
                }
              }
            }
          }
        }
      }
      term = tmpt_0;
    }
    // Third alternative: the same `DeclType` addition pattern, accepted when the `MinCard` value
    // passes the `geq` test against `const0`. A `MinCard(0)` case arrives here only if the second
    // alternative failed at a later step.
    if(tmpc_0 == editor_2._consTransformation_3)
    {
      IStrategoTerm e_359 = null;
      IStrategoTerm f_359 = null;
      IStrategoTerm h_359 = null;
      IStrategoTerm g_359 = null;
      IStrategoTerm j_359 = null;
      IStrategoTerm l_359 = null;
      IStrategoTerm n_359 = null;

      IStrategoTerm tmpt_11 = term.getSubterm(1);
      L1:{
        if(tmpt_11.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)tmpt_11).getConstructor())
        {
          IStrategoTerm tmpt_12 = tmpt_11.getSubterm(0);
          if(tmpt_12.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)tmpt_12).getConstructor())
          {
            IStrategoTerm tmpt_13 = tmpt_12.getSubterm(0);
            if(tmpt_13.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)tmpt_13).getConstructor())
            {
              IStrategoTerm tmpt_14 = tmpt_12.getSubterm(1);
              if(tmpt_14.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)tmpt_14).getConstructor())
              {
                e_359 = tmpt_12.getSubterm(2);
                // Both names hold the whole `Transformation` term: `g_359` becomes the report
                // subject and `h_359` is assigned to `term` once the migration succeeds.
                h_359 = term;
                g_359 = term;
                j_359 = e_359;
                term = get$Att$Ann_0_1.instance.invoke(context, j_359, editor_2.const151);
                if(term == null) break L1;
                if(term.getTermType() == IStrategoTerm.APPL && editor_2._consMinCard_1 == ((IStrategoAppl)term).getConstructor())
                {
                  f_359 = term.getSubterm(0);

                  // `geq_0_0` runs on the pair `(f_359, const0)` and returns null when the first
                  // element is smaller, which fails the alternative.
                  term = termFactory.makeTuple(new IStrategoTerm[]{f_359, editor_2.const0});
                  term = geq_0_0.instance.invoke(context, term);
                  if(term == null) break L1;
                  l_359 = g_359;

                  // Uses the same message key, `const221`, as the second alternative, but the
                  // whole transformation term is the subject.
                  term = report$Start_0_1.instance.invoke(context, l_359, editor_2.const221);
                  if(term == null) break L1;
                  if(program.value == null) break L1;
                  n_359 = program.value;

                  // `impossible_migration_0_1` runs with `const222`, but its result is only
                  // checked for null and passed to `report$End`.
                  term = impossible_migration_0_1.instance.invoke(context, n_359, editor_2.const222);
                  if(term == null) break L1;
                  term = report$End_0_0.instance.invoke(context, term);
                  if(term == null) break L1;
                  term = h_359;
                  if(program.value == null) break L1;
                  // The program is returned unchanged, not the result of
                  // `impossible_migration_0_1`.
                  term = program.value;
                  return term;
                }
              }
            }
          }
        }
      }
      term = tmpt_0;
    }
    // Fourth alternative: a `Substitution(p)` whose parent location is `Name(o)` and whose
    // location three levels up is `Att(Name(n), PrimType(Name(o)), _)` with the same `o`. This
    // changes the primitive type of attribute `n` to `p`.
    if(tmpc_0 == editor_2._consTransformation_3)
    {
      IStrategoTerm m_358 = null;
      IStrategoTerm n_358 = null;
      IStrategoTerm o_358 = null;
      IStrategoTerm p_358 = null;
      IStrategoTerm q_358 = null;
      IStrategoTerm r_358 = null;
      IStrategoTerm s_358 = null;
      m_358 = term.getSubterm(0);
      IStrategoTerm tmpt_15 = term.getSubterm(1);
      L1:{
        if(tmpt_15.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)tmpt_15).getConstructor())
        {
          p_358 = tmpt_15.getSubterm(0);
          if(scope.value == null) break L1;
          term = get$Parent$Location_0_1.instance.invoke(context, scope.value, m_358);
          if(term == null) break L1;
          if(term.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)term).getConstructor())
          {
            o_358 = term.getSubterm(0);

            if(scope.value == null) break L1;
            term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, scope.value, m_358);
            if(term == null) break L1;
            if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
            {
              IStrategoTerm tmpt_16 = term.getSubterm(0);
              if(tmpt_16.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)tmpt_16).getConstructor())
              {
                n_358 = tmpt_16.getSubterm(0);
                IStrategoTerm tmpt_17 = term.getSubterm(1);
                if(tmpt_17.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)tmpt_17).getConstructor())
                {
                  IStrategoTerm tmpt_18 = tmpt_17.getSubterm(0);
                  if(tmpt_18.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)tmpt_18).getConstructor())
                  {
                    // The type name inside `PrimType` must equal the `Name` found at the parent
                    // location, either by identity or structurally. Otherwise the alternative
                    // fails.
                    if(tmpt_18.getSubterm(0) != o_358 && !o_358.match(tmpt_18.getSubterm(0))) break L1;

                    if(scope.value == null) break L1;
                    // The location five levels up becomes both the report subject and the location
                    // argument of the migration.
                    term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, scope.value, m_358);
                    if(term == null) break L1;
                    q_358 = term;

                    s_358 = term;
                    IStrategoTerm tmpt_19 = term;
                    IStrategoTerm v_358 = null;
                    v_358 = term;
                    // As in the first alternative, a null from `report$Start` leads to the failure
                    // report, not to an immediate exit.
                    term = report$Start_0_1.instance.invoke(context, v_358, editor_2.const206);
                    L2:{
                      if(term != null && program.value != null)
                      {
                        // Arguments in order: the program, the attribute name `n`, the old type
                        // name `o`, the replacement `p`, the outer location and the scope.
                        term = attribute_type_change_migration_0_5.instance.invoke(context, program.value, n_358, o_358, p_358, q_358, scope.value);
                        if(term != null)
                        {
                          r_358 = term;
                          term = report$End_0_0.instance.invoke(context, term);
                          if(term != null) break L2;
                        }
                      }
                      // the migration step failed: report it with the current stack
                      term = tmpt_19;
                      // A fresh reference, so the location is always bound here and then handed to
                      // `lifted761` as context for `report_failure_1_0`.
                      TermReference t_358 = new TermReference();
                      if(t_358.value == null)
                        t_358.value = term;
                      else
                        if(t_358.value != term && !t_358.value.match(term)) break L1;
                      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                      if(term == null) break L1;
                      lifted761 failureHandler761 = new lifted761();
                      failureHandler761.t_358 = t_358;
                      term = report_failure_1_0.instance.invoke(context, term, failureHandler761);
                      if(term == null) break L1;
                    }
                    term = s_358;
                    // `r_358` is set whenever the migration succeeded, so it is returned even if
                    // `report$End` failed and the failure report ran afterwards.
                    if(r_358 != null)
                    {
                      return r_358;
                    }
                  }
                }
              }
            }
          }
        }
      }
      term = tmpt_0;
    }
    // Fifth alternative: the same shape as the fourth, but with a `DeclType` in the attribute. It
    // applies only when `is$Super` accepts the pair (replacement, old type name), and then runs
    // the identity migration.
    if(tmpc_0 == editor_2._consTransformation_3)
    {
      IStrategoTerm e_358 = null;
      IStrategoTerm g_358 = null;
      IStrategoTerm h_358 = null;
      IStrategoTerm j_358 = null;

      e_358 = term.getSubterm(0);
      IStrategoTerm tmpt_20 = term.getSubterm(1);
      L1:{
        if(tmpt_20.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)tmpt_20).getConstructor())
        {
          g_358 = tmpt_20.getSubterm(0);
          if(scope.value == null) break L1;
          term = get$Parent$Location_0_1.instance.invoke(context, scope.value, e_358);
          if(term == null) break L1;
          if(term.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)term).getConstructor())
          {
            h_358 = term.getSubterm(0);

            if(scope.value == null) break L1;
            term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, scope.value, e_358);
            if(term == null) break L1;
            if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
            {
              IStrategoTerm tmpt_21 = term.getSubterm(0);
              if(tmpt_21.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)tmpt_21).getConstructor())
              {
                IStrategoTerm tmpt_22 = term.getSubterm(1);
                if(tmpt_22.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)tmpt_22).getConstructor())
                {
                  IStrategoTerm tmpt_23 = tmpt_22.getSubterm(0);
                  if(tmpt_23.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)tmpt_23).getConstructor())
                  {
                    // The declared type name at the attribute must match the `Name` at the parent
                    // location, just as in the fourth alternative.
                    if(tmpt_23.getSubterm(0) != h_358 && !h_358.match(tmpt_23.getSubterm(0))) break L1;

                    if(scope.value == null) break L1;
                    term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, scope.value, e_358);
                    if(term == null) break L1;
                    term = termFactory.makeTuple(new IStrategoTerm[]{g_358, h_358});
                    // The pair is `(g_358, h_358)`, meaning (replacement, old name). Its result,
                    // not the pair, becomes the report subject `j_358`.
                    term = is$Super_0_1.instance.invoke(context, term, scope.value);
                    if(term == null) break L1;
                    j_358 = term;

                    term = report$Start_0_1.instance.invoke(context, j_358, editor_2.const208);
                    if(term == null) break L1;
                    if(program.value == null) break L1;
                    term = identity_migration_0_0.instance.invoke(context, program.value);
                    if(term == null) break L1;
                    term = report$End_0_0.instance.invoke(context, term);
                    if(term == null) break L1;
                    // The result of `report$End` on the identity-migrated program is returned.
                    return term;
                  }
                }
              }
            }
          }
        }
      }
      term = tmpt_0;
    }
    // From here on, each alternative tests the constructor on `term` itself. `tmpt_24` holds the
    // input to restore after a failure.
    IStrategoTerm tmpt_24 = term;
    IStrategoTerm m_356 = null;
    IStrategoTerm n_356 = null;
    IStrategoTerm o_356 = null;
    // These references are shared with the conveyor argument object below, so the bindings made
    // during matching are visible to `object$Conveyor_4_4`.
    TermReference q_356 = new TermReference();
    TermReference r_356 = new TermReference();
    IStrategoTerm s_356 = null;
    TermReference t_356 = new TermReference();
    IStrategoTerm u_356 = null;
    IStrategoTerm v_356 = null;
    IStrategoTerm w_356 = null;
    IStrategoTerm x_356 = null;
    IStrategoTerm q_357 = null;
    IStrategoTerm r_357 = null;
    IStrategoTerm s_357 = null;
    IStrategoTerm c_357 = null;
    L1:{
      // Sixth alternative: a `Substitution(DeclType(Name(n)))` whose parent location is
      // `Att(Name(t), PrimType(Name(o)), _)`. It converts the attribute to declared type `n`
      // through an object conveyor.
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)term).getConstructor())
      {
        m_356 = term.getSubterm(0);
        IStrategoTerm tmpt_25 = term.getSubterm(1);
        if(tmpt_25.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)tmpt_25).getConstructor())
        {
          IStrategoTerm tmpt_26 = tmpt_25.getSubterm(0);
          if(tmpt_26.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)tmpt_26).getConstructor())
          {
            IStrategoTerm tmpt_27 = tmpt_26.getSubterm(0);
            if(tmpt_27.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)tmpt_27).getConstructor())
            {
              n_356 = tmpt_27.getSubterm(0);

              if(scope.value == null) break L1;
              term = scope.value;
              v_356 = scope.value;
              term = get$Parent$Location_0_1.instance.invoke(context, term, m_356);
              if(term == null) break L1;
              if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
              {
                IStrategoTerm tmpt_28 = term.getSubterm(0);
                if(tmpt_28.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)tmpt_28).getConstructor())
                {
                  // `t_356` is new and therefore unbound, so this binds it to the attribute name
                  // `t`. The else branch would only compare against an earlier binding.
                  if(t_356.value == null)
                    t_356.value = tmpt_28.getSubterm(0);
                  else
                    if(t_356.value != tmpt_28.getSubterm(0) && !t_356.value.match(tmpt_28.getSubterm(0))) break L1;
                  IStrategoTerm tmpt_29 = term.getSubterm(1);
                  if(tmpt_29.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)tmpt_29).getConstructor())
                  {
                    IStrategoTerm tmpt_30 = tmpt_29.getSubterm(0);
                    if(tmpt_30.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)tmpt_30).getConstructor())
                    {
                      o_356 = tmpt_30.getSubterm(0);
                      term = v_356;
                      w_356 = v_356;

                      // The location three levels up becomes `s_356`, which is used later for its
                      // type name and as a conveyor argument.
                      term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, term, m_356);
                      if(term == null) break L1;
                      s_356 = term;
                      term = w_356;
                      x_356 = w_356;

                      // Looks up the type named `n` in the scope and binds it to `q_356`. On the
                      // first match the same binding rules apply as for `t_356`.
                      term = get$Type_0_1.instance.invoke(context, term, n_356);
                      if(term == null) break L1;
                      if(q_356.value == null)
                        q_356.value = term;
                      else
                        if(q_356.value != term && !q_356.value.match(term)) break L1;
                      term = x_356;
                      if(q_356.value == null) break L1;
                      // Gets the attributes of the new type that relate to the old primitive type
                      // name `o`. `getfirst_1_0` then keeps the first element that `lifted762`
                      // accepts and fails if none does.
                      term = get$Att$Of$Type_0_2.instance.invoke(context, q_356.value, o_356, scope.value);
                      if(term == null) break L1;
                      term = getfirst_1_0.instance.invoke(context, term, lifted762.instance);
                      if(term == null) break L1;
                      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
                      {
                        IStrategoTerm tmpt_31 = term.getSubterm(0);
                        if(tmpt_31.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)tmpt_31).getConstructor())
                        {
                          // Binds `r_356` to the name of the selected attribute of the new type.
                          if(r_356.value == null)
                            r_356.value = tmpt_31.getSubterm(0);
                          else
                            if(r_356.value != tmpt_31.getSubterm(0) && !r_356.value.match(tmpt_31.getSubterm(0))) break L1;
                          if(q_356.value == null) break L1;
                          // `q_357` is the new type's name and the report subject. `r_357` is the
                          // name of the type at the outer location.
                          term = type$Name_0_0.instance.invoke(context, q_356.value);
                          if(term == null) break L1;
                          q_357 = term;
                          s_357 = term;
                          term = type$Name_0_0.instance.invoke(context, s_356);
                          if(term == null) break L1;
                          r_357 = term;
                          term = s_357;
                          if(t_356.value == null) break L1;
                          // Builds the list `[const209, r_357, const179, t_356.value |
                          // constCons23]`. `concat_strings_0_0` joins it into the message text and
                          // fails if any element is not a string.
                          term = termFactory.makeListCons(editor_2.const209
                                                  ,termFactory.makeListCons(r_357
                                                  ,termFactory.makeListCons(editor_2.const179
                                                  ,termFactory.makeListCons(t_356.value
                                                  ,(IStrategoList) editor_2.constCons23))));
                          term = concat_strings_0_0.instance.invoke(context, term);
                          if(term == null) break L1;

                          term = report$Start_0_1.instance.invoke(context, q_357, term);
                          if(term == null) break L1;
                          c_357 = term;
                          IStrategoTerm tmpt_32 = term;
                          L2:{
                            if(program.value != null)
                            {
                              term = program.value;
                              // The argument object carries the three bound references and the
                              // scope reference, the last under the field name `m_673`.
                              lifted763 conveyorArgs763 = new lifted763();
                              conveyorArgs763.q_356 = q_356;
                              conveyorArgs763.r_356 = r_356;
                              conveyorArgs763.t_356 = t_356;
                              conveyorArgs763.m_673 = scope;
                              // Runs on the program, with `_Id`, `flush$Update$Cache` and `_Id` as
                              // strategy arguments. The term arguments are the program, the outer
                              // location, the scope and the attribute name.
                              term = object$Conveyor_4_4.instance.invoke(context, term, conveyorArgs763, _Id.instance, flush$Update$Cache_0_0.instance, _Id.instance, program.value, s_356, scope.value, t_356.value);
                              if(term != null)
                              {
                                u_356 = term;
                                break L2;
                              }
                            }
                            // the conveyor failed: report it with the current stack
                            term = tmpt_32;
                            TermReference g_357 = new TermReference();
                            if(g_357.value == null)
                              g_357.value = term;
                            else
                              if(g_357.value != term && !g_357.value.match(term)) break L1;
                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                            if(term == null) break L1;
                            lifted769 failureHandler769 = new lifted769();
                            failureHandler769.g_357 = g_357;
                            term = report_failure_1_0.instance.invoke(context, term, failureHandler769);
                            if(term == null) break L1;
                          }
                          term = c_357;
                          // `u_356` is only set when the conveyor succeeded. In that case the
                          // result of `report$End` is returned, unlike the first and fourth
                          // alternatives, which return the migration result directly.
                          if(u_356 != null)
                          {
                            term = report$End_0_0.instance.invoke(context, u_356);
                            if(term == null) break L1;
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
    // Restores the input before the seventh alternative, which matches the same pattern from the
    // start.
    term = tmpt_24;
    tmpt_24 = term;
    IStrategoTerm c_355 = null;
    IStrategoTerm d_355 = null;
    IStrategoTerm e_355 = null;
    TermReference g_355 = new TermReference();
    TermReference h_355 = new TermReference();
    IStrategoTerm i_355 = null;
    TermReference j_355 = new TermReference();
    IStrategoTerm k_355 = null;
    IStrategoTerm l_355 = null;
    IStrategoTerm m_355 = null;
    IStrategoTerm n_355 = null;
    IStrategoTerm b_356 = null;
    IStrategoTerm c_356 = null;
    IStrategoTerm d_356 = null;
    IStrategoTerm s_355 = null;
    L1:{
      // Seventh alternative: the same pattern and lookups as the sixth. It differs in the
      // attribute selector `lifted770`, the message part `const210` and the conveyor's second
      // strategy `lifted774`. It runs only when the sixth alternative failed, for example because
      // `lifted762` accepted no attribute.
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)term).getConstructor())
      {
        c_355 = term.getSubterm(0);
        IStrategoTerm tmpt_34 = term.getSubterm(1);
        if(tmpt_34.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)tmpt_34).getConstructor())
        {
          IStrategoTerm tmpt_35 = tmpt_34.getSubterm(0);
          if(tmpt_35.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)tmpt_35).getConstructor())
          {
            IStrategoTerm tmpt_36 = tmpt_35.getSubterm(0);
            if(tmpt_36.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)tmpt_36).getConstructor())
            {
              d_355 = tmpt_36.getSubterm(0);

              if(scope.value == null) break L1;
              term = scope.value;
              l_355 = scope.value;
              term = get$Parent$Location_0_1.instance.invoke(context, term, c_355);
              if(term == null) break L1;
              if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
              {
                IStrategoTerm tmpt_37 = term.getSubterm(0);
                if(tmpt_37.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)tmpt_37).getConstructor())
                {
                  if(j_355.value == null)
                    j_355.value = tmpt_37.getSubterm(0);
                  else
                    if(j_355.value != tmpt_37.getSubterm(0) && !j_355.value.match(tmpt_37.getSubterm(0))) break L1;
                  IStrategoTerm tmpt_38 = term.getSubterm(1);
                  if(tmpt_38.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)tmpt_38).getConstructor())
                  {
                    IStrategoTerm tmpt_39 = tmpt_38.getSubterm(0);
                    if(tmpt_39.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)tmpt_39).getConstructor())
                    {
                      e_355 = tmpt_39.getSubterm(0);
                      term = l_355;
                      m_355 = l_355;

                      term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, term, c_355);
                      if(term == null) break L1;
                      i_355 = term;
                      term = m_355;
                      n_355 = m_355;

                      term = get$Type_0_1.instance.invoke(context, term, d_355);
                      if(term == null) break L1;
                      if(g_355.value == null)
                        g_355.value = term;
                      else
                        if(g_355.value != term && !g_355.value.match(term)) break L1;
                      term = n_355;
                      if(g_355.value == null) break L1;
                      term = get$Att$Of$Type_0_2.instance.invoke(context, g_355.value, e_355, scope.value);
                      if(term == null) break L1;
                      // The only selection difference from the sixth alternative: `lifted770`
                      // decides which attribute counts as the first match.
                      term = getfirst_1_0.instance.invoke(context, term, lifted770.instance);
                      if(term == null) break L1;
                      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
                      {
                        IStrategoTerm tmpt_41 = term.getSubterm(0);
                        if(tmpt_41.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)tmpt_41).getConstructor())
                        {
                          if(h_355.value == null)
                            h_355.value = tmpt_41.getSubterm(0);
                          else
                            if(h_355.value != tmpt_41.getSubterm(0) && !h_355.value.match(tmpt_41.getSubterm(0))) break L1;
                          if(g_355.value == null) break L1;
                          term = type$Name_0_0.instance.invoke(context, g_355.value);
                          if(term == null) break L1;
                          b_356 = term;
                          d_356 = term;
                          term = type$Name_0_0.instance.invoke(context, i_355);
                          if(term == null) break L1;
                          c_356 = term;
                          term = d_356;
                          if(j_355.value == null) break L1;
                          term = termFactory.makeListCons(editor_2.const210
                                                  ,termFactory.makeListCons(c_356
                                                  ,termFactory.makeListCons(editor_2.const179
                                                  ,termFactory.makeListCons(j_355.value
                                                  ,(IStrategoList) editor_2.constCons23))));
                          term = concat_strings_0_0.instance.invoke(context, term);
                          if(term == null) break L1;

                          term = report$Start_0_1.instance.invoke(context, b_356, term);
                          if(term == null) break L1;
                          s_355 = term;
                          IStrategoTerm tmpt_43 = term;
                          L2:{
                            if(program.value != null)
                            {
                              term = program.value;
                              lifted771 conveyorArgs771 = new lifted771();
                              conveyorArgs771.g_355 = g_355;
                              conveyorArgs771.h_355 = h_355;
                              conveyorArgs771.j_355 = j_355;
                              conveyorArgs771.m_673 = scope;
                              // The second strategy argument is `lifted774` here, where the sixth
                              // alternative passed `flush$Update$Cache`.
                              term = object$Conveyor_4_4.instance.invoke(context, term, conveyorArgs771, _Id.instance, lifted774.instance, _Id.instance, program.value, i_355, scope.value, j_355.value);
                              if(term != null)
                              {
                                k_355 = term;
                                break L2;
                              }
                            }
                            // the conveyor failed: report it with the current stack
                            term = tmpt_43;
                            TermReference t_355 = new TermReference();
                            if(t_355.value == null)
                              t_355.value = term;
                            else
                              if(t_355.value != term && !t_355.value.match(term)) break L1;
                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                            if(term == null) break L1;
                            lifted776 failureHandler776 = new lifted776();
                            failureHandler776.t_355 = t_355;
                            term = report_failure_1_0.instance.invoke(context, term, failureHandler776);
                            if(term == null) break L1;
                          }
                          term = s_355;
                          // As in the sixth alternative, the result of `report$End` is returned
                          // only when the conveyor produced a program.
                          if(k_355 != null)
                          {
                            term = report$End_0_0.instance.invoke(context, k_355);
                            if(term == null) break L1;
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
    // The input is restored again, and its constructor is recomputed for the list and root-path
    // alternatives that follow.
    term = tmpt_24;
    tmpt_24 = term;
    IStrategoConstructor tmpc_1 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    // An empty `TransformationList` ends the recursion and returns the current program unchanged,
    // as long as the program is set.
    if(tmpc_1 == editor_2._consTransformationList_1)
    {
      IStrategoTerm arg617 = term.getSubterm(0);
      if(arg617.getTermType() == IStrategoTerm.LIST && ((IStrategoList)arg617).isEmpty() && program.value != null)
      {
        term = program.value;
        return term;
      }
      term = tmpt_24;
    }
    // A non-empty list migrates its head, then recurses on the tail with the updated program and
    // scope. For `[t1, t2]` with program P0 and scope S0: t1 migrates P0 to P1 and transforms S0
    // to S1, then `[t2]` runs with P1 and S1 and yields P2, and finally `[]` returns P2.
    if(tmpc_1 == editor_2._consTransformationList_1)
    {
      IStrategoTerm p_354 = null;
      IStrategoTerm q_354 = null;
      IStrategoTerm r_354 = null;
      IStrategoTerm s_354 = null;

      IStrategoTerm tmpt_44 = term.getSubterm(0);
      L1:{
        if(tmpt_44.getTermType() == IStrategoTerm.LIST && !((IStrategoList)tmpt_44).isEmpty())
        {
          r_354 = ((IStrategoList)tmpt_44).head();
          p_354 = ((IStrategoList)tmpt_44).tail();

          // migrate the head, then apply its transformation before migrating the rest
          term = migrate_0_2.instance.invoke(context, r_354, program.value, scope.value);
          // A failed migration of the head does not end the list: `errf_0_1` is applied to the
          // head with `const223`, and whatever it returns is used as the new program. Only a null
          // from `errf_0_1` fails this alternative.
          if(term == null)
          {
            term = errf_0_1.instance.invoke(context, r_354, editor_2.const223);
            if(term == null) break L1;
          }
          q_354 = term;

          // The head is transformed against the scope this call received. The result becomes the
          // scope for the rest of the list, and a failure is handled through `errf_0_1` with
          // `const224`.
          term = transform_0_1.instance.invoke(context, r_354, scope.value);
          if(term == null)
          {
            term = errf_0_1.instance.invoke(context, r_354, editor_2.const224);
            if(term == null) break L1;
          }
          s_354 = term;

          term = termFactory.makeAppl(editor_2._consTransformationList_1, new IStrategoTerm[]{p_354});
          // Each recursive call gets a list one element shorter, so the recursion ends at the
          // empty-list alternative.
          term = migrate_0_2.instance.invoke(context, term, q_354, s_354);
          if(term != null)
          {
            return term;
          }
        }
      }
      term = tmpt_24;
    }
    // Last alternative: `Transformation(APath(RootPath), Identity, _)` runs the identity migration
    // first and only then starts and ends its report with `const225`. Any null along the way
    // leaves the final return to signal failure.
    if(tmpc_1 == editor_2._consTransformation_3)
    {
      IStrategoTerm m_354 = null;

      IStrategoTerm arg619 = term.getSubterm(0);
      if(arg619.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl)arg619).getConstructor())
      {
        IStrategoTerm arg620 = arg619.getSubterm(0);
        if(arg620.getTermType() == IStrategoTerm.APPL && editor_2._consRootPath_0 == ((IStrategoAppl)arg620).getConstructor())
        {
          IStrategoTerm arg621 = term.getSubterm(1);
          if(arg621.getTermType() == IStrategoTerm.APPL && editor_2._consIdentity_0 == ((IStrategoAppl)arg621).getConstructor() && program.value != null)
          {
            term = identity_migration_0_0.instance.invoke(context, program.value);
            if(term != null)
            {
              m_354 = term;

              term = report$Start_0_1.instance.invoke(context, m_354, editor_2.const225);
              if(term != null)
              {
                term = report$End_0_0.instance.invoke(context, term);
                if(term != null)
                {
                  return term;
                }
              }
            }
          }
        }
      }
    }
    // Reached when no alternative produced a result. Null tells the caller that this strategy
    // failed on the input.
    return null;
  }
}
