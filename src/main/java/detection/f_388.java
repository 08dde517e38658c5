/*
 * Expands one abbreviated path or test node into its full form, and strips a single SQuoted or
 * DQuoted wrapper. The constructor is read only for APPL terms. Any other term, or a constructor
 * not listed, is returned unchanged. The method has no failure path and pushes no context frame.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class f_388 extends Strategy 
{
   public static f_388 instance = new f_388();

	
		public IStrategoTerm invoke(Context context, IStrategoTerm current) 
	{
         IStrategoTerm test;
         ITermFactory factory = context.getFactory();
         IStrategoTerm temp;
         
         IStrategoConstructor constructor;
         IStrategoAppl append;
         test = null;
         
         IStrategoTerm begin;
         begin = current;
         constructor = null;
         
         // constructor stays null for non-APPL terms, so they fall through to the final else.
         if(current.getTermType() == IStrategoTerm.APPL){
            append = (IStrategoAppl)current;
            constructor = append.getConstructor();
         }  
         
         if ( constructor == detect._consAbbrFwdStep_1){
            test = current.getSubterm(0);
            // Example: AbbrFwdStep(t) becomes FwdStep(detect.constAxisChild0, t), so the child
            // becomes the second argument of a two-argument FwdStep.
            current = factory.makeAppl(detect._consFwdStep_2, detect.constAxisChild0, test);
            
         }else if( constructor == detect._consAbbrIndexStep_1){
            test = current.getSubterm(0);
            // Example: AbbrIndexStep(i) becomes FwdStep(AxisChildIndexed(i),
            // detect.constWildcard0). Here the index moves into the axis position and the test
            // slot gets the shared wildcard constant.
            current = factory.makeAppl(detect._consFwdStep_2, factory.makeAppl(detect._consAxisChildIndexed_1, test), detect.constWildcard0);
            
         }else if ( constructor == detect._consAnnoAbbrFwdStep_1){
            test = current.getSubterm(0); 
            current = factory.makeAppl(detect._consFwdStep_2, detect.constAxisAnnotation0, test);
       
         }else if( constructor == detect._consAbbrPath_1 ){
             test = current.getSubterm(0); 
            // Example: AbbrPath(t) becomes AbsPath(Step(detect.constFwdStep0, t)), an absolute
            // path whose first step is that fixed forward step.
            current = factory.makeAppl(detect._consAbsPath_1, factory.makeAppl(detect._consStep_2, detect.constFwdStep0, test));
        
         }else if( constructor == detect._consAbbrStep_2){
            test = current.getSubterm(0);
             
             temp = current.getSubterm(1);
            // Example: AbbrStep(a, b) becomes Step(a, Step(detect.constFwdStep0, b)), which
            // inserts the fixed forward step between the two parts.
            current = factory.makeAppl(detect._consStep_2, 
                                       test,
                                       factory.makeAppl(detect._consStep_2, 
                                                                 detect.constFwdStep0, 
                                                                  temp));
          
         }else if( constructor == detect._consAbbrContextStep_0){
            // Nullary abbreviations map to shared prebuilt constants instead of newly built terms.
            current = detect.constFwdStep1;
         
         }else if( constructor == detect._consAbbrListTest_0){
            current = detect.constListTest0;
         
         }else if( constructor == detect._consAbbrTupleTest_0){
            current = detect.constTupleTest0;
         
         }else if( constructor == detect._consAbbrAnnotationTest_0 ){
         
            current = detect.constAnnotationTest0;
         
         }else if(constructor == detect._consSQuoted_1){
         
            // Only one level of quoting is removed. A quoted term nested inside stays quoted.
            current = current.getSubterm(0);
         
         }else if(constructor == detect._consDQuoted_1){
            current = current.getSubterm(0);
            
           
         }else{
            current = begin;
         
         }


			return current;
			
		}

}
