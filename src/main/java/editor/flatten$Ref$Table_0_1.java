/*
 * Adds a reference-table update for one reference string. It queries the connection for rows
 * describing the reference, splits the string into type and super names, looks up the super type
 * with $Super$Type, and sends one update with execute$Update on the follow-on value the query
 * returned. If the result has the wrong shape, the failure is reported; if the report returns, the
 * strategy falls back to returning the follow-on value without an update.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_failure_1_0;
import org.strategoxt.stratego_lib.string_tokenize_0_1;

public class flatten$Ref$Table_0_1 extends Strategy 
{ 
  public static flatten$Ref$Table_0_1 instance = new flatten$Ref$Table_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm s, IStrategoTerm connection)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("flattenRefTable_0_1");
    IStrategoTerm result;
    IStrategoTerm typeName = null;
    IStrategoTerm superName = null;
    IStrategoTerm field = null;
    IStrategoTerm ref = null;
    IStrategoTerm superType = null;
    IStrategoTerm refTable = null;
    IStrategoTerm next = null;
    IStrategoTerm saved = null;
    ref = s;
    saved = s;
    IStrategoTerm start = s;
    IStrategoTerm queryConnection = null;
    IStrategoTerm tokenizeInput = null;
    queryConnection = connection;
    // The query list is const122, ref and constCons19, sent on the caller's connection.
    s = termFactory.makeListCons(editor_2.const122, termFactory.makeListCons(ref, (IStrategoList)editor_2.constCons19));
    s = execute$Query$Flushed_0_1.instance.invoke(context, queryConnection, s);
    Matched: 
    {
      Failed: 
      {
        // The query result must be a pair whose first element lists at least two non-empty rows.
        // refTable is the first cell of row one and field is the first cell of row two; extra rows
        // and cells are ignored.
        if(s == null || s.getTermType() != IStrategoTerm.TUPLE || s.getSubtermCount() != 2) break Failed;
        IStrategoTerm t1 = s.getSubterm(0);
        if(t1.getTermType() != IStrategoTerm.LIST || ((IStrategoList)t1).isEmpty()) break Failed;
        IStrategoTerm t2 = ((IStrategoList)t1).head();
        if(t2.getTermType() != IStrategoTerm.LIST || ((IStrategoList)t2).isEmpty()) break Failed;
        refTable = ((IStrategoList)t2).head();
        IStrategoTerm t3 = ((IStrategoList)t1).tail();
        if(t3.getTermType() != IStrategoTerm.LIST || ((IStrategoList)t3).isEmpty()) break Failed;
        IStrategoTerm t4 = ((IStrategoList)t3).head();
        if(t4.getTermType() != IStrategoTerm.LIST || ((IStrategoList)t4).isEmpty()) break Failed;
        field = ((IStrategoList)t4).head();
        // next is bound before tokenizing, so a later mismatch still leaves it set for the
        // fallback at the end.
        next = s.getSubterm(1);
        tokenizeInput = ref;
        // ref must split on constCons27 into exactly three tokens. For [A, B, C], typeName is A
        // and superName is B, and C is required but not used; two or four tokens take the failure
        // branch.
        s = string_tokenize_0_1.instance.invoke(context, tokenizeInput, editor_2.constCons27);
        if(s == null || s.getTermType() != IStrategoTerm.LIST || ((IStrategoList)s).isEmpty()) break Failed;
        typeName = ((IStrategoList)s).head();
        IStrategoTerm t5 = ((IStrategoList)s).tail();
        if(t5.getTermType() != IStrategoTerm.LIST || ((IStrategoList)t5).isEmpty()) break Failed;
        superName = ((IStrategoList)t5).head();
        IStrategoTerm t6 = ((IStrategoList)t5).tail();
        if(t6.getTermType() != IStrategoTerm.LIST || ((IStrategoList)t6).isEmpty()) break Failed;
        IStrategoTerm t7 = ((IStrategoList)t6).tail();
        if(t7.getTermType() != IStrategoTerm.LIST || !((IStrategoList)t7).isEmpty()) break Failed;
        break Matched;
      }
      s = start;
      // frame is a new reference bound to the original input, and lifted685 captures it for
      // report_failure along with the current frame names.
      TermReference frame = new TermReference();
      if(frame.value == null)
      {
        frame.value = s;
      }
      else if(frame.value != s && !frame.value.match(s))
      {
        context.popOnFailure();
        return null;
      }
      s = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", s, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(s == null)
      {
        context.popOnFailure();
        return null;
      }
      lifted685 closure = new lifted685();
      closure.y_325 = frame;
      // If report_failure returns a term, execution continues with whatever was bound before the
      // mismatch; the null checks below guard the unbound values.
      s = report_failure_1_0.instance.invoke(context, s, closure);
      if(s == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    s = saved;
    IStrategoTerm afterMatch = s;
    IStrategoTerm updateTarget = null;
    if(typeName != null)
    {
      // The update needs typeName, superName, field, refTable, next and the super type from
      // $Super$Type. If any of these is missing or a call fails, control drops to the fallback.
      s = $Super$Type_0_0.instance.invoke(context, typeName);
      if(s != null)
      {
        superType = s;
        if(next != null)
        {
          s = next;
          updateTarget = next;
          if(superName != null && field != null && refTable != null)
          {
            // Fragment order is refTable, superName, field, ref, superType and refTable again,
            // separated by constants and ending with constCons28.
            s = termFactory.makeListCons(editor_2.const132, termFactory.makeListCons(editor_2.const141, termFactory.makeListCons(refTable, termFactory.makeListCons(editor_2.const140, termFactory.makeListCons(superName, termFactory.makeListCons(editor_2.const130, termFactory.makeListCons(field, termFactory.makeListCons(editor_2.const129, termFactory.makeListCons(ref, termFactory.makeListCons(editor_2.const139, termFactory.makeListCons(superType, termFactory.makeListCons(editor_2.const90, termFactory.makeListCons(editor_2.const128, termFactory.makeListCons(refTable, (IStrategoList)editor_2.constCons28))))))))))))));
            s = execute$Update_0_1.instance.invoke(context, updateTarget, s);
            if(s != null)
            {
              result = s;
              context.popOnSuccess();
              return result;
            }
          }
        }
      }
    }
    s = afterMatch;
    // When no update was done, the strategy succeeds with the query's follow-on value; without
    // that value it fails.
    if(next != null)
    {
      s = next;
      result = s;
      context.popOnSuccess();
      return result;
    }
    context.popOnFailure();
    return null;
  }
}
