/*
 * Turns a Function1 call into a call on one of two PackDaoImpl methods, chosen by kind, so one
 * class can serve as either callback.
 */
package app.sticker.dao;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CollectionConsumerLambda implements Function1 {
  public final int kind;

  public final PackDaoImpl consumer;

  public CollectionConsumerLambda(final PackDaoImpl consumer, final int kind) {
     this.kind = kind;
     this.consumer = consumer;
  }

  @Override
  public final Object invoke(Object map) {
     final int kind = this.kind;
     final PackDaoImpl consumer = this.consumer;
     // Kind 0 picks the first target, and every other value falls to the second, not just 1. The
     // argument must be an ArrayMap or the cast throws ClassCastException.
     switch (kind) {
         case 0:
             consumer.__fetchRelationshipWhatsappStickerAscomIxdatroStickermakerDataModelEntityDbWhatsappSticker((androidx.collection.ArrayMap) map);
             // Unit.INSTANCE is returned only because Function1 must yield an object, so callers
             // get no data back.
             return Unit.INSTANCE;
         default:
             consumer.__fetchRelationshipPackStickerCrossRefAscomIxdatroStickermakerDataModelEntityDbPackStickerCrossRef((androidx.collection.ArrayMap) map);
             return Unit.INSTANCE;
     }
  }
}
