/*
 * Holds the suspended state of a StickerDaoFunctions.addSticker call for one sticker and re-enters
 * it with this continuation when resumed.
 */
package app.sticker.dao;

import com.ixdatro.stickermaker.data.model.entity_db.WhatsappSticker;

import stickerdao.StickerDaoFunctions;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WhatsappStickerContinuation extends ContinuationImpl {
  public int label;

  public VersionSuspendFunction dao;

  public WhatsappSticker sticker;

  public Object result;

  @Override
  public final Object invokeSuspend(Object arg) {
     this.result = arg;
     // The top bit of label flags the resumption. The typed null only selects the overload that
     // takes a single sticker.
     this.label |= Integer.MIN_VALUE;
     return StickerDaoFunctions.addSticker(null, null, (WhatsappSticker) null, this);
  }

  public WhatsappStickerContinuation(Continuation completion) {
     super(completion);
  }
}
