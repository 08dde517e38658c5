package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class GeneratePluralSqlSingleAtt extends Strategy 
{
   TermReference keyRef;
   TermReference schemaRef;
   TermReference typeRef;
   Strategy sqlBuilder;
   
   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term) {
      IStrategoTerm input = null;
      input = term;
      // The input term is passed both as the current term and as the third term argument, between
      // schemaRef and typeRef.
      term = generate$Plural$Sql$Single$Att_1_4.instance.invoke(context, input, sqlBuilder, keyRef.value, schemaRef.value, term, typeRef.value);
      if (term == null) return null;
      return term;
   }
}
