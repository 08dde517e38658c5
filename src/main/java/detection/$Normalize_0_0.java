/*
 * Rewrites one abbreviated path-syntax term into its expanded constructor form in a single step,
 * with no recursion into children. A case is chosen by comparing the input's constructor with a
 * chain of detect constructors. Each case builds its result from the input's subterms and fixed
 * detect constants, and the two quoted forms only unwrap their child. An input matching none of
 * the cases makes invoke return null.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class $Normalize_0_0 extends Strategy
{ 
  public static $Normalize_0_0 instance = new $Normalize_0_0();

  public $Normalize_0_0()
  {
  }

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm original_386 = null;
    IStrategoConstructor constructor_14 = null;
    ITermFactory factory = context.getFactory();
    original_386 = term;
    // A non-application term gets a null constructor, which equals none of the detect constructors
    // compared below, so it falls through to the failure branch.
    if(term.getTermType() == IStrategoTerm.APPL)
      constructor_14 = ((IStrategoAppl)term).getConstructor();
    else
      constructor_14 = null;
    if(constructor_14 == detect._consAbbrFwdStep_1)
    {
      IStrategoTerm test = null;
      test = term.getSubterm(0);
      term = test;
      // The single child becomes the test of a _consFwdStep_2 whose axis is the constant
      // constAxisChild0.
      term = factory.makeAppl(detect._consFwdStep_2, new IStrategoTerm[]{detect.constAxisChild0, term});
    }
    else
    {
      if(constructor_14 == detect._consAbbrIndexStep_1)
      {
        IStrategoTerm index = null;
        index = term.getSubterm(0);
        term = index;
        // The index goes inside _consAxisChildIndexed_1, which becomes the axis of a
        // _consFwdStep_2 with constWildcard0 as its test.
        term = factory.makeAppl(detect._consFwdStep_2, new IStrategoTerm[]{factory.makeAppl(detect._consAxisChildIndexed_1, new IStrategoTerm[]{term}), detect.constWildcard0});
      }
      else
      {
        if(constructor_14 == detect._consAnnoAbbrFwdStep_1)
        {
          IStrategoTerm annoTest = null;
          annoTest = term.getSubterm(0);
          term = annoTest;
          // Same shape as the first case, but the axis is constAnnotationTest's counterpart
          // constAxisAnnotation0 instead of constAxisChild0.
          term = factory.makeAppl(detect._consFwdStep_2, new IStrategoTerm[]{detect.constAxisAnnotation0, term});
        }
        else
        {
          if(constructor_14 == detect._consAbbrPath_1)
          {
            IStrategoTerm path = null;
            path = term.getSubterm(0);
            term = path;
            // The path is wrapped twice: first in _consStep_2 with constFwdStep0 on its left, then
            // in _consAbsPath_1.
            term = factory.makeAppl(detect._consAbsPath_1, new IStrategoTerm[]{factory.makeAppl(detect._consStep_2, new IStrategoTerm[]{detect.constFwdStep0, term})});
          }
          else
          {
            if(constructor_14 == detect._consAbbrStep_2)
            {
              IStrategoTerm first = null;
              IStrategoTerm second = null;
              first = term.getSubterm(0);
              second = term.getSubterm(1);
              term = first;
              // The result nests to the right: Step(first, Step(constFwdStep0, second)), so the
              // first child stays on the left and the second child gets the constFwdStep0 prefix.
              term = factory.makeAppl(detect._consStep_2, new IStrategoTerm[]{term, factory.makeAppl(detect._consStep_2, new IStrategoTerm[]{detect.constFwdStep0, second})});
            }
            else
            {
              // The four zero-argument abbreviations in this and the next three branches read no
              // subterm and are replaced by a fixed detect constant.
              if(constructor_14 == detect._consAbbrContextStep_0)
              {
                term = detect.constFwdStep1;
              }
              else
              {
                if(constructor_14 == detect._consAbbrListTest_0)
                {
                  term = detect.constListTest0;
                }
                else
                {
                  if(constructor_14 == detect._consAbbrTupleTest_0)
                  {
                    term = detect.constTupleTest0;
                  }
                  else
                  {
                    if(constructor_14 == detect._consAbbrAnnotationTest_0)
                    {
                      term = detect.constAnnotationTest0;
                    }
                    else
                    {
                      // Both quote forms, here and in the next branch, return their single child
                      // and drop the wrapper.
                      if(constructor_14 == detect._consSQuoted_1)
                      {
                        IStrategoTerm quoted = null;
                        quoted = term.getSubterm(0);
                        term = quoted;
                      }
                      else
                      {
                        if(constructor_14 == detect._consDQuoted_1)
                        {
                          IStrategoTerm quoted = null;
                          quoted = term.getSubterm(0);
                          term = quoted;
                        }
                        else
                        {
                          // The context frame is pushed only on this failure path, directly before
                          // popOnFailure. The successful branches return without touching the
                          // context stack.
                          term = original_386;
                          context.push("Normalize_0_0");
                          context.popOnFailure();
                          return null;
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
    return term;
  }
}
