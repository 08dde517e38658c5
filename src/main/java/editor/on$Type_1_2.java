package editor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Applies s to every object of type typeName (a name, or a Type term) or of one of its subtypes in model m3: in a plain
 * list of objects, in the bundles of a Model, or on a ModelDatabase in the objects that its tables hold and those that
 * only its term holds, each once; the database then gets what s changed (write). Fails when s fails on one of them.
 */
public class on$Type_1_2 extends Strategy
{
  public static on$Type_1_2 instance = new on$Type_1_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm typeName, IStrategoTerm m3)
  {
    ITermFactory factory = context.getFactory();
    context.push("onType_1_2");
    if(typeName.getTermType() != IStrategoTerm.STRING && (typeName = type$Name_0_0.instance.invoke(context, typeName)) == null)
    {
      context.popOnFailure();
      return null;
    }
    Set<String> types = new HashSet<>();
    types.add(((IStrategoString)typeName).stringValue());
    IStrategoTerm subTypes = get$Sub$Types_0_1.instance.invoke(context, typeName, m3);
    if(subTypes != null)
      for(IStrategoTerm t : subTypes.getAllSubterms())
        types.add(((IStrategoString)t).stringValue());
    IStrategoTerm result = null;
    if(term.getTermType() == IStrategoTerm.LIST)
      result = onObjects(context, term, s, types);
    else if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
    {
      // the objects that the tables hold, then those that only the term holds: s runs once on each (by type and id)
      IStrategoTerm[] stored = stored(context, term, typeName, m3);
      Map<List<Object>, IStrategoTerm> done = new HashMap<>();
      Strategy once = new Strategy()
      {
        @Override
        public IStrategoTerm invoke(Context c, IStrategoTerm object)
        {
          return done.computeIfAbsent(key(object), k -> s.invoke(c, object));
        }
      };
      IStrategoTerm storedNow = stored == null ? null : onObjects(context, factory.makeList(stored), once, types);
      IStrategoTerm objects = storedNow == null ? null : onObjects(context, term.getSubterm(1), once, types);
      if(objects != null && (result = write(context, term, factory.makeAppl(editor_2._consModelDatabase_3, term.getSubterm(0), objects, term.getSubterm(2)),
          stored, storedNow.getAllSubterms())) != null)
        result = flush$Update$Cache_0_0.instance.invoke(context, result);
    }
    else if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModel_1 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm[] bundles = term.getSubterm(0).getAllSubterms();
      result = term;
      for(int i = 0; i < bundles.length && result != null; i++)
      {
        IStrategoTerm bundle = bundles[i];
        if(bundle.getTermType() == IStrategoTerm.APPL && editor_2._consTypeBundle_2 == ((IStrategoAppl)bundle).getConstructor()
           && bundle.getSubterm(0).getTermType() == IStrategoTerm.STRING && types.contains(((IStrategoString)bundle.getSubterm(0)).stringValue()))
        {
          IStrategoTerm objects = onObjects(context, bundle.getSubterm(1), s, null);
          if(objects == null)
            result = null;
          else
            bundles[i] = factory.makeAppl(editor_2._consTypeBundle_2, bundle.getSubterm(0), objects);
        }
      }
      if(result != null)
        result = factory.makeAppl(editor_2._consModel_1, factory.makeList(bundles));
    }
    if(result == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }

  private static IStrategoTerm onObjects(Context context, IStrategoTerm objects, Strategy s, Set<String> types)
  {
    if(objects.getTermType() != IStrategoTerm.LIST)
      return null;
    IStrategoTerm[] all = objects.getAllSubterms();
    for(int i = 0; i < all.length; i++)
      if(types == null || all[i].getTermType() == IStrategoTerm.APPL && types.contains(((IStrategoAppl)all[i]).getConstructor().getName()))
      {
        all[i] = s.invoke(context, all[i]);
        if(all[i] == null)
          return null;
      }
    return context.getFactory().makeList(all);
  }

  /**
   * Writes to the database what changed from the objects of ModelDatabase before to those of after (the same database
   * with its objects changed in memory), and from each of storedBefore, objects read from its tables, to the one at the
   * same place in storedAfter, through execute$Update as the rename and remove strategies write: of each object (by
   * type and id, once) the attributes it lost are deleted and those it gained inserted. A new object gets its _objects
   * row too when the database's third part is None() (otherwise add$Object writes that row). Returns after, or null
   * when the write fails.
   */
  static IStrategoTerm write(Context context, IStrategoTerm before, IStrategoTerm after, IStrategoTerm[] storedBefore, IStrategoTerm[] storedAfter)
  {
    StringBuilder sql = new StringBuilder();
    Map<List<Object>, IStrategoTerm> olds = new HashMap<>();
    List<IStrategoTerm> nows = new ArrayList<>(Arrays.asList(storedAfter));
    nows.addAll(Arrays.asList(after.getSubterm(1).getAllSubterms()));
    for(IStrategoTerm o : storedBefore)
      olds.put(key(o), o);
    for(IStrategoTerm o : before.getSubterm(1).getAllSubterms())
      olds.putIfAbsent(key(o), o);
    Set<List<Object>> written = new HashSet<>();
    for(IStrategoTerm now : nows)
    {
      IStrategoTerm old = olds.get(key(now));
      if(!written.add(key(now)) || old == now)
        continue;
      String id = literal(context, now, true), type = literal(context, now, false);
      List<IStrategoTerm> gone = new ArrayList<>(old == null ? List.of() : Arrays.asList(old.getSubterm(1).getAllSubterms()));
      if(old == null && after.getSubterm(2).getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)after.getSubterm(2)).getConstructor())
        sql.append("INSERT INTO _objects (id, type) VALUES (" + id + ", " + type + ");\n");
      for(IStrategoTerm att : now.getSubterm(1).getAllSubterms())
        if(!gone.remove(att))
          sql.append("INSERT INTO _attributes (object, type, name, value) VALUES (" + id + ", " + type + ", " + literal(context, att, false) + ", "
              + literal(context, att, true) + ");\n");
      for(IStrategoTerm att : gone)
        sql.append("DELETE FROM _attributes WHERE object = " + id + " AND name = " + literal(context, att, false) + " AND value = "
            + literal(context, att, true) + " LIMIT 1;\n");
    }
    return sql.length() == 0 ? after : execute$Update_0_1.instance.invoke(context, after, context.getFactory().makeString(sql.toString()));
  }

  private static List<Object> key(IStrategoTerm object)
  {
    return List.of(((IStrategoAppl)object).getConstructor(), object.getSubterm(0));
  }

  /**
   * The objects of type typeName and its subtypes in m3 (the set of get$Sub$Type$Query) that the tables _objects and
   * _attributes of ModelDatabase db hold, type(id, [name(value), ...]), read through execute$Query; null when the
   * query fails.
   */
  private static IStrategoTerm[] stored(Context context, IStrategoTerm db, IStrategoTerm typeName, IStrategoTerm m3)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm in = get$Sub$Type$Query_0_1.instance.invoke(context, typeName, m3);
    IStrategoTerm rows = in == null ? null : execute$Query_0_1.instance.invoke(context, db, factory.makeString("SELECT o.id, o.type, a.name, a.value FROM "
        + "_objects o LEFT JOIN _attributes a ON a.object = o.id WHERE o.type IN " + ((IStrategoString)in).stringValue() + ";"));
    if(rows == null || rows.getTermType() != IStrategoTerm.LIST)
      return null;
    Map<List<String>, List<IStrategoTerm>> objects = new LinkedHashMap<>();
    for(IStrategoTerm row : rows.getAllSubterms())
    {
      String[] field = new String[4];
      for(int i = 0; i < field.length; i++)
        field[i] = ((IStrategoString)row.getSubterm(i)).stringValue();
      List<IStrategoTerm> atts = objects.computeIfAbsent(List.of(field[0], field[1]), k -> new ArrayList<>());
      // an object without attributes has one row, with NULL as its name
      if(!field[2].equals("NULL"))
        atts.add(factory.makeAppl(factory.makeConstructor(field[2], 1), factory.makeString(field[3])));
    }
    return objects.entrySet().stream().map(o -> factory.makeAppl(factory.makeConstructor(o.getKey().get(1), 2), factory.makeString(o.getKey().get(0)),
        factory.makeList(o.getValue().toArray(new IStrategoTerm[0])))).toArray(IStrategoTerm[]::new);
  }

  /** The SQL literal of the name n of an attribute or object n(v, ...) (value false) or of v: a string, or a term's text. */
  private static String literal(Context context, IStrategoTerm att, boolean value)
  {
    IStrategoTerm t = value ? att.getSubterm(0) : context.getFactory().makeString(((IStrategoAppl)att).getConstructor().getName());
    t = t.getTermType() == IStrategoTerm.STRING ? t : context.getFactory().makeString(t.toString());
    return ((IStrategoString)string$To$S$Q$L$String_0_0.instance.invoke(context, t)).stringValue();
  }
}
