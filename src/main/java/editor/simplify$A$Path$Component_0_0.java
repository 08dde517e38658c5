/*
 * Applies one rewrite rule to a Step/2 path term, trying patterns in a fixed order where the first
 * match wins. Step(RootPath, c) becomes AbsPath(c). Step(AbbrContextStep, c) becomes c, and
 * Step(s, AbbrContextStep) becomes s. Step(_, Step(AbbrParentStep, c)) becomes c.
 * Step(AbbrConsumeStep, c) becomes editor_2.constAbbrContextStep0 when c is not a Step, and
 * becomes the second subterm of c when c is a Step. The six patterns then run a second time
 * unchanged, and only then does the strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all")
public class simplify$A$Path$Component_0_0 extends Strategy
{
  public static simplify$A$Path$Component_0_0 instance = new simplify$A$Path$Component_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();

    // tmp_1_0 holds the input so each pattern block can reset term before the next one is tried.
    IStrategoTerm tmp_1_0 = term;
    // Every block compares against this one constructor value. A non-Step input, including a
    // non-application whose constructor is null, skips all blocks and reaches the failure path.
    IStrategoConstructor tmp_2_0 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    // RootPath is checked before AbbrContextStep. For example, Step(RootPath, AbbrContextStep)
    // yields AbsPath(AbbrContextStep) rather than the bare RootPath.
    if(tmp_2_0 == editor_2._consStep_2)
    {
      IStrategoTerm VAR_ctxss_1 = null;
      IStrategoTerm tmp_3_0 = term.getSubterm(0);
      if(tmp_3_0.getTermType() == IStrategoTerm.APPL && editor_2._consRootPath_0 == ((IStrategoAppl)tmp_3_0).getConstructor())
      {
        VAR_ctxss_1 = term.getSubterm(1);
        term = factory.makeAppl(editor_2._consAbsPath_1, new IStrategoTerm[]{VAR_ctxss_1});
        return term;
      }

      term = tmp_1_0;
    }

    // For Step(AbbrContextStep, AbbrContextStep), this pattern fires before the next one and
    // returns the second subterm, AbbrContextStep.
    if(tmp_2_0 == editor_2._consStep_2)
    {
      IStrategoTerm VAR_ctxss = null;
      IStrategoTerm tmp_3_0 = term.getSubterm(0);
      if(tmp_3_0.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrContextStep_0 == ((IStrategoAppl)tmp_3_0).getConstructor())
      {
        VAR_ctxss = term.getSubterm(1);
        term = VAR_ctxss;
        return term;
      }

      term = tmp_1_0;
    }

    // This pattern keeps the first subterm whatever it is, provided the second subterm is
    // AbbrContextStep.
    if(tmp_2_0 == editor_2._consStep_2)
    {
      IStrategoTerm VAR_s = null;
      VAR_s = term.getSubterm(0);
      IStrategoTerm tmp_3_0 = term.getSubterm(1);
      if(tmp_3_0.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrContextStep_0 == ((IStrategoAppl)tmp_3_0).getConstructor())
      {
        term = VAR_s;
        return term;
      }

      term = tmp_1_0;
    }

    // The first subterm is ignored here. Step(x, Step(AbbrParentStep, c)) reduces to c for any x.
    if(tmp_2_0 == editor_2._consStep_2)
    {
      IStrategoTerm VAR_ctxss = null;
      IStrategoTerm tmp_3_0 = term.getSubterm(1);
      if(tmp_3_0.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)tmp_3_0).getConstructor())
      {
        IStrategoTerm tmp_4_0 = tmp_3_0.getSubterm(0);
        if(tmp_4_0.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrParentStep_0 == ((IStrategoAppl)tmp_4_0).getConstructor())
        {
          VAR_ctxss = tmp_3_0.getSubterm(1);
          term = VAR_ctxss;
          return term;
        }

      }

      term = tmp_1_0;
    }

    // The result is the constant editor_2.constAbbrContextStep0, not anything built from the
    // subterms. Because of the earlier pattern, Step(AbbrConsumeStep, AbbrContextStep) never
    // reaches this block.
    if(tmp_2_0 == editor_2._consStep_2)
    {
      IStrategoTerm VAR_ctxss_1 = null;
      IStrategoTerm tmp_3_0 = term.getSubterm(0);
      if(tmp_3_0.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrConsumeStep_0 == ((IStrategoAppl)tmp_3_0).getConstructor())
      {
        VAR_ctxss_1 = term.getSubterm(1);
        term = VAR_ctxss_1;
        if(term.getTermType() != IStrategoTerm.APPL || editor_2._consStep_2 != ((IStrategoAppl)term).getConstructor())
        {
          term = VAR_ctxss_1;
          term = editor_2.constAbbrContextStep0;
          return term;
        }

      }

      term = tmp_1_0;
    }

    // Only a Step second subterm reaches here, since the block above returns for every other case.
    // Step(AbbrConsumeStep, Step(y, c)) reduces to c. When y is AbbrParentStep, the earlier
    // parent-step pattern already returns the same c.
    if(tmp_2_0 == editor_2._consStep_2)
    {
      IStrategoTerm VAR_ctxss_1 = null;
      IStrategoTerm tmp_3_0 = term.getSubterm(0);
      if(tmp_3_0.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrConsumeStep_0 == ((IStrategoAppl)tmp_3_0).getConstructor())
      {
        IStrategoTerm tmp_4_0 = term.getSubterm(1);
        if(tmp_4_0.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)tmp_4_0).getConstructor())
        {
          VAR_ctxss_1 = tmp_4_0.getSubterm(1);
          term = VAR_ctxss_1;
          return term;
        }

      }

      term = tmp_1_0;
    }

    // From here the same six patterns repeat in the same order against the same unchanged input.
    if(tmp_2_0 == editor_2._consStep_2)
    {
      IStrategoTerm VAR_ctxss_2 = null;
      IStrategoTerm tmp_3_0 = term.getSubterm(0);
      if(tmp_3_0.getTermType() == IStrategoTerm.APPL && editor_2._consRootPath_0 == ((IStrategoAppl)tmp_3_0).getConstructor())
      {
        VAR_ctxss_2 = term.getSubterm(1);
        term = factory.makeAppl(editor_2._consAbsPath_1, new IStrategoTerm[]{VAR_ctxss_2});
        return term;
      }

      term = tmp_1_0;
    }

    if(tmp_2_0 == editor_2._consStep_2)
    {
      IStrategoTerm VAR_ctxss = null;
      IStrategoTerm tmp_3_0 = term.getSubterm(0);
      if(tmp_3_0.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrContextStep_0 == ((IStrategoAppl)tmp_3_0).getConstructor())
      {
        VAR_ctxss = term.getSubterm(1);
        term = VAR_ctxss;
        return term;
      }

      term = tmp_1_0;
    }

    if(tmp_2_0 == editor_2._consStep_2)
    {
      IStrategoTerm VAR_s = null;
      VAR_s = term.getSubterm(0);
      IStrategoTerm tmp_3_0 = term.getSubterm(1);
      if(tmp_3_0.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrContextStep_0 == ((IStrategoAppl)tmp_3_0).getConstructor())
      {
        term = VAR_s;
        return term;
      }

      term = tmp_1_0;
    }

    if(tmp_2_0 == editor_2._consStep_2)
    {
      IStrategoTerm VAR_ctxss = null;
      IStrategoTerm tmp_3_0 = term.getSubterm(1);
      if(tmp_3_0.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)tmp_3_0).getConstructor())
      {
        IStrategoTerm tmp_4_0 = tmp_3_0.getSubterm(0);
        if(tmp_4_0.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrParentStep_0 == ((IStrategoAppl)tmp_4_0).getConstructor())
        {
          VAR_ctxss = tmp_3_0.getSubterm(1);
          term = VAR_ctxss;
          return term;
        }

      }

      term = tmp_1_0;
    }

    if(tmp_2_0 == editor_2._consStep_2)
    {
      IStrategoTerm VAR_ctxss_1 = null;
      IStrategoTerm tmp_3_0 = term.getSubterm(0);
      if(tmp_3_0.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrConsumeStep_0 == ((IStrategoAppl)tmp_3_0).getConstructor())
      {
        VAR_ctxss_1 = term.getSubterm(1);
        term = VAR_ctxss_1;
        if(term.getTermType() != IStrategoTerm.APPL || editor_2._consStep_2 != ((IStrategoAppl)term).getConstructor())
        {
          term = VAR_ctxss_1;
          term = editor_2.constAbbrContextStep0;
          return term;
        }

      }

      term = tmp_1_0;
    }

    if(tmp_2_0 == editor_2._consStep_2)
    {
      IStrategoTerm VAR_ctxss_1 = null;
      IStrategoTerm tmp_3_0 = term.getSubterm(0);
      if(tmp_3_0.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrConsumeStep_0 == ((IStrategoAppl)tmp_3_0).getConstructor())
      {
        IStrategoTerm tmp_4_0 = term.getSubterm(1);
        if(tmp_4_0.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)tmp_4_0).getConstructor())
        {
          VAR_ctxss_1 = tmp_4_0.getSubterm(1);
          term = VAR_ctxss_1;
          return term;
        }

      }

    }

    // The "simplifyAPathComponent_0_0" frame is pushed only on this failure path and popped at
    // once. Successful matches return without touching the context stack.
    context.push("simplifyAPathComponent_0_0");
    context.popOnFailure();
    return null;
  }
}
