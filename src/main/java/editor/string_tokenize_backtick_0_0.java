/*
 * Splits a list of character codes into a list of tokens, recursing once per split-off element or
 * backtick run. The empty list yields editor_2.constCons39. A run of twelve backticks (code 96) at
 * the front yields editor_2.constNil0 consed onto the tokens of everything after the run. Any
 * other head element is prepended to the first token produced for the tail, so tokens are
 * assembled from the end of the list back to the front. A failed first attempt restores the
 * original input and runs the same matching again, and only that second pass can make the strategy
 * fail; a non-list input fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * Holds no per-call state, so the one static instance serves every caller and also the recursive
 * invoke calls this class makes on itself.
 */
public class string_tokenize_backtick_0_0 extends Strategy 
{ 
  public static string_tokenize_backtick_0_0 instance = new string_tokenize_backtick_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  { 
    ITermFactory factory = context.getFactory();
    // Pushed before any matching so that every return below can be paired with popOnSuccess or
    // popOnFailure, keeping the context's trace stack balanced.
    context.push("string_tokenize_backtick_0_0");
    IStrategoTerm input = currentTerm;
    // Base case of the recursion: the empty list maps straight to editor_2.constCons39 without
    // trying either rule.
    if (currentTerm.getTermType() == IStrategoTerm.LIST && ((IStrategoList)currentTerm).isEmpty())
    {
      currentTerm = editor_2.constCons39;
    }
    else
    {
      currentTerm = input;
      // Kept so that when this first pass gives up, the second pass further down starts again from
      // the untouched input.
      IStrategoTerm beforeFirstTry = currentTerm;
      // Breaking out of this block, or falling off its end, sends control to the second pass
      // instead of failing.
      firstTry:
      {
        IStrategoTerm rest1 = null;
        IStrategoTerm rest2 = null;
        IStrategoTerm rest3 = null;
        IStrategoTerm rest4 = null;
        IStrategoTerm rest5 = null;
        IStrategoTerm rest6 = null;
        IStrategoTerm rest7 = null;
        IStrategoTerm rest8 = null;
        IStrategoTerm rest9 = null;
        IStrategoTerm rest10 = null;
        IStrategoTerm rest11 = null;
        IStrategoTerm rest12 = null;
        IStrategoTerm rest = null;
        IStrategoTerm first = null;
        // Saved because the backtick checks below walk currentTerm down the list; if fewer than
        // twelve leading backticks match, the character rule restarts from here.
        IStrategoTerm beforeBackticks = currentTerm;
        IStrategoTerm whole = null;
        whole = currentTerm;
        // A run of twelve backticks (96) separates tokens.
        if (currentTerm.getTermType() == IStrategoTerm.LIST && !((IStrategoList)currentTerm).isEmpty())
        {
          IStrategoTerm tick1 = ((IStrategoList)currentTerm).head();
          // Each nesting level checks one more element, and any non-list tail, non-integer head or
          // value other than 96 drops out of the whole nest to the character rule. Example: eleven
          // backticks followed by code 120 match eleven levels and then fail, so the first
          // backtick is treated as an ordinary character.
          if (tick1.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)tick1).intValue())
          {
            rest1 = ((IStrategoList)currentTerm).tail();
            currentTerm = rest1;
            if (currentTerm.getTermType() == IStrategoTerm.LIST && !((IStrategoList)currentTerm).isEmpty())
            {
              IStrategoTerm tick2 = ((IStrategoList)currentTerm).head();
              if (tick2.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)tick2).intValue())
              {
                rest2 = ((IStrategoList)currentTerm).tail();
                currentTerm = rest2;
                if (currentTerm.getTermType() == IStrategoTerm.LIST && !((IStrategoList)currentTerm).isEmpty())
                {
                  IStrategoTerm tick3 = ((IStrategoList)currentTerm).head();
                  if (tick3.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)tick3).intValue())
                  {
                    rest3 = ((IStrategoList)currentTerm).tail();
                    currentTerm = rest3;
                    if (currentTerm.getTermType() == IStrategoTerm.LIST && !((IStrategoList)currentTerm).isEmpty())
                    {
                      IStrategoTerm tick4 = ((IStrategoList)currentTerm).head();
                      if (tick4.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)tick4).intValue())
                      {
                        rest4 = ((IStrategoList)currentTerm).tail();
                        currentTerm = rest4;
                        if (currentTerm.getTermType() == IStrategoTerm.LIST && !((IStrategoList)currentTerm).isEmpty())
                        {
                          IStrategoTerm tick5 = ((IStrategoList)currentTerm).head();
                          if (tick5.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)tick5).intValue())
                          {
                            rest5 = ((IStrategoList)currentTerm).tail();
                            currentTerm = rest5;
                            if (currentTerm.getTermType() == IStrategoTerm.LIST && !((IStrategoList)currentTerm).isEmpty())
                            {
                              IStrategoTerm tick6 = ((IStrategoList)currentTerm).head();
                              if (tick6.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)tick6).intValue())
                              {
                                rest6 = ((IStrategoList)currentTerm).tail();
                                currentTerm = rest6;
                                if (currentTerm.getTermType() == IStrategoTerm.LIST && !((IStrategoList)currentTerm).isEmpty())
                                {
                                  IStrategoTerm tick7 = ((IStrategoList)currentTerm).head();
                                  if (tick7.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)tick7).intValue())
                                  {
                                    rest7 = ((IStrategoList)currentTerm).tail();
                                    currentTerm = rest7;
                                    if (currentTerm.getTermType() == IStrategoTerm.LIST && !((IStrategoList)currentTerm).isEmpty())
                                    {
                                      IStrategoTerm tick8 = ((IStrategoList)currentTerm).head();
                                      if (tick8.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)tick8).intValue())
                                      {
                                        rest8 = ((IStrategoList)currentTerm).tail();
                                        currentTerm = rest8;
                                        if (currentTerm.getTermType() == IStrategoTerm.LIST && !((IStrategoList)currentTerm).isEmpty())
                                        {
                                          IStrategoTerm tick9 = ((IStrategoList)currentTerm).head();
                                          if (tick9.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)tick9).intValue())
                                          {
                                            rest9 = ((IStrategoList)currentTerm).tail();
                                            currentTerm = rest9;
                                            if (currentTerm.getTermType() == IStrategoTerm.LIST && !((IStrategoList)currentTerm).isEmpty())
                                            {
                                              IStrategoTerm tick10 = ((IStrategoList)currentTerm).head();
                                              if (tick10.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)tick10).intValue())
                                              {
                                                rest10 = ((IStrategoList)currentTerm).tail();
                                                currentTerm = rest10;
                                                if (currentTerm.getTermType() == IStrategoTerm.LIST && !((IStrategoList)currentTerm).isEmpty())
                                                {
                                                  IStrategoTerm tick11 = ((IStrategoList)currentTerm).head();
                                                  if (tick11.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)tick11).intValue())
                                                  {
                                                    rest11 = ((IStrategoList)currentTerm).tail();
                                                    currentTerm = rest11;
                                                    if (currentTerm.getTermType() == IStrategoTerm.LIST && !((IStrategoList)currentTerm).isEmpty())
                                                    {
                                                      IStrategoTerm tick12 = ((IStrategoList)currentTerm).head();
                                                      if (tick12.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)tick12).intValue())
                                                      {
                                                        // Twelve backticks matched; rest12 is the list after
                                                        // them, and only this remainder is tokenized
                                                        // recursively.
                                                        rest12 = ((IStrategoList)currentTerm).tail();
                                                        currentTerm = whole;
                                                        IStrategoTerm tokens = null;
                                                        IStrategoTerm saved = null;
                                                        saved = currentTerm;
                                                        // A null result means the remainder could not be
                                                        // tokenized; the break then hands control to the
                                                        // second pass rather than failing here.
                                                        currentTerm = invoke(context, rest12);
                                                        if (currentTerm == null)
                                                        {
                                                          break firstTry;
                                                        }
                                                        tokens = currentTerm;
                                                        currentTerm = saved;
                                                        // The recursive result must itself be a list to
                                                        // become the tail of the new token list; otherwise
                                                        // this pass is abandoned.
                                                        IStrategoList tokenList = Term.checkListTail(tokens);
                                                        if (tokenList == null)
                                                        {
                                                          break firstTry;
                                                        }
                                                        // The separator contributes editor_2.constNil0 as
                                                        // the first element ahead of the remainder's tokens,
                                                        // so the backticks themselves appear in no token.
                                                        // Example: twelve backticks followed by [120] give
                                                        // constNil0 followed by the tokens of [120].
                                                        currentTerm = factory.makeListCons(editor_2.constNil0, tokenList);
                                                        context.popOnSuccess();
                                                        return currentTerm;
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
        // Restores the full list, discarding whatever the partial backtick match consumed.
        currentTerm = beforeBackticks;
        // Otherwise the character is prepended to the first token of the rest.
        if (currentTerm.getTermType() == IStrategoTerm.LIST && !((IStrategoList)currentTerm).isEmpty())
        {
          first = ((IStrategoList)currentTerm).head();
          rest = ((IStrategoList)currentTerm).tail();
          // Tokenizes the tail first; if that fails, control falls out of the first pass to the
          // retry.
          currentTerm = invoke(context, rest);
          if (currentTerm != null)
          {
            IStrategoTerm firstToken = null;
            IStrategoTerm otherTokens = null;
            IStrategoTerm extended = null;
            IStrategoTerm otherTokensCopy = null;
            IStrategoTerm annotations = null;
            IStrategoTerm firstTokenCopy = null;
            IStrategoTerm firstTokenAlias = null;
            // The existing first token is extended only when the tail result is a non-empty list
            // whose head and tail are both lists.
            if (currentTerm.getTermType() == IStrategoTerm.LIST && !((IStrategoList)currentTerm).isEmpty())
            {
              firstToken = ((IStrategoList)currentTerm).head();
              otherTokens = ((IStrategoList)currentTerm).tail();
              // Annotations on the tail's token list are captured so the rebuilt list can carry
              // them after the prepend.
              IStrategoList annos = currentTerm.getAnnotations();
              annotations = annos;
              currentTerm = firstToken;
              firstTokenAlias = firstToken;
              firstTokenCopy = currentTerm;
              currentTerm = firstTokenAlias;
              IStrategoList firstTokenList = Term.checkListTail(firstTokenCopy);
              if (firstTokenList != null)
              {
                // Prepends the current character to the first token. Example: with head 97 and
                // tail tokens [[98],[99]], the new first token is [97,98].
                currentTerm = factory.makeListCons(first, firstTokenList);
                extended = currentTerm;
                currentTerm = otherTokens;
                otherTokensCopy = otherTokens;
                IStrategoList otherTokenList = Term.checkListTail(otherTokensCopy);
                if (otherTokenList != null)
                {
                  // For that example the result is [[97,98],[99]], annotated like the tail result.
                  currentTerm = factory.annotateTerm(factory.makeListCons(extended, otherTokenList), Term.checkListAnnos(factory, annotations));
                  context.popOnSuccess();
                  return currentTerm;
                }
              }
            }
            // Reached when the tail result has no list as first token or its remaining tokens are
            // not a list. The result is then the single one-element token [[first]], and the
            // tokens the tail produced are not included.
            currentTerm = factory.makeListCons(factory.makeListCons(first, (IStrategoList)editor_2.constNil0), (IStrategoList)editor_2.constNil0);
            context.popOnSuccess();
            return currentTerm;
          }
        }
      }
      // Second pass: restarts from the original input with the same two rules, but here each
      // failure returns null instead of retrying.
      currentTerm = beforeFirstTry;
      IStrategoTerm retryInput = currentTerm;
      // Non-empty lists and non-list terms both enter this branch; a non-list fails at the head
      // check further down.
      if (currentTerm.getTermType() != IStrategoTerm.LIST || !((IStrategoList)currentTerm).isEmpty())
      {
        currentTerm = retryInput;
        IStrategoTerm rest1 = null;
        IStrategoTerm rest2 = null;
        IStrategoTerm rest3 = null;
        IStrategoTerm rest4 = null;
        IStrategoTerm rest5 = null;
        IStrategoTerm rest6 = null;
        IStrategoTerm rest7 = null;
        IStrategoTerm rest8 = null;
        IStrategoTerm rest9 = null;
        IStrategoTerm rest10 = null;
        IStrategoTerm rest11 = null;
        IStrategoTerm rest12 = null;
        IStrategoTerm rest = null;
        IStrategoTerm first = null;
        // Same backtick match as in the first pass, again starting from a saved reference so a
        // partial match can be undone.
        IStrategoTerm beforeBackticks = currentTerm;
        IStrategoTerm whole = null;
        whole = currentTerm;
        if (currentTerm.getTermType() == IStrategoTerm.LIST && !((IStrategoList)currentTerm).isEmpty())
        {
          IStrategoTerm tick1 = ((IStrategoList)currentTerm).head();
          if (tick1.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)tick1).intValue())
          {
            rest1 = ((IStrategoList)currentTerm).tail();
            currentTerm = rest1;
            if (currentTerm.getTermType() == IStrategoTerm.LIST && !((IStrategoList)currentTerm).isEmpty())
            {
              IStrategoTerm tick2 = ((IStrategoList)currentTerm).head();
              if (tick2.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)tick2).intValue())
              {
                rest2 = ((IStrategoList)currentTerm).tail();
                currentTerm = rest2;
                if (currentTerm.getTermType() == IStrategoTerm.LIST && !((IStrategoList)currentTerm).isEmpty())
                {
                  IStrategoTerm tick3 = ((IStrategoList)currentTerm).head();
                  if (tick3.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)tick3).intValue())
                  {
                    rest3 = ((IStrategoList)currentTerm).tail();
                    currentTerm = rest3;
                    if (currentTerm.getTermType() == IStrategoTerm.LIST && !((IStrategoList)currentTerm).isEmpty())
                    {
                      IStrategoTerm tick4 = ((IStrategoList)currentTerm).head();
                      if (tick4.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)tick4).intValue())
                      {
                        rest4 = ((IStrategoList)currentTerm).tail();
                        currentTerm = rest4;
                        if (currentTerm.getTermType() == IStrategoTerm.LIST && !((IStrategoList)currentTerm).isEmpty())
                        {
                          IStrategoTerm tick5 = ((IStrategoList)currentTerm).head();
                          if (tick5.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)tick5).intValue())
                          {
                            rest5 = ((IStrategoList)currentTerm).tail();
                            currentTerm = rest5;
                            if (currentTerm.getTermType() == IStrategoTerm.LIST && !((IStrategoList)currentTerm).isEmpty())
                            {
                              IStrategoTerm tick6 = ((IStrategoList)currentTerm).head();
                              if (tick6.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)tick6).intValue())
                              {
                                rest6 = ((IStrategoList)currentTerm).tail();
                                currentTerm = rest6;
                                if (currentTerm.getTermType() == IStrategoTerm.LIST && !((IStrategoList)currentTerm).isEmpty())
                                {
                                  IStrategoTerm tick7 = ((IStrategoList)currentTerm).head();
                                  if (tick7.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)tick7).intValue())
                                  {
                                    rest7 = ((IStrategoList)currentTerm).tail();
                                    currentTerm = rest7;
                                    if (currentTerm.getTermType() == IStrategoTerm.LIST && !((IStrategoList)currentTerm).isEmpty())
                                    {
                                      IStrategoTerm tick8 = ((IStrategoList)currentTerm).head();
                                      if (tick8.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)tick8).intValue())
                                      {
                                        rest8 = ((IStrategoList)currentTerm).tail();
                                        currentTerm = rest8;
                                        if (currentTerm.getTermType() == IStrategoTerm.LIST && !((IStrategoList)currentTerm).isEmpty())
                                        {
                                          IStrategoTerm tick9 = ((IStrategoList)currentTerm).head();
                                          if (tick9.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)tick9).intValue())
                                          {
                                            rest9 = ((IStrategoList)currentTerm).tail();
                                            currentTerm = rest9;
                                            if (currentTerm.getTermType() == IStrategoTerm.LIST && !((IStrategoList)currentTerm).isEmpty())
                                            {
                                              IStrategoTerm tick10 = ((IStrategoList)currentTerm).head();
                                              if (tick10.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)tick10).intValue())
                                              {
                                                rest10 = ((IStrategoList)currentTerm).tail();
                                                currentTerm = rest10;
                                                if (currentTerm.getTermType() == IStrategoTerm.LIST && !((IStrategoList)currentTerm).isEmpty())
                                                {
                                                  IStrategoTerm tick11 = ((IStrategoList)currentTerm).head();
                                                  if (tick11.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)tick11).intValue())
                                                  {
                                                    rest11 = ((IStrategoList)currentTerm).tail();
                                                    currentTerm = rest11;
                                                    if (currentTerm.getTermType() == IStrategoTerm.LIST && !((IStrategoList)currentTerm).isEmpty())
                                                    {
                                                      IStrategoTerm tick12 = ((IStrategoList)currentTerm).head();
                                                      if (tick12.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)tick12).intValue())
                                                      {
                                                        rest12 = ((IStrategoList)currentTerm).tail();
                                                        currentTerm = whole;
                                                        IStrategoTerm tokens = null;
                                                        IStrategoTerm saved = null;
                                                        saved = currentTerm;
                                                        // Unlike the first pass, a failed recursive call
                                                        // here fails the whole strategy after popping the
                                                        // context frame.
                                                        currentTerm = invoke(context, rest12);
                                                        if (currentTerm == null)
                                                        {
                                                          context.popOnFailure();
                                                          return null;
                                                        }
                                                        tokens = currentTerm;
                                                        currentTerm = saved;
                                                        IStrategoList tokenList = Term.checkListTail(tokens);
                                                        if (tokenList == null)
                                                        {
                                                          context.popOnFailure();
                                                          return null;
                                                        }
                                                        // Same separator result as in the first pass:
                                                        // constNil0 ahead of the remainder's tokens.
                                                        currentTerm = factory.makeListCons(editor_2.constNil0, tokenList);
                                                        context.popOnSuccess();
                                                        return currentTerm;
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
        currentTerm = beforeBackticks;
        // A non-list, or an empty list with no head to split off, leaves neither rule applicable,
        // so the strategy fails.
        if (currentTerm.getTermType() != IStrategoTerm.LIST || ((IStrategoList)currentTerm).isEmpty())
        {
          context.popOnFailure();
          return null;
        }
        first = ((IStrategoList)currentTerm).head();
        rest = ((IStrategoList)currentTerm).tail();
        // Recursion for the character rule; a null here propagates as failure of this call.
        currentTerm = invoke(context, rest);
        if (currentTerm == null)
        {
          context.popOnFailure();
          return null;
        }
        IStrategoTerm firstToken = null;
        IStrategoTerm otherTokens = null;
        IStrategoTerm extended = null;
        IStrategoTerm otherTokensCopy = null;
        IStrategoTerm annotations = null;
        IStrategoTerm firstTokenCopy = null;
        IStrategoTerm firstTokenAlias = null;
        if (currentTerm.getTermType() == IStrategoTerm.LIST && !((IStrategoList)currentTerm).isEmpty())
        {
          firstToken = ((IStrategoList)currentTerm).head();
          otherTokens = ((IStrategoList)currentTerm).tail();
          IStrategoList annos = currentTerm.getAnnotations();
          annotations = annos;
          currentTerm = firstToken;
          firstTokenAlias = firstToken;
          firstTokenCopy = currentTerm;
          currentTerm = firstTokenAlias;
          IStrategoList firstTokenList = Term.checkListTail(firstTokenCopy);
          if (firstTokenList != null)
          {
            currentTerm = factory.makeListCons(first, firstTokenList);
            extended = currentTerm;
            currentTerm = otherTokens;
            otherTokensCopy = otherTokens;
            IStrategoList otherTokenList = Term.checkListTail(otherTokensCopy);
            if (otherTokenList != null)
            {
              // Prepends first to the first token and keeps the tail result's annotations, as the
              // first pass does.
              currentTerm = factory.annotateTerm(factory.makeListCons(extended, otherTokenList), Term.checkListAnnos(factory, annotations));
            }
            else
            {
              // The other tokens are not a list, so the result falls back to the single token
              // [[first]].
              currentTerm = factory.makeListCons(factory.makeListCons(first, (IStrategoList)editor_2.constNil0), (IStrategoList)editor_2.constNil0);
            }
          }
          else
          {
            // The first token is not a list, so the same single-token fallback [[first]] applies.
            currentTerm = factory.makeListCons(factory.makeListCons(first, (IStrategoList)editor_2.constNil0), (IStrategoList)editor_2.constNil0);
          }
        }
        else
        {
          // The tail result is not a non-empty list, so the same single-token fallback [[first]]
          // applies.
          currentTerm = factory.makeListCons(factory.makeListCons(first, (IStrategoList)editor_2.constNil0), (IStrategoList)editor_2.constNil0);
        }
      }
      else
      {
        // Yields editor_2.constCons39, the same value the empty-list base case returns.
        currentTerm = editor_2.constCons39;
      }
    }
    // Shared success exit for the empty-list case and the second pass's results, popping the frame
    // pushed at entry.
    context.popOnSuccess();
    return currentTerm;
  } 
}
