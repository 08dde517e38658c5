/*
 * Wraps an attribute value as an object and records it on an attribute set. The input must be a
 * pair (attrName, (attrs, value)). The strategy builds a term from sort and attrName, passes it
 * with value, env and icons to new$Object_0_3, and expects back a pair (object, remainder). The
 * object's id, or the result of errf_0_1 when no id is found, is stored under attrName through
 * set$Att_0_3. The result is (updated attrs, remainder), and the code tries this whole sequence
 * twice before it fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class wrap$Attribute$Value_0_4 extends Strategy 
{ 
  /**
   * Shared singleton that callers invoke instead of constructing new instances.
   */
  public static wrap$Attribute$Value_0_4 instance = new wrap$Attribute$Value_0_4();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm scope, IStrategoTerm env, IStrategoTerm sort, IStrategoTerm icons)
  { 
    final ITermFactory termFactory = context.getFactory();
    // Pushes this strategy's name on the context stack; every exit pairs it with popOnSuccess or
    // popOnFailure.
    context.push("wrapAttributeValue_0_4");
    IStrategoTerm t = term;
    IStrategoTerm attrName = null;
    IStrategoTerm rest = null;
    IStrategoTerm attrs = null;
    IStrategoTerm value = null;
    IStrategoTerm valueCopy = null;
    IStrategoTerm newObject = null;
    IStrategoTerm remainder = null;
    IStrategoTerm targetAttrs = null;
    // The do-while(false) lets any failing step break straight to the second attempt below.
    do {
      // Accepts only a 2-tuple whose second element is also a 2-tuple, such as (name, (attrs,
      // value)); any other shape falls through.
      if(t.getTermType() == IStrategoTerm.TUPLE) {
        if(t.getSubtermCount() == 2) {
          attrName = t.getSubterm(0);
          rest = t.getSubterm(1);
          if(rest.getTermType() == IStrategoTerm.TUPLE) {
            if(rest.getSubtermCount() == 2) {
              attrs = rest.getSubterm(0);
              value = rest.getSubterm(1);
              t = value;
              // Keeps value because t is overwritten by the primitive's result on the next line.
              valueCopy = value;
              // SSL_mkterm applies sort as a constructor to the argument list [attrName]; a null
              // result counts as failure.
              t = context.invokePrimitive("SSL_mkterm", t, Term.NO_STRATEGIES, new IStrategoTerm[] { sort, termFactory.makeListCons(attrName, (IStrategoList)editor_2.constNil0)});
              if(t == null)
                break;
              // Wraps the built term in a one-element list, which becomes the third argument to
              // new$Object_0_3.
              t = termFactory.makeListCons(t, (IStrategoList)editor_2.constNil0);
              // new$Object_0_3 must return a 2-tuple for the method to continue; null or any other
              // shape falls through.
              t = new$Object_0_3.instance.invoke(context, valueCopy, env, t, icons);
              if(t != null) {
                if(t.getTermType() == IStrategoTerm.TUPLE) {
                  if(t.getSubtermCount() == 2) {
                    newObject = t.getSubterm(0);
                    remainder = t.getSubterm(1);
                    targetAttrs = attrs;
                    t = newObject;
                    // Saves the new object so it can be restored if the id lookup fails.
                    IStrategoTerm saved = t;
                    t = get$Object$Id_0_0.instance.invoke(context, t);
                    // If no id is found, errf_0_1 receives the object and editor_2.const226, and
                    // its result is used in place of the id; a null result abandons this attempt.
                    if(t == null) {
                      t = saved;
                      IStrategoTerm failed = null;
                      failed = t;
                      t = errf_0_1.instance.invoke(context, failed, editor_2.const226);
                      if(t == null)
                        break;
                    }
                    // Stores the id, or its replacement, under attrName in attrs within scope;
                    // null aborts this attempt.
                    t = set$Att_0_3.instance.invoke(context, targetAttrs, scope, attrName, t);
                    if(t == null)
                      break;
                    // Pairs the updated attributes with the remainder returned by new$Object_0_3.
                    t = termFactory.makeTuple(new IStrategoTerm[] { t, remainder });
                    context.popOnSuccess();
                    return t;
                  }
                }
              }
            }
          }
        }
      }
    } while(false);
    // retry the same steps on the original term
    t = term;
    // Clears every binding so the second pass starts from the original term only.
    attrName = null;
    rest = null;
    attrs = null;
    value = null;
    valueCopy = null;
    newObject = null;
    remainder = null;
    targetAttrs = null;
    do {
      if(t.getTermType() == IStrategoTerm.TUPLE) {
        if(t.getSubtermCount() == 2) {
          attrName = t.getSubterm(0);
          rest = t.getSubterm(1);
          if(rest.getTermType() == IStrategoTerm.TUPLE) {
            if(rest.getSubtermCount() == 2) {
              attrs = rest.getSubterm(0);
              value = rest.getSubterm(1);
              t = value;
              valueCopy = value;
              t = context.invokePrimitive("SSL_mkterm", t, Term.NO_STRATEGIES, new IStrategoTerm[] { sort, termFactory.makeListCons(attrName, (IStrategoList)editor_2.constNil0)});
              if(t == null)
                break;
              t = termFactory.makeListCons(t, (IStrategoList)editor_2.constNil0);
              t = new$Object_0_3.instance.invoke(context, valueCopy, env, t, icons);
              if(t != null) {
                if(t.getTermType() == IStrategoTerm.TUPLE) {
                  if(t.getSubtermCount() == 2) {
                    newObject = t.getSubterm(0);
                    remainder = t.getSubterm(1);
                    targetAttrs = attrs;
                    t = newObject;
                    IStrategoTerm saved = t;
                    t = get$Object$Id_0_0.instance.invoke(context, t);
                    if(t == null) {
                      t = saved;
                      IStrategoTerm failed = null;
                      failed = t;
                      t = errf_0_1.instance.invoke(context, failed, editor_2.const226);
                      if(t == null)
                        break;
                    }
                    t = set$Att_0_3.instance.invoke(context, targetAttrs, scope, attrName, t);
                    if(t == null)
                      break;
                    t = termFactory.makeTuple(new IStrategoTerm[] { t, remainder });
                    context.popOnSuccess();
                    return t;
                  }
                }
              }
            }
          }
        }
      }
    } while(false);
    // Both passes failed, so the frame is popped and null is returned, which signals strategy
    // failure.
    context.popOnFailure();
    return null;
  }
}
