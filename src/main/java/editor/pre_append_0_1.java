/*
 * Prepends the parameter x to the list ys, building a new cons cell with factory.makeListCons. If
 * ys is not a list, Term.checkListTail yields null, and the strategy fails by returning null after
 * pushing and immediately popping a context frame. Success leaves the context stack untouched.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class pre_append_0_1 extends Strategy 
{ 
  public static pre_append_0_1 instance = new pre_append_0_1();
   
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm ys, 
                              IStrategoTerm x)
  {
    ITermFactory factory = context.getFactory();
    IStrategoList l = null;
    IStrategoTerm to1 = ys;
    IStrategoTerm to = null;
    to=ys;
    IStrategoTerm t = null;
    to1=ys;
    to = to1;
    t = to;
    l = Term.checkListTail(t);
    if(!(l!=null)) {
      to1=ys;
      t = null;
      t=to1;
      l = Term.checkListTail(t);
      if(!(l!=null)) {
        context.push("pre_append_0_1");
        context.popOnFailure();
        return null;
      }
    }
    to = factory.makeListCons(x, l);
    return to;
  }
}
