/*
 * Aligns two lists element by element and derives the transformations that turn the left list into
 * the right one, recursing on the rest of the lists at each step. q_678 holds the current path and
 * r_678 the remaining bound. The cases are tried in order: two empty lists give constNil0,
 * matching heads are skipped, a left head facing an empty right list is removed, a right head
 * facing an empty left list is added, and differing heads try lifted alternatives and keep what
 * get$Simplest_0_0 picks. Each removal or addition is weighted, checked against the bound, and
 * subtracted from the bound passed on.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.try_1_0;

public class derive$Transformation$List$Recursive_0_2 extends Strategy 
{ 
   public static derive$Transformation$List$Recursive_0_2 instance = new derive$Transformation$List$Recursive_0_2();

   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_q_678, IStrategoTerm ref_r_678) {
      ITermFactory factory = context.getFactory();
      // Both arguments become TermReferences so that the lifted strategies below can be given the
      // same path and bound by reference.
      TermReference q_678 = new TermReference(ref_q_678);
      TermReference r_678 = new TermReference(ref_r_678);
      context.push("deriveTransformationListRecursive_0_2");
      IStrategoTerm term1752 = term;
      IStrategoTerm arg1501;
      IStrategoTerm arg1502;
      // This condition holds for every input except a pair of two empty lists. That pair skips all
      // the cases and reaches the constNil0 return at the end.
      if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2 || (arg1501 = term.getSubterm(0)).getTermType() != IStrategoTerm.LIST
            || !((IStrategoList)arg1501).isEmpty() || (arg1502 = term.getSubterm(1)).getTermType() != IStrategoTerm.LIST
            || !((IStrategoList)arg1502).isEmpty())
      {
         term = term1752;
         IStrategoTerm term1753 = term;
         IStrategoTerm h_582 = null;
         IStrategoTerm i_582 = null;
         IStrategoTerm j_582 = null;
         IStrategoTerm k_582 = null;
         IStrategoTerm n_582 = null;
         // equal heads: skip them and continue with the tails
         if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
         {
            IStrategoTerm arg1503 = term.getSubterm(0);
            if(arg1503.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arg1503).isEmpty())
            {
               h_582 = ((IStrategoList)arg1503).head();
               i_582 = ((IStrategoList)arg1503).tail();
               IStrategoTerm arg1504 = term.getSubterm(1);
               // The heads must be identical or match: ([a, c], [a, d]) continues with ([c], [d]).
               if(arg1504.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arg1504).isEmpty() && (((IStrategoList)arg1504).head() == h_582 || h_582.match(((IStrategoList)arg1504).head())))
               {
                  j_582 = ((IStrategoList)arg1504).tail();
                  if(q_678.value != null)
                  {
                     n_582 = q_678.value;
                     // The next index path is combine$Index$Step_0_0 applied to the path q
                     // extended with constAbbrIndexStep0. The same two calls open each of the
                     // later cases.
                     term = extend$A$Path_0_1.instance.invoke(context, n_582, editor_2.constAbbrIndexStep0);
                     if(term != null)
                     {
                        term = combine$Index$Step_0_0.instance.invoke(context, term);
                        if(term != null)
                        {
                           k_582 = term;
                           term = factory.makeTuple(new IStrategoTerm[] { i_582, j_582 });
                           // The bound r_678 passes on unchanged because this case adds no
                           // transformation. If the recursion fails, the later cases are tried,
                           // but they all reject two non-empty lists with matching heads, so the
                           // call fails.
                           term = invoke(context, term, k_582, r_678.value);
                           if(term != null)
                           {
                              context.popOnSuccess();
                              return term;
                           }
                        }
                     }
                  }
               }
            }
         }
         // Each case restores the input pair saved before the previous case, because a failed case
         // may have overwritten term.
         term = term1753;
         IStrategoTerm term1754 = term;
         IStrategoTerm v_581 = null;
         IStrategoTerm x_581 = null;
         IStrategoTerm y_581 = null;
         IStrategoTerm z_581 = null;
         IStrategoTerm a_582 = null;
         IStrategoTerm c_582 = null;
         IStrategoTerm d_582 = null;
         IStrategoTerm e_582 = null;
         // right side empty: remove the left head
         if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
         {
            IStrategoTerm arg1505 = term.getSubterm(0);
            if(arg1505.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arg1505).isEmpty())
            {
               x_581 = ((IStrategoList)arg1505).head();
               v_581 = ((IStrategoList)arg1505).tail();
               IStrategoTerm arg1506 = term.getSubterm(1);
               if(arg1506.getTermType() == IStrategoTerm.LIST && ((IStrategoList)arg1506).isEmpty())
               {
                  a_582 = term;
                  if(q_678.value != null)
                  {
                     c_582 = q_678.value;
                     term = extend$A$Path_0_1.instance.invoke(context, c_582, editor_2.constAbbrIndexStep0);
                     if(term != null)
                     {
                        term = combine$Index$Step_0_0.instance.invoke(context, term);
                        if(term != null)
                        {
                           // The removal carries the whole left head. For ([a, b], []) it is
                           // Transformation(P, Removal(a), constNil0), where P is the combined
                           // index path.
                           term = factory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[] { term, factory.makeAppl(editor_2._consRemoval_1, new IStrategoTerm[] { x_581 }), editor_2.constNil0 });
                           term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
                           if(term != null)
                           {
                              y_581 = term;
                              // bound$On$Weight_0_1 serves only as a gate here. Its result is
                              // dropped, and the weighted transformation in y_581 is used next.
                              term = bound$On$Weight_0_1.instance.invoke(context, term, r_678.value);
                              if(term != null)
                              {
                                 // The weight of this removal is subtracted from the bound, and
                                 // the reduced bound z_581 governs the rest of the list.
                                 term = subtract$Transformation$From$Bound_0_1.instance.invoke(context, y_581, r_678.value);
                                 if(term != null)
                                 {
                                    z_581 = term;
                                    e_582 = a_582;
                                    term = factory.makeTuple(new IStrategoTerm[] { v_581, editor_2.constNil0 });
                                    // The recursion keeps the path q rather than the combined
                                    // path. So ([a, b], []) yields two removals that both carry
                                    // the same path P, each checked against a bound lowered by the
                                    // earlier weights.
                                    term = invoke(context, term, q_678.value, z_581);
                                    if(term != null)
                                    {
                                       d_582 = term;
                                       term = e_582;
                                       // Term.checkListTail must accept the recursive result as a
                                       // list before the removal is placed in front of it;
                                       // otherwise the case fails.
                                       IStrategoList list96 = Term.checkListTail(d_582);
                                       if(list96 != null)
                                       {
                                          term = factory.makeListCons(y_581, list96);
                                          context.popOnSuccess();
                                          return term;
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
         term = term1754;
         IStrategoTerm term1755 = term;
         IStrategoTerm i_581 = null;
         IStrategoTerm j_581 = null;
         IStrategoTerm l_581 = null;
         IStrategoTerm m_581 = null;
         IStrategoTerm n_581 = null;
         IStrategoTerm o_581 = null;
         IStrategoTerm q_581 = null;
         IStrategoTerm r_581 = null;
         IStrategoTerm s_581 = null;
         // left side empty: add the right head
         if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
         {
            IStrategoTerm arg1507 = term.getSubterm(0);
            if(arg1507.getTermType() == IStrategoTerm.LIST && ((IStrategoList)arg1507).isEmpty())
            {
               IStrategoTerm arg1508 = term.getSubterm(1);
               if(arg1508.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arg1508).isEmpty())
               {
                  l_581 = ((IStrategoList)arg1508).head();
                  i_581 = ((IStrategoList)arg1508).tail();
                  o_581 = term;
                  if(q_678.value != null)
                  {
                     q_581 = q_678.value;
                     term = extend$A$Path_0_1.instance.invoke(context, q_581, editor_2.constAbbrIndexStep0);
                     if(term != null)
                     {
                        term = combine$Index$Step_0_0.instance.invoke(context, term);
                        if(term != null)
                        {
                           j_581 = term;
                           // The addition uses the combined path with its last step removed by
                           // remove$Last$Step_0_0, while j_581 keeps the full combined path for
                           // the recursion.
                           term = remove$Last$Step_0_0.instance.invoke(context, term);
                           if(term != null)
                           {
                              // For ([], [a, b]), the first element built is
                              // Transformation(remove$Last$Step_0_0 of J1, Addition(a),
                              // constNil0), where J1 is the combined index path built from q.
                              term = factory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[] { term, factory.makeAppl(editor_2._consAddition_1, new IStrategoTerm[] { l_581 }), editor_2.constNil0 });
                              term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
                              if(term != null)
                              {
                                 m_581 = term;
                                 term = bound$On$Weight_0_1.instance.invoke(context, term, r_678.value);
                                 if(term != null)
                                 {
                                    term = subtract$Transformation$From$Bound_0_1.instance.invoke(context, m_581, r_678.value);
                                    if(term != null)
                                    {
                                       n_581 = term;
                                       s_581 = o_581;
                                       term = factory.makeTuple(new IStrategoTerm[] { editor_2.constNil0, i_581 });
                                       // Unlike removals, additions advance the path. The next
                                       // level starts from J1, so adding b uses J2 =
                                       // combine$Index$Step_0_0(extend$A$Path_0_1(J1,
                                       // constAbbrIndexStep0)) with its last step removed.
                                       term = invoke(context, term, j_581, n_581);
                                       if(term != null)
                                       {
                                          r_581 = term;
                                          term = s_581;
                                          IStrategoList list97 = Term.checkListTail(r_581);
                                          if(list97 != null)
                                          {
                                             // The weighted addition goes in front of the later
                                             // ones, so the result follows the order of the right
                                             // list.
                                             term = factory.makeListCons(m_581, list97);
                                             context.popOnSuccess();
                                             return term;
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
         }
         term = term1755;
         // These TermReferences are all created empty here and are shared by reference with the
         // lifted strategies below. Because each starts empty, the head and tail bindings below
         // always take their first branch on entry.
         TermReference x_579 = new TermReference();
         TermReference y_579 = new TermReference();
         TermReference z_579 = new TermReference();
         TermReference b_580 = new TermReference();
         TermReference c_580 = new TermReference();
         TermReference d_580 = new TermReference();
         TermReference e_580 = new TermReference();
         TermReference f_580 = new TermReference();
         TermReference g_580 = new TermReference();
         TermReference h_580 = new TermReference();
         TermReference i_580 = new TermReference();
         TermReference j_580 = new TermReference();
         TermReference k_580 = new TermReference();
         TermReference l_580 = new TermReference();
         TermReference m_580 = new TermReference();
         IStrategoTerm o_580 = null;
         IStrategoTerm v_580 = null;
         IStrategoTerm x_580 = null;
         // differing heads: try the alternatives and keep the simplest result
         l1:
         {
            if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
            {
               IStrategoTerm arg1509 = term.getSubterm(0);
               if(arg1509.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arg1509).isEmpty())
               {
                  // g_580 and i_580 take the left head and tail, and j_580 and k_580 take the
                  // right head and tail. A mismatch with an earlier binding leaves the block and
                  // fails.
                  if(g_580.value == null)
                  {
                     g_580.value = ((IStrategoList)arg1509).head();
                  }
                  else if(g_580.value != ((IStrategoList)arg1509).head() && !g_580.value.match(((IStrategoList)arg1509).head()))
                  {
                     break l1;
                  }
                  if(i_580.value == null)
                  {
                     i_580.value = ((IStrategoList)arg1509).tail();
                  }
                  else if(i_580.value != ((IStrategoList)arg1509).tail() && !i_580.value.match(((IStrategoList)arg1509).tail()))
                  {
                     break l1;
                  }
                  IStrategoTerm arg1510 = term.getSubterm(1);
                  if(arg1510.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arg1510).isEmpty())
                  {
                     if(j_580.value == null)
                     {
                        j_580.value = ((IStrategoList)arg1510).head();
                     }
                     else if(j_580.value != ((IStrategoList)arg1510).head() && !j_580.value.match(((IStrategoList)arg1510).head()))
                     {
                        break l1;
                     }
                     if(k_580.value == null)
                     {
                        k_580.value = ((IStrategoList)arg1510).tail();
                     }
                     else if(k_580.value != ((IStrategoList)arg1510).tail() && !k_580.value.match(((IStrategoList)arg1510).tail()))
                     {
                        break l1;
                     }
                     o_580 = term;
                     IStrategoTerm term1756 = term;
                     // Matching heads belong to the skip case above, so eq_0_0 succeeding here
                     // ends this case with failure.
                     if(g_580.value != null && j_580.value != null)
                     {
                        term = factory.makeTuple(new IStrategoTerm[] { g_580.value, j_580.value });
                        term = eq_0_0.instance.invoke(context, term);
                        if(term != null)
                        {
                           break l1;
                        }
                     }
                     term = term1756;
                     term = o_580;
                     if(q_678.value != null)
                     {
                        v_580 = q_678.value;
                        // f_580 receives the next index path, built as in the other cases, and
                        // x_579 receives that path extended with constAbbrConsumeStep0. Both are
                        // passed to the lifted strategies.
                        term = extend$A$Path_0_1.instance.invoke(context, v_580, editor_2.constAbbrIndexStep0);
                        if(term != null)
                        {
                           term = combine$Index$Step_0_0.instance.invoke(context, term);
                           if(term != null)
                           {
                              if(f_580.value == null)
                              {
                                 f_580.value = term;
                              }
                              else if(f_580.value != term && !f_580.value.match(term))
                              {
                                 break l1;
                              }
                              if(f_580.value != null)
                              {
                                 x_580 = f_580.value;
                                 term = extend$A$Path_0_1.instance.invoke(context, x_580, editor_2.constAbbrConsumeStep0);
                                 if(term != null)
                                 {
                                    if(x_579.value == null)
                                    {
                                       x_579.value = term;
                                    }
                                    else if(x_579.value != term && !x_579.value.match(term))
                                    {
                                       break l1;
                                    }
                                    // The candidate list starts as constNil0. try_1_0 keeps that
                                    // start unchanged when lifted1173 fails, so a failing
                                    // lifted1173 does not end the case.
                                    term = editor_2.constNil0;
                                    lifted1173 lifted11730 = new lifted1173();
                                    lifted11730.g_580 = g_580;
                                    lifted11730.j_580 = j_580;
                                    lifted11730.x_579 = x_579;
                                    lifted11730.r_678 = r_678;
                                    lifted11730.i_580 = i_580;
                                    lifted11730.k_580 = k_580;
                                    lifted11730.f_580 = f_580;
                                    lifted11730.y_579 = y_579;
                                    lifted11730.b_580 = b_580;
                                    lifted11730.z_579 = z_579;
                                    term = try_1_0.instance.invoke(context, term, lifted11730);
                                    if(term != null)
                                    {
                                       // b_580 can be bound here only by lifted1173, since it was
                                       // created empty and given to no other strategy before this
                                       // test.
                                       IStrategoTerm term1757 = term;
                                       IStrategoTerm q_580 = null;
                                       // q_580 keeps the list from lifted1173, because the
                                       // shortcut test below assigns the weight to term as it
                                       // runs.
                                       q_580 = term;
                                       IStrategoTerm arg1511;
                                       // a single candidate of weight 1.0 needs no further alternatives
                                       if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()
                                             && (arg1511 = ((IStrategoList)term).tail()).getTermType() == IStrategoTerm.LIST
                                             && ((IStrategoList)arg1511).isEmpty()
                                             && b_580.value != null
                                             && (term = weight_0_0.instance.invoke(context, b_580.value)) != null
                                             && term.getTermType() == IStrategoTerm.REAL
                                             && 1.0 == ((IStrategoReal)term).realValue())
                                       {
                                          term = q_580;
                                       }
                                       else
                                       {
                                          // A failed shortcut test may have left a weight in term,
                                          // so the candidate list is restored. Then lifted1174 and
                                          // lifted1175 each get a turn under try_1_0.
                                          term = term1757;
                                          lifted1174 lifted11740 = new lifted1174();
                                          lifted11740.j_580 = j_580;
                                          lifted11740.r_678 = r_678;
                                          lifted11740.g_580 = g_580;
                                          lifted11740.i_580 = i_580;
                                          lifted11740.k_580 = k_580;
                                          lifted11740.f_580 = f_580;
                                          lifted11740.c_580 = c_580;
                                          lifted11740.d_580 = d_580;
                                          lifted11740.e_580 = e_580;
                                          term = try_1_0.instance.invoke(context, term, lifted11740);
                                          if(term == null)
                                          {
                                             break l1;
                                          }
                                          lifted1175 lifted11750 = new lifted1175();
                                          lifted11750.f_580 = f_580;
                                          lifted11750.g_580 = g_580;
                                          lifted11750.r_678 = r_678;
                                          lifted11750.i_580 = i_580;
                                          lifted11750.j_580 = j_580;
                                          lifted11750.k_580 = k_580;
                                          lifted11750.q_678 = q_678;
                                          lifted11750.h_580 = h_580;
                                          lifted11750.l_580 = l_580;
                                          lifted11750.m_580 = m_580;
                                          term = try_1_0.instance.invoke(context, term, lifted11750);
                                          if(term == null)
                                          {
                                             break l1;
                                          }
                                       }
                                       // An empty candidate list fails this case. A non-empty one
                                       // goes to get$Simplest_0_0, whose result is returned
                                       // directly.
                                       if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
                                       {
                                          term = get$Simplest_0_0.instance.invoke(context, term);
                                          if(term != null)
                                          {
                                             context.popOnSuccess();
                                             return term;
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
         }
         // Every failed case, including a differing-heads case that found no candidate, ends at
         // this single failure exit.
         context.popOnFailure();
         return null;
      }
      // two empty lists need no transformation
      term = editor_2.constNil0;
      context.popOnSuccess();
      return term;
   }
}
