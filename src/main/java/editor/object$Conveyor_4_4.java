package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Conveys the program through every object of the owner type (and its subtypes in m3): action
 * maps (object, program) to (new object, new program), the new object taking the old one's place
 * (on a ModelDatabase also in its database). Then pre, flush and post run on the program in that order.
 */
public class object$Conveyor_4_4 extends Strategy
{
  public static object$Conveyor_4_4 instance = new object$Conveyor_4_4();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy action, Strategy pre, Strategy flush, Strategy post,
    IStrategoTerm program, IStrategoTerm owner, IStrategoTerm m3, IStrategoTerm attName)
  {
    ITermFactory factory = context.getFactory();
    context.push("objectConveyor_4_4");
    IStrategoTerm typeName = type$Name_0_0.instance.invoke(context, owner);
    IStrategoTerm current = typeName == null ? null : pre.invoke(context, program);
    if(current != null)
    {
      final java.util.List<IStrategoTerm> matching = new java.util.ArrayList<>();
      Strategy collect = new Strategy()
      {
        @Override
        public IStrategoTerm invoke(Context c, IStrategoTerm object)
        {
          matching.add(object);
          return object;
        }
      };
      if(on$Type_1_2.instance.invoke(context, current, collect, typeName, m3) == null)
        current = null;
      for(int i = 0; current != null && i < matching.size(); i++)
      {
        IStrategoTerm object = matching.get(i);
        IStrategoTerm pair = action.invoke(context, factory.makeTuple(object, current));
        if(pair == null || pair.getTermType() != IStrategoTerm.TUPLE || pair.getSubtermCount() != 2)
        {
          current = null;
          break;
        }
        IStrategoTerm next = replace(context, pair.getSubterm(1), object, pair.getSubterm(0));
        // a database gets what the action changed in memory, as on$Type writes it, the object too when only its tables hold it
        boolean database = current.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)current).getConstructor();
        current = database ? on$Type_1_2.write(context, current, next, new IStrategoTerm[] {object}, new IStrategoTerm[] {pair.getSubterm(0)}) : next;
      }
    }
    if(current != null && (current = flush.invoke(context, current)) != null && (current = post.invoke(context, current)) != null)
    {
      context.popOnSuccess();
      return current;
    }
    context.popOnFailure();
    return null;
  }

  private static IStrategoTerm replace(Context context, IStrategoTerm term, IStrategoTerm old, IStrategoTerm now)
  {
    ITermFactory factory = context.getFactory();
    if(term == old || term.match(old) && term.getTermType() == IStrategoTerm.APPL && term.getSubtermCount() == 2)
      return now;
    if(term.getTermType() == IStrategoTerm.LIST || term.getTermType() == IStrategoTerm.APPL
       && (editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor() || editor_2._consModel_1 == ((IStrategoAppl)term).getConstructor()
           || editor_2._consTypeBundle_2 == ((IStrategoAppl)term).getConstructor()))
    {
      IStrategoTerm[] kids = term.getAllSubterms();
      for(int i = 0; i < kids.length; i++)
        kids[i] = replace(context, kids[i], old, now);
      return term.getTermType() == IStrategoTerm.LIST ? factory.makeList(kids) : factory.makeAppl(((IStrategoAppl)term).getConstructor(), kids);
    }
    return term;
  }
}
