/*
 * The input is reported as a critical log entry with editor_2.const472 and the value in v_537, and
 * log's result is then handed to exit, in the same way lifted1059.critical does it.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class lifted1025 extends Strategy 
{ 
  TermReference v_537;

  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { IStrategoTerm severity = null;
    IStrategoTerm subject = null;
    IStrategoTerm input = null;
    input = term;
    severity = editor_2.constCritical0;
    subject = input;
    // The input is logged at critical severity with message.value; exit is reached only when
    // logging succeeds.
    term = log_0_3.instance.invoke(context, subject, severity, editor_2.const472, v_537.value);
    // When log fails, exit is skipped and this closure fails with null.
    if(term != null)
    { term = exit_0_0.instance.invoke(context, term);
      if(term == null)
      { term = null;
      }
    }
    return term;
  }
}
