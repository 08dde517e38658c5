/*
 * Builds a string for an attribute term Att(Name(name), type, _), where the type is
 * DeclType(Name(t)) or PrimType(Name(t)). Both cases fetch the attribute's annotation value for
 * the key editor_2.const413. They join annValue, const126, name, const126 and t into one string.
 * When the annotation is missing, a failure is reported with the stack frame names, and that case
 * yields no result.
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
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class table$Name_0_2 extends Strategy 
{ 
  public static table$Name_0_2 instance = new table$Name_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm store, IStrategoTerm table)
  {  
    ITermFactory factory = context.getFactory();
    // Balanced by exactly one popOnSuccess or popOnFailure on each return path.
    context.push("tableName_0_2");
    IStrategoTerm var_result = term;
    // The constructor is read once; a non-application input yields null and fails at the second
    // case's guard.
    IStrategoConstructor cons = term.getTermType()==IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    // Att(Name(name), DeclType(Name(type)), _)
    if(cons==editor_2._consAtt_3)
    {
      IStrategoTerm nameTerm = term.getSubterm(0);
      if(nameTerm.getTermType()==IStrategoTerm.APPL && editor_2._consName_1==((IStrategoAppl)nameTerm).getConstructor())
      {
        IStrategoTerm name = nameTerm.getSubterm(0);
        IStrategoTerm type = term.getSubterm(1);
        if(type.getTermType()==IStrategoTerm.APPL && editor_2._consDeclType_1==((IStrategoAppl)type).getConstructor())
        {
          IStrategoTerm typeName = type.getSubterm(0);
          if(typeName.getTermType()==IStrategoTerm.APPL && editor_2._consName_1==((IStrategoAppl)typeName).getConstructor())
          {
            IStrategoTerm typeString = typeName.getSubterm(0);
            IStrategoTerm annValue = null;
            // The annotation lookup runs on the whole attribute, not on its name; null means the
            // attribute lacks the value.
            term=(get$Att$Ann$Value_0_1.instance.invoke(context,var_result,editor_2.const413));
            if(term!=null)
            {
              annValue=term;
            }
            else
            {
              // The failure is reported only if frame names are available; the report's result is
              // discarded and annValue stays null, so this case ends without a result.
              IStrategoTerm frames=(context.invokePrimitive("SSL_stacktrace_get_all_frame_names",var_result,Term.NO_STRATEGIES,Term.NO_TERMS));
              if(frames!=null)
              {
                report_with_failure_0_2.instance.invoke(context,var_result,editor_2.const439,frames);
              }
            }
            if(annValue!=null)
            {
              // List order fixes the output. For example, annValue X, name age and type Int give
              // X, const126, age, const126, Int joined with nothing else between them.
              term=(factory.makeListCons(annValue,factory.makeListCons(editor_2.const126,factory.makeListCons(name,factory.makeListCons(editor_2.const126,factory.makeListCons(typeString,(IStrategoList)editor_2.constNil0))))));
              term=(concat_strings_0_0.instance.invoke(context,term));
              if(term!=null)
              {
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
      // The input is restored for the second case, whose PrimType check rejects a DeclType
      // attribute, so a DeclType attribute without the annotation fails overall.
      term=var_result;
    }
    // Att(Name(name), PrimType(Name(type)), _)
    if(cons!=editor_2._consAtt_3)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm nameTerm = term.getSubterm(0);
    if(nameTerm.getTermType()!=IStrategoTerm.APPL || editor_2._consName_1!=((IStrategoAppl)nameTerm).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm name = nameTerm.getSubterm(0);
    IStrategoTerm type = term.getSubterm(1);
    if(type.getTermType()!=IStrategoTerm.APPL || editor_2._consPrimType_1!=((IStrategoAppl)type).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm typeName = type.getSubterm(0);
    if(typeName.getTermType()!=IStrategoTerm.APPL || editor_2._consName_1!=((IStrategoAppl)typeName).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm typeString = typeName.getSubterm(0);
    // Here a missing annotation is reported and then fails immediately.
    IStrategoTerm annValue=(get$Att$Ann$Value_0_1.instance.invoke(context,var_result,editor_2.const413));
    if(annValue==null)
    {
      IStrategoTerm frames=(context.invokePrimitive("SSL_stacktrace_get_all_frame_names",var_result,Term.NO_STRATEGIES,Term.NO_TERMS));
      if(frames!=null)
      {
        report_with_failure_0_2.instance.invoke(context,var_result,editor_2.const439,frames);
      }
      context.popOnFailure();
      return null;
    }
    term=(factory.makeListCons(annValue,factory.makeListCons(editor_2.const126,factory.makeListCons(name,factory.makeListCons(editor_2.const126,factory.makeListCons(typeString,(IStrategoList)editor_2.constNil0))))));
    term=(concat_strings_0_0.instance.invoke(context,term));
    // Unlike table$Name_0_1, the joined string is returned without changing its annotations.
    if(term!=null)
    {
      context.popOnSuccess();
      return term;
    }
    else
    {
      context.popOnFailure();
      return null;
    }
  }
}
