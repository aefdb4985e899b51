/*
 * Captures a StickerDaoImpl2, a key and one sticker, so a later call with only a continuation runs
 * addSticker or replaceSticker from StickerDaoFunctions.
 */
package app.sticker.dao;

import com.ixdatro.stickermaker.data.model.entity_db.WhatsappSticker;

import stickerdao.StickerDaoFunctions;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class WhatsappStickerLambda implements Function1 {
  public final int kind;

  public final StickerDaoImpl2 dao;

  public final String key;

  public final WhatsappSticker sticker;

  public WhatsappStickerLambda(final StickerDaoImpl2 dao, final String key, final WhatsappSticker sticker, final int kind) {
     this.kind = kind;
     this.dao = dao;
     this.key = key;
     this.sticker = sticker;
  }

  @Override
  public final Object invoke(Object continuation) {
     final int kind = this.kind;
     final WhatsappSticker sticker = this.sticker;
     final String key = this.key;
     final StickerDaoImpl2 dao = this.dao;
     // Kind 0 adds, and any other kind replaces. The argument must be a Continuation. The suspend
     // function's result, which may be the suspension marker, is returned unchanged.
     switch (kind) {
         case 0:
             return StickerDaoFunctions.addSticker(dao, key, sticker, (Continuation) continuation);
         default:
             return StickerDaoFunctions.replaceSticker(dao, key, sticker, (Continuation) continuation);
     }
  }
}
