/*
 * Translates entity declaration terms into Type terms by matching on the input term's constructor
 * and rewriting it in steps. The four-argument Entity form and the three-argument EntityNoSuper
 * form are first cut down to shorter forms and passed back through invoke. Only Entity_3 and
 * EntityNoSuper_2 build output: a Type holding a Name, an optional super-type Name, and the body
 * filtered through prop2m3. SessionEntity capitalizes its name and re-enters as EntityNoSuper_3. A
 * null return means no case applied.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;

public class wdl2m3_0_0 extends Strategy 
{ 
  public static wdl2m3_0_0 instance = new wdl2m3_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm result = null;
    context.push("wdl2m3_0_0");
    // A term that is not an application gets a null constructor, so none of the identity checks
    // below match and the method ends at the failure exit.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
    IStrategoTerm x = null;
    IStrategoTerm ex1 = null;
    IStrategoTerm body = null;
    IStrategoTerm e = null;
    IStrategoTerm es = null;
    IStrategoTerm b = null;
    if (cons == editor_2._consEntity_4)
    {
      e = term.getSubterm(0);

      es = term.getSubterm(1);

      b = term.getSubterm(2);

      // Drops the fourth subterm, so the recursive call below takes the Entity_3 branch.
      result = factory.makeAppl(editor_2._consEntity_3, new IStrategoTerm []{e, es, b});

      // If the recursive call fails, control falls through. No later branch matches this
      // constructor, so the method ends at the failure exit.
      result = invoke(context, result);
      if (result != null)
      {
        context.popOnSuccess();
        return result;
      }
    }

    if (cons == editor_2._consEntity_3) 
    {
      e = term.getSubterm(0);

      ex1 = term.getSubterm(1);

      body = term.getSubterm(2);

      // filter applies prop2m3 to each body element and keeps only the results where it succeeds.
      // A null here skips this branch and leads to failure.
      result = filter_1_0.instance.invoke(context, body, prop2m3_0_0.instance);
      if (result != null)
      {
        // Example: Entity_3(A, B, props) becomes Type(Name(A), Some(Name(B)), kept results).
        result = factory.makeAppl(editor_2._consType_3, new IStrategoTerm []{factory.makeAppl(editor_2._consName_1, new IStrategoTerm []{e}), factory.makeAppl(editor_2._consSome_1, new IStrategoTerm []{factory.makeAppl(editor_2._consName_1, new IStrategoTerm []{ex1})}), result});

        context.popOnSuccess();	
        return result; 
      }
    }

    if (cons == editor_2._consEntityNoSuper_3) 
    {
      e = term.getSubterm(0);

      es = term.getSubterm(1);

      // Keeps only the first two subterms, so the third is discarded before the EntityNoSuper_2
      // branch runs.
      result = factory.makeAppl(editor_2._consEntityNoSuper_2, new IStrategoTerm []{e, es});

      result = invoke(context, result);
      if (result != null)
      {
        context.popOnSuccess();
        return result; 
      }
    }

    if (cons == editor_2._consEntityNoSuper_2) 
    {
      e = term.getSubterm(0);

      body = term.getSubterm(1);

      result = filter_1_0.instance.invoke(context, body, prop2m3_0_0.instance);
      if (result != null)
      {
        // The None constant fills the super-type slot that Entity_3 fills with Some(Name(...)).
        result = factory.makeAppl(editor_2._consType_3, new IStrategoTerm []{factory.makeAppl(editor_2._consName_1, new IStrategoTerm []{e}), editor_2.constNone0, result});

        context.popOnSuccess();	
        return result; 
      }
    }

    // SessionEntity_3 is the last accepted form; any other constructor fails here.
    if (cons != editor_2._consSessionEntity_3) 
    {
      context.popOnFailure();
      return null;
    }

    e = term.getSubterm(0);

    ex1 = term.getSubterm(1);

    body = term.getSubterm(2);

    result = capitalize$First_0_0.instance.invoke(context, e);
    if (result == null)
    {
      context.popOnFailure();
      return null;
    }

    x = result;

    // A session entity is treated as an entity without super type, named with a capital
    result = factory.makeAppl(editor_2._consEntityNoSuper_3, new IStrategoTerm []{x, ex1, body});

    // The rebuilt term goes through the EntityNoSuper_3 branch, which keeps x and ex1 and drops
    // body, so ex1 is what gets filtered as the property list in the EntityNoSuper_2 branch.
    result = invoke(context, result);
    if (result == null)
    {
      context.popOnFailure();
      return null;
    }

    context.popOnSuccess();	
    return result;
  }
}
