/*
 * Performs one edit action on an AST at a location path and returns the edited AST, or null on
 * failure. Addition, Removal and Substitution each delegate to a locator strategy given the AST
 * and path. Move and PushFeature are built from those edits by re-entering this method. Move
 * resolves its source path, removes the node there and adds it at the target path. PushFeature
 * resolves the feature at path and the type of the named attribute of the node two steps up, then
 * removes the feature and adds it as an attribute of that type.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.getfirst_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class transform_0_2 extends Strategy 
{ 
  public static transform_0_2 instance = new transform_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm,
      IStrategoTerm ast, IStrategoTerm path) {
    final ITermFactory tf = context.getFactory();
    context.push("transform_0_2");
    IStrategoTerm initialTerm = currentTerm;
    IStrategoConstructor t = currentTerm.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)currentTerm).getConstructor() : null;
    if(t == editor_2._consAddition_1)
    {
      IStrategoTerm addition = currentTerm.getSubterm(0);
      currentTerm = add$At$Locator_0_2.instance.invoke(context, ast, path, addition);
      if(currentTerm != null)
      {
        context.popOnSuccess();
        return currentTerm;
      }
      // Restoring initialTerm matters: the following branches read subterms of the action, and the
      // failed locator call has left null here.
      currentTerm = initialTerm;
    }
    if(t == editor_2._consRemoval_0)
    {
      currentTerm = remove$At$Locator_0_1.instance.invoke(context, ast, path);
      if(currentTerm != null)
      {
        context.popOnSuccess();
        return currentTerm;
      }
      currentTerm = initialTerm;
    }
    if(t == editor_2._consSubstitution_1)
    {
      IStrategoTerm substitute = currentTerm.getSubterm(0);
      currentTerm = substitute$At$Locator_0_2.instance.invoke(context, ast, path, substitute);
      if(currentTerm != null)
      {
        context.popOnSuccess();
        return currentTerm;
      }
      currentTerm = initialTerm;
    }
    // Move resolves the node at source, removes it there, then adds it at path.
    if(t == editor_2._consMove_1)
    {
      // moved stays null unless the source resolves, and the removal and addition below run only
      // when it is set.
      IStrategoTerm moved = null;
      IStrategoTerm source = currentTerm.getSubterm(0);
      IStrategoTerm moveTerm = currentTerm;
      currentTerm = apath_eval_0_1.instance.invoke(context, ast, source);
      move:
      {
        // apath_eval yields the nodes at source, and getfirst with _Id takes the first of them.
        if(currentTerm == null || (currentTerm = getfirst_1_0.instance.invoke(context, currentTerm, _Id.instance)) == null)
        {
          // Source path could not be resolved: report with the current stack trace
          currentTerm = moveTerm;
          currentTerm = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", currentTerm, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(currentTerm == null)
            break move;
          IStrategoTerm frames = currentTerm;
          // Whatever the report returns, moved is still null, so the Move case falls through and
          // fails at the PushFeature test.
          currentTerm = report_with_failure_0_2.instance.invoke(context, moveTerm, editor_2.const468, frames);
          if(currentTerm == null)
            break move;
        }
        else
        {
          moved = currentTerm;
        }
        currentTerm = moveTerm;
        if(moved != null)
        {
          // Remove the node from its source path, then add it at the target path
          currentTerm = invoke(context, editor_2.constRemoval0, ast, source);
          if(currentTerm != null)
          {
            // The Addition is dispatched through this same method, so it goes through the Addition
            // branch above. It runs on the AST without the node, and path is resolved against that AST.
            currentTerm = invoke(context, tf.makeAppl(editor_2._consAddition_1, new IStrategoTerm[] {moved}), currentTerm, path);
            if(currentTerm != null)
            {
              context.popOnSuccess();
              return currentTerm;
            }
          }
        }
      }
      currentTerm = initialTerm;
    }
    if(t != editor_2._consPushFeature_1)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm attName = currentTerm.getSubterm(0);
    IStrategoTerm targetType = null;
    IStrategoTerm feature = null;
    IStrategoTerm pushTerm = currentTerm;
    // feature is the first node found at path; it is the node that gets removed and re-added as an
    // attribute.
    currentTerm = apath_eval_0_1.instance.invoke(context, ast, path);
    resolve:
    {
      if(currentTerm != null && (currentTerm = getfirst_1_0.instance.invoke(context, currentTerm, _Id.instance)) != null)
      {
        feature = currentTerm;
        // Look up the type of the named attribute two steps up the path
        currentTerm = remove$Last$Step_0_0.instance.invoke(context, path);
        if(currentTerm != null)
        {
          currentTerm = remove$Last$Step_0_0.instance.invoke(context, currentTerm);
          if(currentTerm != null)
          {
            currentTerm = apath_eval_0_1.instance.invoke(context, ast, currentTerm);
            if(currentTerm != null)
            {
              currentTerm = getfirst_1_0.instance.invoke(context, currentTerm, _Id.instance);
              if(currentTerm != null)
              {
                currentTerm = get$Att_0_1.instance.invoke(context, currentTerm, attName);
                if(currentTerm != null)
                {
                  currentTerm = att$Type_0_0.instance.invoke(context, currentTerm);
                  if(currentTerm != null)
                  {
                    // The target type is the first child of the first child of the attribute's
                    // type term.
                    currentTerm = get_first_child_0_0.instance.invoke(context, currentTerm);
                    if(currentTerm != null)
                    {
                      currentTerm = get_first_child_0_0.instance.invoke(context, currentTerm);
                      if(currentTerm != null)
                      {
                        targetType = currentTerm;
                        // Breaking out here skips the stack-trace report at the end of the resolve
                        // block.
                        break resolve;
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      currentTerm = pushTerm;
      currentTerm = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", currentTerm, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(currentTerm == null)
      {
        context.popOnFailure();
        return null;
      }
      IStrategoTerm frames = currentTerm;
      currentTerm = report_with_failure_0_2.instance.invoke(context, pushTerm, editor_2.const468, frames);
      if(currentTerm == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    // The removal is dispatched back through this method with editor_2.constRemoval0, using the
    // same path that located feature.
    currentTerm = invoke(context, editor_2.constRemoval0, ast, path);
    // Short-circuit: add$Att_0_2 runs only if the removal at path succeeded, and it applies to the
    // AST that the removal returned.
    if(currentTerm == null || (currentTerm = add$Att_0_2.instance.invoke(context, currentTerm, targetType, feature)) == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return currentTerm;
  }
}
