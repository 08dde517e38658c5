/*
 * Tests a term against a name held in a shared reference; the static select does the work, and
 * this class and lifted824 each call it with their own x_674 reference.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** Selects an annotation whose constructor name is the string bound in x_674. */
final class lifted823 extends Strategy
{
  TermReference x_674;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return select(context, term, x_674);
  }

  /** The selection shared with lifted824. */
  static IStrategoTerm select(Context context, IStrategoTerm term, TermReference x_674)
  { if(term.getTermType() == IStrategoTerm.APPL && x_674.value != null && x_674.value.getTermType() == IStrategoTerm.STRING
        && ((IStrategoAppl)term).getConstructor().getName().equals(((IStrategoString)x_674.value).stringValue()))
    { return term;
    }
    // Fails when the term is not an application, when x_674 is unbound or not a string, or when
    // the names differ; e.g. with x_674 = "Foo", Foo(1) is kept and Bar(1) rejected.
    return null;
  }
}
