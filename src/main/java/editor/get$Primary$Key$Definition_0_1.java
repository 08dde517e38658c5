/*
 * Builds a key string for a Type term whose second subterm is None, from the attributes in its
 * third subterm, and returns it wrapped in a one-element list. The attributes must first pass the
 * lifted933 check through SRTS_one. They are then filtered by lifted934, mapped by lifted935
 * (which reads the key argument) and then by lifted936, interleaved with const61 and concatenated.
 * If that chain fails, the failure is reported with the current stack frame names and the strategy
 * fails. Otherwise const388, the key string and the items of constCons23 are concatenated into the
 * result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_one;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class get$Primary$Key$Definition_0_1 extends Strategy 
{ 
  public static get$Primary$Key$Definition_0_1 instance = new get$Primary$Key$Definition_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm key_0_0) {
    final ITermFactory termFactory = context.getFactory();
    // The key is boxed in a TermReference so the lifted935 instance built below can read it
    // through its v_477 field.
    final TermReference key_0_0_ref = new TermReference(key_0_0);
    // Every exit below pops this frame, with popOnSuccess or popOnFailure, so the context stack
    // stays balanced.
    context.push("getPrimaryKeyDefinition_0_1");
    IStrategoTerm attributes = null;
    IStrategoTerm keyString = null;
    IStrategoTerm matched = null;
    IStrategoTerm restore = null;
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl) term).getConstructor()) {
      IStrategoTerm superType = term.getSubterm(1);
      if (superType.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl) superType).getConstructor()) {
        attributes = term.getSubterm(2);
        matched = term;
        // SRTS_one succeeds when lifted933 succeeds on an attribute; its rewritten result is
        // dropped and only the original Type term is kept in matched.
        term = SRTS_one.instance.invoke(context, attributes, lifted933.instance);
        if (term != null) {
          term = matched;
          restore = matched;
          IStrategoTerm beforeFilter = term;
          IStrategoTerm keyNames = null;
          term = filter_1_0.instance.invoke(context, attributes, lifted934.instance);
          // A chain that succeeds leaves this block with keyString set; any failing step falls
          // through to the report below.
          found: {
            if (term != null) {
              final lifted935 s = new lifted935();
              s.v_477 = key_0_0_ref;
              term = map_1_0.instance.invoke(context, term, s);
              if (term != null) {
                term = map_1_0.instance.invoke(context, term, lifted936.instance);
                if (term != null) {
                  keyNames = term;
                  term = interleave_0_1.instance.invoke(context, keyNames, editor_2.const61);
                  if (term != null) {
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if (term != null) {
                      keyString = term;
                      break found;
                    }
                  }
                }
              }
            }
            // no key could be built: report the failure together with the stack trace
            term = beforeFilter;
            IStrategoTerm failed = term;
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
                    Term.NO_TERMS);
            if (term == null) {
              context.popOnFailure();
              return null;
            }
            IStrategoTerm frames = term;
            // The report gets the Type term and the frame names; if it returns a term rather than
            // failing, keyString is still null, so the method fails at the end anyway.
            term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const387, frames);
            if (term == null) {
              context.popOnFailure();
              return null;
            }
          }
          term = restore;
          if (keyString != null) {
            // The pieces are const388, then keyString, then the items of constCons23, joined into
            // one string by the concatenation below.
            term = termFactory.makeListCons(editor_2.const388, 
                                                termFactory.makeListCons(keyString, 
                                                (IStrategoList)editor_2.constCons23));
            term = concat_strings_0_0.instance.invoke(context, term);
            if (term != null) {
              // The joined string is returned inside a single-element list.
              term = termFactory.makeListCons(term, (IStrategoList)editor_2.constNil0);
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
