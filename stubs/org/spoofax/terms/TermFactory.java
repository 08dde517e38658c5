/* Stand-in for the Stratego/XT Java runtime (term implementation): a small working replacement, not the original library. */
package org.spoofax.terms;

import java.util.concurrent.ConcurrentHashMap;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.IStrategoTuple;
import org.spoofax.interpreter.terms.ITermFactory;

/** The one term factory; constructors are interned across all its users. */
public class TermFactory implements ITermFactory
{
  public static final TermFactory instance = new TermFactory();

  static final IStrategoList EMPTY_LIST = new StrategoList(null, null, null);

  private final ConcurrentHashMap<String, IStrategoConstructor> constructors = new ConcurrentHashMap<>();

  public IStrategoConstructor makeConstructor(String name, int arity)
  {
    return constructors.computeIfAbsent(arity + "/" + name, k -> new StrategoConstructor(name, arity));
  }

  public IStrategoAppl makeAppl(IStrategoConstructor constructor, IStrategoTerm... kids)
  {
    return new StrategoAppl(constructor, kids, null);
  }

  public IStrategoTuple makeTuple(IStrategoTerm... kids)
  {
    return new StrategoTuple(kids, null);
  }

  public IStrategoList makeList(IStrategoTerm... kids)
  {
    IStrategoList list = EMPTY_LIST;
    for(int i = kids.length - 1; i >= 0; i--)
      list = makeListCons(kids[i], list);
    return list;
  }

  public IStrategoList makeListCons(IStrategoTerm head, IStrategoList tail)
  {
    return new StrategoList(head, tail, null);
  }

  public IStrategoString makeString(String value)
  {
    return new StrategoString(value, null);
  }

  public IStrategoInt makeInt(int value)
  {
    return new StrategoInt(value, null);
  }

  public IStrategoReal makeReal(double value)
  {
    return new StrategoReal(value, null);
  }

  public IStrategoTerm annotateTerm(IStrategoTerm term, IStrategoList annotations)
  {
    if(term.getAnnotations() == annotations || term.getAnnotations().isEmpty() && (annotations == null || annotations.isEmpty()))
      return term;
    return ((StrategoTerm)term).withAnnotations(annotations);
  }

  public IStrategoTerm parseFromString(String text)
  {
    return new TermReader(this, text).readWhole();
  }
}
