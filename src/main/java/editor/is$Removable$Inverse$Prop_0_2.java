/*
 * Tests an attribute against cardinality pairings, given a type and the list of types. First, an
 * Inverse(Name, Name) annotation leads to the referenced attribute via get$Att_0_2, and the test
 * passes when this side's max cardinality is -1 and the other side's is 1. Failing that, an Att
 * term with neither the const267 nor the const240 annotation is compared with the first element
 * lifted871 collects from the types, where (1,1), (-1,-1) and (other 1, own -1) pass. Success
 * returns an integer cardinality term, not the input.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.collect_all_1_0;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class is$Removable$Inverse$Prop_0_2 extends Strategy 
{ 
  public static is$Removable$Inverse$Prop_0_2 instance = new is$Removable$Inverse$Prop_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm type, IStrategoTerm types)
  {
    context.push("isRemovableInverseProp_0_2");
    IStrategoTerm input = term;
    
    // attribute with an explicit inverse annotation
    term = get$Att$Ann_0_1.instance.invoke(context, input, editor_2.const267);
    // The annotation must be an Inverse application whose two subterms are Name terms; any other
    // shape skips straight to the second alternative.
    if(term != null && term.getTermType() == IStrategoTerm.APPL && 
      ((editor_2._consInverse_2 == ((IStrategoAppl)term).getConstructor()))){
      IStrategoTerm inverseTypeNameTerm = term.getSubterm(0);
      if(inverseTypeNameTerm.getTermType() == IStrategoTerm.APPL && 
        ((editor_2._consName_1 == ((IStrategoAppl)inverseTypeNameTerm).getConstructor()))){
        IStrategoTerm inverseTypeName = inverseTypeNameTerm.getSubterm(0);
        IStrategoTerm inverseAttNameTerm = term.getSubterm(1);
        if(inverseAttNameTerm.getTermType() == IStrategoTerm.APPL && 
          ((editor_2._consName_1 == ((IStrategoAppl)inverseAttNameTerm).getConstructor()))){
          IStrategoTerm inverseAttName = inverseAttNameTerm.getSubterm(0);
          // get$Att_0_2 resolves the inverse side from the types list using the inverse type name
          // and attribute name; null here also falls through.
          term = get$Att_0_2.instance.invoke(context, types, inverseTypeName, inverseAttName);
          if(term != null){
            IStrategoTerm inverseAtt = term;
            // Both max cardinality values are fetched with the same selector, editor_2.const152,
            // first from this attribute and then from the inverse one.
            term = get$Att$Ann$Value_0_1.instance.invoke(context, input, editor_2.const152);
            if(term != null){
              IStrategoTerm maxCard = term;
              term = get$Att$Ann$Value_0_1.instance.invoke(context, inverseAtt, editor_2.const152);
              if(term != null){
                IStrategoTerm inverseMaxCard = term;
                term = maxCard;
                // Example: own max -1 and inverse max 1 succeed, returning the inverse value 1;
                // own 1 and inverse -1 fall through to the second alternative, which then fails
                // because the inverse annotation is present.
                if(term.getTermType() == IStrategoTerm.INT && 
                  ((-1 == ((IStrategoInt)term).intValue()))){
                  term = inverseMaxCard;
                  if(term.getTermType() == IStrategoTerm.INT && 
                    ((1 == ((IStrategoInt)term).intValue()))){
                    context.popOnSuccess();
                    return term;
                  }
                }
              }
            }
          }
        }
      }
    }
    
    // attribute without inverse or index annotation: compare with the matching attribute found in the types
    term = input;
    // These references carry the attribute name and type name into lifted871 below.
    TermReference typeName = new TermReference();
    TermReference attName = new TermReference();
    if(term.getTermType() == IStrategoTerm.APPL && 
      ((editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor()))){
      IStrategoTerm attNameTerm = term.getSubterm(0);
      if(attNameTerm.getTermType() == IStrategoTerm.APPL && 
        ((editor_2._consName_1 == ((IStrategoAppl)attNameTerm).getConstructor()))){
        if(attName.value == null) { 
          attName.value = attNameTerm.getSubterm(0); 
        } 
        else if(attName.value != attNameTerm.getSubterm(0) && !attName.value.match(attNameTerm.getSubterm(0))){
          context.popOnFailure();
          return null;
        }
        // An attribute with the const267 annotation only passes through the first alternative;
        // reaching here with it fails at the else branch below.
        term = get$Att$Ann_0_1.instance.invoke(context, input, editor_2.const267);
        if(term == null){
          // Likewise the const240 annotation makes this alternative fail.
          term = get$Att$Ann_0_1.instance.invoke(context, input, editor_2.const240);
          if(term == null){
            // The name is taken from the type argument, not from the attribute itself.
            term = type$Name_0_0.instance.invoke(context, type);
            if(term != null){
              if(typeName.value == null) { 
                typeName.value = term; 
              } 
              else if(typeName.value != term && !typeName.value.match(term)){
                context.popOnFailure();
                return null;
              }
              term = types;
              // lifted871 gets both references as its fields before collect_all uses it as the
              // selecting strategy over the whole types term.
              lifted871 matchAtt = new lifted871();
              matchAtt.c_420 = typeName;
              matchAtt.d_420 = attName;
              term = collect_all_1_0.instance.invoke(context, term, matchAtt);
              if(term != null){
                // getfirst with _Id picks the first collected element and fails on an empty
                // collection, so no match means failure.
                term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
                if(term != null){
                  IStrategoTerm otherAtt = term;
                  term = get$Att$Ann$Value_0_1.instance.invoke(context, otherAtt, editor_2.const152);
                  if(term != null){
                    IStrategoTerm otherMaxCard = term;
                    term = get$Att$Ann$Value_0_1.instance.invoke(context, input, editor_2.const152);
                    if(term != null){
                      IStrategoTerm maxCard = term;
                      term = otherMaxCard;
                      // Checked in order; for example other 1 and own -1 fails the first test,
                      // skips the second and passes the third, returning the own value -1.
                      if(term.getTermType() == IStrategoTerm.INT && 
                        ((1 == ((IStrategoInt)term).intValue()))){
                        term = maxCard;
                        if(term.getTermType() == IStrategoTerm.INT && 
                          ((1 == ((IStrategoInt)term).intValue()))){
                          context.popOnSuccess();
                          return term;
                        }
                      }
                      term = otherMaxCard;
                      if(term.getTermType() == IStrategoTerm.INT && 
                        ((-1 == ((IStrategoInt)term).intValue()))){
                        term = maxCard;
                        if(term.getTermType() == IStrategoTerm.INT && 
                          ((-1 == ((IStrategoInt)term).intValue()))){
                          context.popOnSuccess();
                          return term;
                        }
                      }
                      term = otherMaxCard;
                      if(term.getTermType() == IStrategoTerm.INT && 
                        ((1 == ((IStrategoInt)term).intValue()))){
                        term = maxCard;
                        if(term.getTermType() == IStrategoTerm.INT && 
                          ((-1 == ((IStrategoInt)term).intValue()))){
                          context.popOnSuccess();
                          return term;
                        }
                      }
                    }
                  }
                }
              }
            }
          }
          // Every other combination, including (other -1, own 1) and any missing cardinality, ends
          // here.
          context.popOnFailure();
          return null;
        } 
        else {
          context.popOnFailure();
          return null;
        }
      } 
      else {
        context.popOnFailure();
        return null;
      }
    } 
    else {
      context.popOnFailure();
      return null;
    }
  } 
}
