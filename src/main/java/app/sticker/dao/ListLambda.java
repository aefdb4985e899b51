/*
 * Captures a StickerDaoImpl2, a key and a list, so that a later call with only a continuation runs
 * either addStickers or replaceStickers from StickerDaoFunctions.
 */
package app.sticker.dao;

import java.util.List;

import stickerdao.StickerDaoFunctions;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class ListLambda implements Function1 {
  public final int kind;

  public final StickerDaoImpl2 dao;

  public final String key;

  public final List items;

  public ListLambda(final StickerDaoImpl2 dao, final String key, final List items, final int kind) {
     this.kind = kind;
     this.dao = dao;
     this.key = key;
     this.items = items;
  }

  @Override
  public final Object invoke(Object continuation) {
     final int kind = this.kind;
     final List items = this.items;
     final String key = this.key;
     final StickerDaoImpl2 dao = this.dao;

     // Kind 0 adds, and any other kind replaces, not only 1. The argument must be a Continuation.
     // The suspend function's return value goes back unchanged, and it may be the suspension
     // marker rather than a result.
     switch (kind) {
         case 0:
             return StickerDaoFunctions.addStickers(dao, key, items, (Continuation) continuation);
         default:
             return StickerDaoFunctions.replaceStickers(dao, key, items, (Continuation) continuation);
     }
  }
}
