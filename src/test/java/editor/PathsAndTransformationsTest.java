/*
 * Tests path evaluation and model transformation on M3 terms. apath_eval_0_1 returns the list of
 * nodes a path selects, and get$Location_0_1 returns a single node. transform_0_1 applies each
 * action and sequences of actions, desugar$Mmt_0_0 turns Rename, AddSuper and Globalization into
 * plain substitutions, and the name lookups and address annotation are checked not to depend on
 * term annotations. In paths, ListTest enters a list, AbbrIndexStep picks a 1-based position and
 * NameTest keeps nodes with that constructor name.
 */
package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import org.junit.jupiter.api.Test;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.terms.TermFactory;
import org.spoofax.terms.TermReader;
import org.strategoxt.lang.Context;
import org.strategoxt.stratego_lib.bottomup_1_0;
import org.strategoxt.stratego_lib.rm_annotations_0_0;

/** Path evaluation, transform with each action, and MMT desugaring. */
class PathsAndTransformationsTest
{
  private final Context context = new Context();

  private static IStrategoTerm t(String text)
  {
    return new TermReader(TermFactory.instance, text).readWhole();
  }

  /**
   * Two types: A with an Int attribute x, and B with none; None() means no supertype.
   */
  private static final String MODEL = "MM([Type(Name(\"A\"), None(), [Att(Name(\"x\"), PrimType(Name(\"Int\")), [])]),"
      + " Type(Name(\"B\"), None(), [])])";

  /**
   * Selects type A.
   */
  private static final String FIRST_TYPE = "Step(AbbrFwdStep(ListTest()), AbbrIndexStep(1))";

  private IStrategoTerm transform(String trafo, String model)
  {
    return transform_0_1.instance.invoke(context, t(trafo), t(model));
  }

  @Test
  void evaluatesAPathsWithAbbreviations()
  {
    IStrategoTerm names = apath_eval_0_1.instance.invoke(context, t(MODEL),
        t("APath(Step(AbbrFwdStep(ListTest()), Step(AbbrIndexStep(2), AbbrFwdStep(NameTest(\"Name\")))))"));
    // Only the second type's Name is selected, still wrapped in a list.
    assertEquals(t("[Name(\"B\")]"), names);
    IStrategoTerm atts = apath_eval_0_1.instance.invoke(context, t(MODEL),
        t("APath(Step(AbbrFwdStep(ListTest()), Step(AbbrFwdStep(NameTest(\"Type\")), AbbrFwdStep(NameTest(\"Name\")))))"));
    // NameTest("Type") keeps every Type in the list, so both names come back in model order.
    assertEquals(t("[Name(\"A\"), Name(\"B\")]"), atts);
  }

  @Test
  void evaluatesAndAndDescendantStepsAgainstTheContextNode()
  {
    // B is given A as supertype, so only A still has None().
    String model = MODEL.replace("Name(\"B\"), None()", "Name(\"B\"), Some(Name(\"A\"))");
    // Each side of the And is evaluated from the type being tested, and only types where both
    // sub-paths select something are kept, so only A is returned.
    assertEquals(t("[Type(Name(\"A\"), None(), [Att(Name(\"x\"), PrimType(Name(\"Int\")), [])])]"), apath_eval_0_1.instance.invoke(context, t(model),
        t("APath(Step(AbbrFwdStep(ListTest()), Predicate(AbbrFwdStep(NameTest(\"Type\")), And(AbbrFwdStep(NameTest(\"Name\")), AbbrFwdStep(NameTest(\"None\"))))))")));
    // The descendant axis finds Att nodes at any depth below the model.
    assertEquals(t("[Att(Name(\"x\"), PrimType(Name(\"Int\")), [])]"), apath_eval_0_1.instance.invoke(context, t(model),
        t("APath(FwdStep(AxisDescendant(), NameTest(\"Att\")))")));
  }

  @Test
  void locatesAPathGivenWithoutAPath()
  {
    // A bare Step is accepted without an APath wrapper, and the result is the node itself, not a
    // list.
    assertEquals(t("Name(\"B\")"), get$Location_0_1.instance.invoke(context, t(MODEL),
        t("Step(AbbrFwdStep(ListTest()), Step(AbbrIndexStep(2), AbbrFwdStep(NameTest(\"Name\"))))")));
  }

  @Test
  void transformsWithEachAction()
  {
    String atts = "APath(Step(AbbrFwdStep(ListTest()), Step(AbbrIndexStep(2), AbbrFwdStep(ListTest()))))";
    String attX = "APath(Step(AbbrFwdStep(ListTest()), Step(AbbrIndexStep(1), Step(AbbrFwdStep(ListTest()), AbbrIndexStep(1)))))";
    String nameB = "APath(Step(AbbrFwdStep(ListTest()), Step(AbbrIndexStep(2), AbbrFwdStep(NameTest(\"Name\")))))";
    String y = "Att(Name(\"y\"), PrimType(Name(\"Int\")), [])";
    // Addition appends y to B's empty attribute list.
    assertEquals(t(MODEL.replace("None(), [])", "None(), [" + y + "])")),
        transform("Transformation(" + atts + ", Addition(" + y + "), [])", MODEL));
    // Removing A's only attribute leaves an empty list.
    assertEquals(t(MODEL.replace("[Att(Name(\"x\"), PrimType(Name(\"Int\")), [])]", "[]")),
        transform("Transformation(" + attX + ", Removal(), [])", MODEL));
    // Substitution replaces the selected Name node as a whole.
    assertEquals(t(MODEL.replace("Name(\"B\")", "Name(\"C\")")),
        transform("Transformation(" + nameB + ", Substitution(Name(\"C\")), [])", MODEL));
    assertEquals(t(MODEL), transform("Identity()", MODEL));
    // A TransformationList applies its entries in order, so the later substitution to D wins;
    // Identity inside the Concatenation changes nothing.
    assertEquals(t(MODEL.replace("Name(\"B\")", "Name(\"D\")")),
        transform("TransformationList([Transformation(" + nameB + ", Substitution(Name(\"C\")), []),"
            + " Concatenation(Identity(), Transformation(" + nameB + ", Substitution(Name(\"D\")), []))])", MODEL));
  }

  @Test
  void pushesAFeatureIntoTheTypeItsOwnerRefersTo()
  {
    // These fragments leave their attribute lists open so the assertions can close them after
    // adding vat or not.
    String shop = "Type(Name(\"Shop\"), None(), [Att(Name(\"title\"), PrimType(Name(\"String\")), [])";
    String vat = "Att(Name(\"vat\"), PrimType(Name(\"Int\")), [])";
    String order = "Type(Name(\"Order\"), None(), [Att(Name(\"store\"), DeclType(Name(\"Shop\")), [])";
    // vat starts as Order's second attribute; PushFeature("store") moves it to Shop, the type that
    // Order's store attribute points to, after title.
    assertEquals(t("MM([" + shop + ", " + vat + "]), " + order + "])])"), transform("Transformation(APath(Step(AbbrFwdStep(ListTest()),"
        + " Step(AbbrIndexStep(2), Step(AbbrFwdStep(ListTest()), AbbrIndexStep(2))))), PushFeature(\"store\"), [])", "MM([" + shop + "]), " + order + ", " + vat + "])])"));
  }

  @Test
  void looksUpNamesWhateverTheirAnnotations()
  {
    // Names carry annotations such as {N(1)} at two levels; lookups with plain "A" and "x" must
    // still find them.
    String a = "Type(Name(\"A\"{N(1)}){N(2)}, None(), [Att(Name(\"x\"{N(3)}), PrimType(Name(\"Int\")), [Unique(), MaxCard(1)])])";
    IStrategoTerm att = get$Att_0_2.instance.invoke(context, t("MM([" + a + "])"), t("\"A\""), t("\"x\""));
    // get$Att_0_1 finds an attribute property by its constructor name.
    assertEquals(t("Unique()"), get$Att_0_1.instance.invoke(context, att, t("\"Unique\"")));
    String y = "Att(Name(\"y\"), PrimType(Name(\"Int\")), [])";
    // The type name passed to add$Att_0_2 is itself annotated, and y is still appended to A's
    // attributes.
    assertEquals(t("MM([" + a.replace("])])", "]), " + y + "])") + "])"),
        add$Att_0_2.instance.invoke(context, t("MM([" + a + "])"), t("\"A\"{N(4)}"), t(y)));
  }

  @Test
  void addressesKeepStringsAndInts()
  {
    // MaxCard(1) puts an int into the model next to the strings.
    IStrategoTerm m3 = t(MODEL.replace("Int\")), []", "Int\")), [MaxCard(1)]"));
    IStrategoTerm annotated = annotate$Addresses_0_1.instance.invoke(context, m3, t("\"Address\""));
    // Stripping every annotation bottom-up must give back the original term, so the address
    // annotation leaves the string and int leaves unchanged.
    assertEquals(m3, bottomup_1_0.instance.invoke(context, annotated, rm_annotations_0_0.instance));
  }

  @Test
  void desugarsRenameAndAddSuper()
  {
    String loc = "APath(" + FIRST_TYPE + ")";
    // Both transformations share the same location on type A.
    IStrategoTerm result = desugar$Mmt_0_0.instance.invoke(context, t("TransformationList(["
        + "Transformation(" + loc + ", Rename(Name(\"C\")), []), Transformation(" + loc + ", AddSuper(Name(\"B\")), [])])"));
    assertNotNull(result);
    // Rename becomes a substitution on the Name's child, reached through a Wildcard step; AddSuper
    // becomes a substitution of the None() slot with Some(Name("B")).
    assertEquals(t("TransformationList(["
        + "Transformation(APath(Step(AbbrFwdStep(ListTest()), Step(AbbrIndexStep(1), Step(AbbrFwdStep(NameTest(\"Name\")), AbbrFwdStep(Wildcard()))))), Substitution(\"C\"), []),"
        + " Transformation(APath(Step(AbbrFwdStep(ListTest()), Step(AbbrIndexStep(1), AbbrFwdStep(NameTest(\"None\"))))), Substitution(Some(Name(\"B\"))), [])])"), result);
    // Applying the desugared script renames A to C and gives it supertype B.
    assertEquals(t(MODEL.replace("Type(Name(\"A\"), None()", "Type(Name(\"C\"), Some(Name(\"B\"))")),
        transform_0_1.instance.invoke(context, result, t(MODEL)));
  }

  @Test
  void desugarsRenameAndAddSuperInAGlobalization()
  {
    String loc = "APath(" + FIRST_TYPE + ")";
    // A Globalization applies each inner transformation at its shared location, so it must desugar
    // to the same result as writing the location out for each one.
    assertEquals(desugar$Mmt_0_0.instance.invoke(context, t("TransformationList([Transformation(" + loc + ", Rename(Name(\"C\")), []),"
        + " Transformation(" + loc + ", AddSuper(Name(\"B\")), [])])")),
        desugar$Mmt_0_0.instance.invoke(context, t("TransformationList([Globalization(" + loc + ", TransformationList(["
        + "GlobalizableTransformation(Rename(Name(\"C\")), []), GlobalizableTransformation(AddSuper(Name(\"B\")), [])]))])")));
  }
}
