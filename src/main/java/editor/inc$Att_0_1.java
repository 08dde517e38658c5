/*
 * Applies on$Att_1_1 to the input with the attribute's name string, trying three strategies in
 * turn: lifted77, then lifted78, then lifted80. Each alternative first requires the att argument
 * to have the shape Att(Name(n), PrimType(Name("string")), ...) and passes n. The first
 * alternative that succeeds gives the result. Only att is pattern-matched here; the input is
 * passed through to on$Att_1_1.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class inc$Att_0_1 extends Strategy 
{ 
  public static inc$Att_0_1 instance = new inc$Att_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm att)
  {
    context.push("incAtt_0_1");
    IStrategoTerm input = term;
    // each alternative needs a string-typed attribute
    if(att.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)att).getConstructor())
    {
      // Subterm 0 must be a Name, and its string child n, not the Name wrapper, is what on$Att_1_1
      // receives.
      IStrategoTerm nameTerm = att.getSubterm(0);
      if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
      {
        IStrategoTerm name = nameTerm.getSubterm(0);
        // Subterm 1 holds the type; any other type constructor, or a PrimType named something
        // other than "string", skips this alternative.
        IStrategoTerm type = att.getSubterm(1);
        if(type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)type).getConstructor())
        {
          IStrategoTerm typeName = type.getSubterm(0);
          if(typeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)typeName).getConstructor())
          {
            IStrategoTerm typeString = typeName.getSubterm(0);
            if(typeString.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)typeString).stringValue()))
            {
              // For Att(Name("title"), PrimType(Name("string")), x), on$Att_1_1 gets the input,
              // lifted77 and "title".
              term = on$Att_1_1.instance.invoke(context, input, lifted77.instance, name);
              if(term != null)
              {
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
    }
    // If the first strategy fails or the pattern does not hold, the same pattern is checked again
    // and lifted78 is tried.
    term = input;
    if(att.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)att).getConstructor())
    {
      IStrategoTerm nameTerm = att.getSubterm(0);
      if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
      {
        IStrategoTerm name = nameTerm.getSubterm(0);
        IStrategoTerm type = att.getSubterm(1);
        if(type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)type).getConstructor())
        {
          IStrategoTerm typeName = type.getSubterm(0);
          if(typeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)typeName).getConstructor())
          {
            IStrategoTerm typeString = typeName.getSubterm(0);
            if(typeString.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)typeString).stringValue()))
            {
              term = on$Att_1_1.instance.invoke(context, input, lifted78.instance, name);
              if(term != null)
              {
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
    }
    // Last alternative, with lifted80; the pattern test repeats, so an att that is not a string
    // attribute fails all three alternatives and reaches the failure exit.
    term = input;
    if(att.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)att).getConstructor())
    {
      IStrategoTerm nameTerm = att.getSubterm(0);
      if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
      {
        IStrategoTerm name = nameTerm.getSubterm(0);
        IStrategoTerm type = att.getSubterm(1);
        if(type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)type).getConstructor())
        {
          IStrategoTerm typeName = type.getSubterm(0);
          if(typeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)typeName).getConstructor())
          {
            IStrategoTerm typeString = typeName.getSubterm(0);
            if(typeString.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)typeString).stringValue()))
            {
              term = on$Att_1_1.instance.invoke(context, input, lifted80.instance, name);
              if(term != null)
              {
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
    }
    // Reached when on$Att_1_1 fails with all three strategies or when att has another shape.
    context.popOnFailure();
    return null;
  }
}
