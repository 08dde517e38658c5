/*
 * Translates one property term into an Att(Name, type, attributes) term by trying a fixed series
 * of shapes against the same input and returning the first that succeeds. PropertyNoAnno is
 * rebuilt as a Property with an empty annotation list and handed back to this strategy. A Property
 * with kind Simple() and a SimpleSort becomes a PrimType attribute. With kind Comp() or Ref(), a
 * Property whose sort is a SimpleSort, a Set of one SimpleSort or a List of one SimpleSort becomes
 * a DeclType attribute. In each of these cases the annotations go through
 * attribute$Annotations2m3_0_0, and fixed markers are put in front of the resulting list; any
 * other term makes the strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.try_1_0;

public class prop2m3_0_0 extends Strategy 
{ 
  public static prop2m3_0_0 instance = new prop2m3_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory termFactory = context.getFactory();
    context.push("prop2m3_0_0");
    // input is kept so that each case that falls through can restore term before the next one is
    // tried.
    IStrategoTerm input = term;
    // Only an application carries a constructor. Any other term leaves cons null, so
    // no case matches and the strategy fails.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    // PropertyNoAnno(name, kind, sort): retry as a Property with no annotations
    if (cons == editor_2._consPropertyNoAnno_3) {
      IStrategoTerm name = null;
      IStrategoTerm kind = null;
      IStrategoTerm sort = null;
      name = term.getSubterm(0);
      kind = term.getSubterm(1);
      sort = term.getSubterm(2);
      // editor_2.constNil0 supplies the empty annotation list, so the recursive call matches
      // Property(name, kind, sort, []) against the cases below.
      term = termFactory.makeAppl(editor_2._consProperty_4, new IStrategoTerm[]{ name, kind, sort, editor_2.constNil0 });
      // The recursive call pushes and pops its own frame; on success its result is returned
      // directly.
      term = invoke(context, term);
      if (term != null) {
        context.popOnSuccess();
        return term;
      }
      // If the rebuilt term matches no case, term is restored. cons is still PropertyNoAnno here,
      // so none of the Property cases apply and the final check fails the strategy.
      term = input;
    }
    // Property(name, Simple(), SimpleSort(sort), annos) -> primitive-typed attribute
    if (cons == editor_2._consProperty_4) {
      IStrategoTerm name = null;
      IStrategoTerm sortName = null;
      IStrategoTerm annos = null;
      IStrategoTerm attributes = null;
      IStrategoTerm property = null;
      name = term.getSubterm(0);
      IStrategoTerm kind = term.getSubterm(1);
      simpleProperty: {
        // Both the kind and the sort must be exactly these constructors; otherwise control leaves
        // the block and falls through to the next case.
        if (kind.getTermType() == IStrategoTerm.APPL && editor_2._consSimple_0 == ((IStrategoAppl)kind).getConstructor()) {
          IStrategoTerm sort = term.getSubterm(2);
          if (sort.getTermType() == IStrategoTerm.APPL && editor_2._consSimpleSort_1 == ((IStrategoAppl)sort).getConstructor()) {
            sortName = sort.getSubterm(0);
            annos = term.getSubterm(3);
            property = term;
            IStrategoTerm beforeAnnos = term;
            // When annotation conversion yields a list, constMaxCard0 is consed onto it, so a
            // converted list [X, Y] gives [constMaxCard0, X, Y].
            term = attribute$Annotations2m3_0_0.instance.invoke(context, annos);
            annotations: {
              if (term != null) {
                IStrategoTerm converted = term;
                // Term.checkListTail yields null for a result that is not a list, which sends
                // control to the failure report below.
                IStrategoList list = Term.checkListTail(converted);
                if (list != null) {
                  term = termFactory.makeListCons(editor_2.constMaxCard0, list);
                  attributes = term;
                  break annotations;
                }
              }
              // Reached when conversion fails or its result is not a list: the property and the
              // stack-frame names are passed to report_with_failure_0_2 with message const266.
              term = beforeAnnos;
              IStrategoTerm failed = term;
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if (term == null) {
                break simpleProperty;
              }
              IStrategoTerm trace = term;
              term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const266, trace);
              if (term == null) {
                break simpleProperty;
              }
            }
            term = property;
            // attributes is set only by a successful conversion. So even if the report returns
            // normally, no attribute is built and the next case is tried.
            if (attributes != null) {
              // Example: Property(n, Simple(), SimpleSort(s), annos) becomes Att(Name(n),
              // PrimType(Name(s)), [constMaxCard0 | converted annos]).
              term = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{ termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{ name }), termFactory.makeAppl(editor_2._consPrimType_1, new IStrategoTerm[]{ termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{ sortName }) }), attributes });
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
      // Restoring term lets the next Property case start again from the unmodified property.
      term = input;
    }
    // Property(name, Comp() or Ref(), SimpleSort(sort), annos) -> declared-type attribute
    if (cons == editor_2._consProperty_4) {
      IStrategoTerm name = null;
      IStrategoTerm sortName = null;
      IStrategoTerm kind = null;
      IStrategoTerm annos = null;
      IStrategoTerm attributes = null;
      IStrategoTerm property = null;
      name = term.getSubterm(0);
      kind = term.getSubterm(1);
      IStrategoTerm sort = term.getSubterm(2);
      referenceProperty: {
        // This case accepts any kind in the pattern and filters it afterwards. A Simple() property
        // whose annotation conversion failed above is rejected here by the equality tests.
        if (sort.getTermType() == IStrategoTerm.APPL && editor_2._consSimpleSort_1 == ((IStrategoAppl)sort).getConstructor()) {
          sortName = sort.getSubterm(0);
          annos = term.getSubterm(3);
          property = term;
          // The kind must equal constComp0, or failing that constRef0; eq_0_0 compares the two
          // tuple members and fails when they differ.
          term = termFactory.makeTuple(new IStrategoTerm[]{ kind, editor_2.constComp0 });
          term = eq_0_0.instance.invoke(context, term);
          if (term == null) {
            term = termFactory.makeTuple(new IStrategoTerm[]{ kind, editor_2.constRef0 });
            term = eq_0_0.instance.invoke(context, term);
            if (term == null) {
              break referenceProperty;
            }
          }
          term = property;
          IStrategoTerm beforeAnnos = term;
          term = attribute$Annotations2m3_0_0.instance.invoke(context, annos);
          annotations: {
            if (term != null) {
              IStrategoTerm converted = term;
              IStrategoList list = Term.checkListTail(converted);
              if (list != null) {
                term = termFactory.makeListCons(editor_2.constMaxCard0, list);
                attributes = term;
                break annotations;
              }
            }
            term = beforeAnnos;
            IStrategoTerm failed = term;
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if (term == null) {
              break referenceProperty;
            }
            IStrategoTerm trace = term;
            term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const266, trace);
            if (term == null) {
              break referenceProperty;
            }
          }
          term = property;
          if (attributes != null) {
            // Same layout as the simple case, except that the sort name is wrapped in DeclType
            // rather than PrimType.
            term = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{ termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{ name }), termFactory.makeAppl(editor_2._consDeclType_1, new IStrategoTerm[]{ termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{ sortName }) }), attributes });
            context.popOnSuccess();
            return term;
          }
        }
      }
      term = input;
    }
    // Property(name, Comp() or Ref(), GenericSort("Set", [SimpleSort(sort)]), annos)
    if (cons == editor_2._consProperty_4) {
      IStrategoTerm name = null;
      IStrategoTerm sortName = null;
      IStrategoTerm kind = null;
      IStrategoTerm annos = null;
      IStrategoTerm attributes = null;
      IStrategoTerm property = null;
      name = term.getSubterm(0);
      kind = term.getSubterm(1);
      IStrategoTerm sort = term.getSubterm(2);
      setProperty: {
        if (sort.getTermType() == IStrategoTerm.APPL && editor_2._consGenericSort_2 == ((IStrategoAppl)sort).getConstructor()) {
          IStrategoTerm sortKind = sort.getSubterm(0);
          // The sort's first subterm must be exactly the string "Set".
          if (sortKind.getTermType() == IStrategoTerm.STRING && "Set".equals(((IStrategoString)sortKind).stringValue())) {
            IStrategoTerm sortArgs = sort.getSubterm(1);
            // The argument list must be non-empty, its head a SimpleSort and its tail empty, so
            // exactly one type argument is accepted. A Set with two arguments fails this case.
            if (sortArgs.getTermType() == IStrategoTerm.LIST && !((IStrategoList)sortArgs).isEmpty()) {
              IStrategoTerm elementSort = ((IStrategoList)sortArgs).head();
              if (elementSort.getTermType() == IStrategoTerm.APPL && editor_2._consSimpleSort_1 == ((IStrategoAppl)elementSort).getConstructor()) {
                sortName = elementSort.getSubterm(0);
                IStrategoTerm restArgs = ((IStrategoList)sortArgs).tail();
                if (restArgs.getTermType() == IStrategoTerm.LIST && ((IStrategoList)restArgs).isEmpty()) {
                  annos = term.getSubterm(3);
                  property = term;
                  term = termFactory.makeTuple(new IStrategoTerm[]{ kind, editor_2.constComp0 });
                  term = eq_0_0.instance.invoke(context, term);
                  if (term == null) {
                    term = termFactory.makeTuple(new IStrategoTerm[]{ kind, editor_2.constRef0 });
                    term = eq_0_0.instance.invoke(context, term);
                    if (term == null) {
                      break setProperty;
                    }
                  }
                  term = property;
                  IStrategoTerm beforeAnnos = term;
                  term = attribute$Annotations2m3_0_0.instance.invoke(context, annos);
                  annotations: {
                    if (term != null) {
                      // try_1_0 applies lifted862 to the converted list and keeps the list as it
                      // is if that fails. Only failure of the conversion itself, or a non-list
                      // result, leads to the report.
                      term = try_1_0.instance.invoke(context, term, lifted862.instance);
                      if (term != null) {
                        IStrategoTerm converted = term;
                        IStrategoList list = Term.checkListTail(converted);
                        if (list != null) {
                          // Set properties get constMaxCard1 in front instead of constMaxCard0.
                          term = termFactory.makeListCons(editor_2.constMaxCard1, list);
                          attributes = term;
                          break annotations;
                        }
                      }
                    }
                    term = beforeAnnos;
                    IStrategoTerm failed = term;
                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                    if (term == null) {
                      break setProperty;
                    }
                    IStrategoTerm trace = term;
                    term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const266, trace);
                    if (term == null) {
                      break setProperty;
                    }
                  }
                  term = property;
                  if (attributes != null) {
                    term = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{ termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{ name }), termFactory.makeAppl(editor_2._consDeclType_1, new IStrategoTerm[]{ termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{ sortName }) }), attributes });
                    context.popOnSuccess();
                    return term;
                  }
                }
              }
            }
          }
        }
      }
      term = input;
    }
    // Property(name, Comp() or Ref(), GenericSort("List", [SimpleSort(sort)]), annos)
    if (cons != editor_2._consProperty_4) {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm name = null;
    IStrategoTerm sortName = null;
    IStrategoTerm kind = null;
    IStrategoTerm annos = null;
    IStrategoTerm attributes = null;
    IStrategoTerm property = null;
    name = term.getSubterm(0);
    kind = term.getSubterm(1);
    IStrategoTerm sort = term.getSubterm(2);
    if (sort.getTermType() != IStrategoTerm.APPL || editor_2._consGenericSort_2 != ((IStrategoAppl)sort).getConstructor()) {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm sortKind = sort.getSubterm(0);
    // Only the exact string "List" is accepted here, as "Set" is in the previous case.
    if (sortKind.getTermType() != IStrategoTerm.STRING || !"List".equals(((IStrategoString)sortKind).stringValue())) {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm sortArgs = sort.getSubterm(1);
    if (sortArgs.getTermType() != IStrategoTerm.LIST || ((IStrategoList)sortArgs).isEmpty()) {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm elementSort = ((IStrategoList)sortArgs).head();
    if (elementSort.getTermType() != IStrategoTerm.APPL || editor_2._consSimpleSort_1 != ((IStrategoAppl)elementSort).getConstructor()) {
      context.popOnFailure();
      return null;
    }
    sortName = elementSort.getSubterm(0);
    IStrategoTerm restArgs = ((IStrategoList)sortArgs).tail();
    if (restArgs.getTermType() != IStrategoTerm.LIST || !((IStrategoList)restArgs).isEmpty()) {
      context.popOnFailure();
      return null;
    }
    annos = term.getSubterm(3);
    property = term;
    term = termFactory.makeTuple(new IStrategoTerm[]{ kind, editor_2.constComp0 });
    term = eq_0_0.instance.invoke(context, term);
    if (term == null) {
      term = termFactory.makeTuple(new IStrategoTerm[]{ kind, editor_2.constRef0 });
      term = eq_0_0.instance.invoke(context, term);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
    }
    term = property;
    IStrategoTerm beforeAnnos = term;
    term = attribute$Annotations2m3_0_0.instance.invoke(context, annos);
    annotations: {
      if (term != null) {
        // lifted863 is tried on the converted annotations, keeping the list as it is when it
        // fails, as lifted862 does in the Set case.
        term = try_1_0.instance.invoke(context, term, lifted863.instance);
        if (term != null) {
          IStrategoTerm converted = term;
          IStrategoList list = Term.checkListTail(converted);
          if (list != null) {
            // List properties get two markers in front: [constMaxCard1, constIndexed0 | converted
            // annos].
            term = termFactory.makeListCons(editor_2.constMaxCard1, termFactory.makeListCons(editor_2.constIndexed0, list));
            attributes = term;
            break annotations;
          }
        }
      }
      term = beforeAnnos;
      IStrategoTerm failed = term;
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
      IStrategoTerm trace = term;
      term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const266, trace);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
    }
    term = property;
    // attributes is null when the failure report returned normally. No attribute can be built
    // then, and with no later case the strategy fails.
    if (attributes == null) {
      context.popOnFailure();
      return null;
    }
    term = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{ termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{ name }), termFactory.makeAppl(editor_2._consDeclType_1, new IStrategoTerm[]{ termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{ sortName }) }), attributes });
    context.popOnSuccess();
    return term;
  }
    
}
