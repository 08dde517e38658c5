/*
 * Produces the schema form of a collation for a term. It reads an annotation value from the term
 * and converts it with collation2schema, and it runs default$Collation on the original term when
 * the lookup or the conversion fails. A null result means both routes failed.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class m3$Collation2schema_0_0 extends Strategy 
{ 

  public static m3$Collation2schema_0_0 instance = new m3$Collation2schema_0_0(); 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // Each exit pairs this push with exactly one popOnSuccess or popOnFailure.
    context.push("m3Collation2schema_0_0");
    IStrategoTerm original = term;
    IStrategoTerm input = null;
    input = term;
    // Use the collation attribute if present and convertible, otherwise the default collation
    term = get$Att$Ann$Value_0_1.instance.invoke(context, input, editor_2.const432);
    if(term == null)
    {
      // A failed call returns null, so term is restored to the input before the fallback runs on
      // it.
      term = original;
      term = default$Collation_0_0.instance.invoke(context, term);
      if(term == null)
      {
        term = original;
        context.popOnFailure();
        return null;
      }
    }
    else
    {
      term = collation2schema_0_0.instance.invoke(context, term);
      if(term == null)
      {
        term = original;
        term = default$Collation_0_0.instance.invoke(context, term);
        if(term == null)
        {
          term = original;
          context.popOnFailure();
          return null;
        }
      }
    }
    context.popOnSuccess();
    return term;
  } 

}
