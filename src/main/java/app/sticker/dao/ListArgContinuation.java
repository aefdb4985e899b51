/*
 * Holds the suspended state of a StickerDaoFunctions.addStickers call and resumes it.
 * invokeSuspend saves the resumed value and re-enters that function with this continuation.
 */
package app.sticker.dao;

import java.util.Iterator;
import java.util.List;

import stickerdao.StickerDaoFunctions;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListArgContinuation extends ContinuationImpl {
  public Iterator iterator;

  public long id;

  public int index;

  public Object result;

  public int label;

  public VersionSuspendFunction dao;

  public String key;

  public List items;

  @Override
  public final Object invokeSuspend(Object arg) {
     this.result = arg;
     // Setting the top bit of label flags a resumption. The arguments go in as null, so only this
     // object carries state back in.
     this.label |= Integer.MIN_VALUE;
     return StickerDaoFunctions.addStickers(null, null, null, this);
  }

  public ListArgContinuation(Continuation completion) {
     super(completion);
  }
}
