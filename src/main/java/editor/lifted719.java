/*
 * Tries desugar_globalization_0_0 on one term. If the result is a TransformationList, the elements
 * of any TransformationList directly inside its list are spliced into that list, flattening one
 * level. A term of any other kind comes back just as the try left it.
 */
package editor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

/**
 * try(desugar-globalization), bottom-up so that inner globalizations go first; a TransformationList takes the
 * elements of the lists that globalized bodies left in it.
 */
final class lifted719 extends Strategy
{
  public static final lifted719 instance = new lifted719();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { term = try_1_0.instance.invoke(context, term, desugar_globalization_0_0.instance);
    if(term == null)
    { return null;
    }
    // Only direct children are flattened: TransformationList([A, TransformationList([B, C]), D])
    // becomes TransformationList([A, B, C, D]), while a TransformationList nested one level deeper
    // keeps its wrapper.
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformationList_1 == ((IStrategoAppl)term).getConstructor())
    { ITermFactory f = context.getFactory();
      List<IStrategoTerm> ts = new ArrayList<>();
      for(IStrategoTerm t : term.getSubterm(0).getAllSubterms())
        ts.addAll(t.getTermType() == IStrategoTerm.APPL && editor_2._consTransformationList_1 == ((IStrategoAppl)t).getConstructor()
            ? Arrays.asList(t.getSubterm(0).getAllSubterms()) : List.of(t));
      // The rebuilt term keeps the outer term's annotations; any annotations on the spliced inner
      // TransformationList wrappers go away with those wrappers.
      term = f.annotateTerm(f.makeAppl(editor_2._consTransformationList_1, f.makeList(ts.toArray(new IStrategoTerm[0]))), term.getAnnotations());
    }
    return term;
  }
}
