/*
 * Applies a transformation term to an AST and returns the rewritten AST, or null on failure. A
 * TransformationList is unfolded into nested Concatenations. A Concatenation threads the AST
 * through its first part and then its second part. Identity returns the AST as is. A
 * Transformation annotates the AST with identifiers, hands its action and locator to
 * transform_0_2.instance, and strips the annotations from the result; any other term fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class transform_0_1 extends Strategy 
{ 
  /**
   * Shared instance through which other strategies call this one; the class has no fields, so
   * calls share no state.
   */
  public static transform_0_1 instance = new transform_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm, IStrategoTerm ast) {
    final ITermFactory tf = context.getFactory();
    // Every return below is paired with popOnSuccess or popOnFailure, so the frame pushed here is
    // removed on each exit.
    context.push("transform_0_1");
    IStrategoTerm initialTerm = currentTerm;
    // t is null for lists, strings and other non-application terms; such input matches no branch
    // and fails at the Transformation test.
    IStrategoConstructor t = currentTerm.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)currentTerm).getConstructor() : null;
    if(t == editor_2._consTransformationList_1)
    {
      IStrategoTerm transformations = currentTerm.getSubterm(0);
      // An empty transformation list leaves the AST unchanged
      if(transformations.getTermType() == IStrategoTerm.LIST && ((IStrategoList)transformations).isEmpty())
      {
        currentTerm = ast;
        context.popOnSuccess();
        return currentTerm;
      }
      currentTerm = initialTerm;
    }
    if(t == editor_2._consTransformationList_1)
    {
      IStrategoTerm transformations = currentTerm.getSubterm(0);
      if(transformations.getTermType() == IStrategoTerm.LIST && !((IStrategoList)transformations).isEmpty())
      {
        IStrategoTerm head = ((IStrategoList)transformations).head();
        IStrategoTerm tail = ((IStrategoList)transformations).tail();
        // A non-empty list is rewritten as Concatenation(head, TransformationList(tail)) and
        // dispatched again, so the head is applied before the tail.
        currentTerm = tf.makeAppl(editor_2._consConcatenation_2, new IStrategoTerm[] {head, tf.makeAppl(editor_2._consTransformationList_1, new IStrategoTerm[] {tail})});
        // Example: TransformationList([A, B]) becomes Concatenation(A, TransformationList([B])); A
        // rewrites ast, then the rest unfolds to Concatenation(B, TransformationList([])), whose
        // empty tail returns the AST that B produced.
        currentTerm = invoke(context, currentTerm, ast);
        if(currentTerm != null)
        {
          context.popOnSuccess();
          return currentTerm;
        }
      }
      currentTerm = initialTerm;
    }
    if(t != editor_2._consIdentity_0)
    {
      if(t == editor_2._consConcatenation_2)
      {
        IStrategoTerm first = currentTerm.getSubterm(0);
        IStrategoTerm second = currentTerm.getSubterm(1);
        // The second part receives the first part's result as its AST, so order matters; if either
        // part fails, control falls through to the Transformation test and the call fails.
        currentTerm = invoke(context, first, ast);
        if(currentTerm != null)
        {
          currentTerm = invoke(context, second, currentTerm);
          if(currentTerm != null)
          {
            context.popOnSuccess();
            return currentTerm;
          }
        }
        currentTerm = initialTerm;
      }
      if(t != editor_2._consTransformation_3)
      {
        context.popOnFailure();
        return null;
      }
      IStrategoTerm locator = currentTerm.getSubterm(0);
      IStrategoTerm action = currentTerm.getSubterm(1);
      // Apply the action on an identifier-annotated copy of the AST, then strip the annotations again
      currentTerm = annotate_identifier_0_1.instance.invoke(context, ast, editor_2.const467);
      if(currentTerm == null)
      {
        context.popOnFailure();
        return null;
      }
      // Argument order: the action becomes the current term, the annotated AST is the AST and the
      // locator is the path.
      currentTerm = transform_0_2.instance.invoke(context, action, currentTerm, locator);
      if(currentTerm == null)
      {
        context.popOnFailure();
        return null;
      }
      IStrategoTerm result = currentTerm;
      currentTerm = remove_identifier_annotation_0_1.instance.invoke(context, result, editor_2.const467);
      if(currentTerm == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    else
    {
      currentTerm = ast;
    }
    context.popOnSuccess();
    return currentTerm;
  }
}
