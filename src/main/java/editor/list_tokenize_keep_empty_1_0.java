/*
 * Splits a list into tokens at the elements that the sort strategy accepts, working from the tail
 * so that each element is placed in front of the token list already built for the rest. An
 * accepted element is dropped and editor_2.constNil0 is put in front as a new token; any other
 * element is consed onto the first token of the rest. Non-list input fails, and every return pops
 * the frame pushed at entry.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class list_tokenize_keep_empty_1_0 extends Strategy 
{ 
	 /**
	  * Shared instance; the recursion calls invoke on this object directly rather than going
	  * through this field.
	  */
	 public static list_tokenize_keep_empty_1_0 instance = new list_tokenize_keep_empty_1_0();

	
	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy sort) { 
		final ITermFactory termFactory = context.getFactory();
		context.push("list_tokenize_keep_empty_1_0");
		final IStrategoTerm original_term = term;
		// The empty list is the recursion's base case and yields the shared constant
		// editor_2.constCons39 instead of a newly built list.
		if (term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty()) {
			term = editor_2.constCons39;
		} else {
			// head is a separator: start a new, empty token
			if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) {
				IStrategoTerm x = ((IStrategoList)term).head();
				IStrategoTerm xs = ((IStrategoList)term).tail();
				// sort is used only as a test: a non-null result marks x as a separator, and the
				// value it returns is discarded.
				term = sort.invoke(context, x);
				if (term != null) {
					term = invoke(context, xs, sort);
					if (term != null) {
						// checkListTail gives null when the recursive result is not a list, so
						// this branch falls through to the next alternative.
						IStrategoList l = Term.checkListTail(term);
						if (l != null) {
							term = termFactory.makeListCons(editor_2.constNil0, l);
							context.popOnSuccess();
							return term;
						}
					}
				}
			}
			// term was overwritten by the failed attempt, so the original list is restored before
			// the next alternative starts.
			term = original_term;
			// head is no separator: prepend it to the first token of the rest
			if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) {
				IStrategoTerm x = ((IStrategoList)term).head();
				IStrategoTerm xs = ((IStrategoList)term).tail();
				term = sort.invoke(context, x);
				if (term == null) {
					term = invoke(context, xs, sort);
					if (term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) {
						IStrategoTerm y = ((IStrategoList)term).head();
						IStrategoTerm ys = ((IStrategoList)term).tail();
						// The annotations of the recursive result are put onto the rebuilt outer
						// list, so they are not lost when its head is replaced.
						IStrategoList annos = term.getAnnotations();
						IStrategoList l = Term.checkListTail(y);
						if (l != null) {
							// Example: for [a, s] where sort accepts only s, the tail gives
							// [constNil0 | C] with C being constCons39, so y is constNil0 and the
							// result is [[a | constNil0] | C].
							IStrategoTerm token = termFactory.makeListCons(x, l);
							IStrategoList rest = Term.checkListTail(ys);
							if (rest != null) {
								term = termFactory.annotateTerm(termFactory.makeListCons(token, rest), Term.checkListAnnos(termFactory, annos));
								context.popOnSuccess();
								return term;
							}
						}
					}
				}
			}
			// The remaining code repeats both alternatives with explicit failure exits, so sort
			// and the recursion can run again on the same head and tail after the earlier attempts
			// failed.
			term = original_term;
			if (term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty()) {
				if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) {
					IStrategoTerm x = ((IStrategoList)term).head();
					IStrategoTerm xs = ((IStrategoList)term).tail();
					term = sort.invoke(context, x);
					if (term != null) {
						term = invoke(context, xs, sort);
						if (term != null) {
							IStrategoList l = Term.checkListTail(term);
							if (l != null) {
								term = termFactory.makeListCons(editor_2.constNil0, l);
								context.popOnSuccess();
								return term;
							}
						}
					}
				}
				term = original_term;
				// Input that is not a list, or is empty, fails here.
				if (term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()) {
					context.popOnFailure();
					return null;
				}
				IStrategoTerm x = ((IStrategoList)term).head();
				IStrategoTerm xs = ((IStrategoList)term).tail();
				term = sort.invoke(context, x);
				// A separator at this point already failed the separator alternative above, so no
				// alternative is left.
				if (term != null) {
					context.popOnFailure();
					return null;
				}
				term = invoke(context, xs, sort);
				if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()) {
					context.popOnFailure();
					return null;
				}
				IStrategoTerm y = ((IStrategoList)term).head();
				IStrategoTerm ys = ((IStrategoList)term).tail();
				IStrategoList annos = term.getAnnotations();
				IStrategoList l = Term.checkListTail(y);
				if (l == null) {
					context.popOnFailure();
					return null;
				}
				IStrategoTerm token = termFactory.makeListCons(x, l);
				IStrategoList rest = Term.checkListTail(ys);
				if (rest == null) {
					context.popOnFailure();
					return null;
				}
				term = termFactory.annotateTerm(termFactory.makeListCons(token, rest), Term.checkListAnnos(termFactory, annos));
			} else {
				// Only an empty list reaches here, and it gets the same constant as the first
				// check.
				term = editor_2.constCons39;
			}
		}
		context.popOnSuccess();
		return term;
	} 



}
