/*
 * Turns the list-encoded optional in the middle child of a three-child Type term into an option:
 * the empty list becomes the None constant, a one-element list becomes Some of that element. The
 * constructor is read once and compared by identity with the constructor object in editor_2, and
 * the two rules are tried in order. Any other input, such as [a, b] in that position or a
 * different constructor, yields null. The result is a new application, so annotations on the input
 * term are not carried over.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class replace$Spoofax$Optional$Lists_0_0 extends Strategy
{
  public static replace$Spoofax$Optional$Lists_0_0 instance = new replace$Spoofax$Optional$Lists_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm original = term;
    // Non-application terms get a null constructor and so match neither rule.
    IStrategoConstructor constructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
    // Type(x, [], y) -> Type(x, None, y)
    if (constructor == editor_2._consType_3)
    {
      IStrategoTerm first = null;
      IStrategoTerm last = null;
      first = term.getSubterm(0);
      IStrategoTerm optional = term.getSubterm(1);
      if (optional.getTermType() == IStrategoTerm.LIST && ((IStrategoList) optional).isEmpty())
      {
        last = term.getSubterm(2);
        term = termFactory.makeAppl(editor_2._consType_3,
            new IStrategoTerm[]{first, editor_2.constNone0, last});
        return term;
      }
      term = original;
    }
    // Type(x, [e], y) -> Type(x, Some(e), y)
    if (constructor == editor_2._consType_3)
    {
      IStrategoTerm first = null;
      IStrategoTerm element = null;
      IStrategoTerm last = null;
      first = term.getSubterm(0);
      IStrategoTerm optional = term.getSubterm(1);
      if (optional.getTermType() == IStrategoTerm.LIST && !((IStrategoList) optional).isEmpty())
      {
        element = ((IStrategoList) optional).head();
        IStrategoTerm rest = ((IStrategoList) optional).tail();
        // The tail must be empty, so only exactly one element qualifies; [a, b] fails here.
        if (rest.getTermType() == IStrategoTerm.LIST && ((IStrategoList) rest).isEmpty())
        {
          last = term.getSubterm(2);
          term = termFactory.makeAppl(editor_2._consType_3,
              new IStrategoTerm[]{first,
              termFactory.makeAppl(editor_2._consSome_1, new IStrategoTerm[]{element}), last});
          return term;
        }
      }
    }
    // The trace frame is pushed only on this failure path and popped right away, so the successful
    // returns never touch the context stack.
    context.push("replaceSpoofaxOptionalLists_0_0");
    context.popOnFailure();
    return null;
  }
}
