/*
 * Checks that an input built with editor_2._consAtt_3 has, under the attribute that
 * get$Att$Ann_0_1 finds with editor_2.const267, a term shaped _consInverse_2(_consName_1(x),
 * _consName_1(y)). It binds or matches x in c_420 and y in d_420. On success the original input
 * comes back unchanged, and any mismatch returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted871 extends Strategy 
{ 
  /**
   * Shared cells from the creating code. An empty value means unbound, so the first match binds
   * it. A filled value must be the same object or match the found name, or the strategy fails.
   * d_420 does the same for the second name.
   */
  TermReference c_420;
  TermReference d_420;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    IStrategoTerm 
    tmpterm_0 = null;
    IStrategoTerm 
    term556 = null;
    IStrategoTerm 
    term557 = null;
    // The input is kept here because the attribute lookup overwrites term, and success must return
    // the input rather than the attribute.
    tmpterm_0 = term;
    c0 : do {
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor()) {
          term556 = term;
          // A null lookup result means there is no such attribute; the null check sends it to the
          // failure at the end.
          term = get$Att$Ann_0_1.instance.invoke(context, term556, editor_2.const267);
          if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consInverse_2 == ((IStrategoAppl)term).getConstructor()) {
              term557 = term.getSubterm(0);
              if(term557.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)term557).getConstructor()) {
                if(this.c_420.value == null) {
                  this.c_420.value = term557.getSubterm(0);
                } else {
                  if (!(this.c_420.value == term557.getSubterm(0) || this.c_420.value.match(term557.getSubterm(0)))) {
                    term = null;
                    break c0;
                  }
                }
                term557 = term.getSubterm(1);
                if(term557.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)term557).getConstructor()) {
                  if(this.d_420.value == null) {
                    this.d_420.value = term557.getSubterm(0);
                  } else {
                    if (!(this.d_420.value == term557.getSubterm(0) || this.d_420.value.match(term557.getSubterm(0)))) {
                      term = null;
                      break c0;
                    }
                  }
                  // Both names bound or matched, so the saved input becomes the result.
                  term = tmpterm_0;
                  break c0;
                }
              }
            }
          
        }
        // Reached by every shape mismatch that does not break out earlier.
        term = null;
    }while(false);
    return term; 
  } 

}
