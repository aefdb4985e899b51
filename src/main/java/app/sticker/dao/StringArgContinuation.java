/*
 * Holds the suspended state of a StickerDaoFunctions.replaceSticker call and re-enters it with
 * this continuation when resumed.
 */
package app.sticker.dao;

import stickerdao.StickerDaoFunctions;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StringArgContinuation extends ContinuationImpl {
  public int label;

  public VersionSuspendFunction dao;

  public String key;

  public Object result;

  @Override
  public final Object invokeSuspend(Object arg) {
     this.result = arg;
     // The top bit of label flags the resumption. The arguments go in as null, so only this object
     // carries state back in.
     this.label |= Integer.MIN_VALUE;
     return StickerDaoFunctions.replaceSticker(null, null, null, this);
  }

  public StringArgContinuation(Continuation completion) {
     super(completion);
  }
}
