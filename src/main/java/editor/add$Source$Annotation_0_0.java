/*
 * Rebuilds a Type or AbstractType node with three children after mapping a lifted closure over its
 * third child. The name n from the Name(n) first child is bound in a TermReference before the map.
 * The closure, lifted912 for Type and lifted913 for AbstractType, can then read it through its
 * field. The result keeps the name and the second child and takes the mapped list as its third
 * child; any other shape fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

public class add$Source$Annotation_0_0 extends Strategy 
{ 
  public static add$Source$Annotation_0_0 instance = new add$Source$Annotation_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory factory = context.getFactory();
    
    context.push("addSourceAnnotation_0_0");
    
    final IStrategoTerm a0 = term;
    // n is handed to lifted912 as n_472, so it must be bound before map_1_0 runs for the closure
    // to see the type name.
    final TermReference n = new TermReference();
    
    IStrategoTerm b_1 = null;
    IStrategoTerm b_2 = null;
    
    matchType:
    {
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)term).getConstructor())
      {
      	final IStrategoTerm nameTerm = term.getSubterm(0);
      	if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
      	{
      	  if(n.value == null)
      	    n.value = nameTerm.getSubterm(0);
      		else if(n.value != nameTerm.getSubterm(0) && !n.value.match(nameTerm.getSubterm(0)))
      	    break matchType;
      	  
          b_1 = term.getSubterm(1);
          b_2 = term.getSubterm(2);
          term = b_2;
          final lifted912 l4 = new lifted912();
        	l4.n_472 = n;
        	// map_1_0 applies lifted912 to every element of the third child and fails if any
        	// application fails or the child is not a list.
        	term = map_1_0.instance.invoke(context, term, l4);
        	
        	if(term != null)
        	{
          	final IStrategoTerm p1 = term;
          	term = a0;
          	if(n.value != null)
          	{
              // For example, Type(Name(n), b, [a1, a2]) becomes Type(Name(n), b, [a1', a2']),
              // where each primed element is the closure's result.
              term = factory.makeAppl(editor_2._consType_3, new IStrategoTerm [] { factory.makeAppl(editor_2._consName_1, new IStrategoTerm [] { n.value }), b_1, p1 });
              context.popOnSuccess();
              return term;
        	  }
        	}
      	}
      }
    }
    
    // The Type case failed or did not apply, so the same steps are tried for AbstractType from the
    // original term.
    term = a0;
    final TermReference d1 = new TermReference();
    
    if(term.getTermType() != IStrategoTerm.APPL || editor_2._consAbstractType_3 != ((IStrategoAppl)term).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    
    final IStrategoTerm nameTerm = term.getSubterm(0);
    
    if(nameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)nameTerm).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    
    if(d1.value == null)
    {
      d1.value = nameTerm.getSubterm(0);
    }
    else if(d1.value != nameTerm.getSubterm(0) && !d1.value.match(nameTerm.getSubterm(0)))
    {
      context.popOnFailure();
      return null;
    }
    
    final IStrategoTerm e1 = term.getSubterm(1);
    final IStrategoTerm f = term.getSubterm(2);
    term = f;
    final lifted913 l1 = new lifted913();
    // d1 plays the role that n had above and is passed to lifted913 through its i_472 field.
    l1.i_472 = d1;
    term = map_1_0.instance.invoke(context, term, l1);
    
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    
    final IStrategoTerm g = term;
    term = a0;
    
    if(d1.value == null)
    {
      context.popOnFailure();
      return null;
    }
    
    term = factory.makeAppl(editor_2._consAbstractType_3, new IStrategoTerm [] { factory.makeAppl(editor_2._consName_1, new IStrategoTerm [] { d1.value }), e1, g });
    context.popOnSuccess();
    return term;
  }
}
