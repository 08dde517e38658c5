/*
 * Prepends a SourceTypeName(name) term to the list that is the third child of an Att node, keeping
 * its first two children. debug_1_0 with lifted914 runs on the node first and must succeed. For
 * example, Att(x, y, [p]) with name N becomes Att(x, y, [SourceTypeName(N), p]). A non-Att term or
 * a non-list third child fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.debug_1_0;

public class add$Source$Annotation_0_1 extends Strategy 
{ 
  public static add$Source$Annotation_0_1 instance = new add$Source$Annotation_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm name)
  {
    final ITermFactory factory = context.getFactory();
    
    context.push("addSourceAnnotation_0_1");
    
    final IStrategoTerm a0 = term;
    
    IStrategoTerm a1 = null;
    IStrategoTerm a2 = null;
    IStrategoTerm b_1 = null;
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
    {
    	a1 = term.getSubterm(0);
      a2 = term.getSubterm(1);
      b_1 = term.getSubterm(2);
    	term = debug_1_0.instance.invoke(context, term, lifted914.instance);
    
    	if(term != null)
    	{
      	term = a0;
      	
      	// checkListTail gives null when the third child is not a list, which sends control to the
      	// failure exit.
      	final IStrategoList o = Term.checkListTail(b_1);
        
      	if(o != null)
      	{
        	term = factory.makeAppl(editor_2._consAtt_3, new IStrategoTerm [] { a1, a2, factory.makeListCons(factory.makeAppl(editor_2._consSourceTypeName_1, new IStrategoTerm [] { name }), o) });
        	context.popOnSuccess();
        	return term;
      	}
    	}
    }
    
    context.popOnFailure();
    return null;
  }
}
