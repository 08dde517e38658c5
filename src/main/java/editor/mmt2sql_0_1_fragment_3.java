/*
 * Turns a Transformation term into a result by running lookups against a root term held in a
 * shared reference. The result is either one string joined from constant pieces and lookup
 * results, or the constant editor_2.const2. The single invoke method tries four rule blocks in a
 * fixed order. Each block is guarded by the input's constructor being
 * editor_2._consTransformation_3 and by rootRef holding a value. The first block that completes
 * returns at once; every block that gives up copies the original input back before the next one
 * starts. If no block returns, the input goes to a fresh mmt2sql_0_1_fragment_2 that receives the
 * same rootRef, and that fragment's result becomes this strategy's result.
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
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.gt_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

/**
 * A strategy for the Stratego Java runtime: invoke returns a rewritten term on success and null on
 * failure, following that runtime's convention. The class never assigns its one field itself.
 * Whoever creates an instance must put a TermReference into rootRef before invoke runs, or the
 * first dereference of rootRef throws.
 */
final class mmt2sql_0_1_fragment_3 extends Strategy
{
    /**
     * Reference to the root term that every location lookup searches. Each rule tests
     * rootRef.value for null right before its first lookup. With a null value none of the four
     * rules can match, and the input is handed to the next fragment untouched. The reference
     * object itself, not its current value, is passed to that fragment, so both strategies read
     * whatever value it holds when they look.
     */
    TermReference rootRef;

    /**
     * Tries the rules against term in order: Addition(Indexed) first, then three Substitution
     * rules, then the next fragment. The parameter term serves as a working register for every
     * intermediate result, so almost every lookup overwrites it. That is why the original is kept
     * in inputTerm. A rule that cannot finish leaves nothing behind except any failure reports it
     * made, and control moves on to the next rule.
     */
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
    {
        // Factory used to build the rebuilt Att terms passed to the lookups, the cons lists passed
        // to concat_strings_0_0, and the tuples given to is$Super_0_1, gt_0_0 and eq_0_0.
        ITermFactory $termFactory = context.getFactory();
        // Untouched copy of the input. Each rule block ends by assigning it back to term, so the
        // next block and the next fragment match against the Transformation itself rather than
        // against a partial result left by a failed step.
        IStrategoTerm inputTerm = term;
        // The constructor is read once, for all four guards. A string, list, tuple or number gives
        // null here, which matches none of the guards, so such input skips every rule and goes
        // straight to the next fragment.
        IStrategoConstructor constructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
        // Transformation(loc, Addition(Indexed())) on a plural attribute
        if (constructor == editor_2._consTransformation_3) {
            // On success this block returns a single string made of seven computed parts
            // interleaved with seven constants, followed by a constant tail. Every value it needs
            // comes from the owner lookups below. All these locals start as null. The later null
            // tests on tableName, suffixedName and componentName decide whether output can still
            // be produced when the owner lookups only partly succeeded.
            IStrategoTerm location = null;
            IStrategoTerm attName = null;
            IStrategoTerm attType = null;
            IStrategoTerm attAnnos = null;
            IStrategoTerm tableName = null;
            IStrategoTerm suffixedName = null;
            IStrategoTerm ownerLocation = null;
            IStrategoTerm sourceAtt = null;
            IStrategoTerm componentName = null;
            IStrategoTerm matchedTerm = null;
            IStrategoTerm restoredTerm = null;
            IStrategoTerm part1 = null;
            IStrategoTerm copy1 = null;
            IStrategoTerm pattern1 = null;
            IStrategoTerm string1 = null;
            IStrategoTerm input1 = null;
            IStrategoTerm part2 = null;
            IStrategoTerm copy2 = null;
            IStrategoTerm pattern2 = null;
            IStrategoTerm string2 = null;
            IStrategoTerm input2 = null;
            IStrategoTerm part3 = null;
            IStrategoTerm copy3 = null;
            IStrategoTerm pattern3 = null;
            IStrategoTerm string3 = null;
            IStrategoTerm input3 = null;
            IStrategoTerm part4 = null;
            IStrategoTerm copy4 = null;
            IStrategoTerm pattern4 = null;
            IStrategoTerm string4 = null;
            IStrategoTerm input4 = null;
            IStrategoTerm part5 = null;
            IStrategoTerm copy5 = null;
            IStrategoTerm pattern5 = null;
            IStrategoTerm string5 = null;
            IStrategoTerm input5 = null;
            IStrategoTerm part6 = null;
            IStrategoTerm copy6 = null;
            IStrategoTerm pattern6 = null;
            IStrategoTerm string6 = null;
            IStrategoTerm input6 = null;
            IStrategoTerm pattern7 = null;
            IStrategoTerm string7 = null;
            IStrategoTerm input7 = null;
            // Subterm 0 is the location handed to every get$...$Location lookup. Subterm 1 is the
            // change, whose constructor selects among the rules.
            location = term.getSubterm(0);
            IStrategoTerm change = term.getSubterm(1);
            // Breaking out of rule1 abandons the rule without a result. Execution resumes at the
            // reset to inputTerm at the end of the block, never at a return.
            rule1: {
                // The change must be an Addition application whose first subterm is an Indexed
                // application. The arguments of Indexed are never read, so any Indexed value
                // qualifies.
                if (change.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl) change).getConstructor()) {
                    IStrategoTerm added = change.getSubterm(0);
                    if (added.getTermType() == IStrategoTerm.APPL
                            && editor_2._consIndexed_0 == ((IStrategoAppl) added).getConstructor()) {
                        // The Transformation is stored here because the parent lookup and the
                        // is$Plural_0_0 check both overwrite term before the rule needs the input
                        // again.
                        matchedTerm = term;
                        if (rootRef.value != null) {
                            // The lookup receives the root and the location. Its result must be an
                            // Att application whose first subterm is a Name application. A null
                            // result or any other shape ends the rule silently, without a failure
                            // report.
                            term = get$Parent$Location_0_1.instance.invoke(context, rootRef.value, location);
                            if (term != null && term.getTermType() == IStrategoTerm.APPL
                                    && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
                                IStrategoTerm nameTerm = term.getSubterm(0);
                                if (nameTerm.getTermType() == IStrategoTerm.APPL
                                        && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor()) {
                                    // The string inside Name, the Att's type subterm and its
                                    // annotation list are kept separately. A new Att is assembled
                                    // from them below, carrying one extra annotation.
                                    attName = nameTerm.getSubterm(0);
                                    attType = term.getSubterm(1);
                                    attAnnos = term.getSubterm(2);
                                    // Only the success of is$Plural_0_0 on the Att matters. Its
                                    // returned value is thrown away two lines later, when term is
                                    // reset.
                                    term = is$Plural_0_0.instance.invoke(context, term);
                                    if (term != null) {
                                        // term is put back to the Transformation. restoredTerm
                                        // keeps a second copy because the owner block below
                                        // overwrites term, and the output phase starts from
                                        // restoredTerm.
                                        term = matchedTerm;
                                        restoredTerm = matchedTerm;
                                        // savedTerm is the term handed to report_with_failure_0_2
                                        // if the owner block cannot finish. The report therefore
                                        // describes the Transformation, not the value whose
                                        // processing failed.
                                        IStrategoTerm savedTerm = term;
                                        IStrategoTerm typeName = null;
                                        IStrategoTerm ownerCopy = null;
                                        IStrategoTerm pattern0 = null;
                                        IStrategoTerm string0 = null;
                                        IStrategoTerm input0 = null;
                                        // The ownerInfo block sets ownerLocation, tableName,
                                        // suffixedName and componentName, and leaves through its
                                        // break once all four are known. Falling out of the inner
                                        // ownerInfoAttempt block instead means some step failed,
                                        // and the report after it runs. Inner failures break
                                        // ownerInfoAttempt rather than rule1, so they still get
                                        // that report.
                                        ownerInfo: {
                                            ownerInfoAttempt: {
                                                if (rootRef.value != null) {
                                                    // The result of get$Grand$Grand$Parent$Location_0_1
                                                    // becomes ownerLocation. It is then passed to
                                                    // type$Name_0_0, table$Name_0_2 and
                                                    // m3$Component2schema_0_2. A null result goes
                                                    // directly to the report.
                                                    term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context,
                                                            rootRef.value, location);
                                                    if (term != null) {
                                                        // ownerCopy lets term be reset to the owner location
                                                        // after type$Name_0_0 has replaced it. The value of
                                                        // term at that point is overwritten by the Att built
                                                        // below, so the reset has no effect on the output.
                                                        ownerLocation = term;
                                                        ownerCopy = term;
                                                        // type$Name_0_0 is applied to ownerLocation. Its
                                                        // result becomes the argument of the SourceTypeName
                                                        // annotation added to the rebuilt attribute.
                                                        term = type$Name_0_0.instance.invoke(context, ownerLocation);
                                                        if (term != null) {
                                                            typeName = term;
                                                            term = ownerCopy;
                                                            // checkListTail gives back the annotation subterm as
                                                            // a list, or null when it is not a list. With null,
                                                            // sourceAtt is never built and control reaches the
                                                            // report.
                                                            IStrategoList annoTail = Term.checkListTail(attAnnos);
                                                            if (annoTail != null) {
                                                                // Builds Att(Name(attName), attType,
                                                                // [SourceTypeName(typeName) | annotations]), the
                                                                // original attribute with one annotation placed in
                                                                // front. For example, annotations [A, B] become
                                                                // [SourceTypeName(typeName), A, B].
                                                                term = $termFactory.makeAppl(editor_2._consAtt_3,
                                                                        new IStrategoTerm[]{$termFactory.makeAppl(editor_2._consName_1,
                                                                        new IStrategoTerm[]{attName}), attType,
                                                                        $termFactory.makeListCons($termFactory.makeAppl(editor_2._consSourceTypeName_1,
                                                                        new IStrategoTerm[]{typeName}), annoTail)});
                                                                // sourceAtt is kept because m3$Component2schema_0_2
                                                                // further down takes the same augmented attribute as
                                                                // table$Name_0_2 does here.
                                                                sourceAtt = term;
                                                                // table$Name_0_2 receives the augmented attribute,
                                                                // the root and ownerLocation. The result, tableName,
                                                                // feeds suffixedName here and part1 and part4 of the
                                                                // output later.
                                                                term = table$Name_0_2.instance.invoke(context, term,
                                                                        rootRef.value, ownerLocation);
                                                                if (term != null) {
                                                                    tableName = term;
                                                                    term = tableName;
                                                                    // convert to a string, reporting the failure if that is impossible
                                                                    IStrategoTerm beforeConcat0 = term;
                                                                    // The first attempt treats the value as a list of
                                                                    // strings and joins it, so ["ab", "c"] becomes
                                                                    // "abc". A failed call leaves term null, so each
                                                                    // fallback first restores the value it saved.
                                                                    term = concat_strings_0_0.instance.invoke(context, term);
                                                                    if (term == null) {
                                                                        term = beforeConcat0;
                                                                        IStrategoTerm beforeIsString0 = term;
                                                                        // A value that is already a string passes
                                                                        // is_string_0_0 and ends the chain unchanged.
                                                                        term = is_string_0_0.instance.invoke(context, term);
                                                                        if (term == null) {
                                                                            term = beforeIsString0;
                                                                            IStrategoTerm beforeIntToString0 = term;
                                                                            // An integer becomes its decimal text, so 42 gives
                                                                            // "42". Anything else is tried as a real next.
                                                                            term = int_to_string_0_0.instance.invoke(context, term);
                                                                            if (term == null) {
                                                                                term = beforeIntToString0;
                                                                                IStrategoTerm beforeRealToString0 = term;
                                                                                // real_to_string_0_0 is the last conversion. If it
                                                                                // also fails, the value cannot be turned into text
                                                                                // and a failure report is attempted instead.
                                                                                term = real_to_string_0_0.instance.invoke(context, term);
                                                                                if (term == null) {
                                                                                    term = beforeRealToString0;
                                                                                    IStrategoTerm failedTerm = null;
                                                                                    IStrategoTerm callerFrames = null;
                                                                                    IStrategoTerm reportFrames = null;
                                                                                    failedTerm = term;
                                                                                    // The runtime's list of stack frame names becomes
                                                                                    // the current term for the report. If the primitive
                                                                                    // gives null, a non-list or an empty list, the
                                                                                    // attempt is left and control reaches the owner
                                                                                    // block's report_with_failure_0_2 call.
                                                                                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                                                            term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                                    if (term == null || term.getTermType() != IStrategoTerm.LIST
                                                                                            || ((IStrategoList) term).isEmpty()) {
                                                                                        break ownerInfoAttempt;
                                                                                    }
                                                                                    // tail drops the first frame name, so a list of
                                                                                    // three names passes its last two to
                                                                                    // report_failure_0_2.
                                                                                    callerFrames = ((IStrategoList) term).tail();
                                                                                    reportFrames = callerFrames;
                                                                                    // report_failure_0_2 runs on the frame names, with
                                                                                    // editor_2.const271 and the value that could not be
                                                                                    // converted as its arguments. A null result leaves
                                                                                    // the attempt. A non-null result is taken as the
                                                                                    // string from here on, just as a successful
                                                                                    // conversion would be.
                                                                                    term = report_failure_0_2.instance.invoke(context,
                                                                                            reportFrames, editor_2.const271, failedTerm);
                                                                                    if (term == null) {
                                                                                        break ownerInfoAttempt;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                    // string0 holds the text form of tableName,
                                                                    // whichever of the conversions produced it.
                                                                    string0 = term;
                                                                    pattern0 = editor_2.const6;
                                                                    input0 = string0;
                                                                    // In this call editor_2.const6 serves as both the
                                                                    // pattern and the replacement. A null result from
                                                                    // string_replace_0_2 sends control to the report.
                                                                    term = string_replace_0_2.instance.invoke(context,
                                                                            input0, pattern0, editor_2.const6);
                                                                    if (term != null) {
                                                                        // The replaced text is put in front of the constant
                                                                        // list editor_2.constCons53, and the whole list is
                                                                        // joined. suffixedName is therefore this text
                                                                        // followed by the strings of that list, in order.
                                                                        term = $termFactory.makeListCons(term,
                                                                                (IStrategoList) editor_2.constCons53);
                                                                        term = concat_strings_0_0.instance.invoke(context, term);
                                                                        if (term != null) {
                                                                            // Before the joined string is stored, its
                                                                            // annotations are replaced with the list built from
                                                                            // editor_2.constNil0.
                                                                            term = $termFactory.annotateTerm(term,
                                                                                    Term.checkListAnnos($termFactory,
                                                                                    editor_2.constNil0));
                                                                            suffixedName = term;
                                                                            // m3$Component2schema_0_2 gets sourceAtt, the root
                                                                            // and ownerLocation. snd_0_0 and then fst_0_0 are
                                                                            // applied to its result, and what remains becomes
                                                                            // componentName. A null anywhere in that chain leads
                                                                            // to the report.
                                                                            term = m3$Component2schema_0_2.instance.invoke(context,
                                                                                    sourceAtt, rootRef.value, ownerLocation);
                                                                            if (term != null) {
                                                                                term = snd_0_0.instance.invoke(context, term);
                                                                                if (term != null) {
                                                                                    term = fst_0_0.instance.invoke(context, term);
                                                                                    if (term != null) {
                                                                                        componentName = term;
                                                                                        // Leaving ownerInfo here skips the failure report.
                                                                                        // At this point all four owner values are set.
                                                                                        break ownerInfo;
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
                                            // Reached only after some step in the owner attempt
                                            // failed. term goes back to the Transformation so that
                                            // this is the term reported.
                                            term = savedTerm;
                                            IStrategoTerm failedTerm = null;
                                            IStrategoTerm frameNames = null;
                                            IStrategoTerm reportTerm = null;
                                            failedTerm = term;
                                            // This report receives the full list of frame names.
                                            // The string-conversion reports instead drop the first
                                            // name through tail.
                                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,
                                                    Term.NO_STRATEGIES, Term.NO_TERMS);
                                            // If the primitive yields null, the whole rule is
                                            // abandoned and no report is made.
                                            if (term == null) {
                                                break rule1;
                                            }
                                            frameNames = term;
                                            reportTerm = failedTerm;
                                            // report_with_failure_0_2 runs on the Transformation
                                            // with editor_2.const270 and the frame names. A null
                                            // result abandons the rule. A non-null result lets the
                                            // rule continue with whichever owner values were
                                            // already set, and the null tests below decide whether
                                            // any output follows.
                                            term = report_with_failure_0_2.instance.invoke(context, reportTerm,
                                                    editor_2.const270, frameNames);
                                            if (term == null) {
                                                break rule1;
                                            }
                                        }
                                        // The output phase starts from the Transformation again.
                                        // copy1 through copy6 carry it from part to part, but
                                        // every part is computed from a stored owner value rather
                                        // than from term.
                                        term = restoredTerm;
                                        copy1 = term;
                                        // tableName can still be null when the owner block failed
                                        // early but its report returned a value; the rule then
                                        // ends without a result. From here on, conversion failures
                                        // break rule1 directly instead of reaching the owner
                                        // report.
                                        if (tableName != null) {
                                            term = tableName;
                                            IStrategoTerm beforeConcat1 = term;
                                            term = concat_strings_0_0.instance.invoke(context, term);
                                            if (term == null) {
                                                term = beforeConcat1;
                                                IStrategoTerm beforeIsString1 = term;
                                                term = is_string_0_0.instance.invoke(context, term);
                                                if (term == null) {
                                                    term = beforeIsString1;
                                                    IStrategoTerm beforeIntToString1 = term;
                                                    term = int_to_string_0_0.instance.invoke(context, term);
                                                    if (term == null) {
                                                        term = beforeIntToString1;
                                                        IStrategoTerm beforeRealToString1 = term;
                                                        term = real_to_string_0_0.instance.invoke(context, term);
                                                        if (term == null) {
                                                            term = beforeRealToString1;
                                                            IStrategoTerm failedTerm = null;
                                                            IStrategoTerm callerFrames = null;
                                                            IStrategoTerm reportFrames = null;
                                                            failedTerm = term;
                                                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                                    term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                            if (term == null || term.getTermType() != IStrategoTerm.LIST
                                                                    || ((IStrategoList) term).isEmpty()) {
                                                                break rule1;
                                                            }
                                                            callerFrames = ((IStrategoList) term).tail();
                                                            reportFrames = callerFrames;
                                                            term = report_failure_0_2.instance.invoke(context, reportFrames,
                                                                    editor_2.const271, failedTerm);
                                                            if (term == null) {
                                                                break rule1;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // Whatever text the conversion chain or its report
                                            // produced becomes the input of string_replace_0_2.
                                            string1 = term;
                                            pattern1 = editor_2.const6;
                                            input1 = string1;
                                            // part1 is tableName's text passed through
                                            // string_replace_0_2 with editor_2.const6 as pattern
                                            // and editor_2.const278 as replacement. It is the
                                            // first computed piece of the output.
                                            term = string_replace_0_2.instance.invoke(context, input1, pattern1,
                                                    editor_2.const278);
                                            if (term != null) {
                                                part1 = term;
                                                term = copy1;
                                                copy2 = copy1;
                                                // suffixedName is null when the owner block stopped
                                                // after tableName was set. In that case the rule
                                                // ends here, even though part1 is already computed.
                                                if (suffixedName != null) {
                                                    term = suffixedName;
                                                    IStrategoTerm beforeConcat2 = term;
                                                    term = concat_strings_0_0.instance.invoke(context, term);
                                                    if (term == null) {
                                                        term = beforeConcat2;
                                                        IStrategoTerm beforeIsString2 = term;
                                                        term = is_string_0_0.instance.invoke(context, term);
                                                        if (term == null) {
                                                            term = beforeIsString2;
                                                            IStrategoTerm beforeIntToString2 = term;
                                                            term = int_to_string_0_0.instance.invoke(context, term);
                                                            if (term == null) {
                                                                term = beforeIntToString2;
                                                                IStrategoTerm beforeRealToString2 = term;
                                                                term = real_to_string_0_0.instance.invoke(context, term);
                                                                if (term == null) {
                                                                    term = beforeRealToString2;
                                                                    IStrategoTerm failedTerm = null;
                                                                    IStrategoTerm callerFrames = null;
                                                                    IStrategoTerm reportFrames = null;
                                                                    failedTerm = term;
                                                                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                                            term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                    if (term == null || term.getTermType() != IStrategoTerm.LIST
                                                                            || ((IStrategoList) term).isEmpty()) {
                                                                        break rule1;
                                                                    }
                                                                    callerFrames = ((IStrategoList) term).tail();
                                                                    reportFrames = callerFrames;
                                                                    term = report_failure_0_2.instance.invoke(context,
                                                                            reportFrames, editor_2.const271, failedTerm);
                                                                    if (term == null) {
                                                                        break rule1;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                    string2 = term;
                                                    pattern2 = editor_2.const6;
                                                    input2 = string2;
                                                    // part2 is suffixedName's text with
                                                    // editor_2.const294 as the replacement for
                                                    // editor_2.const6.
                                                    term = string_replace_0_2.instance.invoke(context, input2, pattern2,
                                                            editor_2.const294);
                                                    if (term != null) {
                                                        part2 = term;
                                                        term = copy2;
                                                        copy3 = copy2;
                                                        // componentName comes from the snd_0_0 and fst_0_0
                                                        // chain over the m3$Component2schema_0_2 result. A
                                                        // null here ends the rule.
                                                        if (componentName != null) {
                                                            term = componentName;
                                                            IStrategoTerm beforeConcat3 = term;
                                                            term = concat_strings_0_0.instance.invoke(context, term);
                                                            if (term == null) {
                                                                term = beforeConcat3;
                                                                IStrategoTerm beforeIsString3 = term;
                                                                term = is_string_0_0.instance.invoke(context, term);
                                                                if (term == null) {
                                                                    term = beforeIsString3;
                                                                    IStrategoTerm beforeIntToString3 = term;
                                                                    term = int_to_string_0_0.instance.invoke(context,
                                                                            term);
                                                                    if (term == null) {
                                                                        term = beforeIntToString3;
                                                                        IStrategoTerm beforeRealToString3 = term;
                                                                        term = real_to_string_0_0.instance.invoke(context,
                                                                                term);
                                                                        if (term == null) {
                                                                            term = beforeRealToString3;
                                                                            IStrategoTerm failedTerm = null;
                                                                            IStrategoTerm callerFrames = null;
                                                                            IStrategoTerm reportFrames = null;
                                                                            failedTerm = term;
                                                                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                                                    term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                            if (term == null || term.getTermType() != IStrategoTerm.LIST
                                                                                    || ((IStrategoList) term).isEmpty()) {
                                                                                break rule1;
                                                                            }
                                                                            callerFrames = ((IStrategoList) term).tail();
                                                                            reportFrames = callerFrames;
                                                                            term = report_failure_0_2.instance.invoke(context,
                                                                                    reportFrames, editor_2.const271, failedTerm);
                                                                            if (term == null) {
                                                                                break rule1;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                            string3 = term;
                                                            pattern3 = editor_2.const6;
                                                            input3 = string3;
                                                            // part3 uses editor_2.const6 as both pattern and
                                                            // replacement, the same pair used when suffixedName
                                                            // was first built.
                                                            term = string_replace_0_2.instance.invoke(context, input3,
                                                                    pattern3, editor_2.const6);
                                                            if (term != null) {
                                                                part3 = term;
                                                                term = copy3;
                                                                copy4 = copy3;
                                                                // tableName is converted a second time, for part4.
                                                                // Its conversion can fail and report separately from
                                                                // the one for part1.
                                                                if (tableName != null) {
                                                                    term = tableName;
                                                                    IStrategoTerm beforeConcat4 = term;
                                                                    term = concat_strings_0_0.instance.invoke(context,
                                                                            term);
                                                                    if (term == null) {
                                                                        term = beforeConcat4;
                                                                        IStrategoTerm beforeIsString4 = term;
                                                                        term = is_string_0_0.instance.invoke(context,
                                                                                term);
                                                                        if (term == null) {
                                                                            term = beforeIsString4;
                                                                            IStrategoTerm beforeIntToString4 = term;
                                                                            term = int_to_string_0_0.instance.invoke(context,
                                                                                    term);
                                                                            if (term == null) {
                                                                                term = beforeIntToString4;
                                                                                IStrategoTerm beforeRealToString4 = term;
                                                                                term = real_to_string_0_0.instance.invoke(context,
                                                                                        term);
                                                                                if (term == null) {
                                                                                    term = beforeRealToString4;
                                                                                    IStrategoTerm failedTerm = null;
                                                                                    IStrategoTerm callerFrames = null;
                                                                                    IStrategoTerm reportFrames = null;
                                                                                    failedTerm = term;
                                                                                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                                                            term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                                    if (term == null || term.getTermType() != IStrategoTerm.LIST
                                                                                            || ((IStrategoList) term).isEmpty()) {
                                                                                        break rule1;
                                                                                    }
                                                                                    callerFrames = ((IStrategoList) term).tail();
                                                                                    reportFrames = callerFrames;
                                                                                    term = report_failure_0_2.instance.invoke(context,
                                                                                            reportFrames, editor_2.const271, failedTerm);
                                                                                    if (term == null) {
                                                                                        break rule1;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                    string4 = term;
                                                                    pattern4 = editor_2.const6;
                                                                    input4 = string4;
                                                                    // part4 uses the same replacement,
                                                                    // editor_2.const278, as part1.
                                                                    term = string_replace_0_2.instance.invoke(context,
                                                                            input4, pattern4, editor_2.const278);
                                                                    if (term != null) {
                                                                        part4 = term;
                                                                        term = copy4;
                                                                        copy5 = copy4;
                                                                        // suffixedName is converted three more times, for
                                                                        // part5, part6 and the final part. Each conversion
                                                                        // can fail on its own and break rule1.
                                                                        if (suffixedName != null) {
                                                                            term = suffixedName;
                                                                            IStrategoTerm beforeConcat5 = term;
                                                                            term = concat_strings_0_0.instance.invoke(context,
                                                                                    term);
                                                                            if (term == null) {
                                                                                term = beforeConcat5;
                                                                                IStrategoTerm beforeIsString5 = term;
                                                                                term = is_string_0_0.instance.invoke(context,
                                                                                        term);
                                                                                if (term == null) {
                                                                                    term = beforeIsString5;
                                                                                    IStrategoTerm beforeIntToString5 = term;
                                                                                    term = int_to_string_0_0.instance.invoke(context,
                                                                                            term);
                                                                                    if (term == null) {
                                                                                        term = beforeIntToString5;
                                                                                        IStrategoTerm beforeRealToString5 = term;
                                                                                        term = real_to_string_0_0.instance.invoke(context,
                                                                                                term);
                                                                                        if (term == null) {
                                                                                            term = beforeRealToString5;
                                                                                            IStrategoTerm failedTerm = null;
                                                                                            IStrategoTerm callerFrames = null;
                                                                                            IStrategoTerm reportFrames = null;
                                                                                            failedTerm = term;
                                                                                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                                                                    term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                                            if (term == null || term.getTermType() != IStrategoTerm.LIST
                                                                                                    || ((IStrategoList) term).isEmpty()) {
                                                                                                break rule1;
                                                                                            }
                                                                                            callerFrames = ((IStrategoList) term).tail();
                                                                                            reportFrames = callerFrames;
                                                                                            term = report_failure_0_2.instance.invoke(context,
                                                                                                    reportFrames, editor_2.const271, failedTerm);
                                                                                            if (term == null) {
                                                                                                break rule1;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                            string5 = term;
                                                                            pattern5 = editor_2.const6;
                                                                            input5 = string5;
                                                                            // part5 is suffixedName's text with
                                                                            // editor_2.const295 as the replacement.
                                                                            term = string_replace_0_2.instance.invoke(context,
                                                                                    input5, pattern5, editor_2.const295);
                                                                            if (term != null) {
                                                                                part5 = term;
                                                                                term = copy5;
                                                                                copy6 = copy5;
                                                                                if (suffixedName != null) {
                                                                                    term = suffixedName;
                                                                                    IStrategoTerm beforeConcat6 = term;
                                                                                    term = concat_strings_0_0.instance.invoke(context,
                                                                                            term);
                                                                                    if (term == null) {
                                                                                        term = beforeConcat6;
                                                                                        IStrategoTerm beforeIsString6 = term;
                                                                                        term = is_string_0_0.instance.invoke(context,
                                                                                                term);
                                                                                        if (term == null) {
                                                                                            term = beforeIsString6;
                                                                                            IStrategoTerm beforeIntToString6 = term;
                                                                                            term = int_to_string_0_0.instance.invoke(context,
                                                                                                    term);
                                                                                            if (term == null) {
                                                                                                term = beforeIntToString6;
                                                                                                IStrategoTerm beforeRealToString6 = term;
                                                                                                term = real_to_string_0_0.instance.invoke(context,
                                                                                                        term);
                                                                                                if (term == null) {
                                                                                                    term = beforeRealToString6;
                                                                                                    IStrategoTerm failedTerm = null;
                                                                                                    IStrategoTerm callerFrames = null;
                                                                                                    IStrategoTerm reportFrames = null;
                                                                                                    failedTerm = term;
                                                                                                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                                                                            term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                                                    if (term == null || term.getTermType() != IStrategoTerm.LIST
                                                                                                            || ((IStrategoList) term).isEmpty()) {
                                                                                                        break rule1;
                                                                                                    }
                                                                                                    callerFrames = ((IStrategoList) term).tail();
                                                                                                    reportFrames = callerFrames;
                                                                                                    term = report_failure_0_2.instance.invoke(context,
                                                                                                            reportFrames, editor_2.const271, failedTerm);
                                                                                                    if (term == null) {
                                                                                                        break rule1;
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                    string6 = term;
                                                                                    pattern6 = editor_2.const6;
                                                                                    input6 = string6;
                                                                                    // part6 is suffixedName's text with
                                                                                    // editor_2.const296 as the replacement.
                                                                                    term = string_replace_0_2.instance.invoke(context,
                                                                                            input6, pattern6, editor_2.const296);
                                                                                    if (term != null) {
                                                                                        part6 = term;
                                                                                        term = copy6;
                                                                                        if (suffixedName != null) {
                                                                                            term = suffixedName;
                                                                                            IStrategoTerm beforeConcat7 = term;
                                                                                            term = concat_strings_0_0.instance.invoke(context,
                                                                                                    term);
                                                                                            if (term == null) {
                                                                                                term = beforeConcat7;
                                                                                                IStrategoTerm beforeIsString7 = term;
                                                                                                term = is_string_0_0.instance.invoke(context,
                                                                                                        term);
                                                                                                if (term == null) {
                                                                                                    term = beforeIsString7;
                                                                                                    IStrategoTerm beforeIntToString7 = term;
                                                                                                    term = int_to_string_0_0.instance.invoke(context,
                                                                                                            term);
                                                                                                    if (term == null) {
                                                                                                        term = beforeIntToString7;
                                                                                                        IStrategoTerm beforeRealToString7 = term;
                                                                                                        term = real_to_string_0_0.instance.invoke(context,
                                                                                                                term);
                                                                                                        if (term == null) {
                                                                                                            term = beforeRealToString7;
                                                                                                            IStrategoTerm failedTerm = null;
                                                                                                            IStrategoTerm callerFrames = null;
                                                                                                            IStrategoTerm reportFrames = null;
                                                                                                            failedTerm = term;
                                                                                                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                                                                                    term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                                                            if (term == null || term.getTermType() != IStrategoTerm.LIST
                                                                                                                    || ((IStrategoList) term).isEmpty()) {
                                                                                                                break rule1;
                                                                                                            }
                                                                                                            callerFrames = ((IStrategoList) term).tail();
                                                                                                            reportFrames = callerFrames;
                                                                                                            term = report_failure_0_2.instance.invoke(context,
                                                                                                                    reportFrames, editor_2.const271, failedTerm);
                                                                                                            if (term == null) {
                                                                                                                break rule1;
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                            string7 = term;
                                                                                            pattern7 = editor_2.const6;
                                                                                            input7 = string7;
                                                                                            // The final part is suffixedName's text with
                                                                                            // editor_2.const272 as the replacement. It stays in
                                                                                            // term and goes into the list directly rather than
                                                                                            // through a partN variable.
                                                                                            term = string_replace_0_2.instance.invoke(context,
                                                                                                    input7, pattern7, editor_2.const272);
                                                                                            if (term != null) {
                                                                                                // Builds the list const292, part1, const301, part2,
                                                                                                // const234, part3, const300, part4, const299, part5,
                                                                                                // const298, part6, const297, final part, followed by
                                                                                                // the elements of editor_2.constCons19. That is
                                                                                                // fourteen heads in front of the constant list, in
                                                                                                // exactly this order. Reordering the calls reorders
                                                                                                // the text.
                                                                                                term = $termFactory.makeListCons(editor_2.const292,
                                                                                                        $termFactory.makeListCons(part1,
                                                                                                        $termFactory.makeListCons(editor_2.const301,
                                                                                                        $termFactory.makeListCons(part2,
                                                                                                        $termFactory.makeListCons(editor_2.const234,
                                                                                                        $termFactory.makeListCons(part3,
                                                                                                        $termFactory.makeListCons(editor_2.const300,
                                                                                                        $termFactory.makeListCons(part4,
                                                                                                        $termFactory.makeListCons(editor_2.const299,
                                                                                                        $termFactory.makeListCons(part5,
                                                                                                        $termFactory.makeListCons(editor_2.const298,
                                                                                                        $termFactory.makeListCons(part6,
                                                                                                        $termFactory.makeListCons(editor_2.const297,
                                                                                                        $termFactory.makeListCons(term,
                                                                                                        (IStrategoList) editor_2.constCons19))))))))))))));
                                                                                                // concat_strings_0_0 joins every element into one
                                                                                                // string. A non-string element would make it return
                                                                                                // null, and the rule then ends without a result.
                                                                                                term = concat_strings_0_0.instance.invoke(context,
                                                                                                        term);
                                                                                                if (term != null) {
                                                                                                    // As with suffixedName, the annotations of the
                                                                                                    // joined string are replaced with the list from
                                                                                                    // editor_2.constNil0. This string is returned from
                                                                                                    // invoke, so the later rules and the next fragment
                                                                                                    // are not tried.
                                                                                                    term = $termFactory.annotateTerm(term,
                                                                                                            Term.checkListAnnos($termFactory,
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
                        }
                    }
                }
            }
            // Restores the input so the second rule matches against the Transformation rather than
            // against whatever the last failed step left in term.
            term = inputTerm;
        }
        // Transformation(loc, Substitution(name)) on a singular attribute of primitive type
        if (constructor == editor_2._consTransformation_3) {
            // On success this block returns a string with three computed parts: the table$Name_0_1
            // result, the col$Name_0_1 result and the first component taken by fst_0_0 from
            // m3$Component2schema_0_2. The output phase tests each of these for null before using
            // it.
            IStrategoTerm location = null;
            IStrategoTerm tableName = null;
            IStrategoTerm ownerAtt = null;
            IStrategoTerm colName = null;
            IStrategoTerm attNameTerm = null;
            IStrategoTerm substName = null;
            IStrategoTerm ownerLocation = null;
            IStrategoTerm attAnnos = null;
            IStrategoTerm componentName = null;
            IStrategoTerm matchedTerm = null;
            IStrategoTerm restoredTerm = null;
            IStrategoTerm part1 = null;
            IStrategoTerm copy1 = null;
            IStrategoTerm pattern1 = null;
            IStrategoTerm string1 = null;
            IStrategoTerm input1 = null;
            IStrategoTerm part2 = null;
            IStrategoTerm copy2 = null;
            IStrategoTerm pattern2 = null;
            IStrategoTerm string2 = null;
            IStrategoTerm input2 = null;
            IStrategoTerm pattern3 = null;
            IStrategoTerm string3 = null;
            IStrategoTerm input3 = null;
            // As in the first rule, subterm 0 is the location for every lookup and subterm 1 is
            // the change.
            location = term.getSubterm(0);
            IStrategoTerm change = term.getSubterm(1);
            // Breaking out of rule2 abandons the rule and leads to the reset at the end of the
            // block.
            rule2: {
                if (change.getTermType() == IStrategoTerm.APPL
                        && editor_2._consSubstitution_1 == ((IStrategoAppl) change).getConstructor()) {
                    // substName is the argument of the Substitution. It becomes the name inside
                    // the PrimType of the rebuilt Att.
                    substName = change.getSubterm(0);
                    matchedTerm = term;
                    if (rootRef.value != null) {
                        term = get$Parent$Location_0_1.instance.invoke(context, rootRef.value, location);
                        // Here the parent lookup only has to give a Name application; its contents
                        // are never read. Rules 3 and 4 instead compare that name with the Att's
                        // declared type. rootRef.value is tested again before the next lookup.
                        if (term != null && term.getTermType() == IStrategoTerm.APPL
                                && editor_2._consName_1 == ((IStrategoAppl) term).getConstructor()
                                && rootRef.value != null) {
                            // The result of get$Grand$Grand$Parent$Location_0_1 is kept as
                            // ownerAtt whatever its shape, so col$Name_0_1 and is$Singular_0_0
                            // later see exactly this term.
                            term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, rootRef.value, location);
                            if (term != null) {
                                ownerAtt = term;
                                if (term.getTermType() == IStrategoTerm.APPL
                                        && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
                                    // The whole first subterm of the Att is kept, not a string
                                    // inside it. Unlike the first rule, this rule does not require
                                    // that subterm to be a Name.
                                    attNameTerm = term.getSubterm(0);
                                    IStrategoTerm attTypeTerm = term.getSubterm(1);
                                    // The Att's type must be a PrimType application. A DeclType
                                    // attribute fails this test and is left to rules 3 and 4, so a
                                    // single Att cannot satisfy both this rule and those two.
                                    if (attTypeTerm.getTermType() == IStrategoTerm.APPL
                                            && editor_2._consPrimType_1 == ((IStrategoAppl) attTypeTerm).getConstructor()) {
                                        attAnnos = term.getSubterm(2);
                                        // is$Singular_0_0 runs on the Att itself. Only its success
                                        // matters; its result is discarded.
                                        term = is$Singular_0_0.instance.invoke(context, ownerAtt);
                                        if (term != null) {
                                            term = matchedTerm;
                                            restoredTerm = matchedTerm;
                                            IStrategoTerm savedTerm = term;
                                            IStrategoTerm typeName = null;
                                            IStrategoTerm colNameCopy = null;
                                            // Unlike the first rule, this owner block has no inner
                                            // label and performs no string conversion. Every
                                            // failure inside it, including an annotation subterm
                                            // that is not a list, falls to the report after the
                                            // block.
                                            ownerInfo: {
                                                if (rootRef.value != null) {
                                                    // The result of
                                                    // get$Grand$Grand$Grand$Grand$Parent$Location_0_1
                                                    // becomes ownerLocation. It is passed to
                                                    // table$Name_0_1, type$Name_0_0 and
                                                    // m3$Component2schema_0_2.
                                                    term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context,
                                                            rootRef.value, location);
                                                    if (term != null) {
                                                        ownerLocation = term;
                                                        // table$Name_0_1 takes ownerLocation and the root,
                                                        // with no attribute argument. Rules 1 and 4 use the
                                                        // three-argument table$Name_0_2 instead.
                                                        term = table$Name_0_1.instance.invoke(context, term,
                                                                rootRef.value);
                                                        if (term != null) {
                                                            tableName = term;
                                                            // col$Name_0_1 receives the original Att, not the
                                                            // rebuilt one. colNameCopy allows term to be reset
                                                            // after type$Name_0_0, although the Att built next
                                                            // overwrites it anyway.
                                                            term = col$Name_0_1.instance.invoke(context, ownerAtt,
                                                                    rootRef.value);
                                                            if (term != null) {
                                                                colName = term;
                                                                colNameCopy = term;
                                                                term = type$Name_0_0.instance.invoke(context, ownerLocation);
                                                                if (term != null) {
                                                                    typeName = term;
                                                                    term = colNameCopy;
                                                                    // If the Att's annotation subterm is not a list,
                                                                    // checkListTail gives null and control falls to the
                                                                    // report.
                                                                    IStrategoList annoTail = Term.checkListTail(attAnnos);
                                                                    if (annoTail != null) {
                                                                        // Builds Att(attNameTerm, PrimType(Name(substName)),
                                                                        // [SourceTypeName(typeName) | annotations]). This
                                                                        // swaps in the substituted name and places one
                                                                        // annotation in front of the existing ones.
                                                                        term = $termFactory.makeAppl(editor_2._consAtt_3,
                                                                                new IStrategoTerm[]{attNameTerm,
                                                                                $termFactory.makeAppl(editor_2._consPrimType_1,
                                                                                new IStrategoTerm[]{$termFactory.makeAppl(editor_2._consName_1,
                                                                                new IStrategoTerm[]{substName})}),
                                                                                $termFactory.makeListCons($termFactory.makeAppl(editor_2._consSourceTypeName_1,
                                                                                new IStrategoTerm[]{typeName}), annoTail)});
                                                                        // This call receives the rebuilt Att. Only fst_0_0
                                                                        // is applied to its result here, whereas the first
                                                                        // rule applies snd_0_0 before fst_0_0.
                                                                        term = m3$Component2schema_0_2.instance.invoke(context,
                                                                                term, rootRef.value, ownerLocation);
                                                                        if (term != null) {
                                                                            term = fst_0_0.instance.invoke(context, term);
                                                                            if (term != null) {
                                                                                componentName = term;
                                                                                break ownerInfo;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                // Reached when any owner step failed. The
                                                // Transformation is reported through
                                                // report_with_failure_0_2 with editor_2.const270 and
                                                // the full frame list, and the rule continues only
                                                // if that call returns a value.
                                                term = savedTerm;
                                                IStrategoTerm failedTerm = null;
                                                IStrategoTerm frameNames = null;
                                                IStrategoTerm reportTerm = null;
                                                failedTerm = term;
                                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                        term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                if (term == null) {
                                                    break rule2;
                                                }
                                                frameNames = term;
                                                reportTerm = failedTerm;
                                                term = report_with_failure_0_2.instance.invoke(context, reportTerm,
                                                        editor_2.const270, frameNames);
                                                if (term == null) {
                                                    break rule2;
                                                }
                                            }
                                            // The output phase restarts from the Transformation.
                                            // copy1 and copy2 carry it between the parts, as in
                                            // the first rule.
                                            term = restoredTerm;
                                            copy1 = term;
                                            // A null tableName ends the rule. Otherwise its text,
                                            // obtained through the same fallback chain as in the
                                            // first rule, becomes part1.
                                            if (tableName != null) {
                                                term = tableName;
                                                IStrategoTerm beforeConcat1 = term;
                                                term = concat_strings_0_0.instance.invoke(context, term);
                                                if (term == null) {
                                                    term = beforeConcat1;
                                                    IStrategoTerm beforeIsString1 = term;
                                                    term = is_string_0_0.instance.invoke(context, term);
                                                    if (term == null) {
                                                        term = beforeIsString1;
                                                        IStrategoTerm beforeIntToString1 = term;
                                                        term = int_to_string_0_0.instance.invoke(context, term);
                                                        if (term == null) {
                                                            term = beforeIntToString1;
                                                            IStrategoTerm beforeRealToString1 = term;
                                                            term = real_to_string_0_0.instance.invoke(context, term);
                                                            if (term == null) {
                                                                term = beforeRealToString1;
                                                                IStrategoTerm failedTerm = null;
                                                                IStrategoTerm callerFrames = null;
                                                                IStrategoTerm reportFrames = null;
                                                                failedTerm = term;
                                                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                                        term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                if (term == null || term.getTermType() != IStrategoTerm.LIST
                                                                        || ((IStrategoList) term).isEmpty()) {
                                                                    break rule2;
                                                                }
                                                                callerFrames = ((IStrategoList) term).tail();
                                                                reportFrames = callerFrames;
                                                                term = report_failure_0_2.instance.invoke(context,
                                                                        reportFrames, editor_2.const271, failedTerm);
                                                                if (term == null) {
                                                                    break rule2;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                string1 = term;
                                                pattern1 = editor_2.const6;
                                                input1 = string1;
                                                // part1 uses editor_2.const278 as the replacement,
                                                // the same as the first rule's part1.
                                                term = string_replace_0_2.instance.invoke(context, input1, pattern1,
                                                        editor_2.const278);
                                                if (term != null) {
                                                    part1 = term;
                                                    term = copy1;
                                                    copy2 = copy1;
                                                    // colName stays null if the owner block failed after
                                                    // table$Name_0_1, and the rule then stops without
                                                    // output.
                                                    if (colName != null) {
                                                        term = colName;
                                                        IStrategoTerm beforeConcat2 = term;
                                                        term = concat_strings_0_0.instance.invoke(context, term);
                                                        if (term == null) {
                                                            term = beforeConcat2;
                                                            IStrategoTerm beforeIsString2 = term;
                                                            term = is_string_0_0.instance.invoke(context, term);
                                                            if (term == null) {
                                                                term = beforeIsString2;
                                                                IStrategoTerm beforeIntToString2 = term;
                                                                term = int_to_string_0_0.instance.invoke(context, term);
                                                                if (term == null) {
                                                                    term = beforeIntToString2;
                                                                    IStrategoTerm beforeRealToString2 = term;
                                                                    term = real_to_string_0_0.instance.invoke(context,
                                                                            term);
                                                                    if (term == null) {
                                                                        term = beforeRealToString2;
                                                                        IStrategoTerm failedTerm = null;
                                                                        IStrategoTerm callerFrames = null;
                                                                        IStrategoTerm reportFrames = null;
                                                                        failedTerm = term;
                                                                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                                                term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                        if (term == null || term.getTermType() != IStrategoTerm.LIST
                                                                                || ((IStrategoList) term).isEmpty()) {
                                                                            break rule2;
                                                                        }
                                                                        callerFrames = ((IStrategoList) term).tail();
                                                                        reportFrames = callerFrames;
                                                                        term = report_failure_0_2.instance.invoke(context,
                                                                                reportFrames, editor_2.const271, failedTerm);
                                                                        if (term == null) {
                                                                            break rule2;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        string2 = term;
                                                        pattern2 = editor_2.const6;
                                                        input2 = string2;
                                                        // part2 is colName's text with editor_2.const302 as
                                                        // the replacement.
                                                        term = string_replace_0_2.instance.invoke(context, input2, pattern2,
                                                                editor_2.const302);
                                                        if (term != null) {
                                                            part2 = term;
                                                            term = copy2;
                                                            // componentName is set only on the successful path
                                                            // through the owner block. A null here ends the rule
                                                            // even after a successful report.
                                                            if (componentName != null) {
                                                                term = componentName;
                                                                IStrategoTerm beforeConcat3 = term;
                                                                term = concat_strings_0_0.instance.invoke(context, term);
                                                                if (term == null) {
                                                                    term = beforeConcat3;
                                                                    IStrategoTerm beforeIsString3 = term;
                                                                    term = is_string_0_0.instance.invoke(context, term);
                                                                    if (term == null) {
                                                                        term = beforeIsString3;
                                                                        IStrategoTerm beforeIntToString3 = term;
                                                                        term = int_to_string_0_0.instance.invoke(context,
                                                                                term);
                                                                        if (term == null) {
                                                                            term = beforeIntToString3;
                                                                            IStrategoTerm beforeRealToString3 = term;
                                                                            term = real_to_string_0_0.instance.invoke(context,
                                                                                    term);
                                                                            if (term == null) {
                                                                                term = beforeRealToString3;
                                                                                IStrategoTerm failedTerm = null;
                                                                                IStrategoTerm callerFrames = null;
                                                                                IStrategoTerm reportFrames = null;
                                                                                failedTerm = term;
                                                                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                                                        term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                                if (term == null || term.getTermType() != IStrategoTerm.LIST
                                                                                        || ((IStrategoList) term).isEmpty()) {
                                                                                    break rule2;
                                                                                }
                                                                                callerFrames = ((IStrategoList) term).tail();
                                                                                reportFrames = callerFrames;
                                                                                term = report_failure_0_2.instance.invoke(context,
                                                                                        reportFrames, editor_2.const271, failedTerm);
                                                                                if (term == null) {
                                                                                    break rule2;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                                string3 = term;
                                                                pattern3 = editor_2.const6;
                                                                input3 = string3;
                                                                // The final part is componentName's text with
                                                                // editor_2.const167 as the replacement.
                                                                term = string_replace_0_2.instance.invoke(context,
                                                                        input3, pattern3, editor_2.const167);
                                                                if (term != null) {
                                                                    // Builds the list const292, part1, const303, part2,
                                                                    // const90, final part, followed by
                                                                    // editor_2.constCons19: six heads in front of the
                                                                    // constant tail. concat_strings_0_0 then joins it
                                                                    // into one string.
                                                                    term = $termFactory.makeListCons(editor_2.const292,
                                                                            $termFactory.makeListCons(part1,
                                                                            $termFactory.makeListCons(editor_2.const303,
                                                                            $termFactory.makeListCons(part2,
                                                                            $termFactory.makeListCons(editor_2.const90,
                                                                            $termFactory.makeListCons(term,
                                                                            (IStrategoList) editor_2.constCons19))))));
                                                                    term = concat_strings_0_0.instance.invoke(context,
                                                                            term);
                                                                    if (term != null) {
                                                                        // The annotations are replaced with the list from
                                                                        // editor_2.constNil0. Returning here ends invoke
                                                                        // before rules 3 and 4 are tried.
                                                                        term = $termFactory.annotateTerm(term,
                                                                                Term.checkListAnnos($termFactory,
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
            // Restores the Transformation so rule 3 starts from the input.
            term = inputTerm;
        }
        // Substitution by a super type of a singular declared-type attribute
        if (constructor == editor_2._consTransformation_3) {
            // This rule has no label and makes no failure reports: any mismatch falls straight to
            // the reset. On success it returns the constant editor_2.const2 instead of building a
            // string.
            IStrategoTerm location = null;
            IStrategoTerm substName = null;
            IStrategoTerm parentName = null;
            IStrategoTerm ownerAtt = null;
            location = term.getSubterm(0);
            IStrategoTerm change = term.getSubterm(1);
            // Rules 3 and 4 share the same matching steps up to the is$Super_0_1 check. Rule 3
            // runs first, so an Att that also passes is$Singular_0_0 gets const2 here and never
            // reaches rule 4's cardinality test.
            if (change.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl) change).getConstructor()) {
                substName = change.getSubterm(0);
                if (rootRef.value != null) {
                    term = get$Parent$Location_0_1.instance.invoke(context, rootRef.value, location);
                    if (term != null && term.getTermType() == IStrategoTerm.APPL
                            && editor_2._consName_1 == ((IStrategoAppl) term).getConstructor()) {
                        // parentName is the value inside the Name returned for the parent
                        // location. The Att's declared type must name the same value.
                        parentName = term.getSubterm(0);
                        if (rootRef.value != null) {
                            // The result of get$Grand$Grand$Parent$Location_0_1 is kept as
                            // ownerAtt before its shape is checked, so is$Singular_0_0 later sees
                            // this exact term.
                            term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, rootRef.value, location);
                            if (term != null) {
                                ownerAtt = term;
                                // The Att must have the form Att(Name(_), DeclType(Name(n)), _).
                                // The annotation subterm is never read in this rule.
                                if (term.getTermType() == IStrategoTerm.APPL
                                        && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
                                    IStrategoTerm attNameTerm = term.getSubterm(0);
                                    if (attNameTerm.getTermType() == IStrategoTerm.APPL
                                            && editor_2._consName_1 == ((IStrategoAppl) attNameTerm).getConstructor()) {
                                        IStrategoTerm attTypeTerm = term.getSubterm(1);
                                        if (attTypeTerm.getTermType() == IStrategoTerm.APPL
                                                && editor_2._consDeclType_1 == ((IStrategoAppl) attTypeTerm).getConstructor()) {
                                            IStrategoTerm declName = attTypeTerm.getSubterm(0);
                                            // n must equal parentName. The == comparison is a fast
                                            // identity check, and match compares structurally when
                                            // the two are separate objects, so two distinct "Foo"
                                            // strings still pass.
                                            if (declName.getTermType() == IStrategoTerm.APPL
                                                    && editor_2._consName_1 == ((IStrategoAppl) declName).getConstructor()
                                                    && (declName.getSubterm(0) == parentName
                                                    || parentName.match(declName.getSubterm(0))) && rootRef.value != null) {
                                                // This lookup's result is never used. The rule only
                                                // needs it to be non-null, and stops silently if it
                                                // is null.
                                                term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context,
                                                        rootRef.value, location);
                                                if (term != null) {
                                                    // Pairs substName with parentName in that order.
                                                    // is$Super_0_1 tests this pair against the root, and
                                                    // swapping the two would change what is tested.
                                                    term = $termFactory.makeTuple(new IStrategoTerm[]{substName, parentName});
                                                    term = is$Super_0_1.instance.invoke(context, term, rootRef.value);
                                                    if (term != null) {
                                                        // is$Singular_0_0 runs on the Att found two lookup
                                                        // levels above, not on the Transformation.
                                                        term = is$Singular_0_0.instance.invoke(context, ownerAtt);
                                                        if (term != null) {
                                                            // editor_2.const2 is returned as it is. No
                                                            // annotations are set and no string is built.
                                                            term = editor_2.const2;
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
            // Restores the Transformation before rule 4, because the lookups above replaced term.
            term = inputTerm;
        }
        // Substitution by a super type of a declared-type attribute with a maximum cardinality
        if (constructor == editor_2._consTransformation_3) {
            // This rule repeats rule 3's matching and adds a maximum-cardinality test. On success
            // it returns a string with two computed parts: the table$Name_0_2 result for the
            // original Att, and the result for a copy whose declared type names substName.
            IStrategoTerm location = null;
            IStrategoTerm parentName = null;
            IStrategoTerm maxCard = null;
            IStrategoTerm ownerAtt = null;
            IStrategoTerm tableName = null;
            IStrategoTerm ownerLocation = null;
            IStrategoTerm attName = null;
            IStrategoTerm substName = null;
            IStrategoTerm attAnnos = null;
            IStrategoTerm targetTableName = null;
            IStrategoTerm matchedTerm = null;
            IStrategoTerm attCopy = null;
            IStrategoTerm restoredTerm = null;
            IStrategoTerm part1 = null;
            IStrategoTerm copy1 = null;
            IStrategoTerm pattern1 = null;
            IStrategoTerm string1 = null;
            IStrategoTerm input1 = null;
            IStrategoTerm pattern2 = null;
            IStrategoTerm string2 = null;
            IStrategoTerm input2 = null;
            location = term.getSubterm(0);
            IStrategoTerm change = term.getSubterm(1);
            // Breaking out of rule4 abandons the rule and leads to the reset at the end of the
            // block.
            rule4: {
                if (change.getTermType() == IStrategoTerm.APPL
                        && editor_2._consSubstitution_1 == ((IStrategoAppl) change).getConstructor()) {
                    substName = change.getSubterm(0);
                    matchedTerm = term;
                    if (rootRef.value != null) {
                        term = get$Parent$Location_0_1.instance.invoke(context, rootRef.value, location);
                        if (term != null && term.getTermType() == IStrategoTerm.APPL
                                && editor_2._consName_1 == ((IStrategoAppl) term).getConstructor()) {
                            parentName = term.getSubterm(0);
                            if (rootRef.value != null) {
                                term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, rootRef.value, location);
                                if (term != null) {
                                    ownerAtt = term;
                                    if (term.getTermType() == IStrategoTerm.APPL
                                            && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
                                        IStrategoTerm attNameTerm = term.getSubterm(0);
                                        if (attNameTerm.getTermType() == IStrategoTerm.APPL
                                                && editor_2._consName_1 == ((IStrategoAppl) attNameTerm).getConstructor()) {
                                            // Unlike rule 3, the string inside the Att's Name is
                                            // kept, because the copy built later needs it.
                                            attName = attNameTerm.getSubterm(0);
                                            IStrategoTerm attTypeTerm = term.getSubterm(1);
                                            if (attTypeTerm.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1
                                                    == ((IStrategoAppl) attTypeTerm).getConstructor()) {
                                                IStrategoTerm declName = attTypeTerm.getSubterm(0);
                                                if (declName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1
                                                        == ((IStrategoAppl) declName).getConstructor()
                                                        && (declName.getSubterm(0) == parentName
                                                        || parentName.match(declName.getSubterm(0)))) {
                                                    // attAnnos is reused whole by the copy below. No
                                                    // SourceTypeName annotation is added here, unlike
                                                    // rules 1 and 2.
                                                    attAnnos = term.getSubterm(2);
                                                    if (rootRef.value != null) {
                                                        // Unlike in rule 3, the result of this lookup is
                                                        // kept as ownerLocation. It is passed to
                                                        // type$Name_0_0 and to both table$Name_0_2 calls.
                                                        term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context,
                                                                rootRef.value, location);
                                                        if (term != null) {
                                                            ownerLocation = term;
                                                            term = $termFactory.makeTuple(new IStrategoTerm[]{substName,
                                                                    parentName});
                                                            // The same (substName, parentName) test against the
                                                            // root as in rule 3. Failure ends the rule silently.
                                                            term = is$Super_0_1.instance.invoke(context, term,
                                                                    rootRef.value);
                                                            if (term != null) {
                                                                attCopy = ownerAtt;
                                                                // get$Att$Ann_0_1 is asked about the Att with
                                                                // editor_2.const152 as its argument. Its result must
                                                                // be a MaxCard application, otherwise the rule stops
                                                                // with no report.
                                                                term = get$Att$Ann_0_1.instance.invoke(context, attCopy,
                                                                        editor_2.const152);
                                                                if (term != null && term.getTermType() == IStrategoTerm.APPL
                                                                        && editor_2._consMaxCard_1
                                                                        == ((IStrategoAppl) term).getConstructor()) {
                                                                    maxCard = term.getSubterm(0);
                                                                    // The cardinality passes when gt_0_0 accepts the
                                                                    // pair (maxCard, editor_2.const0), that is, when
                                                                    // maxCard is greater than that constant.
                                                                    term = $termFactory.makeTuple(new IStrategoTerm[]{maxCard,
                                                                            editor_2.const0});
                                                                    term = gt_0_0.instance.invoke(context, term);
                                                                    if (term == null) {
                                                                        // Tried only when the greater-than test fails.
                                                                        // eq_0_0 accepts maxCard when it equals
                                                                        // editor_2.const148.
                                                                        term = $termFactory.makeTuple(new IStrategoTerm[]{maxCard,
                                                                                editor_2.const148});
                                                                        term = eq_0_0.instance.invoke(context, term);
                                                                        if (term == null) {
                                                                            // A cardinality that fails both tests ends the rule
                                                                            // without a report. If the greater-than test
                                                                            // succeeds, the equality test is skipped entirely.
                                                                            break rule4;
                                                                        }
                                                                    }
                                                                    // The Transformation is put back in term and kept in
                                                                    // restoredTerm for the output phase. savedTerm is
                                                                    // what the failure report will describe.
                                                                    term = matchedTerm;
                                                                    restoredTerm = matchedTerm;
                                                                    IStrategoTerm savedTerm = term;
                                                                    // The result of type$Name_0_0 is tested only for
                                                                    // null and then discarded. A null sends control to
                                                                    // the report without any table lookup.
                                                                    term = type$Name_0_0.instance.invoke(context, ownerLocation);
                                                                    // tableNames sets tableName and targetTableName and
                                                                    // leaves through its break once both are known. Any
                                                                    // failure inside it falls through to the report.
                                                                    tableNames: {
                                                                        if (term != null) {
                                                                            // tableName is computed from the original Att, the
                                                                            // root and ownerLocation.
                                                                            term = table$Name_0_2.instance.invoke(context,
                                                                                    ownerAtt, rootRef.value, ownerLocation);
                                                                            if (term != null) {
                                                                                tableName = term;
                                                                                // Builds Att(Name(attName),
                                                                                // DeclType(Name(substName)), attAnnos): the original
                                                                                // Att with its declared type's name replaced by the
                                                                                // substituted name.
                                                                                term = $termFactory.makeAppl(editor_2._consAtt_3,
                                                                                        new IStrategoTerm[]{$termFactory.makeAppl(editor_2._consName_1,
                                                                                        new IStrategoTerm[]{attName}),
                                                                                        $termFactory.makeAppl(editor_2._consDeclType_1,
                                                                                        new IStrategoTerm[]{$termFactory.makeAppl(editor_2._consName_1,
                                                                                        new IStrategoTerm[]{substName})}), attAnnos});
                                                                                // targetTableName is the table$Name_0_2 result for
                                                                                // the rebuilt Att, with the same root and
                                                                                // ownerLocation as tableName.
                                                                                term = table$Name_0_2.instance.invoke(context,
                                                                                        term, rootRef.value, ownerLocation);
                                                                                if (term != null) {
                                                                                    targetTableName = term;
                                                                                    break tableNames;
                                                                                }
                                                                            }
                                                                        }
                                                                        // Reached when type$Name_0_0 or either table lookup
                                                                        // failed. The Transformation is reported, and the
                                                                        // rule continues only if report_with_failure_0_2
                                                                        // returns a value.
                                                                        term = savedTerm;
                                                                        IStrategoTerm failedTerm = null;
                                                                        IStrategoTerm frameNames = null;
                                                                        IStrategoTerm reportTerm = null;
                                                                        failedTerm = term;
                                                                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                                                term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                        if (term == null) {
                                                                            break rule4;
                                                                        }
                                                                        frameNames = term;
                                                                        reportTerm = failedTerm;
                                                                        term = report_with_failure_0_2.instance.invoke(context,
                                                                                reportTerm, editor_2.const270, frameNames);
                                                                        if (term == null) {
                                                                            break rule4;
                                                                        }
                                                                    }
                                                                    // The output phase starts from the Transformation
                                                                    // again. Each part is computed from a stored table
                                                                    // name, not from term.
                                                                    term = restoredTerm;
                                                                    copy1 = term;
                                                                    // If the report succeeded while tableName is still
                                                                    // null, the rule ends here. A set tableName with a
                                                                    // null targetTableName is stopped by the later check
                                                                    // instead.
                                                                    if (tableName != null) {
                                                                        term = tableName;
                                                                        IStrategoTerm beforeConcat1 = term;
                                                                        term = concat_strings_0_0.instance.invoke(context,
                                                                                term);
                                                                        if (term == null) {
                                                                            term = beforeConcat1;
                                                                            IStrategoTerm beforeIsString1 = term;
                                                                            term = is_string_0_0.instance.invoke(context,
                                                                                    term);
                                                                            if (term == null) {
                                                                                term = beforeIsString1;
                                                                                IStrategoTerm beforeIntToString1 = term;
                                                                                term = int_to_string_0_0.instance.invoke(context,
                                                                                        term);
                                                                                if (term == null) {
                                                                                    term = beforeIntToString1;
                                                                                    IStrategoTerm beforeRealToString1 = term;
                                                                                    term = real_to_string_0_0.instance.invoke(context,
                                                                                            term);
                                                                                    if (term == null) {
                                                                                        term = beforeRealToString1;
                                                                                        IStrategoTerm failedTerm = null;
                                                                                        IStrategoTerm callerFrames = null;
                                                                                        IStrategoTerm reportFrames = null;
                                                                                        failedTerm = term;
                                                                                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                                                                term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                                        if (term == null || term.getTermType() != IStrategoTerm.LIST
                                                                                                || ((IStrategoList) term).isEmpty()) {
                                                                                            break rule4;
                                                                                        }
                                                                                        callerFrames = ((IStrategoList) term).tail();
                                                                                        reportFrames = callerFrames;
                                                                                        term = report_failure_0_2.instance.invoke(context,
                                                                                                reportFrames, editor_2.const271, failedTerm);
                                                                                        if (term == null) {
                                                                                            break rule4;
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                        string1 = term;
                                                                        pattern1 = editor_2.const6;
                                                                        input1 = string1;
                                                                        // part1 is tableName's text with editor_2.const185
                                                                        // as the replacement for editor_2.const6.
                                                                        term = string_replace_0_2.instance.invoke(context,
                                                                                input1, pattern1, editor_2.const185);
                                                                        if (term != null) {
                                                                            part1 = term;
                                                                            term = copy1;
                                                                            // targetTableName stays null when its table$Name_0_2
                                                                            // call failed. In that case no string is returned,
                                                                            // even though part1 is computed.
                                                                            if (targetTableName != null) {
                                                                                term = targetTableName;
                                                                                IStrategoTerm beforeConcat2 = term;
                                                                                term = concat_strings_0_0.instance.invoke(context,
                                                                                        term);
                                                                                if (term == null) {
                                                                                    term = beforeConcat2;
                                                                                    IStrategoTerm beforeIsString2 = term;
                                                                                    term = is_string_0_0.instance.invoke(context,
                                                                                            term);
                                                                                    if (term == null) {
                                                                                        term = beforeIsString2;
                                                                                        IStrategoTerm beforeIntToString2 = term;
                                                                                        term = int_to_string_0_0.instance.invoke(context,
                                                                                                term);
                                                                                        if (term == null) {
                                                                                            term = beforeIntToString2;
                                                                                            IStrategoTerm beforeRealToString2 = term;
                                                                                            term = real_to_string_0_0.instance.invoke(context,
                                                                                                    term);
                                                                                            if (term == null) {
                                                                                                term = beforeRealToString2;
                                                                                                IStrategoTerm failedTerm = null;
                                                                                                IStrategoTerm callerFrames = null;
                                                                                                IStrategoTerm reportFrames = null;
                                                                                                failedTerm = term;
                                                                                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                                                                        term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                                                if (term == null || term.getTermType() != IStrategoTerm.LIST
                                                                                                        || ((IStrategoList) term).isEmpty()) {
                                                                                                    break rule4;
                                                                                                }
                                                                                                callerFrames = ((IStrategoList) term).tail();
                                                                                                reportFrames = callerFrames;
                                                                                                term = report_failure_0_2.instance.invoke(context,
                                                                                                        reportFrames, editor_2.const271, failedTerm);
                                                                                                if (term == null) {
                                                                                                    break rule4;
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                                string2 = term;
                                                                                pattern2 = editor_2.const6;
                                                                                input2 = string2;
                                                                                // The final part is targetTableName's text with
                                                                                // editor_2.const295 as the replacement.
                                                                                term = string_replace_0_2.instance.invoke(context,
                                                                                        input2, pattern2, editor_2.const295);
                                                                                if (term != null) {
                                                                                    // Builds the list const305, part1, const304, final
                                                                                    // part, followed by editor_2.constCons19: four heads
                                                                                    // in front of the constant tail, all joined by
                                                                                    // concat_strings_0_0 on the next line.
                                                                                    term = $termFactory.makeListCons(editor_2.const305,
                                                                                            $termFactory.makeListCons(part1,
                                                                                            $termFactory.makeListCons(editor_2.const304,
                                                                                            $termFactory.makeListCons(term,
                                                                                            (IStrategoList) editor_2.constCons19))));
                                                                                    term = concat_strings_0_0.instance.invoke(context,
                                                                                            term);
                                                                                    if (term != null) {
                                                                                        // As in the other string-building rules, the joined
                                                                                        // string's annotations are replaced with the list
                                                                                        // from editor_2.constNil0 before it is returned.
                                                                                        term = $termFactory.annotateTerm(term,
                                                                                                Term.checkListAnnos($termFactory,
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
            }
            // Restores the Transformation so the next fragment receives the original input.
            term = inputTerm;
        }
        // none of the rules above applied: continue with the next fragment
        mmt2sql_0_1_fragment_2 nextFragment = new mmt2sql_0_1_fragment_2();
        // A new fragment instance is created on each call that reaches this point. It gets this
        // strategy's rootRef object through its k_675 field before it runs.
        nextFragment.k_675 = rootRef;
        // term is the original input here. Either a rule block reset it, or it was never changed
        // because the constructor guard did not match.
        term = nextFragment.invoke(context, term);
        // The next fragment's result is returned as it is, and a null result from it becomes the
        // failure of this strategy.
        if (term == null) {
            return null;
        }
        return term;
    }
}
