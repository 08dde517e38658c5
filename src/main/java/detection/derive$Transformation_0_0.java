/*
 * Derives the transformations from a source term to a target term and wraps them in a
 * TransformationList term. First it stores the target's node count with dr_set_rule_0_3. It then
 * computes the weight bound from the pair and passes it, with constAPath0, to
 * derive$Transformation_0_2. The result goes through chop$All$A$Paths_0_0,
 * advance$Transformations_0_1 with the source, a topdown pass with lifted444 and finally
 * remove$Weight$Annos_0_0. Any failing step makes the whole strategy fail.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.topdown_1_0;

public class derive$Transformation_0_0 extends Strategy { 
  public static derive$Transformation_0_0 instance = new derive$Transformation_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)

{
  ITermFactory termFactory = context.getFactory();
  context.push("deriveTransformation_0_0");
  IStrategoTerm target = null;
  IStrategoTerm nodeCount = null;
  IStrategoTerm source = null;
  IStrategoTerm pair = null;

  if (currentTerm.getTermType() == IStrategoTerm.TUPLE && currentTerm.getSubtermCount() == 2) {
    source = currentTerm.getSubterm(0);
    target = currentTerm.getSubterm(1);
    pair = currentTerm;
    // Only the target's nodes are counted, not the source's.
    currentTerm = nr$Nodes_0_0.instance.invoke(context, target);
    if (currentTerm != null) {
      nodeCount = currentTerm;
      currentTerm = termFactory.makeTuple(new IStrategoTerm[]{detect.const36, nodeCount});
      // Stores the tuple (const36, node count) as a dynamic rule under name const35 and key
      // constCons6, before any derivation starts.
      currentTerm = dr_set_rule_0_3.instance.invoke(context, nodeCount, detect.const35, detect.constCons6, currentTerm);
      if (currentTerm != null) {
        currentTerm = get$Weight$Bound_0_0.instance.invoke(context, pair);
        if (currentTerm != null) {
          currentTerm = derive$Transformation_0_2.instance.invoke(context, pair, detect.constAPath0, currentTerm);
          if (currentTerm != null) {
            currentTerm = chop$All$A$Paths_0_0.instance.invoke(context, currentTerm);
            if (currentTerm != null) {
              currentTerm = advance$Transformations_0_1.instance.invoke(context, currentTerm, source);
              if (currentTerm != null) {
                currentTerm = topdown_1_0.instance.invoke(context, currentTerm, lifted444.instance);
                if (currentTerm != null) {
                  // Weight annotations are stripped only after every other step has run on the
                  // annotated transformations.
                  currentTerm = remove$Weight$Annos_0_0.instance.invoke(context, currentTerm);
                  if (currentTerm != null) {
                    currentTerm = termFactory.makeAppl(detect._consTransformationList_1, new IStrategoTerm[]{currentTerm});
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

  context.popOnFailure();
  return null;
}
}
