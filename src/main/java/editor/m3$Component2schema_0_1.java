/*
 * Converts an m3 model term into a flat list of schema strings, using the schema term passed
 * alongside. For an MM(components) term, each component is converted through a closure, the
 * results are flattened, and fixed text plus a stored schema update is appended. A Type(Name(n),
 * None(), body) term yields one header string, built from the escaped type name and its key list,
 * followed by the flattened schemas of its body entries. The two alternatives are tried in order
 * on the original term, and a null return means neither matched nor completed. The context stack
 * is pushed on entry and popped once on every exit.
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
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

public class m3$Component2schema_0_1 extends Strategy 
{ 

  /**
   * Shared singleton instance; the class declares no fields of its own.
   */
  public static m3$Component2schema_0_1 instance = new m3$Component2schema_0_1(); 

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm schemaTerm) { 
    ITermFactory termFactory = context.getFactory();
    // The schema term is boxed in a TermReference so that the lifted closures below read the same
    // reference.
    TermReference schema = new TermReference();
    schema.value = schemaTerm;
    context.push("m3Component2schema_0_1");
    IStrategoTerm original = term;
    IStrategoTerm components = null;
    IStrategoTerm componentSchemas = null;
    IStrategoTerm text1 = null;
    IStrategoTerm text2 = null;
    IStrategoTerm text3 = null;
    IStrategoTerm text4 = null;
    IStrategoTerm schemaUpdate = null;
    IStrategoTerm mmTerm = null;
    // First alternative: MM(components)
    mmCase: 
    {
      // Constructors are compared by reference, so only a term whose constructor is exactly the MM
      // constructor object enters this branch.
      if (!(term.getTermType() == IStrategoTerm.APPL && ((Object)editor_2._consMM_1 == (Object)((IStrategoAppl)term).getConstructor())))
        { break mmCase; }
      components = term.getSubterm(0);
      mmTerm = term;
      IStrategoTerm mmInput = term; 
      term = components;
      {
        // The closure gets the schema reference. map fails as a whole, giving null, if the closure
        // fails on any component.
        lifted925 componentClosure = new lifted925();
        componentClosure.u_675 = schema;
        term = map_1_0.instance.invoke(context, term, componentClosure);
      }
      mmSteps: 
      {
        if(term != null)
        {
          // concat flattens the per-component lists one level, e.g. [[s1],[s2,s3]] becomes
          // [s1,s2,s3].
          term = concat_0_0.instance.invoke(context, term);
          if(term != null)
          {
            componentSchemas = term;
            term = concat_strings_0_0.instance.invoke(context, editor_2.constCons60);
            if(term != null)
            {
              text1 = term;
              term = concat_strings_0_0.instance.invoke(context, editor_2.constCons62);
              if(term != null)
              {
                text2 = term;
                term = concat_strings_0_0.instance.invoke(context, editor_2.constCons68);
                if(term != null)
                {
                  text3 = term;
                  term = concat_strings_0_0.instance.invoke(context, editor_2.constCons69);
                  if(term != null)
                  {
                    // The fourth string is re-annotated with the empty annotation list before it
                    // is kept.
                    term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
                    text4 = term;
                    if(schema.value != null)
                    {
                      term = store_m3_schema_update_0_0.instance.invoke(context, schema.value);
                      if(term != null)
                      {
                        schemaUpdate = term;
                        break mmSteps;
                      }
                    }
                  }
                }
              }
            }
          }
        }
        // Report the failure with the current stack trace
        term = mmInput;
        IStrategoTerm frameNames = null;
        // The frame names are passed to report_with_failure. If that call returns a term instead
        // of failing, execution continues below with the result variables still unset.
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,  Term.NO_TERMS);
        if(term == null)
          { break mmCase; }
        frameNames = term;
        term = report_with_failure_0_2.instance.invoke(context, mmInput, editor_2.const373, frameNames);
        if(term == null)
          { break mmCase; }
      }
      term = mmTerm;
      // All six pieces must exist. After a reported failure some are still null, so the MM
      // alternative is abandoned and the Type alternative is tried on the original term.
      if(!(componentSchemas != null && text1 != null && text2 != null && text3 != null && text4 != null && schemaUpdate != null))
        { break mmCase; }
      // Builds [componentSchemas, [text1, text2, text3, text4, schemaUpdate]] so that the concat
      // below yields the component schemas followed by the five extra terms, e.g. [c1,c2] gives
      // [c1,c2,t1,t2,t3,t4,u].
      term=termFactory.makeListCons(componentSchemas,termFactory.makeListCons(termFactory.makeListCons(text1,termFactory.makeListCons(text2,termFactory.makeListCons(text3,termFactory.makeListCons(text4,termFactory.makeListCons(schemaUpdate,(IStrategoList)editor_2.constNil0))))),(IStrategoList)editor_2.constNil0));
      term = concat_0_0.instance.invoke(context, term);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    // Restores the input because the MM attempt may have overwritten term.
    term = original;
    IStrategoTerm typeName = null;
    IStrategoTerm typeBody = null;
    TermReference typeRef = new TermReference();
    IStrategoTerm keyNames = null;
    IStrategoTerm keyString = null;
    IStrategoTerm mappedBody = null;
    IStrategoTerm bodySchemas = null;
    IStrategoTerm typeTerm = null;
    IStrategoTerm typeSchema = null;
    IStrategoTerm escapedName = null;
    // Second alternative: Type(Name(name), None(), body)
    typeCase: 
    {
      // typeRef is created just above, so its value is empty here and the whole input term is
      // bound to it. The body closure and get$Key$Definitions read the bound term through this
      // reference.
      if(typeRef.value == null)
      {
        typeRef.value = term;
      }
      else if (typeRef.value != term)
      {
        if(!typeRef.value.match(term))
        {
          break typeCase;
        }
      }
      // The match requires Type with a Name(...) first subterm and None() second; any other shape
      // goes to the failure exit.
      if (!(term.getTermType() == IStrategoTerm.APPL && ((Object)editor_2._consType_3 == (Object)((IStrategoAppl)term).getConstructor())))
        { break typeCase; }
      IStrategoTerm nameTerm = term.getSubterm(0);
      if (!(nameTerm.getTermType() == IStrategoTerm.APPL && ((Object)editor_2._consName_1 == (Object)((IStrategoAppl)nameTerm).getConstructor())))
        { break typeCase; }
      typeName = nameTerm.getSubterm(0);
      IStrategoTerm superTerm = term.getSubterm(1);
      if (!(superTerm.getTermType() == IStrategoTerm.APPL && ((Object)editor_2._consNone_0 == (Object)((IStrategoAppl)superTerm).getConstructor())))
        { break typeCase; }
      typeBody = term.getSubterm(2);
      typeTerm = term;
      IStrategoTerm typeInput = term; 
      term = typeBody;
      {
        // The body closure sees both the schema and the bound type term. Each mapped body entry is
        // then split with fst and snd: first parts feed the key list, second parts the body
        // schemas.
        lifted926 bodyClosure = new lifted926();
        bodyClosure.u_675 = schema;
        bodyClosure.u_474 = typeRef;
        term = map_1_0.instance.invoke(context, term, bodyClosure);
      }
      typeSteps: 
      {
        if(term != null)
        {
          mappedBody = term;
          term = map_1_0.instance.invoke(context, term, fst_0_0.instance);
          if(term != null)
          {
            // Key candidates are the first parts kept by lifted928. The key definitions from
            // get$Key$Definitions are appended after them.
            term = filter_1_0.instance.invoke(context, term, lifted928.instance);
            if(term != null)
            {
              keyNames = term;
              if(typeRef.value != null)
              {
                term = get$Key$Definitions_0_1.instance.invoke(context, typeRef.value, schema.value);
                if(term != null)
                {
                  term=termFactory.makeListCons(keyNames,termFactory.makeListCons(term,(IStrategoList)editor_2.constNil0));
                  term = concat_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    // The combined list is interleaved with a separator constant and then joined,
                    // e.g. [a,b,c] becomes [a,sep,b,sep,c] and then one string.
                    term = interleave_0_1.instance.invoke(context, term, editor_2.const375);
                    if(term != null)
                    {
                      term = concat_strings_0_0.instance.invoke(context, term);
                      if(term != null)
                      {
                        keyString = term;
                        // Body schemas are the second parts of the mapped entries, flattened one
                        // level into one list.
                        term = map_1_0.instance.invoke(context, mappedBody, snd_0_0.instance);
                        if(term != null)
                        {
                          term = concat_0_0.instance.invoke(context, term);
                          if(term != null)
                          {
                            bodySchemas = term;
                            break typeSteps;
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
        // Report the failure with the current stack trace
        term = typeInput;
        IStrategoTerm frameNames = null;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,  Term.NO_TERMS);
        if(term == null)
          { break typeCase; }
        frameNames = term;
        term = report_with_failure_0_2.instance.invoke(context, typeInput, editor_2.const373, frameNames);
        if(term == null)
          { break typeCase; }
      }
      term = typeTerm;
      // Convert the type name to a string
      term = typeName;
      // The name becomes a string by trying, in order, joining it as a list of strings, accepting
      // it as a string, and converting it from an int, then from a real. The first success wins.
      term = concat_strings_0_0.instance.invoke(context, term);
      if(term == null)
      {
        term = typeName;
        term = is_string_0_0.instance.invoke(context, term);
        if(term == null)
        {
          term = typeName;
          term = int_to_string_0_0.instance.invoke(context, term);
          if(term == null)
          {
            term = typeName;
            term = real_to_string_0_0.instance.invoke(context, term);
            if(term == null)
            {
              term = typeName;
              IStrategoTerm failedTerm = term;
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,  Term.NO_TERMS);
              if(term == null)
                { break typeCase; }
              // The frame names must be a non-empty list. Their first entry is dropped before
              // report_failure is called with the unconvertible term.
              if(term.getTermType() != IStrategoTerm.LIST) break typeCase;
              if(((IStrategoList)term).isEmpty()) break typeCase;
              term = ((IStrategoList)term).tail();
              term = report_failure_0_2.instance.invoke(context, term, editor_2.const376, failedTerm);
              if(term == null)
                { break typeCase; }
            }
          }
        }
      }
      // Occurrences of one constant are replaced in the name string. The key string below uses the
      // same search constant but a different replacement.
      term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const281);
      if(term != null)
      {
        escapedName = term;
        term = typeTerm;
        // keyString stays null if the key steps failed and the report call returned, so the
        // alternative fails here.
        if(keyString != null)
        {
          // Convert the key definitions to a string
          term = keyString;
          term = concat_strings_0_0.instance.invoke(context, term);
          if(term == null)
          {
            term = keyString;
            term = is_string_0_0.instance.invoke(context, term);
            if(term == null)
            {
              term = keyString;
              term = int_to_string_0_0.instance.invoke(context, term);
              if(term == null)
              {
                term = keyString;
                term = real_to_string_0_0.instance.invoke(context, term);
                if(term == null)
                {
                  term = keyString;
                  IStrategoTerm failedTerm = term;
                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,  Term.NO_TERMS);
                  if(term == null)
                    { break typeCase; }
                  if(term.getTermType() != IStrategoTerm.LIST) break typeCase;
                  if(((IStrategoList)term).isEmpty()) break typeCase;
                  term = ((IStrategoList)term).tail();
                  term = report_failure_0_2.instance.invoke(context, term, editor_2.const376, failedTerm);
                  if(term == null)
                    { break typeCase; }
                }
              }
            }
          }
          term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const377);
          if(term != null)
          {
            // The header is the concatenation of a prefix constant, the escaped name, a middle
            // constant, the escaped key string and a trailing constant list.
            term =termFactory.makeListCons(editor_2.const380,termFactory.makeListCons(escapedName,termFactory.makeListCons(editor_2.const379,termFactory.makeListCons(term,(IStrategoList)editor_2.constCons70))));
            term = concat_strings_0_0.instance.invoke(context, term);
            if(term != null)
            {
              typeSchema = term;
              term = typeTerm;
              if(bodySchemas != null)
              {
                // checkListTail gives null unless bodySchemas is a list, in which case the
                // alternative fails.
                IStrategoList bodySchemaList = Term.checkListTail(bodySchemas);
                if(bodySchemaList != null)
                {
                  // The header string, with empty annotations, is consed onto the front of the
                  // body schema list, e.g. header plus [b1,b2] gives [header,b1,b2].
                  term=termFactory.makeListCons(termFactory.annotateTerm(typeSchema,Term.checkListAnnos(termFactory,editor_2.constNil0)),bodySchemaList);
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
        }
      }
    }
    // Reached when neither alternative completes, including after a failed string conversion or
    // replacement.
    context.popOnFailure();
    return null;
  } 

}
