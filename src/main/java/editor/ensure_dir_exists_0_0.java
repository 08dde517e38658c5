/*
 * Succeeds when the given path already exists or can be created with mkdir, and fails by returning
 * null only when both steps fail; the result is whichever step succeeded.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.file_exists_0_0;
import org.strategoxt.stratego_lib.mkdir_0_0;

public class ensure_dir_exists_0_0 extends Strategy 
{ 
	public static ensure_dir_exists_0_0 instance = new ensure_dir_exists_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm 
		term)
	{
		context.push("ensure_dir_exists_0_0");
		// The input is saved because term is overwritten with file_exists's result, which is null
		// on failure, and mkdir still needs the original path.
		IStrategoTerm path = term;
		IStrategoTerm try_result_1=null;
		term = file_exists_0_0.instance.invoke(context, term);
		if(term == null) { 
			// the directory is only created when it does not exist yet
			try_result_1 = mkdir_0_0.instance.invoke(context, path);
			if(try_result_1 == null) { 
				context.popOnFailure();
				return null;
			} else { 
				term = try_result_1;
			}
		}
		context.popOnSuccess();
		return term;
	}
}
