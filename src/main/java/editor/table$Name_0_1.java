/*
 * Computes a table name string for a Type term, using a store to look up other types. Two cases
 * handle a type whose parent slot is None(). They take the name either as a bare string or wrapped
 * in Name(...), turn it into a string, replace editor_2.const6 with editor_2.const385 in it, and
 * prefix editor_2.const126. A third case handles a parent of the form Some(Name(super)): it
 * resolves super in the store, finds its ultimate super type and recurses on that. Each case
 * starts again from the original input, and the method returns null when no case succeeds.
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
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

public class table$Name_0_1 extends Strategy 
{ 
  public static table$Name_0_1 instance = new table$Name_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm store)
  {  
    ITermFactory factory = context.getFactory();
    // The frame pushed here is balanced by exactly one popOnSuccess or popOnFailure on every
    // return path below.
    context.push("tableName_0_1");
    // Kept so that a case that fails partway can restore the original input before the next case
    // is tried.
    IStrategoTerm var_result = term;
    // The constructor is read once from the original term; a non-application input yields null
    // here, which matches no case and fails at the third case's guard.
    IStrategoConstructor cons = term.getTermType()==IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    // Type(name, None()) with a plain string name
    if(cons==editor_2._consType_3)
    {
      IStrategoTerm name = term.getSubterm(0);
      IStrategoTerm parent = term.getSubterm(1);
      // Both conditions must hold; a parent other than None() or a non-string name skips to the
      // next case with the input restored.
      if(parent.getTermType()==IStrategoTerm.APPL && editor_2._consNone_0==((IStrategoAppl)parent).getConstructor()
        && is_string_0_0.instance.invoke(context,name)!=null)
      {
        // The name is turned into a string by trying conversions in order (concat_strings,
        // is_string, int_to_string, real_to_string); the first non-null result wins.
        term=(concat_strings_0_0.instance.invoke(context,name));
        if(term==null)
        {
          term=(is_string_0_0.instance.invoke(context,name));
          if(term==null)
          {
            term=(int_to_string_0_0.instance.invoke(context,name));
            if(term==null)
            {
              term=(real_to_string_0_0.instance.invoke(context,name));
              if(term==null)
              {
                // When every conversion fails, the stack frame names are fetched; an empty or
                // missing list leaves term null and the case fails.
                term=(context.invokePrimitive("SSL_stacktrace_get_all_frame_names",name,Term.NO_STRATEGIES,Term.NO_TERMS));
                if(term!=null && term.getTermType()==IStrategoTerm.LIST && !(((IStrategoList)term).isEmpty()))
                {
                  // Reports with editor_2.const438 and the name, passing all frame names but the
                  // first; whatever report_failure_0_2 returns is used below as the converted
                  // name.
                  term=(report_failure_0_2.instance.invoke(context,((IStrategoList)term).tail(),editor_2.const438,name));
                }
                else
                {
                  term=null;
                }
              }
            }
          }
        }
        if(term!=null)
        {
          // A null result from the replacement makes this case fail.
          term=(string_replace_0_2.instance.invoke(context,term,editor_2.const6,editor_2.const385));
          if(term!=null)
          {
            // Builds the two-element list [editor_2.const126, replacedName] and joins it, so the
            // result is const126 followed directly by the name.
            term=(factory.makeListCons(editor_2.const126,factory.makeListCons(term,(IStrategoList)editor_2.constNil0)));
            term=(concat_strings_0_0.instance.invoke(context,term));
            if(term!=null)
            {
              term=factory.annotateTerm(term,Term.checkListAnnos(factory,editor_2.constNil0));
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
      // Restores the input so the second case matches against the original Type term rather than a
      // partial result.
      term=var_result;
    }
    // Type(Name(name), None())
    if(cons==editor_2._consType_3)
    {
      // Same pipeline as the first case, but the name is first unwrapped from Name(...) and is not
      // checked with is_string before conversion.
      IStrategoTerm nameTerm = term.getSubterm(0);
      if(nameTerm.getTermType()==IStrategoTerm.APPL && editor_2._consName_1==((IStrategoAppl)nameTerm).getConstructor())
      {
        IStrategoTerm name = nameTerm.getSubterm(0);
        IStrategoTerm parent = term.getSubterm(1);
        if(parent.getTermType()==IStrategoTerm.APPL && editor_2._consNone_0==((IStrategoAppl)parent).getConstructor())
        {
          term=(concat_strings_0_0.instance.invoke(context,name));
          if(term==null)
          {
            term=(is_string_0_0.instance.invoke(context,name));
            if(term==null)
            {
              term=(int_to_string_0_0.instance.invoke(context,name));
              if(term==null)
              {
                term=(real_to_string_0_0.instance.invoke(context,name));
                if(term==null)
                {
                  term=(context.invokePrimitive("SSL_stacktrace_get_all_frame_names",name,Term.NO_STRATEGIES,Term.NO_TERMS));
                  if(term!=null && term.getTermType()==IStrategoTerm.LIST && !(((IStrategoList)term).isEmpty()))
                  {
                    term=(report_failure_0_2.instance.invoke(context,((IStrategoList)term).tail(),editor_2.const438,name));
                  }
                  else
                  {
                    term=null;
                  }
                }
              }
            }
          }
          if(term!=null)
          {
            term=(string_replace_0_2.instance.invoke(context,term,editor_2.const6,editor_2.const385));
            if(term!=null)
            {
              term=(factory.makeListCons(editor_2.const126,factory.makeListCons(term,(IStrategoList)editor_2.constNil0)));
              term=(concat_strings_0_0.instance.invoke(context,term));
              if(term!=null)
              {
                term=factory.annotateTerm(term,Term.checkListAnnos(factory,editor_2.constNil0));
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
      term=var_result;
    }
    // Type(_, Some(Name(super))): use the table name of the ultimate super type
    if(cons!=editor_2._consType_3)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm parent = term.getSubterm(1);
    if(parent.getTermType()!=IStrategoTerm.APPL || editor_2._consSome_1!=((IStrategoAppl)parent).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm parentName = parent.getSubterm(0);
    if(parentName.getTermType()!=IStrategoTerm.APPL || editor_2._consName_1!=((IStrategoAppl)parentName).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm superName = parentName.getSubterm(0);
    IStrategoTerm ultimateSuper = null;
    // Looks up the super type by name in store, then asks for its ultimate super type; either step
    // returning null counts as a failed lookup.
    term=(get$Type_0_1.instance.invoke(context,store,superName));
    if(term!=null)
    {
      term=(get$Ultimate$Super$Type_0_1.instance.invoke(context,term,store));
    }
    if(term!=null)
    {
      ultimateSuper=term;
    }
    else
    {
      // On a failed lookup, frame names are fetched and a failure is reported with
      // editor_2.const439 on the original term; a null from either step fails at once.
      term=var_result;
      IStrategoTerm frames=(context.invokePrimitive("SSL_stacktrace_get_all_frame_names",term,Term.NO_STRATEGIES,Term.NO_TERMS));
      if(frames==null)
      {
        context.popOnFailure();
        return null;
      }
      term=(report_with_failure_0_2.instance.invoke(context,var_result,editor_2.const439,frames));
      if(term==null)
      {
        context.popOnFailure();
        return null;
      }
    }
    // Even when the report returns a value, ultimateSuper is still null, so the check below fails;
    // only a successful lookup goes on.
    term=var_result;
    // Recurses on the ultimate super type with the same store. For example, C with Some(Name(B))
    // whose ultimate super is A with None() gets A's table name.
    if(ultimateSuper==null || (term=invoke(context,ultimateSuper,store))==null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
