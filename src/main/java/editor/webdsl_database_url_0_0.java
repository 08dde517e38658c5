/*
 * Builds a database connection string by concatenating a fixed prefix, the server from
 * webdsl_dbserver, a fixed separator and the database name from webdsl_dbname. Any failing step
 * fails the whole strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

public class webdsl_database_url_0_0 extends Strategy 
{ 
  public static webdsl_database_url_0_0 instance = new webdsl_database_url_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm result = null;
    IStrategoTerm dbserver = null;
    IStrategoTerm dbname = null;
    context.push("webdsl_database_url_0_0");

    // webdsl_dbserver falls back to a default and so always succeeds here; the name lookup can
    // fail.
    result = webdsl_dbserver_0_0.instance.invoke(context, term);
    if (result != null)
    {
      dbserver = result;

      result = webdsl_dbname_0_0.instance.invoke(context, term);
      if (result != null)
      {
        dbname = result;

        // The list runs const550, dbserver, const9, dbname and ends in the empty list, because
        // concat_strings takes a list of strings and joins them in that order.
        result = factory.makeListCons(editor_2.const550, factory.makeListCons(dbserver, factory.makeListCons(editor_2.const9, factory.makeListCons(dbname, (IStrategoList) editor_2.constNil0))));

        result = concat_strings_0_0.instance.invoke(context, result);
        if (result != null)
        {
          context.popOnSuccess();	
          return result;
        }
      }
    }

    context.popOnFailure();
    return null;
  }
}
