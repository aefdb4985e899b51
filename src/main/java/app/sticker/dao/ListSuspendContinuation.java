/*
 * Holds the suspended state of a PackDaoFunctions.saveAll call. On resume, invokeSuspend stores
 * the value and re-enters saveAll with this continuation.
 */
package app.sticker.dao;

import java.util.List;

import packdao.PackDaoFunctions;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListSuspendContinuation extends ContinuationImpl {
  public Object result;

  public int label;

  public StickerCategorySuspendFunction dao;

  public String key;

  public List items;

  @Override
  public final Object invokeSuspend(Object arg) {
     this.result = arg;
     // Setting the top bit of label flags the resumption. The three null arguments leave this
     // object as the only carrier of saved state.
     this.label |= Integer.MIN_VALUE;
     return PackDaoFunctions.saveAll(null, null, null, this);
  }

  public ListSuspendContinuation(Continuation completion) {
     super(completion);
  }
}
