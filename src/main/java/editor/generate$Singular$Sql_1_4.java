/*
 * Generates a single SQL-style string for a two-argument constructor application and passes it to
 * s. Each attribute is mapped with access to the original input. The input's first argument and
 * constructor name are turned into a value string and a constructor string. Those two strings, a
 * constant and the mapped attributes form a comma-separated tuple. That tuple is concatenated with
 * a name built from fourth and with third, and the final string goes to s. If any step yields
 * null, the frame is popped with failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.map_1_0;

public class generate$Singular$Sql_1_4 extends Strategy 
{ 
  
  public static generate$Singular$Sql_1_4 instance = new generate$Singular$Sql_1_4();

  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm, Strategy s, IStrategoTerm first, IStrategoTerm attributes, IStrategoTerm third, IStrategoTerm fourth) 
  {
    ITermFactory factory = context.getFactory();
    context.push("generateSingularSql_1_4");
    TermReference original = new TermReference();
    IStrategoTerm firstArg = null;
    IStrategoTerm cons = null;
    IStrategoTerm mapped = null;
    IStrategoTerm tuple = null;
    IStrategoTerm value = null;
    IStrategoTerm mappedCopy = null;
    IStrategoTerm consString = null;
    IStrategoTerm rest = null;
    if(original.value == null)
    { 
      original.value = currentTerm;
    }
    else if(original.value != currentTerm && !original.value.match(currentTerm))
    { 
      context.popOnFailure();
      return null;
    } 
    // The constructor name and the argument list are both read before the shape test; only the
    // arguments decide whether the input matches.
    IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", currentTerm, Term.NO_STRATEGIES, new IStrategoTerm []{currentTerm});
    cons = constructor;
    IStrategoTerm args = context.invokePrimitive("SSL_get_arguments", currentTerm, Term.NO_STRATEGIES, new IStrategoTerm []{currentTerm});
    // the input must be a constructor application with exactly two arguments
    if(args.getTermType() == IStrategoTerm.LIST && !((IStrategoList)args).isEmpty())
    { 
      // For an input C(x, y), firstArg is x; y is required to exist but is not used.
      firstArg = ((IStrategoList)args).head();
      IStrategoTerm tail = ((IStrategoList)args).tail();
      if(tail.getTermType() == IStrategoTerm.LIST && !((IStrategoList)tail).isEmpty())
      { 
        IStrategoTerm tail1 = ((IStrategoList)tail).tail();
        if(tail1.getTermType() == IStrategoTerm.LIST && ((IStrategoList)tail1).isEmpty())
        { 
          currentTerm = attributes;
          lifted794 mapper = new lifted794();
          mapper.u_374 = original;
          // The attributes list is mapped, not the input; the mapper reaches the input only
          // through the original reference.
          currentTerm = map_1_0.instance.invoke(context, currentTerm, mapper);
          if(currentTerm != null)
          { 
            mapped = currentTerm;
            mappedCopy = currentTerm;
            // value$To$String receives the pair (firstArg, DeclType(constructor)), so the
            // constructor name is wrapped before conversion.
            currentTerm = factory.makeTuple(new IStrategoTerm[]{firstArg, factory.makeAppl(editor_2._consDeclType_1, new IStrategoTerm[]{cons})});
            currentTerm = value$To$String_0_0.instance.invoke(context, currentTerm);
            if(currentTerm != null)
            { 
              value = currentTerm;
              rest = mappedCopy;
              // consString is built from a constant, the constructor name and a constant tail
              // list.
              currentTerm = factory.makeListCons(editor_2.const64, factory.makeListCons(cons, (IStrategoList) editor_2.constCons15));
              currentTerm = concat_strings_0_0.instance.invoke(context, currentTerm);
              if(currentTerm != null)
              { 
                consString = currentTerm;
                currentTerm = rest;
                // checkListTail gives null unless mapped is a list, in which case the method
                // fails; otherwise the mapped elements become the tail of the tuple list.
                IStrategoList list = Term.checkListTail(mapped);
                if(list != null)
                { 
                  // The tuple's element order is value string, constructor string, a constant,
                  // then every mapped attribute.
                  currentTerm = factory.makeListCons(value, factory.makeListCons(consString, factory.makeListCons(editor_2.const39, list)));
                  currentTerm = make$Comma$Separated$Tuple_0_0.instance.invoke(context, currentTerm);
                  if(currentTerm != null)
                  { 
                    tuple = currentTerm;
                    // The name segment is a constant followed by fourth, joined into one string.
                    currentTerm = factory.makeListCons(editor_2.const126, factory.makeListCons(fourth, (IStrategoList) editor_2.constNil0));
                    currentTerm = concat_strings_0_0.instance.invoke(context, currentTerm);
                    if(currentTerm != null)
                    { 
                      // The final pieces, in order, are a constant, the name segment, a constant,
                      // third, a constant, the tuple and a constant tail list.
                      currentTerm = factory.makeListCons(editor_2.const232, factory.makeListCons(currentTerm, factory.makeListCons(editor_2.const90, factory.makeListCons(third, factory.makeListCons(editor_2.const231, factory.makeListCons(tuple, (IStrategoList) editor_2.constCons19))))));
                      currentTerm = concat_strings_0_0.instance.invoke(context, currentTerm);
                      if(currentTerm != null)
                      { 
                        // s receives the concatenated string, and its result is returned.
                        currentTerm = s.invoke(context, currentTerm);
                        if(currentTerm != null)
                        { 
                          context.popOnSuccess();
                          return currentTerm;
                        } 
                      } 
                    } 
                  } 
                } 
              } 
            } 
          } 
        } 
      } 
    } 
     
    context.popOnFailure();
    return null;
  } 
   
   
}
