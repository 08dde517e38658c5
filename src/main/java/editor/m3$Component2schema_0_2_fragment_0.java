/*
 * Builds a CREATE TABLE statement for a join table, binds it to c_482 and also returns it. The
 * column type comes once from m3$Type2schema on DeclType(Name(q_481)) with u_481 and z_481, and
 * both columns use it. An index column is added when get-Att-Ann finds editor_2.const240 in z_481.
 * Any failed step returns null and leaves c_482 as it was.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;

/**
 * Plural part of m3$Component2schema_0_2: binds c_482 to the CREATE TABLE statement of the join
 * table u_481 with the owner column w_481, the target column v_481 (key length t_481) and, for an
 * ordered list (Indexed() in the annotations z_481), an index column.
 */
final class m3$Component2schema_0_2_fragment_0 extends Strategy
{
  TermReference a_482;
  TermReference a_487;
  TermReference a_491;
  TermReference b_482;
  TermReference b_491;
  TermReference c_482;
  TermReference c_491;
  TermReference d_491;
  TermReference e_488;
  TermReference e_491;
  TermReference f_488;
  TermReference f_489;
  TermReference f_491;
  TermReference g_487;
  TermReference g_488;
  TermReference g_489;
  TermReference g_491;
  TermReference h_486;
  TermReference h_487;
  TermReference h_488;
  TermReference h_489;
  TermReference h_491;
  TermReference i_486;
  TermReference i_487;
  TermReference i_489;
  TermReference i_491;
  TermReference j_486;
  TermReference j_487;
  TermReference j_491;
  TermReference k_486;
  TermReference k_491;
  TermReference l_491;
  TermReference m_488;
  TermReference m_491;
  TermReference n_488;
  TermReference n_491;
  TermReference o_487;
  TermReference o_488;
  TermReference o_491;
  TermReference p_486;
  TermReference p_487;
  TermReference p_488;
  TermReference p_491;
  TermReference q_481;
  TermReference q_486;
  TermReference q_487;
  TermReference q_491;
  TermReference r_481;
  TermReference r_486;
  TermReference r_487;
  TermReference r_491;
  TermReference s_481;
  TermReference s_486;
  TermReference s_491;
  /**
   * Optional key length text, placed after the target column inside its KEY.
   */
  TermReference t_481;
  TermReference u_481;
  TermReference u_488;
  TermReference v_481;
  TermReference v_488;
  TermReference v_490;
  TermReference w_481;
  TermReference w_487;
  TermReference w_488;
  TermReference w_490;
  TermReference x_481;
  TermReference x_486;
  TermReference x_487;
  TermReference x_488;
  TermReference x_490;
  TermReference y_481;
  TermReference y_486;
  TermReference y_487;
  TermReference y_490;
  /**
   * Annotations, searched for the index marker and passed to m3$Type2schema.
   */
  TermReference z_481;
  TermReference z_486;
  TermReference z_487;
  TermReference z_490;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm idType = m3$Type2schema_0_2.instance.invoke(context, factory.makeAppl(editor_2._consDeclType_1, factory.makeAppl(editor_2._consName_1, q_481.value)), u_481.value, z_481.value);
    // A null idType means the type mapping failed; the three names must be bound because every
    // concatenation below uses them.
    if(idType == null || u_481.value == null || v_481.value == null || w_481.value == null)
      return null;
    // Empty by default, so without the marker the statement gains no extra column.
    IStrategoTerm indexColumn = factory.makeString("");
    if(get$Att$Ann_0_1.instance.invoke(context, z_481.value, editor_2.const240) != null)
    {
      // Index column name: u_481 followed by the items of editor_2.constCons53.
      IStrategoTerm name = concat_strings_0_0.instance.invoke(context, factory.makeListCons(u_481.value, (IStrategoList)editor_2.constCons53));
      if(name == null)
        return null;
      indexColumn = concat_strings_0_0.instance.invoke(context, factory.makeList(factory.makeString(",\n  `"), name, factory.makeString("` INT NOT NULL")));
    }
    // An unbound t_481 becomes an empty string, leaving the second KEY without a length.
    IStrategoTerm keyLength = t_481.value == null ? factory.makeString("") : t_481.value;
    // Example: u_481 "T", w_481 "a", v_481 "b", idType "INT", no marker and t_481 unbound give
    // CREATE TABLE `T` (\n  `a` INT NOT NULL,\n  `b` INT NOT NULL,\n  KEY (`a`),\n  KEY (`b`)).
    term = concat_strings_0_0.instance.invoke(context, factory.makeListCons(factory.makeString("CREATE TABLE `"), factory.makeListCons(u_481.value, factory.makeListCons(factory.makeString("` (\n  "),
        factory.makeList(factory.makeString("`"), w_481.value, factory.makeString("` "), idType, factory.makeString(" NOT NULL,\n  `"), v_481.value, factory.makeString("` "), idType,
          factory.makeString(" NOT NULL"), indexColumn, factory.makeString(",\n  KEY (`"), w_481.value, factory.makeString("`),\n  KEY (`"), v_481.value, factory.makeString("`"), keyLength, factory.makeString(")"))))));
    if(term == null)
      return null;
    // The items of editor_2.constCons70 are appended to the finished statement.
    term = concat_strings_0_0.instance.invoke(context, factory.makeListCons(term, (IStrategoList)editor_2.constCons70));
    if(term == null)
      return null;
    // Bound only after both concatenations have succeeded.
    c_482.value = term;
    return term;
  }
}
