/*
 * Translates one Transformation term of a model into a single SQL text string. Three change shapes
 * are handled, tried in this order: replacing an attribute's primitive type by a declared type,
 * removing an attribute, and renaming an attribute whose MaxCard annotation is 1. Each case reads
 * the model held in k_675 through the location helpers (parent, grandparent and further up). It
 * derives table names, column names and schemas, turns each into a string, rewrites it with
 * string_replace, and joins the pieces with concat_strings. The first case hands its values to
 * mmt2sql_0_1_fragment_0 through shared TermReference objects. Any term no case accepts, including
 * a non-application, goes to mmt2sql_0_1_fragment_1.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.getfirst_1_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

/**
 * Holds no state besides k_675, so one instance can run many terms. Each invoke call creates its
 * own locals and references.
 */
final class mmt2sql_0_1_fragment_2 extends Strategy
{
  /**
   * Every lookup helper here reads the model from this reference. Each case gives up as soon as
   * its value is null, and the fallback receives the reference itself rather than its value.
   */
  TermReference k_675;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm originalTerm)
  {
    final ITermFactory factory = context.getFactory();
    IStrategoTerm term = originalTerm;
    IStrategoTerm location = null;
    // Values that mmt2sql_0_1_fragment_0 must read are kept in TermReference objects rather than
    // plain locals. Each follows Stratego binding: the first assignment binds it, and a later one
    // must match the bound term.
    TermReference newTypeSchema = new TermReference();
    IStrategoTerm newTypeAtt = null;
    TermReference newTypeColName = new TermReference();
    IStrategoTerm newType = null;
    TermReference newTableName = new TermReference();
    TermReference ownerTableName = new TermReference();
    TermReference attColName = new TermReference();
    IStrategoTerm keyAttName = null;
    IStrategoTerm primTypeName = null;
    IStrategoTerm keyAttAnnos = null;
    TermReference keyColName = new TermReference();
    IStrategoTerm ownerType = null;
    IStrategoTerm attName = null;
    IStrategoTerm newTypeName = null;
    IStrategoTerm ownerTypeName = null;
    IStrategoTerm attAnnos = null;
    TermReference attSchema = new TermReference();
    IStrategoTerm transformation = null;
    IStrategoTerm stringSource = null;
    TermReference newTableText = new TermReference();
    TermReference keyColText = new TermReference();
    TermReference attColText = new TermReference();
    TermReference ownerTableText = new TermReference();
    TermReference newTableRefText = new TermReference();
    TermReference keyAttText = new TermReference();
    // resultRef and the four helper references are never bound in this method. They reach
    // mmt2sql_0_1_fragment_0 unbound.
    TermReference resultRef = new TermReference();
    TermReference transformationRef = new TermReference();
    TermReference helperRef1 = new TermReference();
    TermReference helperRef2 = new TermReference();
    TermReference helperRef3 = new TermReference();
    TermReference helperRef4 = new TermReference();
    // Every failed check in this block breaks to the code after it, which restores originalTerm
    // and tries the next case.
    declTypeSubstitution:
    {
      // Transformation(location, Substitution(DeclType(Name(newTypeName))))
      if(term.getTermType() != IStrategoTerm.APPL || editor_2._consTransformation_3 != ((IStrategoAppl)term).getConstructor())
        break declTypeSubstitution;
      // The location is kept because several lookups start from it: its parent is the attribute,
      // and its great-grandparent is the owning type.
      location = term.getSubterm(0);
      IStrategoTerm change = term.getSubterm(1);
      if(change.getTermType() != IStrategoTerm.APPL || editor_2._consSubstitution_1 != ((IStrategoAppl)change).getConstructor())
        break declTypeSubstitution;
      IStrategoTerm declType = change.getSubterm(0);
      if(declType.getTermType() != IStrategoTerm.APPL || editor_2._consDeclType_1 != ((IStrategoAppl)declType).getConstructor())
        break declTypeSubstitution;
      IStrategoTerm declTypeName = declType.getSubterm(0);
      if(declTypeName.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)declTypeName).getConstructor())
        break declTypeSubstitution;
      newTypeName = declTypeName.getSubterm(0);
      // term is reused as scratch for every call, so the whole Transformation is saved here and
      // put back before each later step that needs it.
      transformation = term;
      if(k_675.value == null)
        break declTypeSubstitution;
      // The parent of the location must be the attribute whose type is replaced. The match right
      // after this call requires an Att with a PrimType.
      term = get$Parent$Location_0_1.instance.invoke(context, k_675.value, location);
      if(term == null)
        break declTypeSubstitution;
      // debug_1_0 passes the term on for the following match. A null result ends the case like any
      // other failure.
      term = debug_1_0.instance.invoke(context, term, lifted881.instance);
      // The substituted attribute: Att(Name(attName), PrimType(Name(primTypeName)), attAnnos)
      if(term == null || term.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)term).getConstructor())
        break declTypeSubstitution;
      IStrategoTerm attNameTerm = term.getSubterm(0);
      if(attNameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)attNameTerm).getConstructor())
        break declTypeSubstitution;
      attName = attNameTerm.getSubterm(0);
      IStrategoTerm primType = term.getSubterm(1);
      if(primType.getTermType() != IStrategoTerm.APPL || editor_2._consPrimType_1 != ((IStrategoAppl)primType).getConstructor())
        break declTypeSubstitution;
      IStrategoTerm primTypeNameTerm = primType.getSubterm(0);
      if(primTypeNameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)primTypeNameTerm).getConstructor())
        break declTypeSubstitution;
      primTypeName = primTypeNameTerm.getSubterm(0);
      // The attribute's annotations are kept, because every rebuilt Att below prepends a
      // SourceTypeName to them.
      attAnnos = term.getSubterm(2);
      term = transformation;
      // Looks up the owning type, the new declared type and the owner's name. A failure at any
      // step jumps to the report path below. If that path returns a term, execution goes on with
      // some of these locals still null, and the later null checks stop the case.
      lookupTypes:
      {
        if(k_675.value != null)
        {
          // The great-grandparent of the location is the attribute's grandparent. This matches the
          // removal and rename cases, where the owner is also two levels above the Att.
          term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, k_675.value, location);
          if(term != null)
          {
            ownerType = term;
            if(k_675.value != null)
            {
              // The declared type is resolved by its bare name in the k_675 model, not by
              // location.
              term = get$Type_0_1.instance.invoke(context, k_675.value, newTypeName);
              if(term != null)
              {
                newType = term;
                // type$Name_0_0 needs only the owner term, not the model.
                term = type$Name_0_0.instance.invoke(context, ownerType);
                if(term != null)
                {
                  term = debug_1_0.instance.invoke(context, term, lifted882.instance);
                  if(term != null)
                  {
                    ownerTypeName = term;
                    break lookupTypes;
                  }
                }
              }
            }
          }
        }
        term = transformation;
        // The frame names are passed to report_with_failure_0_2 with editor_2.const270, keeping
        // the Transformation as the reported term.
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(term == null)
          break declTypeSubstitution;
        term = report_with_failure_0_2.instance.invoke(context, transformation, editor_2.const270, term);
        if(term == null)
          break declTypeSubstitution;
      }
      term = transformation;
      // Catches the report path of lookupTypes, which can leave newType unset.
      if(newType == null)
        break declTypeSubstitution;
      // Key attribute of the new type with the same primitive type
      term = get$Att$Of$Type_0_2.instance.invoke(context, newType, primTypeName, k_675.value);
      if(term == null)
        break declTypeSubstitution;
      term = debug_1_0.instance.invoke(context, term, lifted883.instance);
      if(term == null)
        break declTypeSubstitution;
      term = getfirst_1_0.instance.invoke(context, term, lifted884.instance);
      if(term == null)
        break declTypeSubstitution;
      term = debug_1_0.instance.invoke(context, term, lifted886.instance);
      // The chosen element must itself be an Att with a Name and a PrimType, or the whole case
      // fails.
      if(term == null || term.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)term).getConstructor())
        break declTypeSubstitution;
      IStrategoTerm keyNameTerm = term.getSubterm(0);
      if(keyNameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)keyNameTerm).getConstructor())
        break declTypeSubstitution;
      keyAttName = keyNameTerm.getSubterm(0);
      IStrategoTerm keyPrimType = term.getSubterm(1);
      if(keyPrimType.getTermType() != IStrategoTerm.APPL || editor_2._consPrimType_1 != ((IStrategoAppl)keyPrimType).getConstructor())
        break declTypeSubstitution;
      IStrategoTerm keyPrimTypeName = keyPrimType.getSubterm(0);
      // The key's primitive type name must be the same term as primTypeName, or match it. For
      // example, a key of PrimType(Name("Int")) fits only when the replaced attribute is also
      // PrimType(Name("Int")).
      if(keyPrimTypeName.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)keyPrimTypeName).getConstructor()
          || !(keyPrimTypeName.getSubterm(0) == primTypeName || primTypeName.match(keyPrimTypeName.getSubterm(0))))
        break declTypeSubstitution;
      // The key's annotations feed the key column name below.
      keyAttAnnos = term.getSubterm(2);
      term = transformation;
      // Derives seven names and schemas in a fixed order. The first failure jumps to the report
      // path after bindingFailed. Afterwards only newTableName, keyColName, attColName and
      // ownerTableName are checked again, so the other three references can reach
      // mmt2sql_0_1_fragment_0 unbound if the report step returns a term.
      collectNames:
      {
        bindingFailed:
        {
          if(ownerTypeName == null)
            break bindingFailed;
          // checkListTail returns null when the annotations are not a list. That sends the whole
          // block to the report path.
          IStrategoList newTypeAttAnnos = Term.checkListTail(attAnnos);
          if(newTypeAttAnnos == null)
            break bindingFailed;
          // Builds the attribute that will hold the reference to the new type. Its name is
          // editor_2.constName7, its type is DeclType(Name(newTypeName)), and its annotations
          // start with SourceTypeName(ownerTypeName).
          term = factory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[] {editor_2.constName7,
              factory.makeAppl(editor_2._consDeclType_1, new IStrategoTerm[] {factory.makeAppl(editor_2._consName_1, new IStrategoTerm[] {newTypeName})}),
              factory.makeListCons(factory.makeAppl(editor_2._consSourceTypeName_1, new IStrategoTerm[] {ownerTypeName}), newTypeAttAnnos)});
          newTypeAtt = term;
          // m3$Component2schema_0_2 turns the attribute into schema output in the context of the
          // owner type. fst_0_0 keeps only its first component.
          term = m3$Component2schema_0_2.instance.invoke(context, term, k_675.value, ownerType);
          if(term == null)
            break bindingFailed;
          term = fst_0_0.instance.invoke(context, term);
          if(term == null)
            break bindingFailed;
          // The reference is fresh on every call, so this binds it. The match branch applies only
          // to an already bound reference.
          if(newTypeSchema.value == null)
            newTypeSchema.value = term;
          else if(newTypeSchema.value != term && !newTypeSchema.value.match(term))
            break bindingFailed;
          // The column name is derived from the same rebuilt attribute used for the schema just
          // above.
          term = col$Name_0_1.instance.invoke(context, newTypeAtt, k_675.value);
          if(term == null)
            break bindingFailed;
          if(newTypeColName.value == null)
            newTypeColName.value = term;
          else if(newTypeColName.value != term && !newTypeColName.value.match(term))
            break bindingFailed;
          if(newType == null)
            break bindingFailed;
          // The new type's table will be the target of the reference.
          term = table$Name_0_1.instance.invoke(context, newType, k_675.value);
          if(term == null)
            break bindingFailed;
          if(newTableName.value == null)
            newTableName.value = term;
          else if(newTableName.value != term && !newTableName.value.match(term))
            break bindingFailed;
          if(ownerType == null)
            break bindingFailed;
          // The owner's table is the one whose column is affected.
          term = table$Name_0_1.instance.invoke(context, ownerType, k_675.value);
          if(term == null)
            break bindingFailed;
          if(ownerTableName.value == null)
            ownerTableName.value = term;
          else if(ownerTableName.value != term && !ownerTableName.value.match(term))
            break bindingFailed;
          if(ownerTypeName == null)
            break bindingFailed;
          IStrategoList attColAnnos = Term.checkListTail(attAnnos);
          if(attColAnnos == null)
            break bindingFailed;
          // Rebuilds the original primitive-typed attribute, tagged with its owner, to name the
          // existing column.
          term = factory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[] {factory.makeAppl(editor_2._consName_1, new IStrategoTerm[] {attName}),
              factory.makeAppl(editor_2._consPrimType_1, new IStrategoTerm[] {factory.makeAppl(editor_2._consName_1, new IStrategoTerm[] {primTypeName})}),
              factory.makeListCons(factory.makeAppl(editor_2._consSourceTypeName_1, new IStrategoTerm[] {ownerTypeName}), attColAnnos)});
          term = col$Name_0_1.instance.invoke(context, term, k_675.value);
          if(term == null)
            break bindingFailed;
          if(attColName.value == null)
            attColName.value = term;
          else if(attColName.value != term && !attColName.value.match(term))
            break bindingFailed;
          IStrategoList keyColAnnos = Term.checkListTail(keyAttAnnos);
          if(keyColAnnos == null)
            break bindingFailed;
          // The key column uses primTypeName, which was checked equal to the key's own type name.
          // It is tagged SourceTypeName(newTypeName) because the key belongs to the new type, not
          // the owner.
          term = factory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[] {factory.makeAppl(editor_2._consName_1, new IStrategoTerm[] {keyAttName}),
              factory.makeAppl(editor_2._consPrimType_1, new IStrategoTerm[] {factory.makeAppl(editor_2._consName_1, new IStrategoTerm[] {primTypeName})}),
              factory.makeListCons(factory.makeAppl(editor_2._consSourceTypeName_1, new IStrategoTerm[] {newTypeName}), keyColAnnos)});
          term = col$Name_0_1.instance.invoke(context, term, k_675.value);
          if(term == null)
            break bindingFailed;
          if(keyColName.value == null)
            keyColName.value = term;
          else if(keyColName.value != term && !keyColName.value.match(term))
            break bindingFailed;
          if(ownerTypeName == null)
            break bindingFailed;
          IStrategoList attSchemaAnnos = Term.checkListTail(attAnnos);
          if(attSchemaAnnos == null)
            break bindingFailed;
          // The attribute as it stands after the substitution, with DeclType(newTypeName) in place
          // of the primitive type. Its schema is stored in attSchema.
          term = factory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[] {factory.makeAppl(editor_2._consName_1, new IStrategoTerm[] {attName}),
              factory.makeAppl(editor_2._consDeclType_1, new IStrategoTerm[] {factory.makeAppl(editor_2._consName_1, new IStrategoTerm[] {newTypeName})}),
              factory.makeListCons(factory.makeAppl(editor_2._consSourceTypeName_1, new IStrategoTerm[] {ownerTypeName}), attSchemaAnnos)});
          term = m3$Component2schema_0_2.instance.invoke(context, term, k_675.value, ownerType);
          if(term == null)
            break bindingFailed;
          term = fst_0_0.instance.invoke(context, term);
          if(term == null)
            break bindingFailed;
          // The last binding. Success leaves collectNames directly and skips the report path.
          if(attSchema.value == null)
          {
            attSchema.value = term;
            break collectNames;
          }
          if(attSchema.value == term || attSchema.value.match(term))
            break collectNames;
        }
        // Reached only when some step in bindingFailed failed. The failure is reported for the
        // Transformation as in lookupTypes.
        term = transformation;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(term == null)
          break declTypeSubstitution;
        term = report_with_failure_0_2.instance.invoke(context, transformation, editor_2.const270, term);
        if(term == null)
          break declTypeSubstitution;
      }
      term = transformation;
      // A null newTableName means collectNames ended through the report path before binding it.
      if(newTableName.value == null)
        break declTypeSubstitution;
      // Each name is turned into a string (reporting a failure otherwise) and placed into its text fragment
      stringSource = newTableName.value;
      // Converts the name to a string by trying concat_strings, then is_string, then
      // int_to_string, then real_to_string. If all fail, the frame-name list must be a non-empty
      // list whose tail goes to report_failure_0_2 with editor_2.const271; otherwise the case
      // fails. The same chain repeats for each name below.
      term = concat_strings_0_0.instance.invoke(context, stringSource);
      if(term == null)
      {
        term = is_string_0_0.instance.invoke(context, stringSource);
        if(term == null)
        {
          term = int_to_string_0_0.instance.invoke(context, stringSource);
          if(term == null)
          {
            term = real_to_string_0_0.instance.invoke(context, stringSource);
            if(term == null)
            {
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", stringSource, Term.NO_STRATEGIES, Term.NO_TERMS);
              // tail() is only called after the empty check, so an empty frame list ends the case
              // instead of failing on tail.
              if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                break declTypeSubstitution;
              term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const271, stringSource);
              if(term == null)
                break declTypeSubstitution;
            }
          }
        }
      }
      // Each occurrence of editor_2.const6 in the table name string is replaced by editor_2.const7
      // to give this fragment's text.
      term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const7);
      if(term == null)
        break declTypeSubstitution;
      // Bound once per call; mmt2sql_0_1_fragment_0 reads it as valueRef1.
      if(newTableText.value == null)
        newTableText.value = term;
      else if(newTableText.value != term && !newTableText.value.match(term))
        break declTypeSubstitution;
      term = transformation;
      // The key column name goes through the same conversion chain.
      if(keyColName.value == null)
        break declTypeSubstitution;
      stringSource = keyColName.value;
      term = concat_strings_0_0.instance.invoke(context, stringSource);
      if(term == null)
      {
        term = is_string_0_0.instance.invoke(context, stringSource);
        if(term == null)
        {
          term = int_to_string_0_0.instance.invoke(context, stringSource);
          if(term == null)
          {
            term = real_to_string_0_0.instance.invoke(context, stringSource);
            if(term == null)
            {
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", stringSource, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                break declTypeSubstitution;
              term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const271, stringSource);
              if(term == null)
                break declTypeSubstitution;
            }
          }
        }
      }
      // The key column text uses editor_2.const334 as its replacement.
      term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const334);
      if(term == null)
        break declTypeSubstitution;
      if(keyColText.value == null)
        keyColText.value = term;
      else if(keyColText.value != term && !keyColText.value.match(term))
        break declTypeSubstitution;
      term = transformation;
      // The existing column of the replaced attribute.
      if(attColName.value == null)
        break declTypeSubstitution;
      stringSource = attColName.value;
      term = concat_strings_0_0.instance.invoke(context, stringSource);
      if(term == null)
      {
        term = is_string_0_0.instance.invoke(context, stringSource);
        if(term == null)
        {
          term = int_to_string_0_0.instance.invoke(context, stringSource);
          if(term == null)
          {
            term = real_to_string_0_0.instance.invoke(context, stringSource);
            if(term == null)
            {
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", stringSource, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                break declTypeSubstitution;
              term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const271, stringSource);
              if(term == null)
                break declTypeSubstitution;
            }
          }
        }
      }
      // The existing column text uses editor_2.const335.
      term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const335);
      if(term == null)
        break declTypeSubstitution;
      if(attColText.value == null)
        attColText.value = term;
      else if(attColText.value != term && !attColText.value.match(term))
        break declTypeSubstitution;
      term = transformation;
      // The owner table name.
      if(ownerTableName.value == null)
        break declTypeSubstitution;
      stringSource = ownerTableName.value;
      term = concat_strings_0_0.instance.invoke(context, stringSource);
      if(term == null)
      {
        term = is_string_0_0.instance.invoke(context, stringSource);
        if(term == null)
        {
          term = int_to_string_0_0.instance.invoke(context, stringSource);
          if(term == null)
          {
            term = real_to_string_0_0.instance.invoke(context, stringSource);
            if(term == null)
            {
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", stringSource, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                break declTypeSubstitution;
              term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const271, stringSource);
              if(term == null)
                break declTypeSubstitution;
            }
          }
        }
      }
      // The owner table text uses editor_2.const336, the same replacement the removal case applies
      // to its column text.
      term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const336);
      if(term == null)
        break declTypeSubstitution;
      if(ownerTableText.value == null)
        ownerTableText.value = term;
      else if(ownerTableText.value != term && !ownerTableText.value.match(term))
        break declTypeSubstitution;
      term = transformation;
      // newTableName is converted a second time, because a different replacement yields a second
      // text.
      if(newTableName.value == null)
        break declTypeSubstitution;
      stringSource = newTableName.value;
      term = concat_strings_0_0.instance.invoke(context, stringSource);
      if(term == null)
      {
        term = is_string_0_0.instance.invoke(context, stringSource);
        if(term == null)
        {
          term = int_to_string_0_0.instance.invoke(context, stringSource);
          if(term == null)
          {
            term = real_to_string_0_0.instance.invoke(context, stringSource);
            if(term == null)
            {
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", stringSource, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                break declTypeSubstitution;
              term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const271, stringSource);
              if(term == null)
                break declTypeSubstitution;
            }
          }
        }
      }
      // With editor_2.const287 this gives newTableRefText, kept apart from newTableText, which
      // came from the same name with editor_2.const7.
      term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const287);
      if(term == null)
        break declTypeSubstitution;
      if(newTableRefText.value == null)
        newTableRefText.value = term;
      else if(newTableRefText.value != term && !newTableRefText.value.match(term))
        break declTypeSubstitution;
      // keyAttName is the raw key attribute name, not a derived column name. It needs no null
      // check because it was set from a matched subterm.
      stringSource = keyAttName;
      term = concat_strings_0_0.instance.invoke(context, stringSource);
      if(term == null)
      {
        term = is_string_0_0.instance.invoke(context, stringSource);
        if(term == null)
        {
          term = int_to_string_0_0.instance.invoke(context, stringSource);
          if(term == null)
          {
            term = real_to_string_0_0.instance.invoke(context, stringSource);
            if(term == null)
            {
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", stringSource, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                break declTypeSubstitution;
              term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const271, stringSource);
              if(term == null)
                break declTypeSubstitution;
            }
          }
        }
      }
      // The key attribute text uses editor_2.const337.
      term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const337);
      if(term == null)
        break declTypeSubstitution;
      if(keyAttText.value == null)
        keyAttText.value = term;
      else if(keyAttText.value != term && !keyAttText.value.match(term))
        break declTypeSubstitution;
      term = transformation;
      // The unchanged Transformation is shared with mmt2sql_0_1_fragment_0 as initialSource.
      if(transformationRef.value == null)
        transformationRef.value = term;
      else if(transformationRef.value != term && !transformationRef.value.match(term))
        break declTypeSubstitution;
      // mmt2sql_0_1_fragment_0 gets no values directly, only these references, so each must be
      // bound before invoke runs. Swapping two assignments silently swaps which name feeds which
      // part of the text.
      mmt2sql_0_1_fragment_0 sqlParts = new mmt2sql_0_1_fragment_0();
      sqlParts.text1 = helperRef3;
      sqlParts.input1 = helperRef4;
      sqlParts.oldText1 = helperRef1;
      sqlParts.newText1 = helperRef2;
      sqlParts.initialSource = transformationRef;
      sqlParts.sourceC = newTypeSchema;
      sqlParts.sourceD = newTableName;
      sqlParts.sourceF = keyColName;
      sqlParts.sourceA = attColName;
      sqlParts.sourceB = ownerTableName;
      sqlParts.sourceE = newTypeColName;
      sqlParts.sourceG = attSchema;
      sqlParts.valueRef1 = newTableText;
      sqlParts.valueRef2 = keyColText;
      sqlParts.valueRef3 = attColText;
      sqlParts.valueRef4 = ownerTableText;
      sqlParts.valueRef5 = newTableRefText;
      sqlParts.valueRef6 = keyAttText;
      sqlParts.replaced1 = resultRef;
      // The Transformation is the current term here, since term was reset to it before the last
      // binding.
      term = sqlParts.invoke(context, term);
      if(term == null)
        break declTypeSubstitution;
      // concat_strings expects the mmt2sql_0_1_fragment_0 result to be a list of strings. A
      // different shape ends the case.
      term = concat_strings_0_0.instance.invoke(context, term);
      if(term == null)
        break declTypeSubstitution;
      // The returned string's annotations are set from editor_2.constNil0, as in the other two
      // cases.
      term = factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constNil0));
      return term;
    }
    // Every case starts from originalTerm, because a failed case leaves term pointing at whatever
    // it last computed.
    term = originalTerm;
    // A non-application gets a null constructor, so both cases below are skipped and the term goes
    // straight to the fallback.
    IStrategoConstructor constructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if(constructor == editor_2._consTransformation_3)
    {
      // Transformation(location, Removal())
      IStrategoTerm removedLocation = term.getSubterm(0);
      IStrategoTerm removal = null;
      IStrategoTerm removedAtt = null;
      IStrategoTerm removedOwner = null;
      IStrategoTerm removedColName = null;
      IStrategoTerm removedTableName = null;
      IStrategoTerm removedTableText = null;
      IStrategoTerm removedSource = null;
      removeColumn:
      {
        // Only a Removal with no arguments is accepted.
        IStrategoTerm change = term.getSubterm(1);
        if(change.getTermType() != IStrategoTerm.APPL || editor_2._consRemoval_0 != ((IStrategoAppl)change).getConstructor())
          break removeColumn;
        removal = term;
        if(k_675.value == null)
          break removeColumn;
        // Here the location is the attribute itself, unlike the substitution cases, where it
        // points inside the attribute.
        term = get$Location_0_1.instance.invoke(context, k_675.value, removedLocation);
        if(term == null)
          break removeColumn;
        removedAtt = term;
        // The located term must be an Att whose first subterm is a Name.
        if(term.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)term).getConstructor())
          break removeColumn;
        IStrategoTerm removedAttName = term.getSubterm(0);
        if(removedAttName.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)removedAttName).getConstructor()
            || k_675.value == null)
          break removeColumn;
        // The owner is the attribute's grandparent, the same level used in the other two cases.
        term = get$Grand$Parent$Location_0_1.instance.invoke(context, k_675.value, removedLocation);
        if(term == null)
          break removeColumn;
        removedOwner = term;
        // A failed column or table name lookup falls into the report path. If that returns a term,
        // the null check on removedTableName decides.
        term = col$Name_0_1.instance.invoke(context, removedAtt, k_675.value);
        removedNames:
        {
          if(term != null)
          {
            removedColName = term;
            term = table$Name_0_1.instance.invoke(context, removedOwner, k_675.value);
            if(term != null)
            {
              removedTableName = term;
              break removedNames;
            }
          }
          term = removal;
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term == null)
            break removeColumn;
          term = report_with_failure_0_2.instance.invoke(context, removal, editor_2.const270, term);
          if(term == null)
            break removeColumn;
        }
        if(removedTableName == null)
          break removeColumn;
        removedSource = removedTableName;
        term = concat_strings_0_0.instance.invoke(context, removedSource);
        if(term == null)
        {
          term = is_string_0_0.instance.invoke(context, removedSource);
          if(term == null)
          {
            term = int_to_string_0_0.instance.invoke(context, removedSource);
            if(term == null)
            {
              term = real_to_string_0_0.instance.invoke(context, removedSource);
              if(term == null)
              {
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", removedSource, Term.NO_STRATEGIES, Term.NO_TERMS);
                if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                  break removeColumn;
                term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const271, removedSource);
                if(term == null)
                  break removeColumn;
              }
            }
          }
        }
        // The table text uses editor_2.const278, the same replacement as the rename case.
        term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const278);
        if(term == null)
          break removeColumn;
        removedTableText = term;
        // removedColName stays null when the column lookup failed but the report step returned a
        // term.
        if(removedColName == null)
          break removeColumn;
        removedSource = removedColName;
        term = concat_strings_0_0.instance.invoke(context, removedSource);
        if(term == null)
        {
          term = is_string_0_0.instance.invoke(context, removedSource);
          if(term == null)
          {
            term = int_to_string_0_0.instance.invoke(context, removedSource);
            if(term == null)
            {
              term = real_to_string_0_0.instance.invoke(context, removedSource);
              if(term == null)
              {
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", removedSource, Term.NO_STRATEGIES, Term.NO_TERMS);
                if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                  break removeColumn;
                term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const271, removedSource);
                if(term == null)
                  break removeColumn;
              }
            }
          }
        }
        // The column text uses editor_2.const336.
        term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const336);
        if(term == null)
          break removeColumn;
        // Builds the string list editor_2.const292, the table text, editor_2.const338, the column
        // text, and then the list editor_2.constCons19 as the tail. concat_strings joins these
        // pieces in that order.
        term = factory.makeListCons(editor_2.const292,
            factory.makeListCons(removedTableText,
            factory.makeListCons(editor_2.const338,
            factory.makeListCons(term, (IStrategoList)editor_2.constCons19))));
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term == null)
          break removeColumn;
        term = factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constNil0));
        return term;
      }
      // A failed removal restores the original so the rename case sees the unchanged
      // Transformation.
      term = originalTerm;
    }
    // The same constructor test runs again, because the removal case consumes every Transformation
    // that is not a Removal without returning.
    if(constructor == editor_2._consTransformation_3)
    {
      // Transformation(location, Substitution(newAttName)) on an attribute with MaxCard 1
      IStrategoTerm substLocation = term.getSubterm(0);
      IStrategoTerm newAttName = null;
      IStrategoTerm substitution = null;
      IStrategoTerm oldAttName = null;
      IStrategoTerm oldAtt = null;
      IStrategoTerm oldAttType = null;
      IStrategoTerm oldAttAnnos = null;
      IStrategoTerm componentOwner = null;
      IStrategoTerm ownerTable = null;
      IStrategoTerm oldColName = null;
      IStrategoTerm newColSchema = null;
      IStrategoTerm substTableText = null;
      IStrategoTerm substColText = null;
      IStrategoTerm substSource = null;
      renameColumn:
      {
        // Any Substitution argument is accepted here, so a DeclType substitution rejected by the
        // first case is tried again as a rename.
        IStrategoTerm change = term.getSubterm(1);
        if(change.getTermType() != IStrategoTerm.APPL || editor_2._consSubstitution_1 != ((IStrategoAppl)change).getConstructor())
          break renameColumn;
        // The substituted term is used directly as the new attribute name inside Name(...).
        newAttName = change.getSubterm(0);
        substitution = term;
        if(k_675.value == null)
          break renameColumn;
        // The parent of the location must be Name(oldAttName), so the location points at the name
        // inside the attribute.
        term = get$Parent$Location_0_1.instance.invoke(context, k_675.value, substLocation);
        if(term == null || term.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)term).getConstructor())
          break renameColumn;
        oldAttName = term.getSubterm(0);
        if(k_675.value == null)
          break renameColumn;
        // The grandparent must be the Att whose own Name matches oldAttName, which ties the
        // location to that attribute.
        term = get$Grand$Parent$Location_0_1.instance.invoke(context, k_675.value, substLocation);
        if(term == null)
          break renameColumn;
        oldAtt = term;
        if(term.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)term).getConstructor())
          break renameColumn;
        IStrategoTerm oldAttNameTerm = term.getSubterm(0);
        if(oldAttNameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)oldAttNameTerm).getConstructor()
            || !(oldAttNameTerm.getSubterm(0) == oldAttName || oldAttName.match(oldAttNameTerm.getSubterm(0))))
          break renameColumn;
        oldAttType = term.getSubterm(1);
        oldAttAnnos = term.getSubterm(2);
        // The annotation looked up with editor_2.const152 must be MaxCard(1). For example,
        // MaxCard(2) or a non-integer argument ends this case, and the term goes to
        // mmt2sql_0_1_fragment_1.
        term = get$Att$Ann_0_1.instance.invoke(context, oldAtt, editor_2.const152);
        if(term == null || term.getTermType() != IStrategoTerm.APPL || editor_2._consMaxCard_1 != ((IStrategoAppl)term).getConstructor())
          break renameColumn;
        IStrategoTerm maxCard = term.getSubterm(0);
        if(maxCard.getTermType() != IStrategoTerm.INT || 1 != ((IStrategoInt)maxCard).intValue() || k_675.value == null)
          break renameColumn;
        // The great-great-grandparent of the location is the attribute's grandparent, the owner
        // used for the table name and the schema.
        term = get$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, k_675.value, substLocation);
        if(term == null)
          break renameColumn;
        componentOwner = term;
        term = table$Name_0_1.instance.invoke(context, componentOwner, k_675.value);
        // Any failed lookup in this block jumps to the report path. The null checks on ownerTable,
        // oldColName and newColSchema afterwards decide whether the case continues.
        renamedNames:
        {
          if(term != null)
          {
            ownerTable = term;
            term = col$Name_0_1.instance.invoke(context, oldAtt, k_675.value);
            if(term != null)
            {
              oldColName = term;
              // The renamed attribute keeps the old type and annotations unchanged. Unlike the
              // first case, no SourceTypeName is prepended.
              term = factory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[] {factory.makeAppl(editor_2._consName_1, new IStrategoTerm[] {newAttName}), oldAttType, oldAttAnnos});
              term = m3$Component2schema_0_2.instance.invoke(context, term, k_675.value, componentOwner);
              if(term != null)
              {
                term = fst_0_0.instance.invoke(context, term);
                if(term != null)
                {
                  newColSchema = term;
                  break renamedNames;
                }
              }
            }
          }
          // Reached only through a failed lookup. The Substitution term is reported with
          // editor_2.const270.
          term = substitution;
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term == null)
            break renameColumn;
          term = report_with_failure_0_2.instance.invoke(context, substitution, editor_2.const270, term);
          if(term == null)
            break renameColumn;
        }
        if(ownerTable == null)
          break renameColumn;
        substSource = ownerTable;
        term = concat_strings_0_0.instance.invoke(context, substSource);
        if(term == null)
        {
          term = is_string_0_0.instance.invoke(context, substSource);
          if(term == null)
          {
            term = int_to_string_0_0.instance.invoke(context, substSource);
            if(term == null)
            {
              term = real_to_string_0_0.instance.invoke(context, substSource);
              if(term == null)
              {
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", substSource, Term.NO_STRATEGIES, Term.NO_TERMS);
                if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                  break renameColumn;
                term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const271, substSource);
                if(term == null)
                  break renameColumn;
              }
            }
          }
        }
        // The table text uses editor_2.const278, as in removal.
        term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const278);
        if(term == null)
          break renameColumn;
        substTableText = term;
        if(oldColName == null)
          break renameColumn;
        substSource = oldColName;
        term = concat_strings_0_0.instance.invoke(context, substSource);
        if(term == null)
        {
          term = is_string_0_0.instance.invoke(context, substSource);
          if(term == null)
          {
            term = int_to_string_0_0.instance.invoke(context, substSource);
            if(term == null)
            {
              term = real_to_string_0_0.instance.invoke(context, substSource);
              if(term == null)
              {
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", substSource, Term.NO_STRATEGIES, Term.NO_TERMS);
                if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                  break renameColumn;
                term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const271, substSource);
                if(term == null)
                  break renameColumn;
              }
            }
          }
        }
        // The old column text uses editor_2.const302.
        term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const302);
        if(term == null)
          break renameColumn;
        substColText = term;
        if(newColSchema == null)
          break renameColumn;
        substSource = newColSchema;
        term = concat_strings_0_0.instance.invoke(context, substSource);
        if(term == null)
        {
          term = is_string_0_0.instance.invoke(context, substSource);
          if(term == null)
          {
            term = int_to_string_0_0.instance.invoke(context, substSource);
            if(term == null)
            {
              term = real_to_string_0_0.instance.invoke(context, substSource);
              if(term == null)
              {
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", substSource, Term.NO_STRATEGIES, Term.NO_TERMS);
                if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                  break renameColumn;
                term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const271, substSource);
                if(term == null)
                  break renameColumn;
              }
            }
          }
        }
        // The new column's schema text uses editor_2.const286.
        term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const286);
        if(term == null)
          break renameColumn;
        // Builds the list editor_2.const292, the table text, editor_2.const303, the old column
        // text, editor_2.const90, the schema text, and then editor_2.constCons19 as the tail.
        // These are concatenated in that order.
        term = factory.makeListCons(editor_2.const292,
            factory.makeListCons(substTableText,
            factory.makeListCons(editor_2.const303,
            factory.makeListCons(substColText,
            factory.makeListCons(editor_2.const90,
            factory.makeListCons(term, (IStrategoList)editor_2.constCons19))))));
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term == null)
          break renameColumn;
        term = factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constNil0));
        return term;
      }
      // After a failed rename, the fallback receives the untouched input.
      term = originalTerm;
    }
    // mmt2sql_0_1_fragment_1 receives the k_675 reference itself as programRef and the original
    // term. Its result, null included, becomes this strategy's result.
    mmt2sql_0_1_fragment_1 otherCases = new mmt2sql_0_1_fragment_1();
    otherCases.programRef = k_675;
    term = otherCases.invoke(context, term);
    if(term == null)
      return null;
    return term;
  }
}
