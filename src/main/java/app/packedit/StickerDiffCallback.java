/*
 * Tells the list diff that two stickers are the same entry when their sticker IDs match, and that
 * the shown content is unchanged when the whole stickers are equal.
 */
package app.packedit;

import com.ixdatro.stickermaker.data.model.entity_db.WhatsappSticker;

import androidx.recyclerview.widget.DiffUtil.ItemCallback;

import kotlin.jvm.internal.Intrinsics;

public final class StickerDiffCallback extends ItemCallback {
   @Override
   public boolean areItemsTheSame(Object oldItem, Object newItem) {
      return ((WhatsappSticker)oldItem).getStickerId() == ((WhatsappSticker)newItem).getStickerId();
   }

   @Override
   public boolean areContentsTheSame(Object oldItem, Object newItem) {
      // areEqual is null-safe, so two null stickers count as equal.
      return Intrinsics.areEqual((WhatsappSticker)oldItem, (WhatsappSticker)newItem);
   }
}
