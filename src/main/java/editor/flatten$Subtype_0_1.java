/*
 * Flattens one level of inheritance for a type term. For Type(name, Some(Name(super)), decls), the
 * super type is looked up in types, its attributes are mapped by lifted807 and appended to decls,
 * and the parent slot is replaced with the super's own parent. An AbstractType with a parent is
 * rebuilt as a Type, flattened recursively and converted back. Any other input, or a super type
 * that itself has a Some parent, makes the strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.conc_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class flatten$Subtype_0_1 extends Strategy 
{ 
  public static flatten$Subtype_0_1 instance = new flatten$Subtype_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm s, IStrategoTerm types)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("flattenSubtype_0_1");
    IStrategoTerm result;
    IStrategoTerm start = s;
    IStrategoTerm name = null;
    IStrategoTerm decls = null;
    IStrategoTerm superName = null;
    IStrategoTerm superSuper = null;
    IStrategoTerm superType = null;
    // superTypeName is a fresh reference. It is bound once, to the super type's name, and shared
    // with the lifted807 closure that map applies to each inherited attribute.
    TermReference superTypeName = new TermReference();
    IStrategoTerm superAtts = null;
    IStrategoTerm inheritedAtts = null;
    IStrategoTerm original = null;
    IStrategoTerm current = null;
    IStrategoTerm combined = null;
    IStrategoTerm kept = null;
    Failed: 
    {
      if(s.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl) s).getConstructor())
      {
        name = s.getSubterm(0);
        IStrategoTerm superOpt = s.getSubterm(1);
        if(superOpt.getTermType() == IStrategoTerm.APPL && editor_2._consSome_1 == ((IStrategoAppl) superOpt).getConstructor())
        {
          IStrategoTerm superRef = superOpt.getSubterm(0);
          if(superRef.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) superRef).getConstructor())
          {
            superName = superRef.getSubterm(0);
            decls = s.getSubterm(2);
            original = s;
            s = types;
            // get$Type looks superName up in types. When the lookup fails, errf is called with
            // superName and const243, and if errf returns a term, that term is used as the super
            // type from here on.
            s = get$Type_0_1.instance.invoke(context, s, superName);
            if(s == null)
            {
              IStrategoTerm errorTerm = null;
              errorTerm = superName;
              s = errf_0_1.instance.invoke(context, errorTerm, editor_2.const243);
              if(s == null) break Failed;
            }
            superType = s;
            IStrategoTerm beforeCheck = s;
            IStrategoTerm beforeTypeCheck = s;
            IStrategoConstructor superCons = s.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) s).getConstructor() : null;
            // the super type must not have a super type of its own
            if(superCons == editor_2._consType_3)
            {
              IStrategoTerm superParent = s.getSubterm(1);
              if(superParent.getTermType() == IStrategoTerm.APPL && editor_2._consSome_1 == ((IStrategoAppl) superParent).getConstructor()) break Failed;
              s = beforeTypeCheck;
            }
            IStrategoTerm abstractParent;
            // If the super type is an AbstractType with a Some parent, this whole block is
            // skipped; start is then a Type, so the abstract branch below fails as well. Any other
            // super type, including a Type without a parent, proceeds.
            if(superCons != editor_2._consAbstractType_3 || (abstractParent = s.getSubterm(1)).getTermType() != IStrategoTerm.APPL || editor_2._consSome_1 != ((IStrategoAppl) abstractParent).getConstructor())
            {
              s = beforeCheck;
              s = original;
              current = original;
              IStrategoTerm beforeAtts = s;
              // type$Atts supplies the attributes to inherit. If it, type$Name or the map fails,
              // control goes to the error branch below.
              s = type$Atts_0_0.instance.invoke(context, superType);
              Collected: 
              {
                NoMatch: 
                {
                  if(s != null)
                  {
                    superAtts = s;
                    s = superType;
                    IStrategoTerm superTerm = s;
                    s = type$Super_0_0.instance.invoke(context, s);
                    // superSuper is the super type's own parent from type$Super, or the super
                    // type's name when type$Super fails; it becomes the parent of the flattened
                    // type.
                    if(s != null || (s = type$Name_0_0.instance.invoke(context, superTerm)) != null)
                    {
                      superSuper = s;
                      s = type$Name_0_0.instance.invoke(context, superType);
                      if(s != null)
                      {
                        if(superTypeName.value == null)
                        {
                          superTypeName.value = s;
                        }
                        else if(superTypeName.value != s && !superTypeName.value.match(s))
                        {
                          break NoMatch;
                        }
                        s = superAtts;
                        lifted807 closure = new lifted807();
                        closure.q_380 = superTypeName;
                        s = map_1_0.instance.invoke(context, s, closure);
                        if(s != null)
                        {
                          inheritedAtts = s;
                          break Collected;
                        }
                      }
                    }
                  }
                }
                // The error branch reports through report_with_failure with const245 and the
                // current frame names. If that call returns, inheritedAtts stays null and no Type
                // is built, so control reaches the abstract branch, which fails for a Type input.
                s = beforeAtts;
                IStrategoTerm failedTerm = null;
                IStrategoTerm frames = null;
                IStrategoTerm reported = null;
                failedTerm = s;
                s = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", s, Term.NO_STRATEGIES, Term.NO_TERMS);
                if(s == null) break Failed;
                frames = s;
                reported = failedTerm;
                s = report_with_failure_0_2.instance.invoke(context, reported, editor_2.const245, frames);
                if(s == null) break Failed;
              }
              s = current;
              kept = current;
              if(inheritedAtts != null)
              {
                // conc appends the inherited attributes after the type's own decls: decls [a] and
                // inherited [b, c] give [a, b, c].
                s = termFactory.makeTuple(decls, inheritedAtts);
                s = conc_0_0.instance.invoke(context, s);
                if(s != null)
                {
                  combined = s;
                  s = kept;
                  if(superSuper != null)
                  {
                    // The parent slot becomes Name(superSuper) directly, not wrapped in Some.
                    s = termFactory.makeAppl(editor_2._consType_3, name, termFactory.makeAppl(editor_2._consName_1, superSuper), combined);
                    result = s;
                    context.popOnSuccess();
                    return result;
                  }
                }
              }
            }
          }
        }
      }
    }
    s = start;
    IStrategoTerm abstractName = null;
    IStrategoTerm abstractSuper = null;
    IStrategoTerm abstractDecls = null;
    IStrategoTerm flatName = null;
    IStrategoTerm flatSuper = null;
    IStrategoTerm flatDecls = null;
    // This branch is reached only when the Type path did not return, and only an AbstractType
    // whose second child is Some gets past these checks.
    if(s.getTermType() != IStrategoTerm.APPL || editor_2._consAbstractType_3 != ((IStrategoAppl) s).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    abstractName = s.getSubterm(0);
    IStrategoTerm abstractOpt = s.getSubterm(1);
    if(abstractOpt.getTermType() != IStrategoTerm.APPL || editor_2._consSome_1 != ((IStrategoAppl) abstractOpt).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    abstractSuper = abstractOpt.getSubterm(0);
    abstractDecls = s.getSubterm(2);
    // flatten an abstract type as a regular type and convert it back
    s = termFactory.makeAppl(editor_2._consType_3, abstractName, termFactory.makeAppl(editor_2._consSome_1, abstractSuper), abstractDecls);
    // The recursive call applies the Type rules above to the rebuilt term with the same types
    // list, and its result must again be a Type.
    s = invoke(context, s, types);
    if(s == null || s.getTermType() != IStrategoTerm.APPL || editor_2._consType_3 != ((IStrategoAppl) s).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    flatName = s.getSubterm(0);
    flatSuper = s.getSubterm(1);
    flatDecls = s.getSubterm(2);
    // The flattened name, parent and decls are copied unchanged into a new AbstractType.
    s = termFactory.makeAppl(editor_2._consAbstractType_3, flatName, flatSuper, flatDecls);
    result = s;
    context.popOnSuccess();
    return result;
  }
}
