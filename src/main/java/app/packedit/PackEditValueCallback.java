/*
 * Single-argument handlers for the pack edit screen, each bound to a fragment and a kind fixed at
 * construction. Kind 1 stores a loaded pack on the fragment, fills in the title and the count
 * subtitle, and hands the stickers to the adapter. The default kind is the one PackEditCallback
 * kind 3 passes to the StickerAdapter as onSelectionChanged. Kind 0 routes the back press to the
 * same confirmExit that PackEditCallback kind 0 calls.
 */
package app.packedit;

import androidx.activity.OnBackPressedCallback;

import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.data.model.PackWithStickers;
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappSticker;
import com.ixdatro.stickermaker.ui.screen.pack_edit.PackEditFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

import ui.binding.RecyclerTextBinding;

import kotlin.Unit;

/**
 * Single-argument counterpart of PackEditCallback. Kind 0 handles back presses, kind 1 loads a
 * pack, and other kinds update the buttons after a selection change.
 */
public final class PackEditValueCallback implements Function1 {
   /**
    * Selects the branch in invoke and, with it, the type the argument is cast to.
    */
   public final int kind;
   public final PackEditFragment fragment;

   public PackEditValueCallback(PackEditFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object handler) {
      Object value;
      int kind = this.kind;
      PackEditFragment f = this.fragment;
      switch(kind) {
         case 0:
            OnBackPressedCallback addCallback = (OnBackPressedCallback)handler;
            Intrinsics.checkNotNullParameter(f, "this$0");
            // The callback object is only checked, not used; confirmExit decides what happens
            // next.
            Intrinsics.checkNotNullParameter(addCallback, "$this$addCallback");
            f.confirmExit();
            value = Unit.INSTANCE;
            break;
         case 1:
            PackWithStickers stickers = (PackWithStickers)handler;
            Intrinsics.checkNotNullParameter(f, "this$0");
            // A null pack leaves the screen as it is.
            if (stickers == null) {
               value = Unit.INSTANCE;
            } else {
               // Stored first, so the later delete checks in PackEditCallback see this pack.
               f.packWithStickers = stickers;
               ViewBinding titleBinding = f.binding;
               // Throws a NullPointerException if the fragment's binding is null at this point.
               Intrinsics.checkNotNull((Object)titleBinding);
               ((RecyclerTextBinding)titleBinding).titleText.setText(stickers.getPack().getName());
               int stickerCount;
               // An empty sticker list falls back to the count stored on the pack, so the subtitle
               // can read, for example, "12 stickers" while the grid stays empty.
               if (stickers.getStickers().isEmpty()) {
                  stickerCount = stickers.getPack().getCount();
               } else {
                  stickerCount = stickers.getStickers().size();
               }

               ViewBinding countBinding = f.binding;
               Intrinsics.checkNotNull((Object)countBinding);
               RecyclerTextBinding packEditBinding = (RecyclerTextBinding)countBinding;
               String label;
               // A count of 0 or 1 takes the singular label, the same rule as in
               // PackEditCallback's delete branch.
               if (stickerCount <= 1) {
                  label = f.getString(R.string.text_count_sticker_label);
               } else {
                  label = f.getString(R.string.text_count_stickers_label);
               }

               // For example, 12 stickers give "12", the plural label and the drag hint, joined by
               // single spaces.
               packEditBinding.subtitleText.setText(stickerCount + " " + label + " " + f.getString(R.string.hint_hold_drag_sticker_message));
               // Submitted as is; later deletions submit a copy instead.
               f.getStickerAdapter().submitList(stickers.getStickers());
               value = Unit.INSTANCE;
            }
            break;
         default:
            Intrinsics.checkNotNullParameter(f, "this$0");
            // The sticker itself is unused; only the adapter's current selection matters.
            Intrinsics.checkNotNullParameter((WhatsappSticker)handler, "it");
            // Keeps the pending-changes flag, so selecting stickers alone never enables save.
            f.updateButtons(f.getStickerAdapter().getSelectedStickers().isEmpty() ^ true, f.hasUnsavedChanges);
            value = Unit.INSTANCE;
      }

      return value;
   }
}
