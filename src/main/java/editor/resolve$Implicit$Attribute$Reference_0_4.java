/*
 * Resolves an implicit reference for one node: from (key, (node, objects)) it looks up an object
 * for key with find$Object$With$Attribute_0_4, using root and partition. When the lookup's match
 * list has no first element, it creates a new object through new$Object_0_3. It then stores that
 * object's id on node under attribute att and returns (updatedNode, objects), where objects is the
 * collection threaded through lookup and creation. The steps run once inside the labelled attempt
 * block; if any step there fails, the input is restored and the same sequence runs again,
 * returning null at its first failing step. Every return is matched by one popOnSuccess or
 * popOnFailure for the push at entry.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib._2_0;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class resolve$Implicit$Attribute$Reference_0_4 extends Strategy
{

  /**
   * Shared instance; the class declares no other fields, so invoke keeps all its working state in
   * locals.
   */
  public static resolve$Implicit$Attribute$Reference_0_4 instance = new resolve$Implicit$Attribute$Reference_0_4();

/**
 * att names the attribute written on the node, and cs is passed unchanged to the find and create
 * strategies. partition and root are wrapped in TermReference so the helper strategy built later
 * can read them.
 */
public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm svar_att, IStrategoTerm svar_partition, IStrategoTerm svar_root, IStrategoTerm svar_cs)
{
  ITermFactory factory = context.getFactory();
  TermReference v_partition = new TermReference(svar_partition);
  TermReference v_root = new TermReference(svar_root);
  context.push("resolveImplicitAttributeReference_0_4");
  IStrategoTerm originalTerm = term;
  IStrategoTerm objects = null;
  IStrategoTerm found = null;
  IStrategoTerm updatedObjects = null;
  IStrategoTerm resultObjects = null;
  TermReference key = new TermReference();
  IStrategoTerm object = null;
  IStrategoTerm node = null;
  IStrategoTerm targetNode = null;
  // input shape: (key, (node, objects))
  attempt: {
    // Destructures the input pair; any other shape leaves the block and falls through to the
    // retry.
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
      if (key.value == null) {
        key.value = term.getSubterm(0);
      } else if (key.value != term.getSubterm(0) && !key.value.match(term.getSubterm(0))) {
        break attempt;
      }
      IStrategoTerm pair = term.getSubterm(1);
      if (pair.getTermType() == IStrategoTerm.TUPLE && pair.getSubtermCount() == 2) {
        node = pair.getSubterm(0);
        objects = pair.getSubterm(1);
        // The result must be a pair (matches, objects'). From here on objects' replaces the input
        // objects, so the later steps and the result see whatever the lookup returned.
        term = find$Object$With$Attribute_0_4.instance.invoke(context, objects, v_root.value, key.value,
                v_partition.value, svar_cs);
        if (term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
          found = term.getSubterm(0);
          updatedObjects = term.getSubterm(1);
          IStrategoTerm findResult = null;
          findResult = term;
          // getfirst with identity yields the first element of found and fails with null on an
          // empty list; that failure selects the create branch.
          term = getfirst_1_0.instance.invoke(context, found, _Id.instance);
          if (term == null) {
            // no existing object: create one carrying the key
            IStrategoTerm objectsForNew = null;
            term = updatedObjects;
            objectsForNew = updatedObjects;
            if (v_root.value == null || key.value == null) {
              break attempt;
            }
            // SSL_mkterm builds a term with root as constructor and the list [key] as arguments,
            // so a root "Rel" with key k gives Rel(k). That term, wrapped in a one-element list,
            // becomes the argument list for new$Object_0_3.
            IStrategoTerm keyTerm = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES,
                    new IStrategoTerm[]{v_root.value,
                    factory.makeListCons(key.value, (IStrategoList) editor_2.constNil0)});
            if (keyTerm == null) {
              break attempt;
            }
            term = factory.makeListCons(keyTerm, (IStrategoList) editor_2.constNil0);
            // The new object is created against the objects returned by the lookup, not the input
            // objects, so it joins the collection that the result carries.
            term = new$Object_0_3.instance.invoke(context, objectsForNew, v_partition.value, term, svar_cs);
            if (term == null) {
              break attempt;
            }
            lifted778 lifted = new lifted778();
            lifted.p_673 = v_root;
            lifted.h_368 = key;
            lifted.o_673 = v_partition;
            // _2_0 runs with lifted778 and identity over new$Object's result, which must come out
            // as a pair (object, objects). lifted778 reads root, key and partition through the
            // references shared just above.
            term = _2_0.instance.invoke(context, term, lifted, _Id.instance);
            if (term == null || term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) {
              break attempt;
            }
            object = term.getSubterm(0);
            resultObjects = term.getSubterm(1);
          } else {
            // An existing match was found: its first element is the object, and the lookup's
            // objects pass through unchanged.
            object = term;
            term = findResult;
            term = updatedObjects;
            resultObjects = updatedObjects;
          }
          targetNode = node;
          // Both branches meet here: the object's id becomes the value of att on the original
          // node, stored under key. A failed id lookup or a failed set falls through to the retry.
          term = get$Object$Id_0_0.instance.invoke(context, object);
          if (term != null) {
            term = set$Att_0_3.instance.invoke(context, targetNode, svar_att, key.value, term);
            if (term != null) {
              term = factory.makeTuple(new IStrategoTerm[]{term, resultObjects});
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
  }
  // The retry restores the input and repeats the same steps with fresh locals. Unlike the block
  // above, each failure here pops the frame and returns null.
  term = originalTerm;
  IStrategoTerm objects2 = null;
  IStrategoTerm found2 = null;
  IStrategoTerm updatedObjects2 = null;
  IStrategoTerm resultObjects2 = null;
  TermReference key2 = new TermReference();
  IStrategoTerm object2 = null;
  IStrategoTerm node2 = null;
  IStrategoTerm targetNode2 = null;
  if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) {
    context.popOnFailure();
    return null;
  }
  if (key2.value == null) {
    key2.value = term.getSubterm(0);
  } else if (key2.value != term.getSubterm(0) && !key2.value.match(term.getSubterm(0))) {
    context.popOnFailure();
    return null;
  }
  IStrategoTerm pair2 = term.getSubterm(1);
  if (pair2.getTermType() != IStrategoTerm.TUPLE || pair2.getSubtermCount() != 2) {
    context.popOnFailure();
    return null;
  }
  node2 = pair2.getSubterm(0);
  objects2 = pair2.getSubterm(1);
  term = find$Object$With$Attribute_0_4.instance.invoke(context, objects2, v_root.value, key2.value, v_partition.value,
          svar_cs);
  if (term == null || term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) {
    context.popOnFailure();
    return null;
  }
  found2 = term.getSubterm(0);
  updatedObjects2 = term.getSubterm(1);
  IStrategoTerm findResult2 = null;
  findResult2 = term;
  term = getfirst_1_0.instance.invoke(context, found2, _Id.instance);
  if (term == null) {
    IStrategoTerm objectsForNew2 = null;
    term = updatedObjects2;
    objectsForNew2 = updatedObjects2;
    if (v_root.value == null || key2.value == null) {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm keyTerm2 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES,
            new IStrategoTerm[]{v_root.value,
            factory.makeListCons(key2.value, (IStrategoList) editor_2.constNil0)});
    if (keyTerm2 == null) {
      context.popOnFailure();
      return null;
    }
    term = factory.makeListCons(keyTerm2, (IStrategoList) editor_2.constNil0);
    term = new$Object_0_3.instance.invoke(context, objectsForNew2, v_partition.value, term, svar_cs);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    // lifted781 receives the same root, key and partition references that the first attempt gave
    // lifted778.
    lifted781 lifted2 = new lifted781();
    lifted2.p_673 = v_root;
    lifted2.p_367 = key2;
    lifted2.o_673 = v_partition;
    term = _2_0.instance.invoke(context, term, lifted2, _Id.instance);
    if (term == null || term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) {
      context.popOnFailure();
      return null;
    }
    object2 = term.getSubterm(0);
    resultObjects2 = term.getSubterm(1);
  } else {
    object2 = term;
    term = findResult2;
    term = updatedObjects2;
    resultObjects2 = updatedObjects2;
  }
  targetNode2 = node2;
  term = get$Object$Id_0_0.instance.invoke(context, object2);
  // The assignment inside the condition means set$Att_0_3 runs only when an id was found, and its
  // result replaces term.
  if (term == null || (term = set$Att_0_3.instance.invoke(context, targetNode2, svar_att, key2.value, term)) == null) {
    context.popOnFailure();
    return null;
  }
  term = factory.makeTuple(new IStrategoTerm[]{term, resultObjects2});
  context.popOnSuccess();
  return term;
}
}
