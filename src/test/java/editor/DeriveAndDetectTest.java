/*
 * Drives weigh_and_derive_transformation_0_2 on two models and checks the size and kind of the
 * derived list. Each derived list is then applied with transform_0_1 and must give the new model.
 * A separate test feeds a hand-written Removal and Addition to high_level_detection_0_1. All tests
 * use the one Context field, which JUnit creates anew for each test instance.
 */
package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import org.junit.jupiter.api.Test;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.terms.TermFactory;
import org.spoofax.terms.TermReader;
import org.strategoxt.lang.Context;

/** Derivation between two M3 models and high-level detection. */
class DeriveAndDetectTest
{
  private final Context context = new Context();

  private static IStrategoTerm t(String text)
  {
    // readWhole reads the entire text as one term.
    return new TermReader(TermFactory.instance, text).readWhole();
  }

  /**
   * One Int attribute with no cardinality list, used as the added attribute and as the attribute
   * that is pushed up.
   */
  private static final String X = "Att(Name(\"x\"), PrimType(Name(\"Int\")), [])";

  @Test
  void derivesAnAdditionThatTurnsTheOldModelIntoTheNew()
  {
    IStrategoTerm old = t("MM([Type(Name(\"A\"), None(), []), Type(Name(\"B\"), None(), [])])");
    IStrategoTerm updated = t("MM([Type(Name(\"A\"), None(), []), Type(Name(\"B\"), None(), [" + X + "])])");
    IStrategoTerm derived = weigh_and_derive_transformation_0_2.instance.invoke(context, old, old, updated);
    assertNotNull(derived);
    // The derived term's first subterm is the transformation list, and the second subterm of each
    // entry is its operation.
    IStrategoTerm list = derived.getSubterm(0);
    assertEquals(1, list.getSubtermCount(), derived.toString());
    assertEquals(t("Addition(" + X + ")"), list.getSubterm(0).getSubterm(1));
    assertEquals(updated, transform_0_1.instance.invoke(context, derived, old));
  }

  /** Forward (a Removal then an Addition) and backward (an Addition then a Removal): each one Move. */
  @Test
  void derivesAMoveThatTurnsTheOldModelIntoTheNew()
  {
    // Elements with bare constructors differ only in position, so any difference between the
    // models must be a reordering.
    IStrategoTerm old = t("MM([a(), b(), c(), d()])");
    // The first target moves a two places forward; the second moves c two places back.
    for(String moved : new String[] {"MM([b(), c(), a(), d()])", "MM([c(), a(), b(), d()])"})
    {
      IStrategoTerm derived = weigh_and_derive_transformation_0_2.instance.invoke(context, old, old, t(moved));
      assertEquals(1, derived.getSubterm(0).getSubtermCount(), derived.toString());
      // Only the constructor name is compared here. The Move's paths are checked by applying the
      // list in the next step.
      assertEquals("Move", ((IStrategoAppl)derived.getSubterm(0).getSubterm(0).getSubterm(1)).getConstructor().getName());
      assertEquals(t(moved), transform_0_1.instance.invoke(context, derived, old));
    }
  }

  @Test
  void turnsRemovalFromSubtypeAndAdditionToSupertypeIntoPushUp()
  {
    // B is a subtype of A and holds x.
    IStrategoTerm model = t("MM([Type(Name(\"A\"), None(), []), Type(Name(\"B\"), Some(Name(\"A\")), [" + X + "])])");
    // Removes the first attribute of type 2, which is B.
    String removal = "Transformation(APath(Step(AbbrFwdStep(ListTest()), Step(AbbrIndexStep(2), Step(AbbrFwdStep(ListTest()), AbbrIndexStep(1))))), Removal(), [])";
    // Adds the same attribute to the attribute list of type 1, which is A.
    String addition = "Transformation(APath(Step(AbbrFwdStep(ListTest()), Step(AbbrIndexStep(1), AbbrFwdStep(ListTest())))), Addition(" + X + "), [])";
    IStrategoTerm detected = high_level_detection_0_1.instance.invoke(context, t("TransformationList([" + removal + ", " + addition + "])"), model);
    // The pair collapses into one entry: the removal's path is kept, its operation becomes
    // PushUpFeature(), and the addition is dropped.
    assertEquals(t("TransformationList([" + removal.replace("Removal()", "PushUpFeature()") + "])"), detected);
  }
}
