/*
 * Prepends an Owner(owner) term to the third subterm of an Att term, unless get$Att$Ann_0_1
 * succeeds on the term with editor_2.const246. In that case the Att is rebuilt from its three
 * original subterms. Input that is not an Att, or whose third subterm is not a list, makes the
 * call return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class create$Owner$Annotation_0_1 extends Strategy 
{ 
  public static create$Owner$Annotation_0_1 instance = new create$Owner$Annotation_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm owner)
  {
    ITermFactory termFactory = context.getFactory();

    context.push("createOwnerAnnotation_0_1");

    IStrategoTerm first = null;

    IStrategoTerm second = null;

    IStrategoTerm annotations = null;

    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor())
    {
      first = term.getSubterm(0);

      second = term.getSubterm(1);

      annotations = term.getSubterm(2);

      IStrategoTerm original = term;

      IStrategoTerm matched = null;

      IStrategoTerm probe = null;

      matched = term;

      probe = term;

      // An attribute that already carries the annotation is rebuilt unchanged
      term = get$Att$Ann_0_1.instance.invoke(context, probe, editor_2.const246);

      if(term != null)
      {
        term = matched;

        term = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{first, second, annotations});

        context.popOnSuccess();

        return term;

      }

      term = original;

      // Term.checkListTail gives the third subterm as a list or null, and only a list can take the
      // new head.
      IStrategoList annotationList = Term.checkListTail(annotations);

      if(annotationList != null)
      {
        // Example: Att(n, t, [k]) with owner o becomes Att(n, t, [Owner(o), k]), and an empty list
        // becomes [Owner(o)].
        term = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{first, second, termFactory.makeListCons(termFactory.makeAppl(editor_2._consOwner_1, new IStrategoTerm[]{owner}), annotationList)});

        context.popOnSuccess();

        return term;

      }

    }

    context.popOnFailure();

    return null;

  }

}
