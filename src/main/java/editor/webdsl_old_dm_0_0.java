/*
 * Reads a model from a database. It loads the properties, derives the URL, name, user and password
 * from them, and wraps these into a ModelDatabase term holding a JDBCDatabase. It then runs a
 * query string against that term, and parses and desugars the answer. The steps are nested, so a
 * null from any stage falls through to the single popOnFailure at the end.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.read_from_string_0_0;

public class webdsl_old_dm_0_0 extends Strategy 
{ 
  public static webdsl_old_dm_0_0 instance = new webdsl_old_dm_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm result = null;
    IStrategoTerm props = null;
    IStrategoTerm url = null;
    IStrategoTerm name = null;
    IStrategoTerm user = null;
    IStrategoTerm query = null;
    context.push("webdsl_old_dm_0_0");

    result = webdsl_load_properties_0_0.instance.invoke(context, term);
    if (result != null)
    {
      props = result;

      result = webdsl_database_url_0_0.instance.invoke(context, props);
      if (result != null)
      {
        url = result;

        // The name, user and password lookups receive props but read their values through
        // $Property rather than from that term.
        result = webdsl_dbname_0_0.instance.invoke(context, props);
        if (result != null)
        {
          name = result;

          result = webdsl_dbuser_0_0.instance.invoke(context, props);
          if (result != null)
          {
            user = result;

            result = webdsl_dbpass_0_0.instance.invoke(context, props);
            if (result != null)
            {
              // JDBCDatabase takes the URL, name, user, the password just returned in result, and
              // const0; ModelDatabase then adds an empty list and None.
              result = factory.makeAppl(editor_2._consModelDatabase_3, new IStrategoTerm []{factory.makeAppl(editor_2._consJDBCDatabase_5, new IStrategoTerm []{url, name, user, result, editor_2.const0}), editor_2.constNil0, editor_2.constNone0});

              query = result;

              // The query text comes from joining the fixed string list constCons84, and the next
              // line gives it an empty annotation list.
              result = concat_strings_0_0.instance.invoke(context, editor_2.constCons84);
              if (result != null)
              {
                result = factory.annotateTerm(result, Term.checkListAnnos(factory, editor_2.constNil0));

                // The variable named query holds the ModelDatabase term and is passed as the
                // current term; the concatenated string goes in as the term argument.
                result = execute$Query_0_1.instance.invoke(context, query, result);
                if (result != null)
                {
                  // fst is applied twice, taking the first element of the first element of the
                  // query answer; that string is then parsed into a term and desugared.
                  result = fst_0_0.instance.invoke(context, result);
                  if (result != null)
                  {
                    result = fst_0_0.instance.invoke(context, result);
                    if (result != null)
                    {
                      result = read_from_string_0_0.instance.invoke(context, result);
                      if (result != null)
                      {
                        result = desugar$M3_0_0.instance.invoke(context, result);
                        if (result != null)
                        {
                          context.popOnSuccess();	
                          return result;
                        }
                      }
                    }
                  }
                }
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
