/*
 * Translates one attribute term into schema output as a Stratego strategy, trying a singular
 * reading first and then a plural reading of the same input. The singular path gets a column name
 * and a schema type from helper strategies, turns both into strings, rewrites a fixed substring in
 * each and joins them with fixed pieces into one definition, returned as a pair with an empty
 * list. The plural path matches the attribute's name and declared type, gathers a table name, an
 * annotation value, two connection column names and a key length, and hands these to a companion
 * fragment through shared TermReference cells. Its answer pairs a fixed term with a one-element
 * list holding what the fragment left in the result cell. Every exit pops the frame pushed on
 * entry, and a null return means the strategy failed.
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
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

/**
 * A Strategy taking two term arguments: besides the current term, invoke receives table and scope
 * and passes them on to the column, type, table-name and connection helpers.
 */
public class m3$Component2schema_0_2 extends Strategy 
{ 

/**
 * Shared singleton through which other strategies call this one; the class keeps no per-call state
 * in fields, so one instance serves every call.
 */
public static m3$Component2schema_0_2 instance = new m3$Component2schema_0_2(); 

@Override 
public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm table, IStrategoTerm scope)
{ ITermFactory factory = context.getFactory(); 
// Pushes a frame name so stack traces show this strategy; each return below is preceded by
// popOnSuccess or popOnFailure, which keeps the frame stack balanced.
context.push("m3Component2schema_0_2");
// Kept so the plural path can start again from the input after the singular path has overwritten
// term.
IStrategoTerm originalTerm = term; 

	IStrategoTerm component = null;
	IStrategoTerm columnName = null;
	IStrategoTerm attBody = null;
	IStrategoTerm declType = null;
	IStrategoTerm schemaType = null;
	IStrategoTerm singularCheck = null;
	IStrategoTerm singularComponent = null;
	IStrategoTerm escapedName = null;
	IStrategoTerm savedComponent = null;
	IStrategoTerm nameSearch = null;
	IStrategoTerm nameString = null;
	IStrategoTerm nameInput = null;
	IStrategoTerm typeSearch = null;
	IStrategoTerm typeString = null;
	IStrategoTerm typeInput = null;
	// component is the whole attribute and is what col$Name receives, while declType and attBody
	// are its second and third subterms.
	component = term;

	// Singular attribute: a single column definition
	singular: {
		// Only an Att application is accepted here; subterm 1 is the declared type and subterm 2
		// the body, which goes to m3$Type2schema as an argument. If this test fails, control skips
		// to the plural path, which tests the same constructor and then fails.
		if (term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
			declType = term.getSubterm(1);
			attBody = term.getSubterm(2);
			singularCheck = term;
			// is$Singular acts purely as a guard: on success its result is discarded and term is
			// restored from singularCheck; on null the singular block is left and the plural
			// reading is tried.
			term = is$Singular_0_0.instance.invoke(context, term);
			if (term != null) {
				term = singularCheck;
				singularComponent = singularCheck;
				IStrategoTerm afterSingular = term;
				// The column name is computed before the schema type; if either helper returns
				// null, control goes to the report below instead of failing outright.
				term = col$Name_0_1.instance.invoke(context, component, table);
				columnParts: {
					if (term != null) {
						columnName = term;
						term = m3$Type2schema_0_2.instance.invoke(context, declType, table, attBody);
						if (term != null) {
							schemaType = term;
							break columnParts;
						}
					}
					// Report the failure with the current stack trace
					term = afterSingular;
					IStrategoTerm failedTerm = null;
					IStrategoTerm frameNames = null;
					IStrategoTerm reportTerm = null;
					failedTerm = term;
					term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
							Term.NO_TERMS);
					if (term == null) {
						break singular;
					}
					frameNames = term;
					reportTerm = failedTerm;
					term = report_with_failure_0_2.instance.invoke(context, reportTerm, editor_2.const373, frameNames);
					if (term == null) {
						break singular;
					}
				}
				term = singularComponent;
				savedComponent = term;
				// With columnName still null, which happens only when the report above returned
				// normally, the singular block ends and the plural path runs.
				if (columnName != null) {
					term = columnName;
					// Convert the column name to a string
					IStrategoTerm nameBeforeConcat = term;
					term = concat_strings_0_0.instance.invoke(context, term);
					if (term == null) {
						term = nameBeforeConcat;
						IStrategoTerm nameBeforeIsString = term;
						term = is_string_0_0.instance.invoke(context, term);
						if (term == null) {
							term = nameBeforeIsString;
							IStrategoTerm nameBeforeIntToString = term;
							term = int_to_string_0_0.instance.invoke(context, term);
							if (term == null) {
								term = nameBeforeIntToString;
								IStrategoTerm nameBeforeRealToString = term;
								term = real_to_string_0_0.instance.invoke(context, term);
								if (term == null) {
									term = nameBeforeRealToString;
									IStrategoTerm nameFailed = null;
									IStrategoTerm nameFrames = null;
									IStrategoTerm nameCallerFrames = null;
									nameFailed = term;
									// When no conversion applies, the frame names are fetched, the
									// first entry is dropped with tail, and report_failure gets
									// the rest with message const376 and the offending term; an
									// empty or non-list frame result, or a null from
									// report_failure, abandons the singular path.
									term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,
											Term.NO_STRATEGIES, Term.NO_TERMS);
									if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty()) {
										break singular;
									}
									nameFrames = ((IStrategoList) term).tail();
									nameCallerFrames = nameFrames;
									term = report_failure_0_2.instance.invoke(context, nameCallerFrames, editor_2.const376,
											nameFailed);
									if (term == null) {
										break singular;
									}
								}
							}
						}
					}
					// If report_failure returned a term instead of failing, that term is used as
					// the name string from here on.
					nameString = term;
					nameSearch = editor_2.const6;
					nameInput = nameString;
					// Every occurrence of const6 in the name is replaced by const385, while the
					// type below gets the same search string replaced by const278, so name and
					// type are escaped differently. A failed replacement leaves the singular block
					// and the plural path is tried.
					term = string_replace_0_2.instance.invoke(context, nameInput, nameSearch, editor_2.const385);
					if (term != null) {
						escapedName = term;
						term = savedComponent;
						// Same guard as for the column name: schemaType is null here only when the
						// report above returned normally.
						if (schemaType != null) {
							term = schemaType;
							// Convert the schema type to a string
							IStrategoTerm typeBeforeConcat = term;
							term = concat_strings_0_0.instance.invoke(context, term);
							if (term == null) {
								term = typeBeforeConcat;
								IStrategoTerm typeBeforeIsString = term;
								term = is_string_0_0.instance.invoke(context, term);
								if (term == null) {
									term = typeBeforeIsString;
									IStrategoTerm typeBeforeIntToString = term;
									term = int_to_string_0_0.instance.invoke(context, term);
									if (term == null) {
										term = typeBeforeIntToString;
										IStrategoTerm typeBeforeRealToString = term;
										term = real_to_string_0_0.instance.invoke(context, term);
										if (term == null) {
											term = typeBeforeRealToString;
											IStrategoTerm typeFailed = null;
											IStrategoTerm typeFrames = null;
											IStrategoTerm typeCallerFrames = null;
											typeFailed = term;
											term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
													term, Term.NO_STRATEGIES, Term.NO_TERMS);
											if (term == null || term.getTermType() != IStrategoTerm.LIST
													|| ((IStrategoList) term).isEmpty()) {
												break singular;
											}
											typeFrames = ((IStrategoList) term).tail();
											typeCallerFrames = typeFrames;
											term = report_failure_0_2.instance.invoke(context, typeCallerFrames,
													editor_2.const376, typeFailed);
											if (term == null) {
												break singular;
											}
										}
									}
								}
							}
							typeString = term;
							typeSearch = editor_2.const6;
							typeInput = typeString;
							term = string_replace_0_2.instance.invoke(context, typeInput, typeSearch, editor_2.const278);
							if (term != null) {
								// Builds the list const386, escaped name, const395, escaped type
								// and joins it into one string; for a name "a" and a type "b" the
								// result is const386 followed by "a", const395 and "b".
								term = factory.makeListCons(editor_2.const386,
										factory.makeListCons(escapedName,
										factory.makeListCons(editor_2.const395,
										factory.makeListCons(term, (IStrategoList) editor_2.constNil0))));
								term = concat_strings_0_0.instance.invoke(context, term);
								if (term != null) {
									// annotateTerm with the empty list leaves the string with no
									// annotations, and the pair's second element is the empty
									// list, unlike the plural result, which carries a one-element
									// list.
									term = factory.makeTuple(new IStrategoTerm[]{factory.annotateTerm(term,
											Term.checkListAnnos(factory, editor_2.constNil0)),
											editor_2.constNil0});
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

	// Plural attribute: a connection table
	term = originalTerm;
	IStrategoTerm pluralAtt = null;
	// Each TermReference is a match variable: a null value means unbound, the first match stores a
	// subterm and a later match must equal it. Those with descriptive names are bound here or read
	// back afterwards; r_481, x_481, y_481, a_482 and b_482 are only handed to the fragment.
	TermReference annValueRef = new TermReference();
	TermReference r_481 = new TermReference();
	TermReference nameRef = new TermReference();
	TermReference keyLengthRef = new TermReference();
	TermReference tableNameRef = new TermReference();
	TermReference connectionSecondRef = new TermReference();
	TermReference connectionFirstRef = new TermReference();
	TermReference x_481 = new TermReference();
	TermReference y_481 = new TermReference();
	TermReference attBodyRef = new TermReference();
	TermReference a_482 = new TermReference();
	TermReference b_482 = new TermReference();
	TermReference resultRef = new TermReference();
	IStrategoTerm pluralCheck = null;
	IStrategoTerm pluralComponent = null;
	pluralAtt = term;
	// An input that is not an Att application fails at once, without the failure report used
	// further down.
	if (term.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl) term).getConstructor()) {
		context.popOnFailure();
		return null;
	}
	// The first subterm must be a Name application; its inner term is bound to nameRef for the
	// fragment.
	IStrategoTerm nameTerm = term.getSubterm(0);
	if (nameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl) nameTerm).getConstructor()) {
		context.popOnFailure();
		return null;
	}
	// The null test binds nameRef on first use; the else branch matters only for a bound
	// reference, where the new subterm must equal the stored one by identity or match.
	if (nameRef.value == null) {
		nameRef.value = nameTerm.getSubterm(0);
	} else if (nameRef.value != nameTerm.getSubterm(0) && !nameRef.value.match(nameTerm.getSubterm(0))) {
		context.popOnFailure();
		return null;
	}
	IStrategoTerm declTypeTerm = term.getSubterm(1);
	// The declared type must be DeclType wrapping a Name; only its shape is checked, and nothing
	// in it is bound.
	if (declTypeTerm.getTermType() != IStrategoTerm.APPL || editor_2._consDeclType_1 != ((IStrategoAppl) declTypeTerm).getConstructor()) {
		context.popOnFailure();
		return null;
	}
	IStrategoTerm typeNameTerm = declTypeTerm.getSubterm(0);
	if (typeNameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl) typeNameTerm).getConstructor()) {
		context.popOnFailure();
		return null;
	}
	// The body subterm is bound to attBodyRef, which the fragment receives as z_481.
	if (attBodyRef.value == null) {
		attBodyRef.value = term.getSubterm(2);
	} else if (attBodyRef.value != term.getSubterm(2) && !attBodyRef.value.match(term.getSubterm(2))) {
		context.popOnFailure();
		return null;
	}
	pluralCheck = term;
	// is$Plural is a guard like is$Singular: null fails with no report, and term is restored on
	// success.
	term = is$Plural_0_0.instance.invoke(context, term);
	if (term == null) {
		context.popOnFailure();
		return null;
	}
	term = pluralCheck;
	pluralComponent = pluralCheck;
	// Saved so the failure report names the attribute rather than whatever intermediate term was
	// current.
	IStrategoTerm beforeTable = term;
	IStrategoTerm annTarget = null;
	// These references start unbound and are only handed to the fragment, which sees the same
	// objects and so shares any bindings made in them.
	TermReference v_490 = new TermReference();
	TermReference w_490 = new TermReference();
	TermReference x_490 = new TermReference();
	TermReference a_491 = new TermReference();
	TermReference h_486 = new TermReference();
	TermReference i_486 = new TermReference();
	TermReference j_486 = new TermReference();
	TermReference k_486 = new TermReference();
	TermReference y_490 = new TermReference();
	TermReference b_491 = new TermReference();
	TermReference p_486 = new TermReference();
	TermReference q_486 = new TermReference();
	TermReference r_486 = new TermReference();
	TermReference s_486 = new TermReference();
	TermReference z_490 = new TermReference();
	TermReference c_491 = new TermReference();
	TermReference x_486 = new TermReference();
	TermReference y_486 = new TermReference();
	TermReference z_486 = new TermReference();
	TermReference a_487 = new TermReference();
	TermReference d_491 = new TermReference();
	TermReference e_491 = new TermReference();
	TermReference f_491 = new TermReference();
	TermReference m_491 = new TermReference();
	TermReference g_487 = new TermReference();
	TermReference h_487 = new TermReference();
	TermReference i_487 = new TermReference();
	TermReference j_487 = new TermReference();
	TermReference g_491 = new TermReference();
	TermReference n_491 = new TermReference();
	TermReference o_487 = new TermReference();
	TermReference p_487 = new TermReference();
	TermReference q_487 = new TermReference();
	TermReference r_487 = new TermReference();
	TermReference h_491 = new TermReference();
	TermReference o_491 = new TermReference();
	TermReference w_487 = new TermReference();
	TermReference x_487 = new TermReference();
	TermReference y_487 = new TermReference();
	TermReference z_487 = new TermReference();
	TermReference i_491 = new TermReference();
	TermReference p_491 = new TermReference();
	TermReference e_488 = new TermReference();
	TermReference f_488 = new TermReference();
	TermReference g_488 = new TermReference();
	TermReference h_488 = new TermReference();
	TermReference j_491 = new TermReference();
	TermReference q_491 = new TermReference();
	TermReference m_488 = new TermReference();
	TermReference n_488 = new TermReference();
	TermReference o_488 = new TermReference();
	TermReference p_488 = new TermReference();
	TermReference k_491 = new TermReference();
	TermReference r_491 = new TermReference();
	TermReference u_488 = new TermReference();
	TermReference v_488 = new TermReference();
	TermReference w_488 = new TermReference();
	TermReference x_488 = new TermReference();
	TermReference l_491 = new TermReference();
	TermReference s_491 = new TermReference();
	TermReference f_489 = new TermReference();
	TermReference g_489 = new TermReference();
	TermReference h_489 = new TermReference();
	TermReference i_489 = new TermReference();
	// From here on every failed step breaks to pluralFailed and reaches the failure report; the
	// helpers receive the attribute together with table and scope.
	term = table$Name_0_2.instance.invoke(context, pluralAtt, table, scope);
	plural: {
		pluralFailed: {
			if (term != null) {
				if (tableNameRef.value == null) {
					tableNameRef.value = term;
				} else if (tableNameRef.value != term && !tableNameRef.value.match(term)) {
					break pluralFailed;
				}
				// type$Name gets only scope; its result is never kept and serves only as a success
				// test, because term is overwritten next.
				term = type$Name_0_0.instance.invoke(context, scope);
				if (term != null) {
					annTarget = pluralAtt;
					// The value of the annotation keyed by const413 is required; without it
					// control goes to the failure report.
					term = get$Att$Ann$Value_0_1.instance.invoke(context, annTarget, editor_2.const413);
					if (term != null) {
						if (annValueRef.value == null) {
							annValueRef.value = term;
						} else if (annValueRef.value != term && !annValueRef.value.match(term)) {
							break pluralFailed;
						}
						// The connection helper must return a 2-tuple, whose parts are bound to
						// two separate references; any other result goes to the failure report.
						term = connection$Table$Col$Names_0_2.instance.invoke(context, pluralAtt, table, scope);
						if (term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
							if (connectionFirstRef.value == null) {
								connectionFirstRef.value = term.getSubterm(0);
							} else if (connectionFirstRef.value != term.getSubterm(0) && !connectionFirstRef.value.match(term.getSubterm(0))) {
								break pluralFailed;
							}
							if (connectionSecondRef.value == null) {
								connectionSecondRef.value = term.getSubterm(1);
							} else if (connectionSecondRef.value != term.getSubterm(1) && !connectionSecondRef.value.match(term.getSubterm(1))) {
								break pluralFailed;
							}
							term = pluralAtt;
							IStrategoTerm beforeKeyLength = term;
							IStrategoTerm lengthTarget = null;
							IStrategoTerm lengthSearch = null;
							IStrategoTerm lengthString = null;
							IStrategoTerm lengthInput = null;
							lengthTarget = term;
							// Looks up the annotation keyed by const392; a null result skips the
							// annotation branch, and the key length is then derived from the
							// attribute type.
							term = get$Att$Ann$Value_0_1.instance.invoke(context, lengthTarget, editor_2.const392);
							// Key length: from the annotation if present, otherwise derived from the attribute type
							keyLength: {
								// A break out of lengthFromAnn, or a failed replacement or join
								// inside it, falls through to the type-derived key length rather
								// than failing the strategy.
								lengthFromAnn: {
									if (term != null) {
										// The annotation value goes through the same string
										// conversion as the singular path's name and type.
										IStrategoTerm lengthBeforeConcat = term;
										term = concat_strings_0_0.instance.invoke(context, term);
										if (term == null) {
											term = lengthBeforeConcat;
											IStrategoTerm lengthBeforeIsString = term;
											term = is_string_0_0.instance.invoke(context, term);
											if (term == null) {
												term = lengthBeforeIsString;
												IStrategoTerm lengthBeforeIntToString = term;
												term = int_to_string_0_0.instance.invoke(context, term);
												if (term == null) {
													term = lengthBeforeIntToString;
													IStrategoTerm lengthBeforeRealToString = term;
													term = real_to_string_0_0.instance.invoke(context, term);
													if (term == null) {
														term = lengthBeforeRealToString;
														IStrategoTerm lengthFailed = null;
														IStrategoTerm lengthFrames = null;
														IStrategoTerm lengthCallerFrames = null;
														lengthFailed = term;
														term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
																term, Term.NO_STRATEGIES, Term.NO_TERMS);
														if (term == null || term.getTermType() != IStrategoTerm.LIST
																|| ((IStrategoList) term).isEmpty()) {
															break lengthFromAnn;
														}
														lengthFrames = ((IStrategoList) term).tail();
														lengthCallerFrames = lengthFrames;
														term = report_failure_0_2.instance.invoke(context, lengthCallerFrames,
																editor_2.const376, lengthFailed);
														if (term == null) {
															break lengthFromAnn;
														}
													}
												}
											}
										}
										lengthString = term;
										lengthSearch = editor_2.const6;
										lengthInput = lengthString;
										// The value is escaped with the same const6-to-const385
										// replacement as a column name.
										term = string_replace_0_2.instance.invoke(context, lengthInput, lengthSearch,
												editor_2.const385);
										if (term != null) {
											// const84, the escaped value and the elements of the
											// prebuilt list constCons23 are joined into one
											// string, which, with its annotations cleared, becomes
											// the key length.
											term = factory.makeListCons(editor_2.const84,
													factory.makeListCons(term,
													(IStrategoList) editor_2.constCons23));
											term = concat_strings_0_0.instance.invoke(context, term);
											if (term != null) {
												term = factory.annotateTerm(term,
														Term.checkListAnnos(factory, editor_2.constNil0));
												break keyLength;
											}
										}
									}
								}
								// Fallback: att$Type reads the attribute saved before the lookup,
								// and suitable$Key$Length$Braced turns that into the key length;
								// if either fails, control goes to the failure report.
								term = att$Type_0_0.instance.invoke(context, beforeKeyLength);
								if (term == null) {
									break pluralFailed;
								}
								term = suitable$Key$Length$Braced_0_0.instance.invoke(context, term);
								if (term == null) {
									break pluralFailed;
								}
							}
							// Binds the key length chosen by either route so the fragment receives
							// it as t_481.
							if (keyLengthRef.value == null) {
								keyLengthRef.value = term;
							} else if (keyLengthRef.value != term && !keyLengthRef.value.match(term)) {
								break pluralFailed;
							}
							// The fragment carries the translation on; each reference it uses is
							// wired to one of its fields here, the bound ones under new field
							// names such as q_481 for annValueRef.
							m3$Component2schema_0_2_fragment_0 fragment = new m3$Component2schema_0_2_fragment_0();
							fragment.q_481 = annValueRef;
							fragment.r_481 = r_481;
							fragment.s_481 = nameRef;
							fragment.j_486 = j_486;
							fragment.k_486 = k_486;
							fragment.h_486 = h_486;
							fragment.i_486 = i_486;
							fragment.a_491 = a_491;
							fragment.r_486 = r_486;
							fragment.s_486 = s_486;
							fragment.p_486 = p_486;
							fragment.q_486 = q_486;
							fragment.b_491 = b_491;
							fragment.t_481 = keyLengthRef;
							fragment.z_486 = z_486;
							fragment.a_487 = a_487;
							fragment.x_486 = x_486;
							fragment.y_486 = y_486;
							fragment.c_491 = c_491;
							fragment.x_490 = x_490;
							fragment.y_490 = y_490;
							fragment.z_490 = z_490;
							fragment.w_490 = w_490;
							fragment.v_490 = v_490;
							fragment.u_481 = tableNameRef;
							fragment.i_487 = i_487;
							fragment.j_487 = j_487;
							fragment.g_487 = g_487;
							fragment.h_487 = h_487;
							fragment.m_491 = m_491;
							fragment.q_487 = q_487;
							fragment.r_487 = r_487;
							fragment.o_487 = o_487;
							fragment.p_487 = p_487;
							fragment.n_491 = n_491;
							fragment.v_481 = connectionSecondRef;
							fragment.y_487 = y_487;
							fragment.z_487 = z_487;
							fragment.w_487 = w_487;
							fragment.x_487 = x_487;
							fragment.o_491 = o_491;
							fragment.w_481 = connectionFirstRef;
							fragment.g_488 = g_488;
							fragment.h_488 = h_488;
							fragment.e_488 = e_488;
							fragment.f_488 = f_488;
							fragment.p_491 = p_491;
							fragment.x_481 = x_481;
							fragment.o_488 = o_488;
							fragment.p_488 = p_488;
							fragment.m_488 = m_488;
							fragment.n_488 = n_488;
							fragment.q_491 = q_491;
							fragment.y_481 = y_481;
							fragment.w_488 = w_488;
							fragment.x_488 = x_488;
							fragment.u_488 = u_488;
							fragment.v_488 = v_488;
							fragment.r_491 = r_491;
							fragment.z_481 = attBodyRef;
							fragment.a_482 = a_482;
							fragment.b_482 = b_482;
							fragment.h_489 = h_489;
							fragment.i_489 = i_489;
							fragment.f_489 = f_489;
							fragment.g_489 = g_489;
							fragment.s_491 = s_491;
							fragment.f_491 = f_491;
							fragment.g_491 = g_491;
							fragment.h_491 = h_491;
							fragment.i_491 = i_491;
							fragment.j_491 = j_491;
							fragment.k_491 = k_491;
							fragment.l_491 = l_491;
							fragment.e_491 = e_491;
							fragment.d_491 = d_491;
							// resultRef is given to the fragment and read back below; nothing else
							// in this method assigns it, so the plural answer depends on the
							// fragment storing a value there.
							fragment.c_482 = resultRef;
							// The fragment runs on the key length term; a non-null result ends the
							// plural block, and null falls through to the report.
							term = fragment.invoke(context, term);
							if (term != null) {
								break plural;
							}
						}
					}
				}
			}
		}
		// Report the failure with the current stack trace
		term = beforeTable;
		IStrategoTerm pluralFailedTerm = null;
		IStrategoTerm pluralFrames = null;
		IStrategoTerm pluralReportTerm = null;
		pluralFailedTerm = term;
		term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
				Term.NO_TERMS);
		if (term == null) {
			context.popOnFailure();
			return null;
		}
		pluralFrames = term;
		pluralReportTerm = pluralFailedTerm;
		term = report_with_failure_0_2.instance.invoke(context, pluralReportTerm, editor_2.const373, pluralFrames);
		if (term == null) {
			context.popOnFailure();
			return null;
		}
	}
	term = pluralComponent;
	// Reached after the fragment succeeds or after the report returned normally; in the second
	// case resultRef can still be unbound, and this check turns that into failure.
	if (resultRef.value == null) {
		context.popOnFailure();
		return null;
	}
	// The plural answer pairs const2 with a one-element list holding the fragment's stored result;
	// the fragment's own return value is not used here.
	term = factory.makeTuple(new IStrategoTerm[]{editor_2.const2,
			factory.makeListCons(resultRef.value, (IStrategoList) editor_2.constNil0)});
	context.popOnSuccess();
	return term;
}

}
