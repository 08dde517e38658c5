/*
 * Returns its input unchanged when it is a Type application on which type$Name_0_0 succeeds, and
 * otherwise fails with null. Subclasses reuse this check through their own instances.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** load-Objects' check of a type to load: Type(Name(n), _, atts). */
class lifted429 extends Strategy
{
  public static final lifted429 instance = new lifted429();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Constructors are compared by identity with editor_2._consType_3, and && keeps type$Name_0_0
    // from running on terms that are not Type.
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)term).getConstructor()
       && type$Name_0_0.instance.invoke(context, term) != null)
      return term;
    return null;
  }
}
