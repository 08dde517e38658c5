/*
 * Builds the eleven query pieces into a list ending in constCons19, using the references the
 * enclosing rule shares through the fields.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;

/**
 * The rest of foreign_key_check's first rule (a plural reference, kept in the connection table i_349):
 * the query pieces const164 table const165 left const166 owner const171 right const172 target const173 ;
 */
final class foreign_key_check_0_2_fragment_0 extends Strategy
{
  /**
   * These references are shared with the enclosing strategy: i_349, j_349 and a_350 must already
   * be bound, and s_344, t_344 and u_344 are bound here.
   */
  TermReference a_350, i_349, j_349, k_349, o_343, p_343, r_343, s_344, t_344, u_343, u_344, v_343, v_344;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    // Fails unless i, j and a are bound and each of p, v and r converts to text that agrees with
    // any value already held in s, t or u.
    if(i_349.value == null || j_349.value == null || a_350.value == null
       || !bind(s_344, text(context, p_343.value)) || !bind(t_344, text(context, v_343.value)) || !bind(u_344, text(context, r_343.value)))
      return null;
    IStrategoTerm[] pieces = { editor_2.const164, i_349.value, editor_2.const165, j_349.value, editor_2.const166, s_344.value,
      editor_2.const171, t_344.value, editor_2.const172, u_344.value, editor_2.const173 };
    IStrategoList list = (IStrategoList)editor_2.constCons19;
    // The list is consed from right to left so that the pieces keep their array order in front of
    // constCons19.
    for(int i = pieces.length - 1; i >= 0; i--)
      list = factory.makeListCons(pieces[i], list);
    return list;
  }

  /**
   * Converts to text by trying concat_strings first, then the value itself if it is a string, then
   * int_to_string; the result is null when the value is null or every attempt fails.
   */
  private static IStrategoTerm text(Context context, IStrategoTerm value)
  {
    if(value == null)
      return null;
    IStrategoTerm result = concat_strings_0_0.instance.invoke(context, value);
    if(result == null)
      result = is_string_0_0.instance.invoke(context, value);
    return result != null ? result : int_to_string_0_0.instance.invoke(context, value);
  }

  /**
   * Works like binding a Stratego variable: an unbound reference takes the value, and a bound one
   * succeeds only if it is identical to the value or matches it.
   */
  private static boolean bind(TermReference ref, IStrategoTerm value)
  {
    if(value == null)
      return false;
    if(ref.value == null)
      ref.value = value;
    return ref.value == value || ref.value.match(value);
  }
}
