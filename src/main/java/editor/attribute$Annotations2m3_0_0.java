/*
 * Translates annotation terms into lists of attribute properties. A list input is handled by
 * running this same strategy on each element through filter_1_0, which drops elements it cannot
 * translate. The resulting lists are then flattened with concat_0_0. Any other input is matched
 * against the single-annotation cases, each of which yields a list so the list branch can
 * concatenate the results. Nested lists are therefore translated recursively.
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
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.filter_1_0;

public class attribute$Annotations2m3_0_0 extends Strategy 
{ 
  
  public static attribute$Annotations2m3_0_0 instance = new attribute$Annotations2m3_0_0();
  

  
  @Override
  public  IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    
    context.push("attributeAnnotations2m3_0_0");
    
    
    // Kept because a failed filter or concat leaves term null, and the single-annotation cases
    // must see the original input.
    IStrategoTerm input = term;
    
    // Example: [SingleParamAnno("length", 10), IndexAnno(2)] maps to [[Length(10)], [Index(2)]],
    // and concat gives [Length(10), Index(2)]. An element that matches no case is dropped rather
    // than failing the whole list.
    term = 
       filter_1_0.instance.invoke(context, term, attribute$Annotations2m3_0_0.instance);
    s_restore: {
    if(term == null)
      break s_restore;
    
    term = 
       concat_0_0.instance.invoke(context, term);
    if(term == null)
      break s_restore;
     context.popOnSuccess();
     return term;
    }
    
    // a single annotation is translated on its own
    term = input;
    // cons is null for non-application terms, so none of the constructor tests below can match
    // them and the input fails.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    s_restore2: {
    if(cons == editor_2._consSimpleAnno_1){
      IStrategoTerm name = term.getSubterm(0);
      // Only string children are compared, so a SimpleAnno whose child is not a string falls
      // through every case.
      if(name.getTermType()==IStrategoTerm.STRING && "unique".equals(((IStrategoString) name).stringValue())){
        term = editor_2.constCons41;
        break s_restore2;
      }
    }
    
    if(cons == editor_2._consSimpleAnno_1){
      IStrategoTerm name = term.getSubterm(0);
      if(name.getTermType()==IStrategoTerm.STRING && "id".equals(((IStrategoString) name).stringValue())){
        term = editor_2.constCons43;
        break s_restore2;
      }
    }
    
    if(cons == editor_2._consInverseAnno_2){
      IStrategoTerm first = term.getSubterm(0);
      IStrategoTerm second = term.getSubterm(1);
      // InverseAnno(a, b) becomes a one-element list holding Inverse(Name(a), Name(b)), consed
      // onto constNil0.
      term = termFactory.makeListCons(termFactory.makeAppl(editor_2._consInverse_2, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{first}),termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{second})}),(IStrategoList) editor_2.constNil0);
      break s_restore2;
    }
    
    if(cons == editor_2._consSingleParamAnno_2){
      IStrategoTerm name = term.getSubterm(0);
      if(name.getTermType()==IStrategoTerm.STRING && "length".equals(((IStrategoString) name).stringValue())){
        IStrategoTerm length = term.getSubterm(1);
        term = termFactory.makeListCons(termFactory.makeAppl(editor_2._consLength_1, new IStrategoTerm[]{length}),(IStrategoList) editor_2.constNil0);
        break s_restore2;
      }
    }
    
    if(cons == editor_2._consSingleParamAnno_2){
      IStrategoTerm name = term.getSubterm(0);
      if(name.getTermType()==IStrategoTerm.STRING && "index".equals(((IStrategoString) name).stringValue())){
        IStrategoTerm index = term.getSubterm(1);
        term = termFactory.makeListCons(termFactory.makeAppl(editor_2._consIndex_1, new IStrategoTerm[]{index}),(IStrategoList) editor_2.constNil0);
        break s_restore2;
      }
    }
    
    if(cons == editor_2._consIndexAnno_1){
      IStrategoTerm index = term.getSubterm(0);
      term = termFactory.makeListCons(termFactory.makeAppl(editor_2._consIndex_1, new IStrategoTerm[]{index}),(IStrategoList) editor_2.constNil0);
      break s_restore2;
    }
    
    // The arity-0 IndexAnno and SimpleAnno("index") below both map to the same constant,
    // constCons44.
    if(cons == editor_2._consIndexAnno_0){
      term = editor_2.constCons44;
      break s_restore2;
    }
    
    if(cons == editor_2._consSimpleAnno_1){
      IStrategoTerm name = term.getSubterm(0);
      if(name.getTermType()==IStrategoTerm.STRING && "index".equals(((IStrategoString) name).stringValue())){
        term = editor_2.constCons44;
        break s_restore2;
      }
    }
    
    if(cons == editor_2._consCollationAnno_1){
      IStrategoTerm collation = term.getSubterm(0);
      term = termFactory.makeListCons(termFactory.makeAppl(editor_2._consCollation_1, new IStrategoTerm[]{collation}),(IStrategoList) editor_2.constNil0);
      break s_restore2;
    }
    
    // Reached only when no case matched. Every matched case breaks out of the labelled block to
    // the shared success exit.
    context.popOnFailure();
    return null;
    }
    
    context.popOnSuccess();
    return term;
  }
  

}
