/*
 * Walks the whole term top-down, applying the lifted836 closure at each node before its children,
 * with the identifier handed over through the field g_675.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class remove_identifier_annotation_0_1 extends Strategy 
{ 
  public static remove_identifier_annotation_0_1 instance = new remove_identifier_annotation_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm identifier)
  {
    final TermReference identifierRef = new TermReference(identifier);
    context.push("remove_identifier_annotation_0_1");
    lifted836 removeAnnotation = new lifted836();
    removeAnnotation.g_675 = identifierRef;
    term = topdown_1_0.instance.invoke(context, term, removeAnnotation);
    // topdown_1_0 fails as soon as the closure fails at any node, and then this strategy fails
    // too.
    if(term == null) { context.popOnFailure(); return null; }
    context.popOnSuccess(); 
    return term;
  } // invoke 

} // remove_identifier_annotation_0_1
