/*
 * Builds a table name from an Att term whose first subterm is Name(o) and whose second is
 * DeclType(Name(xs)). The value comes from get$Att$Ann$Value_0_1 with const246, or from the
 * default argument when that call fails. That value is then concatenated with const126, o,
 * const126 and xs. A term of any other shape fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

public class get$Table$Name_0_1 extends Strategy 
{ 
  public static get$Table$Name_0_1 instance = new get$Table$Name_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm default_0_0) {
    final ITermFactory termFactory = context.getFactory();
    context.push("getTableName_0_1");
    IStrategoTerm o_5 = null;
    IStrategoTerm xs_4_4 = null;
    IStrategoTerm value_6 = null;
    IStrategoTerm attDecl1_11 = null;
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
      IStrategoTerm name = term.getSubterm(0);
      if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) name).getConstructor()) {
        o_5 = name.getSubterm(0);
        IStrategoTerm declType = term.getSubterm(1);
        if (declType.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl) declType).getConstructor()) {
          IStrategoTerm typeName = declType.getSubterm(0);
          if (typeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) typeName).getConstructor()) {
            xs_4_4 = typeName.getSubterm(0);
            attDecl1_11 = term;
            // use the annotated value if present, otherwise the given default
            term = get$Att$Ann$Value_0_1.instance.invoke(context, attDecl1_11, editor_2.const246);
            if (term == null) {
              term = default_0_0;
            }
            value_6 = term;
            term = attDecl1_11;
            if (value_6 != null) {
              // The order is value, const126, attribute name, const126, type name; for example,
              // value T, attribute a and type B join as T, const126, a, const126, B into one
              // string.
              term = termFactory.makeListCons(value_6, 
                                                   termFactory.makeListCons(editor_2.const126, 
                                                   termFactory.makeListCons(o_5, 
                                                   termFactory.makeListCons(editor_2.const126, 
                                                   termFactory.makeListCons(xs_4_4, (IStrategoList)editor_2.constNil0)))));
              term = concat_strings_0_0.instance.invoke(context, term);
              if (term != null) {
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
