/*
 * Maps a string term to a constant: three fixed string keys are tested in order and each returns
 * its own constant from editor_2, while any other string or a non-string input fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Property_0_1 extends Strategy 
{ public static aux_$Property_0_1 instance = new aux_$Property_0_1();

  @Override
  public IStrategoTerm invoke(Context state, IStrategoTerm term, IStrategoTerm aux_String) {
    // The type is checked again before each comparison, so a non-string input skips all three
    // tests and reaches the failure path.
    if(term.getTermType() == IStrategoTerm.STRING) {
      if("b31aee926a311719ec4478ab32ce8949".equals(((IStrategoString)term).stringValue())) {
        term = editor_2.const573;
        return term;
      }
    }
    if(term.getTermType() == IStrategoTerm.STRING) {
      if("a673fe0b13a9a28ffe3621169ecddf09".equals(((IStrategoString)term).stringValue())) {
        term = editor_2.const574;
        return term;
      }
    }
    if(term.getTermType() == IStrategoTerm.STRING) {
      if("278a277fda235205d012190cb1fa5b64".equals(((IStrategoString)term).stringValue())) {
        term = editor_2.const179;
        return term;
      }
    }
    state.push("aux_Property_0_1");
    state.popOnFailure();
    return null;
  }
}
