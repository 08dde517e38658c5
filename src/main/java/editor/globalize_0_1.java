/*
 * Rewrites a term against a transformation argument, first as a list through
 * $Transformation$List_1_0 and, when that fails, case by case on the input's constructor.
 * Transformation and Concatenation nodes are rebuilt after recursing into their parts. An APath is
 * handed to $A$Path_1_0, which is applied to the argument. A GlobalizableTransformation is wrapped
 * into a Transformation headed by the argument. Each exit pairs the context.push with popOnSuccess
 * or popOnFailure, so the trace stack stays balanced.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.err_0_1;

public class globalize_0_1 extends Strategy 
{ 
  public static globalize_0_1 instance = new globalize_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm transformationArg)
  {
    ITermFactory factory = context.getFactory();
    TermReference transformationRef = new TermReference(transformationArg);
    context.push("globalize_0_1");
    IStrategoTerm input = term;
    // The list strategy reads the argument through transformationRef, the same reference that the
    // fallback cases below read.
    lifted723 listStrategy = new lifted723();
    listStrategy.e_673 = transformationRef;
    term = $Transformation$List_1_0.instance.invoke(context, term, listStrategy);
    if(term == null)
    {
      // The list attempt may have replaced term, so the fallback cases restart from the saved
      // input.
      term = input;
      IStrategoTerm original = term;
      IStrategoConstructor cons = null;
      if(term.getTermType() == IStrategoTerm.APPL)
      {
        cons = ((IStrategoAppl)term).getConstructor();
      }
      if(cons == editor_2._consTransformation_3)
      {
        IStrategoTerm first = term.getSubterm(0);
        IStrategoTerm second = term.getSubterm(1);
        IStrategoTerm third = term.getSubterm(2);
        // Only the first child is recursed into; the second and third are carried into the rebuilt
        // node as they were.
        term = invoke(context, first, transformationRef.value);
        if(term != null)
        {
          term = factory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{term, second, third});
          context.popOnSuccess();
          return term;
        }
        // globalizing the nested part failed: report it
        term = err_0_1.instance.invoke(context, first, editor_2.const156);
        if(term != null)
        {
          term = factory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{term, second, third});
          context.popOnSuccess();
          return term;
        }
        // No later case matches a Transformation, so this path ends at the failure exit.
        term = original;
      }
      if(cons == editor_2._consConcatenation_2)
      {
        IStrategoTerm left = term.getSubterm(0);
        IStrategoTerm right = term.getSubterm(1);
        // Each side falls back to err_0_1 on its own. The node is rebuilt only when both sides
        // produce a term; otherwise it falls through to failure, like a Transformation does.
        IStrategoTerm newLeft = invoke(context, left, transformationRef.value);
        if(newLeft == null)
        {
          newLeft = err_0_1.instance.invoke(context, left, editor_2.const156);
        }
        if(newLeft != null)
        {
          IStrategoTerm newRight = invoke(context, right, transformationRef.value);
          if(newRight == null)
          {
            newRight = err_0_1.instance.invoke(context, right, editor_2.const156);
          }
          if(newRight != null)
          {
            term = factory.makeAppl(editor_2._consConcatenation_2, new IStrategoTerm[]{newLeft, newRight});
            context.popOnSuccess();
            return term;
          }
        }
        term = original;
      }
      IStrategoTerm beforePath = term;
      // pathRef starts empty, so the APath's child is bound into it, and lifted725 reads that
      // binding.
      TermReference pathRef = new TermReference();
      pathMatch:
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl)term).getConstructor())
      {
        if(pathRef.value == null)
        {
          pathRef.value = term.getSubterm(0);
        }
        else if(pathRef.value != term.getSubterm(0) && !pathRef.value.match(term.getSubterm(0)))
        {
          break pathMatch;
        }
        if(transformationRef.value != null)
        {
          // $A$Path_1_0 runs on the transformation argument, not on the APath input, and its
          // result replaces the whole node.
          term = transformationRef.value;
          lifted725 pathStrategy = new lifted725();
          pathStrategy.m_333 = pathRef;
          term = $A$Path_1_0.instance.invoke(context, term, pathStrategy);
          if(term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
      // Also reached when the APath case fails; from here only a GlobalizableTransformation can
      // still succeed.
      term = beforePath;
      if(term.getTermType() != IStrategoTerm.APPL
      || editor_2._consGlobalizableTransformation_2 != ((IStrategoAppl)term).getConstructor())
      {
        context.popOnFailure();
        return null;
      }
      IStrategoTerm first = term.getSubterm(0);
      IStrategoTerm second = term.getSubterm(1);
      if(transformationRef.value == null)
      {
        context.popOnFailure();
        return null;
      }
      // For example, GlobalizableTransformation(a, b) with argument t yields Transformation(t, a,
      // b).
      term = factory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{transformationRef.value, first, second});
    }
    context.popOnSuccess();
    return term;
  }
}
