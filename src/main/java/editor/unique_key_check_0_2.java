/*
 * Builds one string from an attribute term by fetching an annotation value, a column name and the
 * table name of an ultimate super type, then splicing those names between fixed fragments. invoke
 * matches an Att term whose type is a PrimType and checks the converted annotation against
 * editor_2.const0. It requires get$Att_0_1 to succeed and then resolves names through
 * col$Name_0_1, get$Ultimate$Super$Type_0_1 and table$Name_0_1. Each name is turned into a string
 * by toStringTerm and rewritten with string_replace_0_2. Any failing step breaks out of the
 * labeled block, which pops the context frame as failed and returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

public class unique_key_check_0_2 extends Strategy 
{ 
  /**
   * Shared instance; the class holds no fields, so one object serves every caller.
   */
  public static unique_key_check_0_2 instance = new unique_key_check_0_2(); 

  /**
   * s_scopeStrategy is passed to all three name lookups, while s_superTypeName is only the input
   * to get$Ultimate$Super$Type_0_1.
   */
  public IStrategoTerm invoke(final Context context, IStrategoTerm term, final IStrategoTerm s_scopeStrategy, final IStrategoTerm s_superTypeName) {
    final ITermFactory factory = context.getFactory();
    // This push is matched by popOnSuccess or popOnFailure at the two exits, so each return path
    // pops exactly once.
    context.push("unique_key_check_0_2");

    IStrategoTerm annValue = null;
    IStrategoTerm columnName = null;
    IStrategoTerm tableName = null;
    // attribute keeps the original input because term is reused as the running result of every
    // call below.
    final IStrategoTerm attribute = term;
    ISTRATEGOTERM_MATCH:{
      // Matches an Att term whose second subterm is a PrimType
      if (term.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl) term).getConstructor()) break ISTRATEGOTERM_MATCH;
      final IStrategoTerm type = term.getSubterm(1);
      if (type.getTermType() != IStrategoTerm.APPL || editor_2._consPrimType_1 != ((IStrategoAppl) type).getConstructor()) break ISTRATEGOTERM_MATCH;
      final IStrategoTerm annotations = term.getSubterm(2);

      // The annotation value is read from the third subterm with editor_2.const152 as argument and
      // must then convert through make_int_0_0.
      term = get$Att$Ann$Value_0_1.instance.invoke(context, annotations, editor_2.const152);
      if (term != null && (term = make_int_0_0.instance.invoke(context, term)) != null) {
        annValue = term;
      } else {
        // On lookup or conversion failure the frame names are reported through
        // report_with_failure_0_2; even if that returns a term, annValue stays null and the check
        // below still fails.
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", attribute, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term == null) break ISTRATEGOTERM_MATCH;
        term = report_with_failure_0_2.instance.invoke(context, attribute, editor_2.const192, term);
        if (term == null) break ISTRATEGOTERM_MATCH;
      }
      term = attribute;
      if (annValue == null) break ISTRATEGOTERM_MATCH;

      // eq_0_0 fails unless both tuple members are equal, so only an annotation value equal to
      // editor_2.const0 continues.
      term = factory.makeTuple(new IStrategoTerm[]{annValue, editor_2.const0});
      term = eq_0_0.instance.invoke(context, term);
      if (term == null) break ISTRATEGOTERM_MATCH;
      // The result of get$Att_0_1 is discarded; only its success matters.
      term = get$Att_0_1.instance.invoke(context, attribute, editor_2.const193);
      if (term == null) break ISTRATEGOTERM_MATCH;

      // Look up the column name and the table name of the ultimate super type
      NAMES:{
        // columnName is set before the table lookup, so a later failure can leave columnName set
        // while tableName stays null; checking tableName alone is enough because it is only set
        // after columnName.
        term = col$Name_0_1.instance.invoke(context, attribute, s_scopeStrategy);
        if (term != null) {
          columnName = term;
          term = get$Ultimate$Super$Type_0_1.instance.invoke(context, s_superTypeName, s_scopeStrategy);
          if (term != null) {
            term = table$Name_0_1.instance.invoke(context, term, s_scopeStrategy);
            if (term != null) {
              tableName = term;
              break NAMES;
            }
          }
        }
        // Same reporting path as for the annotation; reaching the end of NAMES this way leaves
        // tableName null.
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", attribute, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term == null) break ISTRATEGOTERM_MATCH;
        term = report_with_failure_0_2.instance.invoke(context, attribute, editor_2.const192, term);
        if (term == null) break ISTRATEGOTERM_MATCH;
      }
      term = attribute;
      if (tableName == null) break ISTRATEGOTERM_MATCH;

      // Each name is converted afresh before every replacement of editor_2.const6, so tableName
      // yields three parts and columnName four, each with a different replacement constant.
      term = toStringTerm(context, tableName);
      if (term == null) break ISTRATEGOTERM_MATCH;
      term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const169);
      if (term == null) break ISTRATEGOTERM_MATCH;
      final IStrategoTerm tablePart1 = term;

      term = toStringTerm(context, columnName);
      if (term == null) break ISTRATEGOTERM_MATCH;
      term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const195);
      if (term == null) break ISTRATEGOTERM_MATCH;
      final IStrategoTerm columnPart1 = term;

      term = toStringTerm(context, columnName);
      if (term == null) break ISTRATEGOTERM_MATCH;
      term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const196);
      if (term == null) break ISTRATEGOTERM_MATCH;
      final IStrategoTerm columnPart2 = term;

      term = toStringTerm(context, tableName);
      if (term == null) break ISTRATEGOTERM_MATCH;
      term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const29);
      if (term == null) break ISTRATEGOTERM_MATCH;
      final IStrategoTerm tablePart2 = term;

      term = toStringTerm(context, tableName);
      if (term == null) break ISTRATEGOTERM_MATCH;
      term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const197);
      if (term == null) break ISTRATEGOTERM_MATCH;
      final IStrategoTerm tablePart3 = term;

      term = toStringTerm(context, columnName);
      if (term == null) break ISTRATEGOTERM_MATCH;
      term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const198);
      if (term == null) break ISTRATEGOTERM_MATCH;
      final IStrategoTerm columnPart3 = term;

      term = toStringTerm(context, columnName);
      if (term == null) break ISTRATEGOTERM_MATCH;
      term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const167);
      // This last column part stays in term and becomes the second-to-last element of the list
      // below.
      if (term == null) break ISTRATEGOTERM_MATCH;

      // Join the fixed fragments and the name parts into one string
      term = factory.makeListCons(editor_2.const205,
              factory.makeListCons(tablePart1,
              factory.makeListCons(editor_2.const179,
              factory.makeListCons(columnPart1,
              factory.makeListCons(editor_2.const204,
              factory.makeListCons(columnPart2,
              factory.makeListCons(editor_2.const203,
              factory.makeListCons(tablePart2,
              factory.makeListCons(editor_2.const202,
              factory.makeListCons(tablePart3,
              factory.makeListCons(editor_2.const201,
              factory.makeListCons(columnPart3,
              factory.makeListCons(editor_2.const200,
              factory.makeListCons(term,
              (IStrategoList) editor_2.constCons35))))))))))))));
      // concat_strings_0_0 joins the list elements into a single string term.
      term = concat_strings_0_0.instance.invoke(context, term);
      if (term == null) break ISTRATEGOTERM_MATCH;
      // annotateTerm sets the result's annotations to the list derived from editor_2.constNil0,
      // replacing any annotations left by the concatenation.
      term = factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constNil0));
      context.popOnSuccess();
      return term;
    } // end of match block
    context.popOnFailure();
    return null;
  }

  /**
   * Converts a term to a string (concatenated list, string, int or real);
   * otherwise reports a failure with the current stack trace.
   */
  private static IStrategoTerm toStringTerm(final Context context, final IStrategoTerm term) {
    // Conversions are tried in order: list concatenation, string pass-through, int, then real; for
    // example an int term that the first two reject is turned into its decimal string by
    // int_to_string_0_0.
    IStrategoTerm result = concat_strings_0_0.instance.invoke(context, term);
    if (result != null) return result;
    result = is_string_0_0.instance.invoke(context, term);
    if (result != null) return result;
    result = int_to_string_0_0.instance.invoke(context, term);
    if (result != null) return result;
    result = real_to_string_0_0.instance.invoke(context, term);
    if (result != null) return result;
    // If no conversion applies, frame names are fetched; a missing, non-list or empty result
    // returns null without reporting.
    final IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
    if (frames == null || frames.getTermType() != IStrategoTerm.LIST || ((IStrategoList) frames).isEmpty()) return null;
    // The first frame name is dropped with tail before reporting, and whatever report_failure_0_2
    // returns becomes the result.
    return report_failure_0_2.instance.invoke(context, ((IStrategoList) frames).tail(), editor_2.const194, term);
  }
}
