/*
 * Produces an SQL string from a string term. Five clauses are tried in order, and each one
 * explodes the input into characters and maps one of lifted661 to lifted665 over them. The first
 * clause whose map succeeds concatenates editor_2.const64, the input text and the elements of
 * editor_2.constCons15 and returns the result. When all five maps fail, the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.explode_string_0_0;
import org.strategoxt.stratego_lib.map_1_0;

public class regular$String$To$S$Q$L$String_0_0 extends Strategy 
{ 
  public static regular$String$To$S$Q$L$String_0_0 instance = new regular$String$To$S$Q$L$String_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory termFactory = context.getFactory();
    context.push("regularStringToSQLString_0_0");
    // each clause checks the characters of the input; the input string itself is wrapped
    IStrategoTerm saved1 = term;
    IStrategoTerm text1 = null;
    text1 = term;
    // explode_string_0_0 fails on a non-string, so this clause fails in that case and every later
    // clause fails the same way.
    term = explode_string_0_0.instance.invoke(context, term);
    if(term != null)
    {
      // The mapped character list is discarded and only decides whether this clause applies. A
      // single character that lifted661 rejects sends control to the next clause.
      term = map_1_0.instance.invoke(context, term, lifted661.instance);
      if(term != null)
      {
        // All five clauses build the same output, so clause order affects only which checks run,
        // not the result. For input text t the concatenated list is [const64, t | constCons15].
        term = termFactory.makeListCons(editor_2.const64, termFactory.makeListCons(text1, (IStrategoList)editor_2.constCons15));
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term != null)
        {
          context.popOnSuccess(); 
          return term;
        }
      }
    }
    // Each failed clause restores the original input before the next one, because term now holds a
    // partial result.
    term = saved1;
    IStrategoTerm saved2 = term;
    IStrategoTerm text2 = null;
    text2 = term;
    term = explode_string_0_0.instance.invoke(context, term);
    if(term != null)
    {
      term = map_1_0.instance.invoke(context, term, lifted662.instance);
      if(term != null)
      {
        term = termFactory.makeListCons(editor_2.const64, termFactory.makeListCons(text2, (IStrategoList)editor_2.constCons15));
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term != null)
        {
          context.popOnSuccess(); 
          return term;
        }
      }
    }
    term = saved2;
    IStrategoTerm saved3 = term;
    IStrategoTerm text3 = null;
    text3 = term;
    term = explode_string_0_0.instance.invoke(context, term);
    if(term != null)
    {
      term = map_1_0.instance.invoke(context, term, lifted663.instance);
      if(term != null)
      {
        term = termFactory.makeListCons(editor_2.const64, termFactory.makeListCons(text3, (IStrategoList)editor_2.constCons15));
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term != null)
        {
          context.popOnSuccess(); 
          return term;
        }
      }
    }
    term = saved3;
    IStrategoTerm saved4 = term;
    IStrategoTerm text4 = null;
    text4 = term;
    term = explode_string_0_0.instance.invoke(context, term);
    if(term != null)
    {
      term = map_1_0.instance.invoke(context, term, lifted664.instance);
      if(term != null)
      {
        term = termFactory.makeListCons(editor_2.const64, termFactory.makeListCons(text4, (IStrategoList)editor_2.constCons15));
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term != null)
        {
          context.popOnSuccess(); 
          return term;
        }
      }
    }
    // In this last clause, unlike the others, any failing step fails the whole strategy.
    term = saved4;
    IStrategoTerm text5 = null;
    text5 = term;
    term = explode_string_0_0.instance.invoke(context, term);
    if(term == null) { context.popOnFailure(); return null; }
    term = map_1_0.instance.invoke(context, term, lifted665.instance);
    if(term == null) { context.popOnFailure(); return null; }
    term = termFactory.makeListCons(editor_2.const64, termFactory.makeListCons(text5, (IStrategoList)editor_2.constCons15));
    term = concat_strings_0_0.instance.invoke(context, term);
    if(term == null) { context.popOnFailure(); return null; }
    context.popOnSuccess(); 
    return term;
  } // invoke 

} // regular$String$To$S$Q$L$String_0_0
