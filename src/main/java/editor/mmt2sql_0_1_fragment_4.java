/*
 * Rewrites a Transformation term into one annotated string by trying a series of alternatives in
 * turn and returning the first result; if none applies, mmt2sql_0_1_fragment_3 receives the
 * unchanged input. The longest alternative handles a substitution whose parent type has None as
 * its second subterm. It looks up the parent, table names and attributes through helpers applied
 * to the term in k_675, turns each piece into text, replaces const6 in it and joins the pieces
 * with constant strings. Other alternatives strip a Some wrapper and call mmt2sql_0_1 again,
 * return const2 for some additions and removals, or build index strings from col$Name and type and
 * table names.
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
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

/**
 * Has one field and one method. The caller must store a TermReference in k_675 before calling
 * invoke. Several alternatives read k_675.value, and a null field would raise a
 * NullPointerException as soon as one of them reaches it.
 */
final class mmt2sql_0_1_fragment_4 extends Strategy {
    /**
     * Shared reference to the term that the location, type, table and column lookups are applied
     * to. The same reference object is handed to lifted877, lifted878, lifted880 and to fragment_3
     * as rootRef. They therefore read the value it holds when they run, not a value captured here.
     */
    TermReference k_675;

    /**
     * Returns the string built by the first alternative that succeeds, or else whatever fragment_3
     * returns, which is null if it also fails. The input is kept as input and again as term930
     * because each alternative overwrites term with lookup results. Each one must hand the
     * untouched term on to the next.
     */
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term) {
        // The factory builds every list and constructor application below. That covers the rebuilt
        // transformations, the attribute terms given to col$Name and the string lists given to
        // concat_strings.
        final ITermFactory termFactory = context.getFactory();
        // Kept unchanged so that term can be reset before the later alternatives, whatever the
        // first alternative left in term when it failed partway.
        final IStrategoTerm input = term;
        // Variables of the first alternative start as null. o_452, s_452 and u_452 are later
        // tested for null to find out whether the string-building step got far enough to set them.
        IStrategoTerm i_452 = null;
        IStrategoTerm j_452 = null;
        IStrategoTerm k_452 = null;
        // Holds the parent found for the transformation's location. It is a TermReference rather
        // than a plain term because lifted877 and lifted878 receive this same object and read the
        // bound parent while filtering and mapping.
        TermReference m_452 = new TermReference();
        IStrategoTerm o_452 = null;
        IStrategoTerm p_452 = null;
        // Holds the table name of the ultimate supertype. lifted879 receives this reference
        // object, so the mapping step can read the name that is bound here.
        TermReference q_452 = new TermReference();
        IStrategoTerm r_452 = null;
        IStrategoTerm s_452 = null;
        IStrategoTerm t_452 = null;
        IStrategoTerm u_452 = null;
        // e_456 and f_456 both keep the matched transformation. i_457, j_457 and the remaining
        // variables of this group hold the pieces and intermediate steps of the final six-part
        // string.
        IStrategoTerm e_456 = null;
        IStrategoTerm f_456 = null;
        IStrategoTerm i_457 = null;
        IStrategoTerm l_457 = null;
        IStrategoTerm f_455 = null;
        IStrategoTerm k_455 = null;
        IStrategoTerm m_455 = null;
        IStrategoTerm n_455 = null;
        IStrategoTerm j_457 = null;
        IStrategoTerm m_457 = null;
        IStrategoTerm s_455 = null;
        IStrategoTerm u_455 = null;
        IStrategoTerm v_455 = null;
        IStrategoTerm a_456 = null;
        IStrategoTerm c_456 = null;
        IStrategoTerm d_456 = null;
        // Transformation(loc, Substitution(DeclType(Name(n))), _) on a type without supertype
        l1: {
            // The cast to IStrategoAppl is valid only after the application test. Constructors are
            // compared by identity with the constants held in editor_2.
            if (term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl) term).getConstructor()) {
                // i_452 is the location in the first subterm. This alternative never examines the
                // third subterm of the Transformation.
                i_452 = term.getSubterm(0);
                // Each nested test below checks the term type before casting to IStrategoAppl, so
                // a list, string or integer in that position fails the test instead of throwing.
                IStrategoTerm arg898 = term.getSubterm(1);
                if (arg898.getTermType() == IStrategoTerm.APPL
                        && editor_2._consSubstitution_1 == ((IStrategoAppl) arg898).getConstructor()) {
                    IStrategoTerm arg899 = arg898.getSubterm(0);
                    if (arg899.getTermType() == IStrategoTerm.APPL
                            && editor_2._consDeclType_1 == ((IStrategoAppl) arg899).getConstructor()) {
                        IStrategoTerm arg900 = arg899.getSubterm(0);
                        if (arg900.getTermType() == IStrategoTerm.APPL
                                && editor_2._consName_1 == ((IStrategoAppl) arg900).getConstructor()) {
                            // j_452 is the argument inside Name, later given to get$Type_0_1 to
                            // find the declared type.
                            j_452 = arg900.getSubterm(0);
                            // The whole matched transformation is saved before term is overwritten
                            // by the parent lookup. It is restored once the parent has been
                            // checked.
                            e_456 = term;
                            // Without a term in k_675 no lookup can run, so this alternative is
                            // skipped. Control then reaches the later alternatives with term reset
                            // to input.
                            if (k_675.value != null) {
                                // get$Parent$Location_0_1 runs on the k_675 term with the location
                                // i_452 as its argument. A null result abandons this alternative.
                                term = get$Parent$Location_0_1.instance.invoke(context, k_675.value, i_452);
                                // Only a found parent continues. Its value is bound into m_452
                                // under the usual variable rule before its shape is tested.
                                if (term != null) {
                                    // Binding rule: an empty m_452 takes the parent. An already
                                    // bound m_452 must hold the same object or a structurally
                                    // matching term, or the code leaves l1 for the next
                                    // alternative.
                                    if (m_452.value == null) {
                                        m_452.value = term;
                                    } else if (m_452.value != term && !m_452.value.match(term)) {
                                        // Leaving l1 skips the whole first alternative. term still
                                        // holds a lookup result at that point, which is why the
                                        // code below resets it from input.
                                        break l1;
                                    }
                                    // The parent must be a Type whose second subterm is None. For
                                    // example, a parent Type(n, Some(s), a) leaves this
                                    // alternative even though the lookup itself succeeded.
                                    if (term.getTermType() == IStrategoTerm.APPL
                                            && editor_2._consType_3 == ((IStrategoAppl) term).getConstructor()) {
                                        // Only the second subterm of the Type is tested. Its first
                                        // and third subterms are read later through type$Atts_0_0
                                        // and table$Name_0_1 on m_452.
                                        IStrategoTerm arg903 = term.getSubterm(1);
                                        if (arg903.getTermType() == IStrategoTerm.APPL
                                                && editor_2._consNone_0 == ((IStrategoAppl) arg903).getConstructor()) {
                                            // term is reset to the transformation. f_456 keeps it
                                            // for the assembly after l2, and term889 keeps it for
                                            // the failure report inside l2.
                                            term = e_456;
                                            f_456 = e_456;
                                            // term889 is the term passed to report_with_failure if
                                            // any step of the string building fails.
                                            IStrategoTerm term889 = term;
                                            IStrategoTerm m_456 = null;
                                            IStrategoTerm n_456 = null;
                                            IStrategoTerm p_456 = null;
                                            IStrategoTerm s_456 = null;
                                            IStrategoTerm s_453 = null;
                                            IStrategoTerm u_453 = null;
                                            IStrategoTerm v_453 = null;
                                            IStrategoTerm t_456 = null;
                                            IStrategoTerm a_454 = null;
                                            IStrategoTerm c_454 = null;
                                            IStrategoTerm d_454 = null;
                                            IStrategoTerm u_456 = null;
                                            IStrategoTerm i_454 = null;
                                            IStrategoTerm k_454 = null;
                                            IStrategoTerm l_454 = null;
                                            IStrategoTerm q_454 = null;
                                            IStrategoTerm s_454 = null;
                                            IStrategoTerm t_454 = null;
                                            IStrategoTerm y_454 = null;
                                            IStrategoTerm a_455 = null;
                                            IStrategoTerm b_455 = null;
                                            // computes the column lists and statements; on failure reports it and fails
                                            l2: {
                                                // The success path lives in l3. Any failed step
                                                // breaks out of l3 into the reporting code that
                                                // follows it, while reaching the end of the chain
                                                // breaks l2 and skips that report.
                                                l3: {
                                                    if (k_675.value != null) {
                                                        // The declared type of name j_452 is looked up in
                                                        // the k_675 term and stored in k_452. A null result
                                                        // breaks out of the nested checks into the failure
                                                        // report.
                                                        term = get$Type_0_1.instance.invoke(context, k_675.value, j_452);
                                                        if (term != null) {
                                                            k_452 = term;
                                                            if (m_452.value != null) {
                                                                // t_452 is the table name of the bound parent type.
                                                                // It is computed with the k_675 term as argument and
                                                                // is turned into text twice below, once with
                                                                // const281 and once with const272.
                                                                term = table$Name_0_1.instance.invoke(context,
                                                                        m_452.value, k_675.value);
                                                                if (term != null) {
                                                                    t_452 = term;
                                                                    // The ultimate supertype of the declared type k_452
                                                                    // is found first. Its table name is then bound into
                                                                    // q_452.
                                                                    term = get$Ultimate$Super$Type_0_1.instance.invoke(context,
                                                                            k_452, k_675.value);
                                                                    if (term != null) {
                                                                        term = table$Name_0_1.instance.invoke(context,
                                                                                term, k_675.value);
                                                                        if (term != null) {
                                                                            // q_452 follows the same bind-or-match rule as
                                                                            // m_452. A different, non-matching table name breaks
                                                                            // l3 and leads to the failure report.
                                                                            if (q_452.value == null) {
                                                                                q_452.value = term;
                                                                            } else if (q_452.value != term
                                                                                    && !q_452.value.match(term)) {
                                                                                break l3;
                                                                            }
                                                                            if (m_452.value != null) {
                                                                                // type$Atts_0_0 yields the parent type's attributes.
                                                                                // filter then applies lifted877 to each one and
                                                                                // keeps only the results for which it succeeds.
                                                                                term = type$Atts_0_0.instance.invoke(context,
                                                                                        m_452.value);
                                                                                if (term != null) {
                                                                                    // Both references are passed in, so lifted877 can
                                                                                    // use the k_675 term and the bound parent during
                                                                                    // filtering.
                                                                                    lifted877 lifted8770 = new lifted877();
                                                                                    lifted8770.k_675 = k_675;
                                                                                    lifted8770.m_452 = m_452;
                                                                                    term = filter_1_0.instance.invoke(context, term,
                                                                                            lifted8770);
                                                                                    if (term != null) {
                                                                                        // p_452 keeps the filtered list because it is used
                                                                                        // twice: here for the chain that yields o_452, and
                                                                                        // again below for lifted880.
                                                                                        p_452 = term;
                                                                                        // map applies lifted878 to every filtered element
                                                                                        // and fails if it fails on any one. That failure
                                                                                        // breaks l3 through the null check.
                                                                                        lifted878 lifted8780 = new lifted878();
                                                                                        lifted8780.k_675 = k_675;
                                                                                        lifted8780.m_452 = m_452;
                                                                                        term = map_1_0.instance.invoke(context, term,
                                                                                                lifted8780);
                                                                                        if (term != null) {
                                                                                            // lifted879 receives only q_452 and is mapped over
                                                                                            // the results of lifted878. Its output list becomes
                                                                                            // o_452, which later forms the first text piece.
                                                                                            lifted879 lifted8790 = new lifted879();
                                                                                            lifted8790.q_452 = q_452;
                                                                                            term = map_1_0.instance.invoke(context, term,
                                                                                                    lifted8790);
                                                                                            if (term != null) {
                                                                                                o_452 = term;
                                                                                                // term goes back to p_452, not o_452, so lifted880
                                                                                                // works on the filtered attributes rather than on
                                                                                                // the mapped ones.
                                                                                                term = p_452;
                                                                                                lifted880 lifted8800 = new lifted880();
                                                                                                lifted8800.k_675 = k_675;
                                                                                                // lifted880 receives only k_675. Its mapped list is
                                                                                                // the start of the list that becomes r_452.
                                                                                                term = map_1_0.instance.invoke(context, term,
                                                                                                        lifted8800);
                                                                                                if (term != null) {
                                                                                                n_456 = term;
                                                                                                m_456 = term;
                                                                                                term = n_456;
                                                                                                // checkListTail returns the mapped result only if it
                                                                                                // is a list, and null otherwise. The three constants
                                                                                                // const82, const123 and const124 are then placed in
                                                                                                // front: for example, [x, y] becomes [const82,
                                                                                                // const123, const124, x, y].
                                                                                                IStrategoList list51 = Term.checkListTail(m_456);
                                                                                                if (list51 != null) {
                                                                                                term = termFactory.makeListCons(editor_2.const82,
                                                                                                        termFactory.makeListCons(editor_2.const123,
                                                                                                        termFactory.makeListCons(editor_2.const124,
                                                                                                        list51)));
                                                                                                p_456 = term;
                                                                                                // interleave_0_1 runs on the extended list with
                                                                                                // const61 as its argument. Its result r_452 is
                                                                                                // turned into text twice below, once for t_456 and
                                                                                                // once for u_456.
                                                                                                term = interleave_0_1.instance.invoke(context,
                                                                                                        p_456, editor_2.const61);
                                                                                                if (term != null) {
                                                                                                r_452 = term;
                                                                                                // Text conversion chain: concat_strings succeeds on
                                                                                                // a list of strings, is_string accepts a single
                                                                                                // string unchanged, and int_to_string and
                                                                                                // real_to_string cover numbers. Only when all four
                                                                                                // fail is a failure reported. For example, a string
                                                                                                // table name passes at is_string.
                                                                                                if (q_452.value != null) {
                                                                                                term = q_452.value;
                                                                                                IStrategoTerm term898 = term;
                                                                                                // The term is saved before each attempt because a
                                                                                                // failed library call returns null. The next attempt
                                                                                                // must start again from the original value.
                                                                                                term = concat_strings_0_0.instance.invoke(context,
                                                                                                        term);
                                                                                                if (term == null) {
                                                                                                term = term898;
                                                                                                IStrategoTerm term899 = term;
                                                                                                term = is_string_0_0.instance.invoke(context,
                                                                                                        term);
                                                                                                if (term == null) {
                                                                                                term = term899;
                                                                                                IStrategoTerm term900 = term;
                                                                                                term = int_to_string_0_0.instance.invoke(context,
                                                                                                        term);
                                                                                                if (term == null) {
                                                                                                term = term900;
                                                                                                IStrategoTerm term901 = term;
                                                                                                term = real_to_string_0_0.instance.invoke(context,
                                                                                                        term);
                                                                                                if (term == null) {
                                                                                                term = term901;
                                                                                                IStrategoTerm o_453 = null;
                                                                                                IStrategoTerm p_453 = null;
                                                                                                IStrategoTerm r_453 = null;
                                                                                                o_453 = term;
                                                                                                // When no conversion applies, the names of the stack
                                                                                                // frames are fetched. A missing result, a non-list
                                                                                                // or an empty list breaks l3 at once.
                                                                                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                                                                        term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                                                if (term == null || term.getTermType() != IStrategoTerm.LIST
                                                                                                        || ((IStrategoList) term).isEmpty()) {
                                                                                                break l3;
                                                                                                }
                                                                                                // The first frame name is dropped, and the rest goes
                                                                                                // to report_failure together with const271 and the
                                                                                                // term that could not be converted.
                                                                                                p_453 = ((IStrategoList) term).tail();
                                                                                                r_453 = p_453;
                                                                                                term = report_failure_0_2.instance.invoke(context,
                                                                                                        r_453, editor_2.const271, o_453);
                                                                                                // If report_failure returns a term instead of null,
                                                                                                // that term continues into string_replace as if it
                                                                                                // were the converted text.
                                                                                                if (term == null) {
                                                                                                break l3;
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                // u_453 holds the text of the ultimate supertype's
                                                                                                // table name, or whatever report_failure returned
                                                                                                // for it.
                                                                                                u_453 = term;
                                                                                                s_453 = editor_2.const6;
                                                                                                v_453 = u_453;
                                                                                                // Occurrences of const6 in that text are replaced by
                                                                                                // const278, giving s_456, the second element of the
                                                                                                // eight-part list below.
                                                                                                term = string_replace_0_2.instance.invoke(context,
                                                                                                        v_453, s_453, editor_2.const278);
                                                                                                if (term != null) {
                                                                                                s_456 = term;
                                                                                                // r_452 is turned into text for the first time.
                                                                                                // After const6 is replaced by const279 it becomes
                                                                                                // t_456.
                                                                                                term = r_452;
                                                                                                IStrategoTerm term902 = term;
                                                                                                term = concat_strings_0_0.instance.invoke(context,
                                                                                                        term);
                                                                                                if (term == null) {
                                                                                                term = term902;
                                                                                                IStrategoTerm term903 = term;
                                                                                                term = is_string_0_0.instance.invoke(context,
                                                                                                        term);
                                                                                                if (term == null) {
                                                                                                term = term903;
                                                                                                IStrategoTerm term904 = term;
                                                                                                term = int_to_string_0_0.instance.invoke(context,
                                                                                                        term);
                                                                                                if (term == null) {
                                                                                                term = term904;
                                                                                                IStrategoTerm term905 = term;
                                                                                                term = real_to_string_0_0.instance.invoke(context,
                                                                                                        term);
                                                                                                if (term == null) {
                                                                                                term = term905;
                                                                                                IStrategoTerm w_453 = null;
                                                                                                IStrategoTerm x_453 = null;
                                                                                                IStrategoTerm z_453 = null;
                                                                                                w_453 = term;
                                                                                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                                                                        term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                                                if (term == null || term.getTermType() != IStrategoTerm.LIST
                                                                                                        || ((IStrategoList) term).isEmpty()) {
                                                                                                break l3;
                                                                                                }
                                                                                                x_453 = ((IStrategoList) term).tail();
                                                                                                z_453 = x_453;
                                                                                                term = report_failure_0_2.instance.invoke(context,
                                                                                                        z_453, editor_2.const271, w_453);
                                                                                                if (term == null) {
                                                                                                break l3;
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                c_454 = term;
                                                                                                a_454 = editor_2.const6;
                                                                                                d_454 = c_454;
                                                                                                // const279 replaces const6 in the text of r_452. A
                                                                                                // failed replacement falls through to the failure
                                                                                                // report like every other step in l3.
                                                                                                term = string_replace_0_2.instance.invoke(context,
                                                                                                        d_454, a_454, editor_2.const279);
                                                                                                if (term != null) {
                                                                                                t_456 = term;
                                                                                                // r_452 is converted a second time, independently of
                                                                                                // the first, so that a different replacement can be
                                                                                                // applied.
                                                                                                term = r_452;
                                                                                                IStrategoTerm term906 = term;
                                                                                                term = concat_strings_0_0.instance.invoke(context,
                                                                                                        term);
                                                                                                if (term == null) {
                                                                                                term = term906;
                                                                                                IStrategoTerm term907 = term;
                                                                                                term = is_string_0_0.instance.invoke(context,
                                                                                                        term);
                                                                                                if (term == null) {
                                                                                                term = term907;
                                                                                                IStrategoTerm term908 = term;
                                                                                                term = int_to_string_0_0.instance.invoke(context,
                                                                                                        term);
                                                                                                if (term == null) {
                                                                                                term = term908;
                                                                                                IStrategoTerm term909 = term;
                                                                                                term = real_to_string_0_0.instance.invoke(context,
                                                                                                        term);
                                                                                                if (term == null) {
                                                                                                term = term909;
                                                                                                IStrategoTerm e_454 = null;
                                                                                                IStrategoTerm f_454 = null;
                                                                                                IStrategoTerm h_454 = null;
                                                                                                e_454 = term;
                                                                                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                                                                        term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                                                if (term == null || term.getTermType() != IStrategoTerm.LIST
                                                                                                        || ((IStrategoList) term).isEmpty()) {
                                                                                                break l3;
                                                                                                }
                                                                                                f_454 = ((IStrategoList) term).tail();
                                                                                                h_454 = f_454;
                                                                                                term = report_failure_0_2.instance.invoke(context,
                                                                                                        h_454, editor_2.const271, e_454);
                                                                                                if (term == null) {
                                                                                                break l3;
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                k_454 = term;
                                                                                                i_454 = editor_2.const6;
                                                                                                l_454 = k_454;
                                                                                                // This time const6 is replaced by const280, giving
                                                                                                // u_456. So the same interleaved text appears twice
                                                                                                // in the statement with different substitutions.
                                                                                                term = string_replace_0_2.instance.invoke(context,
                                                                                                        l_454, i_454, editor_2.const280);
                                                                                                if (term != null) {
                                                                                                u_456 = term;
                                                                                                // The parent's table name t_452 is converted for its
                                                                                                // first use. Its replaced form becomes the eighth
                                                                                                // element of the list.
                                                                                                term = t_452;
                                                                                                IStrategoTerm term910 = term;
                                                                                                term = concat_strings_0_0.instance.invoke(context,
                                                                                                        term);
                                                                                                if (term == null) {
                                                                                                term = term910;
                                                                                                IStrategoTerm term911 = term;
                                                                                                term = is_string_0_0.instance.invoke(context,
                                                                                                        term);
                                                                                                if (term == null) {
                                                                                                term = term911;
                                                                                                IStrategoTerm term912 = term;
                                                                                                term = int_to_string_0_0.instance.invoke(context,
                                                                                                        term);
                                                                                                if (term == null) {
                                                                                                term = term912;
                                                                                                IStrategoTerm term913 = term;
                                                                                                term = real_to_string_0_0.instance.invoke(context,
                                                                                                        term);
                                                                                                if (term == null) {
                                                                                                term = term913;
                                                                                                IStrategoTerm m_454 = null;
                                                                                                IStrategoTerm n_454 = null;
                                                                                                IStrategoTerm p_454 = null;
                                                                                                m_454 = term;
                                                                                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                                                                        term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                                                if (term == null || term.getTermType() != IStrategoTerm.LIST
                                                                                                        || ((IStrategoList) term).isEmpty()) {
                                                                                                break l3;
                                                                                                }
                                                                                                n_454 = ((IStrategoList) term).tail();
                                                                                                p_454 = n_454;
                                                                                                term = report_failure_0_2.instance.invoke(context,
                                                                                                        p_454, editor_2.const271, m_454);
                                                                                                if (term == null) {
                                                                                                break l3;
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                s_454 = term;
                                                                                                q_454 = editor_2.const6;
                                                                                                t_454 = s_454;
                                                                                                // const281 replaces const6 in the parent table name,
                                                                                                // and the result stays in term for the list
                                                                                                // construction.
                                                                                                term = string_replace_0_2.instance.invoke(context,
                                                                                                        t_454, q_454, editor_2.const281);
                                                                                                if (term != null) {
                                                                                                // Builds [const284, s_456, const283, t_456,
                                                                                                // const282, u_456, const129, t | constCons19], where
                                                                                                // t is the parent table text. constCons19 is used as
                                                                                                // the list tail, so its elements follow t.
                                                                                                term = termFactory.makeListCons(editor_2.const284,
                                                                                                        termFactory.makeListCons(s_456,
                                                                                                        termFactory.makeListCons(editor_2.const283,
                                                                                                        termFactory.makeListCons(t_456,
                                                                                                        termFactory.makeListCons(editor_2.const282,
                                                                                                        termFactory.makeListCons(u_456,
                                                                                                        termFactory.makeListCons(editor_2.const129,
                                                                                                        termFactory.makeListCons(term,
                                                                                                        (IStrategoList) editor_2.constCons19))))))));
                                                                                                // concat_strings joins every element into one string
                                                                                                // and fails if any element is not a string. That
                                                                                                // failure breaks l3.
                                                                                                term = concat_strings_0_0.instance.invoke(context,
                                                                                                        term);
                                                                                                if (term != null) {
                                                                                                // The joined string is given the annotation list
                                                                                                // constNil0 and stored as s_452, the second text
                                                                                                // piece of the final assembly.
                                                                                                term = termFactory.annotateTerm(term,
                                                                                                        Term.checkListAnnos(termFactory,
                                                                                                        editor_2.constNil0));
                                                                                                s_452 = term;
                                                                                                // The parent table name t_452 is converted again for
                                                                                                // a second statement. This time const6 is replaced
                                                                                                // by const272.
                                                                                                term = t_452;
                                                                                                IStrategoTerm term914 = term;
                                                                                                term = concat_strings_0_0.instance.invoke(context,
                                                                                                        term);
                                                                                                if (term == null) {
                                                                                                term = term914;
                                                                                                IStrategoTerm term915 = term;
                                                                                                term = is_string_0_0.instance.invoke(context,
                                                                                                        term);
                                                                                                if (term == null) {
                                                                                                term = term915;
                                                                                                IStrategoTerm term916 = term;
                                                                                                term = int_to_string_0_0.instance.invoke(context,
                                                                                                        term);
                                                                                                if (term == null) {
                                                                                                term = term916;
                                                                                                IStrategoTerm term917 = term;
                                                                                                term = real_to_string_0_0.instance.invoke(context,
                                                                                                        term);
                                                                                                if (term == null) {
                                                                                                term = term917;
                                                                                                IStrategoTerm u_454 = null;
                                                                                                IStrategoTerm v_454 = null;
                                                                                                IStrategoTerm x_454 = null;
                                                                                                u_454 = term;
                                                                                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                                                                        term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                                                if (term == null || term.getTermType() != IStrategoTerm.LIST
                                                                                                        || ((IStrategoList) term).isEmpty()) {
                                                                                                break l3;
                                                                                                }
                                                                                                v_454 = ((IStrategoList) term).tail();
                                                                                                x_454 = v_454;
                                                                                                term = report_failure_0_2.instance.invoke(context,
                                                                                                        x_454, editor_2.const271, u_454);
                                                                                                if (term == null) {
                                                                                                break l3;
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                a_455 = term;
                                                                                                y_454 = editor_2.const6;
                                                                                                b_455 = a_455;
                                                                                                term = string_replace_0_2.instance.invoke(context,
                                                                                                        b_455, y_454, editor_2.const272);
                                                                                                if (term != null) {
                                                                                                // A two-element prefix, const285 and the replaced
                                                                                                // table text, is placed in front of constCons19 and
                                                                                                // joined into one string.
                                                                                                term = termFactory.makeListCons(editor_2.const285,
                                                                                                        termFactory.makeListCons(term,
                                                                                                        (IStrategoList) editor_2.constCons19));
                                                                                                term = concat_strings_0_0.instance.invoke(context,
                                                                                                        term);
                                                                                                if (term != null) {
                                                                                                term = termFactory.annotateTerm(term,
                                                                                                        Term.checkListAnnos(termFactory,
                                                                                                        editor_2.constNil0));
                                                                                                // u_452 is the third text piece. The break from l2
                                                                                                // marks success and skips the failure report.
                                                                                                u_452 = term;
                                                                                                break l2;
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
                                                // Reached only when a step in l3 failed. term is
                                                // reset to the matched transformation so that the
                                                // report names the term being rewritten.
                                                term = term889;
                                                IStrategoTerm c_455 = null;
                                                IStrategoTerm d_455 = null;
                                                IStrategoTerm f_457 = null;
                                                c_455 = term;
                                                // Unlike the per-value reports, the whole list of
                                                // frame names is passed here, without dropping its
                                                // first entry.
                                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                        term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                // A missing frame list leaves l1, and so does a null
                                                // result from report_with_failure. Either way, the
                                                // following alternatives are tried from input.
                                                if (term == null) {
                                                    break l1;
                                                }
                                                d_455 = term;
                                                f_457 = c_455;
                                                // report_with_failure gets the transformation with
                                                // const270 and the frame names. If it returns a
                                                // term, control continues after l2, where the null
                                                // checks on o_452, s_452 and u_452 decide whether
                                                // anything is built.
                                                term = report_with_failure_0_2.instance.invoke(context, f_457,
                                                        editor_2.const270, d_455);
                                                if (term == null) {
                                                    break l1;
                                                }
                                            }
                                            // The assembly starts again from the matched
                                            // transformation. l_457 and m_457 keep it between the
                                            // three text conversions.
                                            term = f_456;
                                            l_457 = term;
                                            // o_452 is set only if the mapping chain succeeded. It
                                            // is interleaved with const6 and then joined into one
                                            // string.
                                            if (o_452 != null) {
                                                f_455 = o_452;
                                                term = interleave_0_1.instance.invoke(context, f_455, editor_2.const6);
                                                if (term != null) {
                                                    // A null from concat_strings leaves l1, so a mapped
                                                    // list containing a non-string ends this
                                                    // alternative.
                                                    term = concat_strings_0_0.instance.invoke(context, term);
                                                    if (term != null) {
                                                        IStrategoTerm term918 = term;
                                                        // The already joined string runs through the general
                                                        // conversion chain again. Its first working step
                                                        // yields the text used below.
                                                        term = concat_strings_0_0.instance.invoke(context, term);
                                                        if (term == null) {
                                                            term = term918;
                                                            IStrategoTerm term919 = term;
                                                            term = is_string_0_0.instance.invoke(context, term);
                                                            if (term == null) {
                                                                term = term919;
                                                                IStrategoTerm term920 = term;
                                                                term = int_to_string_0_0.instance.invoke(context, term);
                                                                if (term == null) {
                                                                    term = term920;
                                                                    IStrategoTerm term921 = term;
                                                                    term = real_to_string_0_0.instance.invoke(context,
                                                                            term);
                                                                    if (term == null) {
                                                                        term = term921;
                                                                        IStrategoTerm g_455 = null;
                                                                        IStrategoTerm h_455 = null;
                                                                        IStrategoTerm j_455 = null;
                                                                        g_455 = term;
                                                                        // In this part a failed conversion breaks l1 rather
                                                                        // than l3, so no report_with_failure happens here.
                                                                        // The next alternative is simply tried.
                                                                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                                                term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                        if (term == null || term.getTermType() != IStrategoTerm.LIST
                                                                                || ((IStrategoList) term).isEmpty()) {
                                                                            break l1;
                                                                        }
                                                                        h_455 = ((IStrategoList) term).tail();
                                                                        j_455 = h_455;
                                                                        term = report_failure_0_2.instance.invoke(context,
                                                                                j_455, editor_2.const271, g_455);
                                                                        if (term == null) {
                                                                            break l1;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        m_455 = term;
                                                        k_455 = editor_2.const6;
                                                        n_455 = m_455;
                                                        // Here const6 is both the searched text and its
                                                        // replacement. The result, or a failure from the
                                                        // library call, decides i_457.
                                                        term = string_replace_0_2.instance.invoke(context, n_455, k_455,
                                                                editor_2.const6);
                                                        if (term != null) {
                                                            // i_457 is the first text piece and sits directly
                                                            // after const2 in the final list.
                                                            i_457 = term;
                                                            term = l_457;
                                                            m_457 = l_457;
                                                            // s_452 is the joined and annotated string from the
                                                            // success path. It is converted once more and
                                                            // becomes j_457.
                                                            if (s_452 != null) {
                                                                term = s_452;
                                                                IStrategoTerm term922 = term;
                                                                term = concat_strings_0_0.instance.invoke(context, term);
                                                                if (term == null) {
                                                                    term = term922;
                                                                    IStrategoTerm term923 = term;
                                                                    term = is_string_0_0.instance.invoke(context, term);
                                                                    if (term == null) {
                                                                        term = term923;
                                                                        IStrategoTerm term924 = term;
                                                                        term = int_to_string_0_0.instance.invoke(context,
                                                                                term);
                                                                        if (term == null) {
                                                                            term = term924;
                                                                            IStrategoTerm term925 = term;
                                                                            term = real_to_string_0_0.instance.invoke(context,
                                                                                    term);
                                                                            if (term == null) {
                                                                                term = term925;
                                                                                IStrategoTerm o_455 = null;
                                                                                IStrategoTerm p_455 = null;
                                                                                IStrategoTerm r_455 = null;
                                                                                o_455 = term;
                                                                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                                                        term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                                if (term == null || term.getTermType() != IStrategoTerm.LIST
                                                                                        || ((IStrategoList) term).isEmpty()) {
                                                                                    break l1;
                                                                                }
                                                                                p_455 = ((IStrategoList) term).tail();
                                                                                r_455 = p_455;
                                                                                term = report_failure_0_2.instance.invoke(context,
                                                                                        r_455, editor_2.const271, o_455);
                                                                                if (term == null) {
                                                                                    break l1;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                                u_455 = term;
                                                                s_455 = editor_2.const6;
                                                                v_455 = u_455;
                                                                term = string_replace_0_2.instance.invoke(context,
                                                                        v_455, s_455, editor_2.const6);
                                                                if (term != null) {
                                                                    // j_457 becomes the fourth element of the final
                                                                    // list, with const6 on each side.
                                                                    j_457 = term;
                                                                    term = m_457;
                                                                    // u_452, the second statement, is converted the same
                                                                    // way. The result of its replacement is the last
                                                                    // element of the final list.
                                                                    if (u_452 != null) {
                                                                        term = u_452;
                                                                        IStrategoTerm term926 = term;
                                                                        term = concat_strings_0_0.instance.invoke(context,
                                                                                term);
                                                                        if (term == null) {
                                                                            term = term926;
                                                                            IStrategoTerm term927 = term;
                                                                            term = is_string_0_0.instance.invoke(context,
                                                                                    term);
                                                                            if (term == null) {
                                                                                term = term927;
                                                                                IStrategoTerm term928 = term;
                                                                                term = int_to_string_0_0.instance.invoke(context,
                                                                                        term);
                                                                                if (term == null) {
                                                                                    term = term928;
                                                                                    IStrategoTerm term929 = term;
                                                                                    term = real_to_string_0_0.instance.invoke(context,
                                                                                            term);
                                                                                    if (term == null) {
                                                                                        term = term929;
                                                                                        IStrategoTerm w_455 = null;
                                                                                        IStrategoTerm x_455 = null;
                                                                                        IStrategoTerm z_455 = null;
                                                                                        w_455 = term;
                                                                                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                                                                term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                                        if (term == null || term.getTermType() != IStrategoTerm.LIST
                                                                                                || ((IStrategoList) term).isEmpty()) {
                                                                                            break l1;
                                                                                        }
                                                                                        x_455 = ((IStrategoList) term).tail();
                                                                                        z_455 = x_455;
                                                                                        term = report_failure_0_2.instance.invoke(context,
                                                                                                z_455, editor_2.const271, w_455);
                                                                                        if (term == null) {
                                                                                            break l1;
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                        c_456 = term;
                                                                        a_456 = editor_2.const6;
                                                                        d_456 = c_456;
                                                                        term = string_replace_0_2.instance.invoke(context,
                                                                                d_456, a_456, editor_2.const6);
                                                                        if (term != null) {
                                                                            // Final list [const2, i_457, const6, j_457, const6,
                                                                            // t] with constNil0 as its tail. For pieces a, b and
                                                                            // c the joined result is const2, a, const6, b,
                                                                            // const6 and c run together in that order.
                                                                            term = termFactory.makeListCons(editor_2.const2,
                                                                                    termFactory.makeListCons(i_457,
                                                                                    termFactory.makeListCons(editor_2.const6,
                                                                                    termFactory.makeListCons(j_457,
                                                                                    termFactory.makeListCons(editor_2.const6,
                                                                                    termFactory.makeListCons(term,
                                                                                    (IStrategoList) editor_2.constNil0))))));
                                                                            term = concat_strings_0_0.instance.invoke(context,
                                                                                    term);
                                                                            if (term != null) {
                                                                                // The result string is given the annotation list
                                                                                // constNil0 before it is returned to the caller.
                                                                                term = termFactory.annotateTerm(term,
                                                                                        Term.checkListAnnos(termFactory,
                                                                                        editor_2.constNil0));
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
        // Every later alternative starts from the untouched input, because the first alternative
        // may have left a lookup result or a partial string in term.
        term = input;
        IStrategoTerm term930 = term;
        // The constructor is read once. A term that is not an application gives null, so none of
        // the following Transformation tests succeeds and control goes straight to fragment_3.
        IStrategoConstructor cons161 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
        // Substitution(Some(DeclType(Name(n)))) is rewritten to Substitution(DeclType(Name(n)))
        if (cons161 == editor_2._consTransformation_3) {
            IStrategoTerm c_452 = null;
            IStrategoTerm d_452 = null;
            IStrategoTerm e_452 = null;
            // c_452 is the location and e_452 the third subterm. Both are copied unchanged into
            // the rebuilt transformation.
            c_452 = term.getSubterm(0);
            IStrategoTerm arg917 = term.getSubterm(1);
            if (arg917.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl) arg917).getConstructor()) {
                IStrategoTerm arg918 = arg917.getSubterm(0);
                if (arg918.getTermType() == IStrategoTerm.APPL && editor_2._consSome_1 == ((IStrategoAppl) arg918).getConstructor()) {
                    IStrategoTerm arg919 = arg918.getSubterm(0);
                    if (arg919.getTermType() == IStrategoTerm.APPL
                            && editor_2._consDeclType_1 == ((IStrategoAppl) arg919).getConstructor()) {
                        IStrategoTerm arg920 = arg919.getSubterm(0);
                        if (arg920.getTermType() == IStrategoTerm.APPL
                                && editor_2._consName_1 == ((IStrategoAppl) arg920).getConstructor()) {
                            d_452 = arg920.getSubterm(0);
                            e_452 = term.getSubterm(2);
                            // The rebuilt term has the Transformation(loc,
                            // Substitution(DeclType(Name(n))), x) shape that the first alternative
                            // of this method matches.
                            term = termFactory.makeAppl(editor_2._consTransformation_3,
                                    new IStrategoTerm[]{c_452,
                                    termFactory.makeAppl(editor_2._consSubstitution_1,
                                    new IStrategoTerm[]{termFactory.makeAppl(editor_2._consDeclType_1,
                                    new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1,
                                    new IStrategoTerm[]{d_452})})}), e_452});
                            // The rebuilt term goes to mmt2sql_0_1 with the k_675 value as
                            // argument. A non-null result is returned directly, and a null one
                            // drops through to the reset below.
                            term = mmt2sql_0_1.instance.invoke(context, term, k_675.value);
                            if (term != null) {
                                return term;
                            }
                        }
                    }
                }
            }
            // The reset is needed because term may hold the rebuilt transformation after a failed
            // recursive call.
            term = term930;
        }
        // Substitution(Some(Name(n))) is rewritten to Substitution(DeclType(Name(n)))
        if (cons161 == editor_2._consTransformation_3) {
            IStrategoTerm y_451 = null;
            IStrategoTerm z_451 = null;
            IStrategoTerm a_452 = null;
            // y_451 is the location and a_452 the third subterm, both kept for the rebuilt term.
            y_451 = term.getSubterm(0);
            IStrategoTerm arg921 = term.getSubterm(1);
            if (arg921.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl) arg921).getConstructor()) {
                IStrategoTerm arg922 = arg921.getSubterm(0);
                if (arg922.getTermType() == IStrategoTerm.APPL && editor_2._consSome_1 == ((IStrategoAppl) arg922).getConstructor()) {
                    IStrategoTerm arg923 = arg922.getSubterm(0);
                    if (arg923.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) arg923).getConstructor()) {
                        // z_451 is the name inside Some(Name(n)). Here there is no DeclType around
                        // it, unlike the previous alternative.
                        z_451 = arg923.getSubterm(0);
                        a_452 = term.getSubterm(2);
                        // Builds Transformation(y, Substitution(DeclType(Name(z))), a): the Some
                        // is dropped and a DeclType wrapper is added. For example, Some(Name(P))
                        // becomes DeclType(Name(P)).
                        term = termFactory.makeAppl(editor_2._consTransformation_3,
                                new IStrategoTerm[]{y_451,
                                termFactory.makeAppl(editor_2._consSubstitution_1,
                                new IStrategoTerm[]{termFactory.makeAppl(editor_2._consDeclType_1,
                                new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1,
                                new IStrategoTerm[]{z_451})})}), a_452});
                        // The same recursive call as above is made, with the k_675 value as
                        // argument. Its null result leads to the reset and the next alternative.
                        term = mmt2sql_0_1.instance.invoke(context, term, k_675.value);
                        if (term != null) {
                            return term;
                        }
                    }
                }
            }
            term = term930;
        }
        // adding an attribute with minimum cardinality 0 yields const2
        if (cons161 == editor_2._consTransformation_3) {
            IStrategoTerm t_451 = null;
            IStrategoTerm w_451 = null;
            // The pattern is Addition(Att(Name(_), DeclType(Name(_)), anns)). Both names are
            // checked only for their shape and are never read.
            IStrategoTerm arg924 = term.getSubterm(1);
            if (arg924.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl) arg924).getConstructor()) {
                IStrategoTerm arg925 = arg924.getSubterm(0);
                if (arg925.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl) arg925).getConstructor()) {
                    IStrategoTerm arg926 = arg925.getSubterm(0);
                    if (arg926.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) arg926).getConstructor()) {
                        IStrategoTerm arg927 = arg925.getSubterm(1);
                        if (arg927.getTermType() == IStrategoTerm.APPL
                                && editor_2._consDeclType_1 == ((IStrategoAppl) arg927).getConstructor()) {
                            IStrategoTerm arg928 = arg927.getSubterm(0);
                            if (arg928.getTermType() == IStrategoTerm.APPL
                                    && editor_2._consName_1 == ((IStrategoAppl) arg928).getConstructor()) {
                                // t_451 is the attribute's third subterm. The annotation lookup
                                // below reads from it, with const151 as argument.
                                t_451 = arg925.getSubterm(2);
                                w_451 = t_451;
                                // get$Att$Ann_0_1 runs on that third subterm. Its result must be
                                // an application of MinCard before the integer inside it is
                                // checked.
                                term = get$Att$Ann_0_1.instance.invoke(context, w_451, editor_2.const151);
                                if (term != null && term.getTermType() == IStrategoTerm.APPL
                                        && editor_2._consMinCard_1 == ((IStrategoAppl) term).getConstructor()) {
                                    IStrategoTerm arg930 = term.getSubterm(0);
                                    // Only MinCard(0) matches;
                                    // MinCard(1) or a non-integer argument falls through.
                                    if (arg930.getTermType() == IStrategoTerm.INT && 0 == ((IStrategoInt) arg930).intValue()) {
                                        // This alternative performs no lookup in k_675, so it can
                                        // succeed even when k_675 holds no value.
                                        term = editor_2.const2;
                                        return term;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached when the shape, the annotation or the integer check failed. term may hold
            // the annotation found, so it is reset.
            term = term930;
        }
        // adding an inverse yields const2
        if (cons161 == editor_2._consTransformation_3) {
            // Any Addition of a two-argument Inverse matches. Neither argument is inspected, and
            // no k_675 value is needed.
            IStrategoTerm arg932 = term.getSubterm(1);
            if (arg932.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl) arg932).getConstructor()) {
                IStrategoTerm arg933 = arg932.getSubterm(0);
                if (arg933.getTermType() == IStrategoTerm.APPL && editor_2._consInverse_2 == ((IStrategoAppl) arg933).getConstructor()) {
                    term = editor_2.const2;
                    return term;
                }
            }
            // Reset for the next alternative, although this one only reads subterms and never
            // replaces term on failure.
            term = term930;
        }
        // removing an inverse yields const2
        if (cons161 == editor_2._consTransformation_3) {
            IStrategoTerm l_451 = null;
            // l_451 is the location whose current content is checked, since a Removal carries no
            // arguments of its own.
            l_451 = term.getSubterm(0);
            IStrategoTerm arg937 = term.getSubterm(1);
            // Only a Removal with no arguments matches, and only when k_675 holds a term.
            // Otherwise this alternative is skipped.
            if (arg937.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_0 == ((IStrategoAppl) arg937).getConstructor()
                    && k_675.value != null) {
                // get$Location_0_1 runs on the k_675 term with the location as argument. If what
                // sits there is an Inverse, the result is const2.
                term = get$Location_0_1.instance.invoke(context, k_675.value, l_451);
                if (term != null && term.getTermType() == IStrategoTerm.APPL
                        && editor_2._consInverse_2 == ((IStrategoAppl) term).getConstructor()) {
                    term = editor_2.const2;
                    return term;
                }
            }
            // term may hold the looked-up location content, so it is reset before the index
            // alternatives.
            term = term930;
        }
        // adding a named index to an attribute
        if (cons161 == editor_2._consTransformation_3) {
            IStrategoTerm w_449 = null;
            IStrategoTerm x_449 = null;
            IStrategoTerm y_449 = null;
            IStrategoTerm z_449 = null;
            IStrategoTerm a_450 = null;
            IStrategoTerm b_450 = null;
            IStrategoTerm c_450 = null;
            IStrategoTerm x_450 = null;
            IStrategoTerm y_450 = null;
            IStrategoTerm f_451 = null;
            IStrategoTerm j_450 = null;
            IStrategoTerm l_450 = null;
            IStrategoTerm m_450 = null;
            IStrategoTerm r_450 = null;
            IStrategoTerm v_450 = null;
            IStrategoTerm w_450 = null;
            // x_449 is the location of the change, used below for the parent lookup and the
            // grand-grand-parent lookup.
            x_449 = term.getSubterm(0);
            IStrategoTerm arg941 = term.getSubterm(1);
            // l4 encloses the whole named-index alternative. Any failure breaks l4 and reaches the
            // reset at its end.
            l4: {
                if (arg941.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl) arg941).getConstructor()) {
                    IStrategoTerm arg942 = arg941.getSubterm(0);
                    if (arg942.getTermType() == IStrategoTerm.APPL && editor_2._consIndex_1 == ((IStrategoAppl) arg942).getConstructor()) {
                        // w_449 is the single argument of Index. make_string_0_0 later turns it
                        // into the second text piece.
                        w_449 = arg942.getSubterm(0);
                        // x_450 keeps the transformation because term is overwritten by the parent
                        // lookup. It is put back before the column-name step.
                        x_450 = term;
                        if (k_675.value != null) {
                            // The parent of the location must be Att(Name(y), z, anns). Any other
                            // shape, or no parent, ends this alternative.
                            term = get$Parent$Location_0_1.instance.invoke(context, k_675.value, x_449);
                            if (term != null && term.getTermType() == IStrategoTerm.APPL
                                    && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
                                IStrategoTerm arg944 = term.getSubterm(0);
                                if (arg944.getTermType() == IStrategoTerm.APPL
                                        && editor_2._consName_1 == ((IStrategoAppl) arg944).getConstructor()) {
                                    // y_449 is the attribute name, z_449 its second subterm and
                                    // b_450 its third subterm, which must be a list for the
                                    // rebuild below.
                                    y_449 = arg944.getSubterm(0);
                                    z_449 = term.getSubterm(1);
                                    b_450 = term.getSubterm(2);
                                    // term is reset to the transformation. term936 keeps it for
                                    // the failure report, and y_450 keeps it for the text
                                    // assembly.
                                    term = x_450;
                                    y_450 = x_450;
                                    IStrategoTerm term936 = term;
                                    IStrategoTerm z_450 = null;
                                    IStrategoTerm a_451 = null;
                                    // l5 is the column-name step. Breaking l5 with c_450 set means
                                    // success, while falling out of it leads to the failure
                                    // report.
                                    l5: {
                                        if (k_675.value != null) {
                                            // The location's grand-grand-parent is fetched from
                                            // the k_675 term. Its type name becomes the
                                            // SourceTypeName added to the attribute.
                                            term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context,
                                                    k_675.value, x_449);
                                            if (term != null) {
                                                a_450 = term;
                                                a_451 = term;
                                                term = type$Name_0_0.instance.invoke(context, a_450);
                                                if (term != null) {
                                                    z_450 = term;
                                                    term = a_451;
                                                    // checkListTail returns b_450 only if it is a list.
                                                    // The attribute is then rebuilt as Att(Name(y), z,
                                                    // [SourceTypeName(t) | b]), with t the type name.
                                                    IStrategoList list52 = Term.checkListTail(b_450);
                                                    if (list52 != null) {
                                                        term = termFactory.makeAppl(editor_2._consAtt_3,
                                                                new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1,
                                                                new IStrategoTerm[]{y_449}), z_449,
                                                                termFactory.makeListCons(termFactory.makeAppl(editor_2._consSourceTypeName_1,
                                                                new IStrategoTerm[]{z_450}), list52)});
                                                        // col$Name_0_1 runs on the rebuilt attribute with
                                                        // the k_675 term as argument. Its result c_450 is
                                                        // the column name used in the index text.
                                                        term = col$Name_0_1.instance.invoke(context, term, k_675.value);
                                                        if (term != null) {
                                                            c_450 = term;
                                                            break l5;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // Reached when any lookup in l5 failed. The transformation
                                        // is reported with const270 and the full list of frame
                                        // names.
                                        term = term936;
                                        IStrategoTerm d_450 = null;
                                        IStrategoTerm e_450 = null;
                                        IStrategoTerm c_451 = null;
                                        d_450 = term;
                                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,
                                                Term.NO_STRATEGIES, Term.NO_TERMS);
                                        // A missing frame list or a null result from
                                        // report_with_failure ends this alternative. If a term
                                        // comes back, the null test on c_450 below still stops it.
                                        if (term == null) {
                                            break l4;
                                        }
                                        e_450 = term;
                                        c_451 = d_450;
                                        term = report_with_failure_0_2.instance.invoke(context, c_451,
                                                editor_2.const270, e_450);
                                        if (term == null) {
                                            break l4;
                                        }
                                    }
                                    // y_450 is the transformation saved earlier. The null test
                                    // makes sure the column-name step actually produced c_450.
                                    term = y_450;
                                    if (c_450 != null) {
                                        term = c_450;
                                        IStrategoTerm term937 = term;
                                        term = concat_strings_0_0.instance.invoke(context, term);
                                        if (term == null) {
                                            term = term937;
                                            IStrategoTerm term938 = term;
                                            term = is_string_0_0.instance.invoke(context, term);
                                            if (term == null) {
                                                term = term938;
                                                IStrategoTerm term939 = term;
                                                term = int_to_string_0_0.instance.invoke(context, term);
                                                if (term == null) {
                                                    term = term939;
                                                    IStrategoTerm term940 = term;
                                                    term = real_to_string_0_0.instance.invoke(context, term);
                                                    if (term == null) {
                                                        term = term940;
                                                        IStrategoTerm f_450 = null;
                                                        IStrategoTerm g_450 = null;
                                                        IStrategoTerm i_450 = null;
                                                        f_450 = term;
                                                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                                term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                        if (term == null || term.getTermType() != IStrategoTerm.LIST
                                                                || ((IStrategoList) term).isEmpty()) {
                                                            break l4;
                                                        }
                                                        g_450 = ((IStrategoList) term).tail();
                                                        i_450 = g_450;
                                                        term = report_failure_0_2.instance.invoke(context, i_450,
                                                                editor_2.const271, f_450);
                                                        if (term == null) {
                                                            break l4;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        l_450 = term;
                                        j_450 = editor_2.const6;
                                        m_450 = l_450;
                                        // In the column name's text, const6 is replaced by
                                        // const286. The result f_451 is the second element of the
                                        // index list.
                                        term = string_replace_0_2.instance.invoke(context, m_450, j_450,
                                                editor_2.const286);
                                        if (term != null) {
                                            f_451 = term;
                                            // The Index argument w_449 becomes a string through
                                            // make_string_0_0 and then runs through the usual
                                            // conversion chain.
                                            term = make_string_0_0.instance.invoke(context, w_449);
                                            if (term != null) {
                                                IStrategoTerm term941 = term;
                                                term = concat_strings_0_0.instance.invoke(context, term);
                                                if (term == null) {
                                                    term = term941;
                                                    IStrategoTerm term942 = term;
                                                    term = is_string_0_0.instance.invoke(context, term);
                                                    if (term == null) {
                                                        term = term942;
                                                        IStrategoTerm term943 = term;
                                                        term = int_to_string_0_0.instance.invoke(context, term);
                                                        if (term == null) {
                                                            term = term943;
                                                            IStrategoTerm term944 = term;
                                                            term = real_to_string_0_0.instance.invoke(context, term);
                                                            if (term == null) {
                                                                term = term944;
                                                                IStrategoTerm n_450 = null;
                                                                IStrategoTerm o_450 = null;
                                                                IStrategoTerm q_450 = null;
                                                                n_450 = term;
                                                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                                        term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                if (term == null || term.getTermType() != IStrategoTerm.LIST
                                                                        || ((IStrategoList) term).isEmpty()) {
                                                                    break l4;
                                                                }
                                                                o_450 = ((IStrategoList) term).tail();
                                                                q_450 = o_450;
                                                                term = report_failure_0_2.instance.invoke(context,
                                                                        q_450, editor_2.const271, n_450);
                                                                if (term == null) {
                                                                    break l4;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                v_450 = term;
                                                r_450 = editor_2.const6;
                                                w_450 = v_450;
                                                // const287 replaces const6 in the text of the index
                                                // argument, and the result stays in term for the
                                                // list below.
                                                term = string_replace_0_2.instance.invoke(context, w_450, r_450,
                                                        editor_2.const287);
                                                if (term != null) {
                                                    // Builds [const289, f_451, const84, t | constCons52]
                                                    // and joins it. A non-string element makes
                                                    // concat_strings fail and ends this alternative.
                                                    term = termFactory.makeListCons(editor_2.const289,
                                                            termFactory.makeListCons(f_451,
                                                            termFactory.makeListCons(editor_2.const84,
                                                            termFactory.makeListCons(term,
                                                            (IStrategoList) editor_2.constCons52))));
                                                    term = concat_strings_0_0.instance.invoke(context, term);
                                                    if (term != null) {
                                                        term = termFactory.annotateTerm(term,
                                                                Term.checkListAnnos(termFactory, editor_2.constNil0));
                                                        // The joined string is returned with the annotation
                                                        // list constNil0, ending invoke.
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
            // term may hold the column name or a report result, so the input is restored before
            // the unnamed-index alternative.
            term = term930;
        }
        // adding an unnamed index to an attribute
        if (cons161 == editor_2._consTransformation_3) {
            IStrategoTerm h_448 = null;
            IStrategoTerm i_448 = null;
            IStrategoTerm j_448 = null;
            IStrategoTerm k_448 = null;
            IStrategoTerm l_448 = null;
            IStrategoTerm m_448 = null;
            IStrategoTerm n_448 = null;
            IStrategoTerm g_449 = null;
            IStrategoTerm h_449 = null;
            IStrategoTerm o_449 = null;
            IStrategoTerm q_449 = null;
            IStrategoTerm u_448 = null;
            IStrategoTerm w_448 = null;
            IStrategoTerm x_448 = null;
            IStrategoTerm c_449 = null;
            IStrategoTerm e_449 = null;
            IStrategoTerm f_449 = null;
            // h_448 is the location. It serves both for the parent lookup and for the
            // grand-grand-parent lookup.
            h_448 = term.getSubterm(0);
            IStrategoTerm arg947 = term.getSubterm(1);
            l6: {
                if (arg947.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl) arg947).getConstructor()) {
                    IStrategoTerm arg948 = arg947.getSubterm(0);
                    // Index with no arguments matches only here. The named form is handled by the
                    // previous alternative.
                    if (arg948.getTermType() == IStrategoTerm.APPL && editor_2._consIndex_0 == ((IStrategoAppl) arg948).getConstructor()) {
                        // g_449 keeps the transformation across the parent lookup so it can be
                        // restored before the column-name step.
                        g_449 = term;
                        if (k_675.value != null) {
                            // As in the named case, the parent must be an Att whose first subterm
                            // is a Name. A different shape or no parent ends the alternative.
                            term = get$Parent$Location_0_1.instance.invoke(context, k_675.value, h_448);
                            if (term != null && term.getTermType() == IStrategoTerm.APPL
                                    && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
                                IStrategoTerm arg950 = term.getSubterm(0);
                                if (arg950.getTermType() == IStrategoTerm.APPL
                                        && editor_2._consName_1 == ((IStrategoAppl) arg950).getConstructor()) {
                                    // j_448 is the attribute name, k_448 its second subterm and
                                    // m_448 its third, used for the rebuilt attribute.
                                    j_448 = arg950.getSubterm(0);
                                    k_448 = term.getSubterm(1);
                                    m_448 = term.getSubterm(2);
                                    term = g_449;
                                    h_449 = g_449;
                                    IStrategoTerm term946 = term;
                                    IStrategoTerm i_449 = null;
                                    IStrategoTerm j_449 = null;
                                    // l7 computes both the table name and the column name.
                                    // Breaking l7 means both were found.
                                    l7: {
                                        if (k_675.value != null) {
                                            // The grand-grand-parent l_448 feeds two lookups.
                                            // table$Name_0_1 gives i_448, and type$Name_0_0 gives
                                            // i_449.
                                            term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context,
                                                    k_675.value, h_448);
                                            if (term != null) {
                                                l_448 = term;
                                                // The table name is computed here because the
                                                // unnamed index text needs it; the named variant
                                                // uses the index argument instead.
                                                term = table$Name_0_1.instance.invoke(context, term, k_675.value);
                                                if (term != null) {
                                                    i_448 = term;
                                                    j_449 = term;
                                                    term = type$Name_0_0.instance.invoke(context, l_448);
                                                    if (term != null) {
                                                        i_449 = term;
                                                        term = j_449;
                                                        // m_448 must be a list. The attribute is rebuilt
                                                        // with SourceTypeName(i_449) in front of it, in the
                                                        // same way as for the named index.
                                                        IStrategoList list53 = Term.checkListTail(m_448);
                                                        if (list53 != null) {
                                                            term = termFactory.makeAppl(editor_2._consAtt_3,
                                                                    new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1,
                                                                    new IStrategoTerm[]{j_448}), k_448,
                                                                    termFactory.makeListCons(termFactory.makeAppl(editor_2._consSourceTypeName_1,
                                                                    new IStrategoTerm[]{i_449}), list53)});
                                                            // col$Name_0_1 runs on the rebuilt attribute with
                                                            // the k_675 term. n_448 holds the resulting column
                                                            // name.
                                                            term = col$Name_0_1.instance.invoke(context, term,
                                                                    k_675.value);
                                                            if (term != null) {
                                                                n_448 = term;
                                                                break l7;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // Failure path of l7: the transformation is reported with
                                        // const270 and the frame names, and a null at either step
                                        // ends the alternative.
                                        term = term946;
                                        IStrategoTerm o_448 = null;
                                        IStrategoTerm p_448 = null;
                                        IStrategoTerm l_449 = null;
                                        o_448 = term;
                                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,
                                                Term.NO_STRATEGIES, Term.NO_TERMS);
                                        if (term == null) {
                                            break l6;
                                        }
                                        p_448 = term;
                                        l_449 = o_448;
                                        term = report_with_failure_0_2.instance.invoke(context, l_449,
                                                editor_2.const270, p_448);
                                        if (term == null) {
                                            break l6;
                                        }
                                    }
                                    // h_449 holds the saved transformation. q_449 keeps it while
                                    // the table name and the column name are converted.
                                    term = h_449;
                                    q_449 = term;
                                    // i_448 is null only if l7 failed before the table lookup, in
                                    // which case nothing is built.
                                    if (i_448 != null) {
                                        term = i_448;
                                        IStrategoTerm term947 = term;
                                        term = concat_strings_0_0.instance.invoke(context, term);
                                        if (term == null) {
                                            term = term947;
                                            IStrategoTerm term948 = term;
                                            term = is_string_0_0.instance.invoke(context, term);
                                            if (term == null) {
                                                term = term948;
                                                IStrategoTerm term949 = term;
                                                term = int_to_string_0_0.instance.invoke(context, term);
                                                if (term == null) {
                                                    term = term949;
                                                    IStrategoTerm term950 = term;
                                                    term = real_to_string_0_0.instance.invoke(context, term);
                                                    if (term == null) {
                                                        term = term950;
                                                        IStrategoTerm q_448 = null;
                                                        IStrategoTerm r_448 = null;
                                                        IStrategoTerm t_448 = null;
                                                        q_448 = term;
                                                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                                term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                        if (term == null || term.getTermType() != IStrategoTerm.LIST
                                                                || ((IStrategoList) term).isEmpty()) {
                                                            break l6;
                                                        }
                                                        r_448 = ((IStrategoList) term).tail();
                                                        t_448 = r_448;
                                                        term = report_failure_0_2.instance.invoke(context, t_448,
                                                                editor_2.const271, q_448);
                                                        if (term == null) {
                                                            break l6;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        w_448 = term;
                                        u_448 = editor_2.const6;
                                        x_448 = w_448;
                                        // In the table name's text, const6 is replaced by
                                        // const278, giving o_449, the second element of the list
                                        // below.
                                        term = string_replace_0_2.instance.invoke(context, x_448, u_448,
                                                editor_2.const278);
                                        if (term != null) {
                                            o_449 = term;
                                            term = q_449;
                                            // n_448, the column name, is converted next. Its
                                            // replacement uses const290.
                                            if (n_448 != null) {
                                                term = n_448;
                                                IStrategoTerm term951 = term;
                                                term = concat_strings_0_0.instance.invoke(context, term);
                                                if (term == null) {
                                                    term = term951;
                                                    IStrategoTerm term952 = term;
                                                    term = is_string_0_0.instance.invoke(context, term);
                                                    if (term == null) {
                                                        term = term952;
                                                        IStrategoTerm term953 = term;
                                                        term = int_to_string_0_0.instance.invoke(context, term);
                                                        if (term == null) {
                                                            term = term953;
                                                            IStrategoTerm term954 = term;
                                                            term = real_to_string_0_0.instance.invoke(context, term);
                                                            if (term == null) {
                                                                term = term954;
                                                                IStrategoTerm y_448 = null;
                                                                IStrategoTerm z_448 = null;
                                                                IStrategoTerm b_449 = null;
                                                                y_448 = term;
                                                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                                        term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                if (term == null || term.getTermType() != IStrategoTerm.LIST
                                                                        || ((IStrategoList) term).isEmpty()) {
                                                                    break l6;
                                                                }
                                                                z_448 = ((IStrategoList) term).tail();
                                                                b_449 = z_448;
                                                                term = report_failure_0_2.instance.invoke(context,
                                                                        b_449, editor_2.const271, y_448);
                                                                if (term == null) {
                                                                    break l6;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                e_449 = term;
                                                c_449 = editor_2.const6;
                                                f_449 = e_449;
                                                term = string_replace_0_2.instance.invoke(context, f_449, c_449,
                                                        editor_2.const290);
                                                if (term != null) {
                                                    // Builds [const292, o_449, const291, t |
                                                    // constCons14] with t the column text, then joins it
                                                    // into one string and annotates it.
                                                    term = termFactory.makeListCons(editor_2.const292,
                                                            termFactory.makeListCons(o_449,
                                                            termFactory.makeListCons(editor_2.const291,
                                                            termFactory.makeListCons(term,
                                                            (IStrategoList) editor_2.constCons14))));
                                                    term = concat_strings_0_0.instance.invoke(context, term);
                                                    if (term != null) {
                                                        term = termFactory.annotateTerm(term,
                                                                Term.checkListAnnos(termFactory, editor_2.constNil0));
                                                        // The string is returned with the annotation list
                                                        // constNil0. No further alternative runs.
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
            // Every path out of l6 other than the return lands here, so term may hold any
            // intermediate value before the reset.
            term = term930;
        }
        // remaining alternatives
        mmt2sql_0_1_fragment_3 mmt2sql_0_1_fragment_30 = new mmt2sql_0_1_fragment_3();
        // A new fragment_3 object is made on each call and given this object's k_675 reference as
        // rootRef. It therefore reads the same term, and it receives the input that was restored
        // after each failed alternative.
        mmt2sql_0_1_fragment_30.rootRef = k_675;
        term = mmt2sql_0_1_fragment_30.invoke(context, term);
        // A failure from fragment_3 is passed on as null, meaning that no alternative applied to
        // this Transformation or other input.
        if (term == null) {
            return null;
        }
        return term;
    }
}
