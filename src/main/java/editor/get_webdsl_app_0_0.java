package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.$Read$From$File_0_0;
import org.strategoxt.stratego_lib.concat_strings_0_0;

/**
 * The parsed WebDSL application. The WebDSL parser belongs to the WebDSL compiler and is not part of this
 * program: the application is read, already parsed, from the ATerm file <approot>/<appname>.aterm, i.e. beside
 * the properties file (approot and appname are the properties). The input term is not read.
 */
public class get_webdsl_app_0_0 extends Strategy
{
  public static get_webdsl_app_0_0 instance = new get_webdsl_app_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("get_webdsl_app_0_0");
    IStrategoTerm root = webdsl_app_root_0_0.instance.invoke(context, term);
    IStrategoTerm name = root == null ? null : webdsl_app_name_0_0.instance.invoke(context, term);
    if(name != null)
    {
      term = concat_strings_0_0.instance.invoke(context,
        termFactory.makeList(root, editor_2.const9, name, termFactory.makeString(".aterm")));
      if(term != null && (term = $Read$From$File_0_0.instance.invoke(context, term)) != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
