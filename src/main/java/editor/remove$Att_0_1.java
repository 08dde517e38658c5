/*
 * Rebuilds a two-argument term after filtering its second argument, a list, against an attribute.
 * The SSL_get_constructor and SSL_get_arguments primitives take the term apart. The second
 * argument goes through filter_1_0 with a strategy bound to the attribute, and SSL_mkterm puts the
 * same constructor back together with the untouched first argument and the filtered list. Three
 * filter strategies, lifted68, lifted69 and lifted70, are tried in that order, each starting again
 * from the original term. The call fails only when all three attempts fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

public class remove$Att_0_1 extends Strategy 
{ 
   public static remove$Att_0_1 instance = new remove$Att_0_1();

   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm attributeTerm)
   {
      ITermFactory termFactory = context.getFactory();
      // Bound once and given to each of the three filter strategies through their y_668 field, so
      // all of them see the same attribute value.
      TermReference attribute = new TermReference(attributeTerm);
      context.push("removeAtt_0_1");
      IStrategoTerm original = term;
      IStrategoTerm constructor = null;
      IStrategoTerm firstArg = null;
      IStrategoTerm attributes = null;
      IStrategoTerm current = null;
      IStrategoTerm saved = null;
      saved = term;
      // the term must have exactly two arguments; the second one is filtered
      constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
      term = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
      // Matches the argument list as exactly [first, second]: terms with fewer arguments fail one
      // of the non-empty checks, and terms with three or more fail the final emptiness check.
      if(term.getTermType()==IStrategoTerm.LIST&&!((IStrategoList)term).isEmpty())
      {
         firstArg = ((IStrategoList)term).head();
         term = ((IStrategoList)term).tail();
         if(term.getTermType()==IStrategoTerm.LIST&&!((IStrategoList)term).isEmpty())
         {
            attributes = ((IStrategoList)term).head();
            term = ((IStrategoList)term).tail();
            if(term.getTermType()==IStrategoTerm.LIST&&((IStrategoList)term).isEmpty())
            {
               // saved holds the input term, which SSL_mkterm is invoked on; the new term itself
               // comes only from the constructor and the argument list given to it.
               current = saved;
               term = attributes;
               lifted68 filterStrategy = new lifted68();
               filterStrategy.y_668 = attribute;
               // filter_1_0 fails when its input is not a list, so a second argument that is not a
               // list ends this attempt here.
               term = filter_1_0.instance.invoke(context, term, filterStrategy);
               if(term!=null)
               {
                  attributes = term;
                  term = current;
                  // The new argument list is firstArg, then the filtered list, then the
                  // editor_2.constNil0 tail, so C(a, [x, y]) keeps C and a and gets the filtered
                  // list in second place.
                  term = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{constructor, termFactory.makeListCons(firstArg, termFactory.makeListCons(attributes, (IStrategoList)editor_2.constNil0))});
                  if(term!=null)
                  {
                     context.popOnSuccess();
                     return term;
                  }
               }
            }
         }
      }
      // First attempt failed: restart from the unchanged input and redo the whole decomposition,
      // this time filtering with lifted69.
      term = original;
      IStrategoTerm constructor2 = null;
      IStrategoTerm firstArg2 = null;
      IStrategoTerm attributes2 = null;
      IStrategoTerm saved2 = null;
      IStrategoTerm current2 = null;
      saved2 = term;
      // The constructor and arguments are fetched again rather than reused, so this attempt
      // depends only on original.
      constructor2 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
      term = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
      if(term.getTermType()==IStrategoTerm.LIST&&!((IStrategoList)term).isEmpty())
      {
         firstArg2 = ((IStrategoList)term).head();
         term = ((IStrategoList)term).tail();
         if(term.getTermType()==IStrategoTerm.LIST&&!((IStrategoList)term).isEmpty())
         {
            attributes2 = ((IStrategoList)term).head();
            term = ((IStrategoList)term).tail();
            if(term.getTermType()==IStrategoTerm.LIST&&((IStrategoList)term).isEmpty())
            {
               current2 = saved2;
               term = attributes2;
               lifted69 filterStrategy2 = new lifted69();
               filterStrategy2.y_668 = attribute;
               term = filter_1_0.instance.invoke(context, term, filterStrategy2);
               if(term!=null)
               {
                  attributes2 = term;
                  term = current2;
                  term = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{constructor2, termFactory.makeListCons(firstArg2, termFactory.makeListCons(attributes2, (IStrategoList)editor_2.constNil0))});
                  if(term!=null)
                  {
                     context.popOnSuccess();
                     return term;
                  }
               }
            }
         }
      }
      // Final attempt, with the lifted70 filter; if it also fails, the frame is popped as a
      // failure below.
      term = original;
      IStrategoTerm saved3 = null;
      IStrategoTerm constructor3 = null;
      IStrategoTerm firstArg3 = null;
      IStrategoTerm attributes3 = null;
      IStrategoTerm current3 = null;
      saved3 = term;
      constructor3 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
      term = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
      if(term.getTermType()==IStrategoTerm.LIST&&!((IStrategoList)term).isEmpty())
      {
         firstArg3 = ((IStrategoList)term).head();
         term = ((IStrategoList)term).tail();
         if(term.getTermType()==IStrategoTerm.LIST&&!((IStrategoList)term).isEmpty())
         {
            attributes3 = ((IStrategoList)term).head();
            term = ((IStrategoList)term).tail();
            if(term.getTermType()==IStrategoTerm.LIST&&((IStrategoList)term).isEmpty())
            {
               current3 = saved3;
               term = attributes3;
               lifted70 filterStrategy3 = new lifted70();
               filterStrategy3.y_668 = attribute;
               term = filter_1_0.instance.invoke(context, term, filterStrategy3);
               if(term!=null)
               {
                  attributes3 = term;
                  term = current3;
                  term = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{constructor3, termFactory.makeListCons(firstArg3, termFactory.makeListCons(attributes3, (IStrategoList)editor_2.constNil0))});
                  if(term!=null)
                  {
                     context.popOnSuccess();
                     return term;
                  }
               }
            }
         }
      }
      context.popOnFailure();
      return null;
   }
}
