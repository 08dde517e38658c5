/*
 * Runs a check-and-query pipeline over a list of objects in up to five alternatives, each with its
 * own lifted helper strategies, and returns the first result produced. Each alternative maps a
 * check over the objects, maps a second strategy to build the query input, runs execute$Queries on
 * optimises with that input, maps the answers and zips them back with the original objects. When a
 * step fails, the stack trace's frame names are fetched and passed with editor_2.const65 to
 * report_with_failure. If reporting fails, the next alternative starts again from the original
 * input; the last one fails the whole call.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.zip_1_0;

public class load$Objects_0_1 extends Strategy 
{ 
	 public static load$Objects_0_1 instance = new load$Objects_0_1();

	
	/**
	 * term is the object list; optimises is used only as the current term handed to
	 * execute$Queries.
	 */
	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm optimises) { 
		final ITermFactory termFactory = context.getFactory();
		// Each exit path pops this frame exactly once, through popOnSuccess or popOnFailure.
		context.push("loadObjects_0_1");
		final IStrategoTerm original_term = term;
		IStrategoTerm objects;
		// result stays null until an alternative's zip succeeds, and it is the only sign that an
		// alternative produced an answer.
		IStrategoTerm result;

		// Each alternative checks the objects, runs the queries and zips the results;
		// failures are reported together with the stack trace.
		objects = term;
		result = null;
		// map fails as a whole as soon as lifted429 fails on any one element.
		term = map_1_0.instance.invoke(context, term, lifted429.instance);
		attempt1: {
			if (term == null) {
				term = objects;
				// Frame names are looked up only after a failure; if this primitive fails, the
				// alternative is abandoned.
				term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
				if (term == null) 
					break attempt1;
				IStrategoTerm stacktrace = term;
				term = report_with_failure_0_2.instance.invoke(context, objects, editor_2.const65, stacktrace);
				if (term == null) 
					break attempt1;
			}
			term = objects;
			// The query input is built from the original objects, not from the check's output,
			// which is discarded.
			term = map_1_0.instance.invoke(context, objects, lifted430.instance);
			query1: {
				if (term != null) {
					// Argument order matters: optimises becomes the current term and the mapped
					// objects become the term argument.
					term = execute$Queries_0_1.instance.invoke(context, optimises, term);
					if (term != null) {
						term = map_1_0.instance.invoke(context, term, lifted431.instance);
						if (term != null) {
							// Example: with objects [o1, o2] and mapped answers [r1, r2], zip
							// receives ([o1, o2], [r1, r2]) and applies lifted433 to (o1, r1) and
							// (o2, r2), so the answers must line up one to one with the objects.
							term = termFactory.makeTuple(new IStrategoTerm[]{objects, term});
							term = zip_1_0.instance.invoke(context, term, lifted433.instance);
							if (term != null) {
								result = term;
								break query1;
							}
						}
					}
				}
				// Any failed query step lands here, and a failed report abandons this alternative.
				term = objects;
				term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
				if (term == null) 
					break attempt1;
				IStrategoTerm stacktrace = term;
				term = report_with_failure_0_2.instance.invoke(context, objects, editor_2.const65, stacktrace);
				if (term == null) 
					break attempt1;
			}
			term = objects;
			// A null result means the report succeeded after a failure; control then leaves
			// attempt1 and moves on to the second alternative.
			if (result != null) {
				term = result;
				context.popOnSuccess();
				return term;
			}
		}

		// The second alternative repeats the same steps from the original input, using lifted434
		// through lifted438.
		term = original_term;
		objects = term;
		result = null;
		term = map_1_0.instance.invoke(context, term, lifted434.instance);
		attempt2: {
			if (term == null) {
				term = objects;
				term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
				if (term == null) 
					break attempt2;
				IStrategoTerm stacktrace = term;
				term = report_with_failure_0_2.instance.invoke(context, objects, editor_2.const65, stacktrace);
				if (term == null) 
					break attempt2;
			}
			term = objects;
			term = map_1_0.instance.invoke(context, objects, lifted435.instance);
			query2: {
				if (term != null) {
					term = execute$Queries_0_1.instance.invoke(context, optimises, term);
					if (term != null) {
						term = map_1_0.instance.invoke(context, term, lifted436.instance);
						if (term != null) {
							term = termFactory.makeTuple(new IStrategoTerm[]{objects, term});
							term = zip_1_0.instance.invoke(context, term, lifted438.instance);
							if (term != null) {
								result = term;
								break query2;
							}
						}
					}
				}
				term = objects;
				term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
				if (term == null) 
					break attempt2;
				IStrategoTerm stacktrace = term;
				term = report_with_failure_0_2.instance.invoke(context, objects, editor_2.const65, stacktrace);
				if (term == null) 
					break attempt2;
			}
			term = objects;
			if (result != null) {
				term = result;
				context.popOnSuccess();
				return term;
			}
		}

		// The third alternative uses lifted439 through lifted443.
		term = original_term;
		objects = term;
		result = null;
		term = map_1_0.instance.invoke(context, term, lifted439.instance);
		attempt3: {
			if (term == null) {
				term = objects;
				term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
				if (term == null) 
					break attempt3;
				IStrategoTerm stacktrace = term;
				term = report_with_failure_0_2.instance.invoke(context, objects, editor_2.const65, stacktrace);
				if (term == null) 
					break attempt3;
			}
			term = objects;
			term = map_1_0.instance.invoke(context, objects, lifted440.instance);
			query3: {
				if (term != null) {
					term = execute$Queries_0_1.instance.invoke(context, optimises, term);
					if (term != null) {
						term = map_1_0.instance.invoke(context, term, lifted441.instance);
						if (term != null) {
							term = termFactory.makeTuple(new IStrategoTerm[]{objects, term});
							term = zip_1_0.instance.invoke(context, term, lifted443.instance);
							if (term != null) {
								result = term;
								break query3;
							}
						}
					}
				}
				term = objects;
				term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
				if (term == null) 
					break attempt3;
				IStrategoTerm stacktrace = term;
				term = report_with_failure_0_2.instance.invoke(context, objects, editor_2.const65, stacktrace);
				if (term == null) 
					break attempt3;
			}
			term = objects;
			if (result != null) {
				term = result;
				context.popOnSuccess();
				return term;
			}
		}

		// The fourth alternative uses lifted444 through lifted448.
		term = original_term;
		objects = term;
		result = null;
		term = map_1_0.instance.invoke(context, term, lifted444.instance);
		attempt4: {
			if (term == null) {
				term = objects;
				term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
				if (term == null) 
					break attempt4;
				IStrategoTerm stacktrace = term;
				term = report_with_failure_0_2.instance.invoke(context, objects, editor_2.const65, stacktrace);
				if (term == null) 
					break attempt4;
			}
			term = objects;
			term = map_1_0.instance.invoke(context, objects, lifted445.instance);
			query4: {
				if (term != null) {
					term = execute$Queries_0_1.instance.invoke(context, optimises, term);
					if (term != null) {
						term = map_1_0.instance.invoke(context, term, lifted446.instance);
						if (term != null) {
							term = termFactory.makeTuple(new IStrategoTerm[]{objects, term});
							term = zip_1_0.instance.invoke(context, term, lifted448.instance);
							if (term != null) {
								result = term;
								break query4;
							}
						}
					}
				}
				term = objects;
				term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
				if (term == null) 
					break attempt4;
				IStrategoTerm stacktrace = term;
				term = report_with_failure_0_2.instance.invoke(context, objects, editor_2.const65, stacktrace);
				if (term == null) 
					break attempt4;
			}
			term = objects;
			if (result != null) {
				term = result;
				context.popOnSuccess();
				return term;
			}
		}

		// The last alternative, using lifted449 through lifted453, has no fallback, so every
		// failure path pops the frame and returns null.
		term = original_term;
		objects = term;
		result = null;
		term = map_1_0.instance.invoke(context, term, lifted449.instance);
		if (term == null) {
			term = objects;
			term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
			if (term == null) 
				{
				context.popOnFailure();
				return null;
				}
			IStrategoTerm stacktrace = term;
			term = report_with_failure_0_2.instance.invoke(context, objects, editor_2.const65, stacktrace);
			if (term == null) 
				{
				context.popOnFailure();
				return null;
				}
		}
		term = objects;
		term = map_1_0.instance.invoke(context, objects, lifted450.instance);
		query5: {
			if (term != null) {
				term = execute$Queries_0_1.instance.invoke(context, optimises, term);
				if (term != null) {
					term = map_1_0.instance.invoke(context, term, lifted451.instance);
					if (term != null) {
						term = termFactory.makeTuple(new IStrategoTerm[]{objects, term});
						term = zip_1_0.instance.invoke(context, term, lifted453.instance);
						if (term != null) {
							result = term;
							break query5;
						}
					}
				}
			}
			term = objects;
			term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
			if (term == null) 
				{
				context.popOnFailure();
				return null;
				}
			IStrategoTerm stacktrace = term;
			term = report_with_failure_0_2.instance.invoke(context, objects, editor_2.const65, stacktrace);
			if (term == null) 
				{
				context.popOnFailure();
				return null;
				}
		}
		term = objects;
		// Reached when a query step failed but its report succeeded; the call still fails here.
		if (result == null) 
			{
			context.popOnFailure();
			return null;
			}
		term = result;
		context.popOnSuccess();
		return term;
	} 



}
