/*
 * Holds the package's shared term vocabulary and its command-line entry point. Every constructor
 * used to build or match terms is created once here through TermFactory.instance, together with
 * string, number, list and pre-parsed term constants. Strategies such as lifted133 and lifted196
 * return these constants directly instead of building new terms. All fields are public static and
 * are set when the class initialises, so they exist before main runs. main hands the arguments to
 * the strategy main_0_0 through a fresh Context and exits the process with the status that call
 * returns.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.terms.TermFactory;
import org.strategoxt.lang.Context;

/**
 * Constructor and term constants of package detection.
 * Not pinned down by their uses (plainest working value): const0, const1, const4, const6, const11,
 * const18, const19, const21-const25, const26-const30, const37, const38, constCons1-constCons4,
 * constCons6, constMinCard0, constAPath0, constAbbrFwdStep0.
 */
public class detect
{
  /**
   * Each constructor is created from a name and an arity, and the digit that ends each field name
   * repeats that arity. Two constructors with the same name but a different arity, such as the two
   * Removal fields below, are distinct, and neither matches the other's terms.
   */
  public static IStrategoConstructor _consAPath_1 = TermFactory.instance.makeConstructor("APath", 1);
  public static IStrategoConstructor _consAbbrAnnotationTest_0 = TermFactory.instance.makeConstructor("AbbrAnnotationTest", 0);
  public static IStrategoConstructor _consAbbrConsumeStep_0 = TermFactory.instance.makeConstructor("AbbrConsumeStep", 0);
  public static IStrategoConstructor _consAbbrContextStep_0 = TermFactory.instance.makeConstructor("AbbrContextStep", 0);
  /**
   * AbbrFwdStep takes a single test as its child; constAbbrFwdStep0 and constAbbrFwdStep1 below
   * are ready-made instances with Wildcard() and ListTest() as that test.
   */
  public static IStrategoConstructor _consAbbrFwdStep_1 = TermFactory.instance.makeConstructor("AbbrFwdStep", 1);
  public static IStrategoConstructor _consAbbrIndexStep_1 = TermFactory.instance.makeConstructor("AbbrIndexStep", 1);
  public static IStrategoConstructor _consAbbrListTest_0 = TermFactory.instance.makeConstructor("AbbrListTest", 0);
  public static IStrategoConstructor _consAbbrParentStep_0 = TermFactory.instance.makeConstructor("AbbrParentStep", 0);
  public static IStrategoConstructor _consAbbrPath_1 = TermFactory.instance.makeConstructor("AbbrPath", 1);
  public static IStrategoConstructor _consAbbrStep_2 = TermFactory.instance.makeConstructor("AbbrStep", 2);
  public static IStrategoConstructor _consAbbrTupleTest_0 = TermFactory.instance.makeConstructor("AbbrTupleTest", 0);
  public static IStrategoConstructor _consAbsPath_1 = TermFactory.instance.makeConstructor("AbsPath", 1);
  public static IStrategoConstructor _consAbstractType_3 = TermFactory.instance.makeConstructor("AbstractType", 3);
  public static IStrategoConstructor _consAddition_1 = TermFactory.instance.makeConstructor("Addition", 1);
  public static IStrategoConstructor _consAnd_2 = TermFactory.instance.makeConstructor("And", 2);
  public static IStrategoConstructor _consAnnoAbbrFwdStep_1 = TermFactory.instance.makeConstructor("AnnoAbbrFwdStep", 1);
  public static IStrategoConstructor _consAnnotationTest_0 = TermFactory.instance.makeConstructor("AnnotationTest", 0);
  /**
   * Att nodes take three children. Strategies in this package such as is$Att, lifted171, lifted184
   * and lifted189 recognise an Att by calling att$Name on a term, not by comparing it against this
   * constructor.
   */
  public static IStrategoConstructor _consAtt_3 = TermFactory.instance.makeConstructor("Att", 3);
  public static IStrategoConstructor _consAxisAnnotation_0 = TermFactory.instance.makeConstructor("AxisAnnotation", 0);
  /**
   * In the pre-built FwdStep terms below, an axis is the first of FwdStep's two children:
   * constFwdStep0 pairs AxisDescendantOrSelf and constFwdStep1 pairs AxisSelf with a Wildcard()
   * test. AxisChildIndexed is the only axis constructor that carries a child.
   */
  public static IStrategoConstructor _consAxisChildIndexed_1 = TermFactory.instance.makeConstructor("AxisChildIndexed", 1);
  public static IStrategoConstructor _consAxisChild_0 = TermFactory.instance.makeConstructor("AxisChild", 0);
  public static IStrategoConstructor _consAxisDescendantOrSelf_0 = TermFactory.instance.makeConstructor("AxisDescendantOrSelf", 0);
  public static IStrategoConstructor _consAxisDescendant_0 = TermFactory.instance.makeConstructor("AxisDescendant", 0);
  public static IStrategoConstructor _consAxisSelf_0 = TermFactory.instance.makeConstructor("AxisSelf", 0);
  public static IStrategoConstructor _consCall_2 = TermFactory.instance.makeConstructor("Call", 2);
  public static IStrategoConstructor _consConcatenation_2 = TermFactory.instance.makeConstructor("Concatenation", 2);
  public static IStrategoConstructor _consConsTest_0 = TermFactory.instance.makeConstructor("ConsTest", 0);
  public static IStrategoConstructor _consDQuoted_1 = TermFactory.instance.makeConstructor("DQuoted", 1);
  public static IStrategoConstructor _consDiv_2 = TermFactory.instance.makeConstructor("Div", 2);
  public static IStrategoConstructor _consEq_2 = TermFactory.instance.makeConstructor("Eq", 2);
  public static IStrategoConstructor _consFwdStep_2 = TermFactory.instance.makeConstructor("FwdStep", 2);
  public static IStrategoConstructor _consGeq_2 = TermFactory.instance.makeConstructor("Geq", 2);
  public static IStrategoConstructor _consGt_2 = TermFactory.instance.makeConstructor("Gt", 2);
  public static IStrategoConstructor _consIdentity_0 = TermFactory.instance.makeConstructor("Identity", 0);
  public static IStrategoConstructor _consIntTest_0 = TermFactory.instance.makeConstructor("IntTest", 0);
  public static IStrategoConstructor _consLeq_2 = TermFactory.instance.makeConstructor("Leq", 2);
  public static IStrategoConstructor _consListTest_0 = TermFactory.instance.makeConstructor("ListTest", 0);
  public static IStrategoConstructor _consLiteral_1 = TermFactory.instance.makeConstructor("Literal", 1);
  public static IStrategoConstructor _consLt_2 = TermFactory.instance.makeConstructor("Lt", 2);
  /**
   * MM takes a single child; lifted203 works on that child as a list of Type nodes and fails on
   * anything that is not a list.
   */
  public static IStrategoConstructor _consMM_1 = TermFactory.instance.makeConstructor("MM", 1);
  /**
   * MaxCard and MinCard each wrap one value. The lists constCons1 to constCons4 are built from
   * them, and const7 and const8 hold the same two names as plain strings.
   */
  public static IStrategoConstructor _consMaxCard_1 = TermFactory.instance.makeConstructor("MaxCard", 1);
  public static IStrategoConstructor _consMinCard_1 = TermFactory.instance.makeConstructor("MinCard", 1);
  public static IStrategoConstructor _consMinus_2 = TermFactory.instance.makeConstructor("Minus", 2);
  public static IStrategoConstructor _consMod_2 = TermFactory.instance.makeConstructor("Mod", 2);
  public static IStrategoConstructor _consMove_1 = TermFactory.instance.makeConstructor("Move", 1);
  public static IStrategoConstructor _consMul_2 = TermFactory.instance.makeConstructor("Mul", 2);
  public static IStrategoConstructor _consNameTest_1 = TermFactory.instance.makeConstructor("NameTest", 1);
  public static IStrategoConstructor _consName_1 = TermFactory.instance.makeConstructor("Name", 1);
  public static IStrategoConstructor _consNeq_2 = TermFactory.instance.makeConstructor("Neq", 2);
  public static IStrategoConstructor _consNumeric_1 = TermFactory.instance.makeConstructor("Numeric", 1);
  public static IStrategoConstructor _consOr_2 = TermFactory.instance.makeConstructor("Or", 2);
  public static IStrategoConstructor _consPlus_2 = TermFactory.instance.makeConstructor("Plus", 2);
  public static IStrategoConstructor _consPredicate_2 = TermFactory.instance.makeConstructor("Predicate", 2);
  public static IStrategoConstructor _consPushFeature_1 = TermFactory.instance.makeConstructor("PushFeature", 1);
  /**
   * Removal is declared twice, with arity 0 and with arity 1. lifted133 checks a node's
   * constructor against _consRemoval_1 with == and replaces a Removal(x) with constRemoval0, the
   * zero-arity form, so the two must stay separate fields.
   */
  public static IStrategoConstructor _consRemoval_0 = TermFactory.instance.makeConstructor("Removal", 0);
  public static IStrategoConstructor _consRemoval_1 = TermFactory.instance.makeConstructor("Removal", 1);
  public static IStrategoConstructor _consRootPath_0 = TermFactory.instance.makeConstructor("RootPath", 0);
  public static IStrategoConstructor _consSQuoted_1 = TermFactory.instance.makeConstructor("SQuoted", 1);
  public static IStrategoConstructor _consSome_1 = TermFactory.instance.makeConstructor("Some", 1);
  public static IStrategoConstructor _consStep_2 = TermFactory.instance.makeConstructor("Step", 2);
  public static IStrategoConstructor _consStringTest_0 = TermFactory.instance.makeConstructor("StringTest", 0);
  public static IStrategoConstructor _consSubstitution_1 = TermFactory.instance.makeConstructor("Substitution", 1);
  public static IStrategoConstructor _consTransformationList_1 = TermFactory.instance.makeConstructor("TransformationList", 1);
  public static IStrategoConstructor _consTransformation_3 = TermFactory.instance.makeConstructor("Transformation", 3);
  public static IStrategoConstructor _consTupleTest_0 = TermFactory.instance.makeConstructor("TupleTest", 0);
  public static IStrategoConstructor _consType_3 = TermFactory.instance.makeConstructor("Type", 3);
  public static IStrategoConstructor _consUMinus_1 = TermFactory.instance.makeConstructor("UMinus", 1);
  public static IStrategoConstructor _consUnion_2 = TermFactory.instance.makeConstructor("Union", 2);
  public static IStrategoConstructor _consWeight_1 = TermFactory.instance.makeConstructor("Weight", 1);
  public static IStrategoConstructor _consWildcard_0 = TermFactory.instance.makeConstructor("Wildcard", 0);

  /**
   * The constants from here on are term values shared by all callers. They are built once when the
   * class loads, so returning one, as lifted196 does with const2, hands out that same object each
   * time.
   */
  public static IStrategoTerm const0 = TermFactory.instance.makeString("");
  public static IStrategoTerm const1 = TermFactory.instance.makeString("Plural");
  /**
   * Returned unchanged by lifted196; it ends with a colon and a space, the form of a prefix for
   * the text that follows it.
   */
  public static IStrategoTerm const2 = TermFactory.instance.makeString("adding attribute: ");
  public static IStrategoTerm const3 = TermFactory.instance.makeInt(0);
  public static IStrategoTerm const4 = TermFactory.instance.makeString("PluralPlus");
  public static IStrategoTerm const5 = TermFactory.instance.makeInt(1);
  public static IStrategoTerm const6 = TermFactory.instance.makeString("Optional");
  public static IStrategoTerm const7 = TermFactory.instance.makeString("MinCard");
  public static IStrategoTerm const8 = TermFactory.instance.makeString("MaxCard");
  public static IStrategoTerm const9 = TermFactory.instance.makeReal(0.5);
  public static IStrategoTerm const10 = TermFactory.instance.makeReal(0.0);
  /**
   * Parsed into a two-element tuple: a stderr() constructor term followed by a list holding the
   * single string ".".
   */
  public static IStrategoTerm const11 = TermFactory.instance.parseFromString("(stderr(), [\".\"])");
  public static IStrategoTerm const12 = TermFactory.instance.makeString("progress indicator failed");
  public static IStrategoTerm const13 = TermFactory.instance.makeString("ProgressIndicatorCounter");
  public static IStrategoTerm const14 = TermFactory.instance.makeString("97c53af75df98c1c93e973c0716748a9");
  /**
   * This string equals the name of the dynamic rule described for get-Weight-Bound, which reads
   * the bound through $Transformation$Detection$Weight$Bound_0_0.
   */
  public static IStrategoTerm const15 = TermFactory.instance.makeString("TransformationDetectionWeightBound");
  public static IStrategoTerm const16 = TermFactory.instance.makeString("0abe97862314ff56e11e6fa1e759549e");
  public static IStrategoTerm const17 = TermFactory.instance.makeString("weight bound: ");
  /**
   * const18 to const25 mix real 1.0 and integer 1 terms. makeReal and makeInt give different term
   * types, so a real term and an integer term do not match one another even though their numbers
   * agree.
   */
  public static IStrategoTerm const18 = TermFactory.instance.makeReal(1.0);
  public static IStrategoTerm const19 = TermFactory.instance.makeInt(1);
  public static IStrategoTerm const20 = TermFactory.instance.makeReal(1.0);
  public static IStrategoTerm const21 = TermFactory.instance.makeInt(1);
  public static IStrategoTerm const22 = TermFactory.instance.makeReal(1.0);
  public static IStrategoTerm const23 = TermFactory.instance.makeReal(1.0);
  public static IStrategoTerm const24 = TermFactory.instance.makeInt(1);
  public static IStrategoTerm const25 = TermFactory.instance.makeReal(1.0);
  public static IStrategoTerm const26 = TermFactory.instance.makeString("removeWeightAnno");
  public static IStrategoTerm const27 = TermFactory.instance.makeString("identifier");
  public static IStrategoTerm const28 = TermFactory.instance.makeString("transform");
  public static IStrategoTerm const29 = TermFactory.instance.makeString("Locator could not be evaluated");
  public static IStrategoTerm const30 = TermFactory.instance.makeString("extendAPath");
  /**
   * Command-line flags come in pairs with their help lines: const31 with const32 for -s, and
   * const33 with const34 for -t. Each help line begins with the flag it documents.
   */
  public static IStrategoTerm const31 = TermFactory.instance.makeString("-s");
  public static IStrategoTerm const32 = TermFactory.instance.makeString("-s f  the old (source) model");
  public static IStrategoTerm const33 = TermFactory.instance.makeString("-t");
  public static IStrategoTerm const34 = TermFactory.instance.makeString("-t f  the new (target) model");
  public static IStrategoTerm const35 = TermFactory.instance.makeString("NrNodes");
  public static IStrategoTerm const36 = TermFactory.instance.makeString("b7e3e80161c51d9e8a0a220e683c5311");
  public static IStrategoTerm const37 = TermFactory.instance.makeString("No simplest transformation could be selected");
  public static IStrategoTerm const38 = TermFactory.instance.makeInt(100);
  /**
   * Cardinality lists parsed from text: constCons3 holds a MaxCard alone, while constCons1,
   * constCons2 and constCons4 each hold a MinCard followed by a MaxCard, in that order.
   */
  public static IStrategoTerm constCons1 = TermFactory.instance.parseFromString("[MinCard(0), MaxCard(-1)]");
  public static IStrategoTerm constCons2 = TermFactory.instance.parseFromString("[MinCard(1), MaxCard(-1)]");
  public static IStrategoTerm constCons3 = TermFactory.instance.parseFromString("[MaxCard(1)]");
  public static IStrategoTerm constCons4 = TermFactory.instance.parseFromString("[MinCard(0), MaxCard(1)]");
  /**
   * DR_DUMMY has no constructor field above; parseFromString creates it while reading the text,
   * giving a one-element list.
   */
  public static IStrategoTerm constCons6 = TermFactory.instance.parseFromString("[DR_DUMMY()]");
  /**
   * makeList with no arguments gives the empty list [].
   */
  public static IStrategoTerm constNil0 = TermFactory.instance.makeList();
  /**
   * The remaining terms are parsed from their textual form, so each text must be valid term
   * syntax. A syntax error here would surface while the class initialises, before main runs.
   */
  public static IStrategoTerm constAPath0 = TermFactory.instance.parseFromString("APath(Step(RootPath(), AbbrConsumeStep()))");
  public static IStrategoTerm constAbbrConsumeStep0 = TermFactory.instance.parseFromString("AbbrConsumeStep()");
  public static IStrategoTerm constAbbrContextStep0 = TermFactory.instance.parseFromString("AbbrContextStep()");
  public static IStrategoTerm constAbbrFwdStep0 = TermFactory.instance.parseFromString("AbbrFwdStep(Wildcard())");
  public static IStrategoTerm constAbbrFwdStep1 = TermFactory.instance.parseFromString("AbbrFwdStep(ListTest())");
  public static IStrategoTerm constAbbrIndexStep0 = TermFactory.instance.parseFromString("AbbrIndexStep(1)");
  public static IStrategoTerm constAnnotationTest0 = TermFactory.instance.parseFromString("AnnotationTest()");
  public static IStrategoTerm constAxisAnnotation0 = TermFactory.instance.parseFromString("AxisAnnotation()");
  public static IStrategoTerm constAxisChild0 = TermFactory.instance.parseFromString("AxisChild()");
  public static IStrategoTerm constCritical0 = TermFactory.instance.parseFromString("Critical()");
  public static IStrategoTerm constFwdStep0 = TermFactory.instance.parseFromString("FwdStep(AxisDescendantOrSelf(), Wildcard())");
  public static IStrategoTerm constFwdStep1 = TermFactory.instance.parseFromString("FwdStep(AxisSelf(), Wildcard())");
  public static IStrategoTerm constListTest0 = TermFactory.instance.parseFromString("ListTest()");
  public static IStrategoTerm constMinCard0 = TermFactory.instance.parseFromString("MinCard(1)");
  /**
   * lifted133 returns this term in place of every Removal(x) node, so all such nodes turn into
   * this one shared term.
   */
  public static IStrategoTerm constRemoval0 = TermFactory.instance.parseFromString("Removal()");
  public static IStrategoTerm constTupleTest0 = TermFactory.instance.parseFromString("TupleTest()");
  public static IStrategoTerm constWildcard0 = TermFactory.instance.parseFromString("Wildcard()");

  public static void main(String[] args)
  {
    // A fresh Context per run carries the trace stack that strategies such as get-Weight-Bound
    // push to and pop from.
    Context context = new Context();
    // invokeStrategyCLI runs main_0_0 on the arguments with "detect" as the program name and
    // returns an integer, which System.exit turns into the process exit status.
    System.exit(context.invokeStrategyCLI(main_0_0.instance, "detect", args));
  }
}
