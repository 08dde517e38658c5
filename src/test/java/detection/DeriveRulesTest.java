/*
 * Checks derivation on small models that hold only the type Person, built from string templates.
 * Each test derives a transformation list and compares it with an expected TransformationList
 * whose index steps count from one. derive also applies the list back to the old model, so each
 * test checks both the list and its effect.
 */
package detection;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.terms.TermFactory;
import org.strategoxt.lang.Context;

/** The rules the derivation rests on: removal, substitution and a move within a list, each applied back to the old model. */
class DeriveRulesTest
{
  /**
   * Parses ATerm text with the shared factory, so that expected and derived terms can be compared
   * with assertEquals.
   */
  static IStrategoTerm term(String text)
  {
    return TermFactory.instance.parseFromString(text);
  }

  /**
   * The attributes differ only by name, so the derivation sees a rename as a single changed
   * string.
   */
  static String att(String name)
  {
    return "Att(Name(\"" + name + "\"), PrimType(Name(\"string\")), [MinCard(1), MaxCard(1)])";
  }

  /**
   * model() with no arguments gives Person an empty attribute list.
   */
  static String model(String... atts)
  {
    return "MM([Type(Name(\"Person\"), None(), [" + String.join(", ", atts) + "])])";
  }

  /**
   * Derives with the weight bounds 0.5 then 0.0 as the program does, and checks that the list, applied as the
   * detection applies derived lists (Removal(x) read as Removal()), turns old into new.
   */
  static IStrategoTerm derive(String oldModel, String newModel)
  {
    Context context = new Context();
    // Error output from the derivation is discarded.
    context.err = new PrintStream(new ByteArrayOutputStream(), true, StandardCharsets.UTF_8);
    // The derivation starts from an empty list. If the bound 0.5 fails (null), it is tried again
    // with 0.0.
    IStrategoTerm list = weighed$D$T_0_3.instance.invoke(context, term("[]"), term(oldModel), term(newModel), term("0.5"));
    if(list == null)
      list = weighed$D$T_0_3.instance.invoke(context, term("[]"), term(oldModel), term(newModel), term("0.0"));
    assertNotNull(list);
    assertEquals(term(newModel), transform$For$Detection_0_1.instance.invoke(new Context(), list, term(oldModel)));
    return list;
  }

  @Test
  void removalOfAnAttribute()
  {
    // The second of two attributes is removed. The path enters the type list, takes type 1, enters
    // its attribute list and takes index 2, and the Removal carries the removed attribute.
    assertEquals(term("TransformationList([Transformation(APath(Step(AbbrFwdStep(ListTest()),Step(AbbrIndexStep(1),Step(AbbrFwdStep(ListTest()),AbbrIndexStep(2))))),"
        + "Removal(" + att("b") + "),[])])"), derive(model(att("a"), att("b")), model(att("a"))));
  }

  @Test
  void renameIsASubstitutionOfTheString()
  {
    // The rename path ends with a wildcard step under the Name node, and only the new string is
    // substituted.
    assertEquals(term("TransformationList([Transformation(APath(Step(AbbrFwdStep(ListTest()),Step(AbbrIndexStep(1),Step(AbbrFwdStep(ListTest()),"
        + "Step(AbbrIndexStep(1),Step(AbbrFwdStep(NameTest(\"Name\")),AbbrFwdStep(Wildcard()))))))),Substitution(\"fullName\"),[])])"),
        derive(model(att("name")), model(att("fullName"))));
  }

  @Test
  void reorderingWithinAListIsAMove()
  {
    // Swapping two neighbouring types comes out as a single Move from index 1 to index 2.
    String a = "Type(Name(\"A\"), None(), [])", b = "AbstractType(Name(\"B\"), None(), [])";
    assertEquals(term("TransformationList([Transformation(APath(Step(AbbrFwdStep(ListTest()),AbbrIndexStep(1))),"
        + "Move(APath(Step(AbbrFwdStep(ListTest()),AbbrIndexStep(2)))),[])])"), derive("MM([" + a + ", " + b + "])", "MM([" + b + ", " + a + "])"));
  }
}
