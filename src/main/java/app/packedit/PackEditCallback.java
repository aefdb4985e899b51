/*
 * Zero-argument actions for the pack edit screen, each bound to one fragment and chosen by kind.
 * They cover exit confirmation, saving, a guarded delete request, building the sticker adapter,
 * marking a reorder, clearing the selection and the delete itself. Kind 2 checks the selection
 * and, if it passes, shows a dialog whose confirm button is a new instance with kind 7, so the
 * deletion runs only after the user confirms. Deletion and reordering both set the fragment's
 * hasUnsavedChanges flag and call updateButtons.
 */
package app.packedit;

import android.content.Context;

import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.data.model.PackWithStickers;
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappSticker;
import com.ixdatro.stickermaker.ui.screen.pack_edit.PackEditFragment;

import java.util.ArrayList;

import app.list.BaseListAdapter;

import kotlin.jvm.internal.Intrinsics;

import utils.ViewUtils;

import ui.binding.RecyclerTextBinding;

import app.image.DialogUtils;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;

import androidx.viewbinding.ViewBinding;

/**
 * One Action class serves several fragment handlers, chosen by kind. Kinds 1 and 5 both save, and
 * any kind above 6 deletes the selected stickers.
 */
public final class PackEditCallback implements Function0 {
   /**
    * Fixed at construction, so one instance always performs the same action.
    */
   public final int kind;
   public final PackEditFragment fragment;

   /**
    * Nothing runs here; the action only happens when invoke is called.
    */
   public PackEditCallback(PackEditFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public Object invoke() {
      Object value;
      int kind = this.kind;
      PackEditFragment f = this.fragment;
      PackWithStickers stickers;
      int count;
      switch(kind) {
         case 0:
            Intrinsics.checkNotNullParameter(f, "this$0");
            // Kind 0 leaves all exit handling to the fragment.
            f.confirmExit();
            value = Unit.INSTANCE;
            break;
         case 1:
            Intrinsics.checkNotNullParameter(f, "this$0");
            f.saveChanges();
            value = Unit.INSTANCE;
            break;
         case 2:
            Intrinsics.checkNotNullParameter(f, "this$0");
            // If no pack has been loaded yet, the delete request does nothing.
            stickers = f.packWithStickers;
            if (stickers != null) {
               // The selected count drives both checks below.
               count = f.getStickerAdapter().getSelectedStickers().size();
               // Deleting requires at least one selected sticker.
               if (count <= 0) {
                  ViewUtils.showToast(f, R.string.error_no_stickers_selected_message, 3);
               } else if (stickers.isAdded() && stickers.getStickers().size() - count < 3) {
                  // Reached when the pack is added and deleting would leave fewer than three
                  // stickers; for example, 4 stickers with 2 selected would leave 2.
                  ViewUtils.showToast(f, R.string.warning_whatsapp_delete_min_stickers_message, 3);
               } else {
                  // Read before the dialog is built, since showDialog needs a Context.
                  Context context = f.getContext();
                  // A detached fragment has no context, so the confirmation is skipped without any
                  // message.
                  if (context != null) {
                     // Confirming runs kind 7 on this same fragment; the cancel action is null.
                     DialogUtils.showDialog(

                        context,
                        f.getString(R.string.title_confirmation_label),
                        f.getString(R.string.prompt_delete_stickers_message),
                        f.getString(R.string.text_ok),
                        new PackEditCallback(f, 7),
                        f.getString(R.string.action_cancel_label),
                        null,
                        false, true
                     );
                  }
               }
            }

            value = Unit.INSTANCE;
            break;
         case 3:
            Intrinsics.checkNotNullParameter(f, "this$0");
            // Builds the fragment's adapter, wiring selection changes to kind 2 of the value
            // callback and drag end to kind 4 here.
            PackEditValueCallback onSelectionChanged = new PackEditValueCallback(f, 2);
            PackEditCallback onDragFinished = new PackEditCallback(f, 4);
            // The new adapter is returned as the value of invoke, unlike the other kinds, which
            // return Unit.
            value = new StickerAdapter(onDragFinished, onSelectionChanged);
            break;
         case 4:
            Intrinsics.checkNotNullParameter(f, "this$0");
            // A reorder counts as an unsaved change and keeps the save button enabled.
            f.hasUnsavedChanges = true;
            // The first argument is true when at least one sticker is selected, because isEmpty()
            // ^ true negates the emptiness check.
            f.updateButtons(f.getStickerAdapter().getSelectedStickers().isEmpty() ^ true, true);
            value = Unit.INSTANCE;
            break;
         case 5:
            Intrinsics.checkNotNullParameter(f, "this$0");
            f.saveChanges();
            value = Unit.INSTANCE;
            break;
         case 6:
            Intrinsics.checkNotNullParameter(f, "this$0");
            f.discardSelection();
            value = Unit.INSTANCE;
            break;
         default:
            Intrinsics.checkNotNullParameter(f, "this$0");
            BaseListAdapter adapter = f.getStickerAdapter();
            // Every item is read, not only the selected ones, and the loop keeps only the
            // unselected ones.
            Iterable selectedStickers = adapter.items;
            ArrayList destination = new ArrayList();

            // Each item is cast to WhatsappSticker, so the adapter's items must be of that type.
            for (Object element : selectedStickers) {
               if (!((WhatsappSticker)element).isSelected()) {
                  destination.add(element);
               }
            }

            // A copied list is submitted because the adapter can skip diffing when it receives the
            // same list instance.
            adapter.submitList(CollectionsKt.toList(destination));
            count = f.getStickerAdapter().items.size();
            ViewBinding binding = f.binding;
            // Throws a NullPointerException if the fragment's binding is null at this point.
            Intrinsics.checkNotNull((Object)binding);
            String label;
            // Uses the singular label for 0 or 1 stickers, so 0 is shown as "0 sticker".
            if (count <= 1) {
               label = f.getString(R.string.text_count_sticker_label);
            } else {
               label = f.getString(R.string.text_count_stickers_label);
            }

            ((RecyclerTextBinding)binding).subtitleText
               .setText(count + " " + label + " " + f.getString(R.string.hint_hold_drag_sticker_message));
            // Nothing stays selected after deletion, so delete is turned off while save is turned
            // on.
            f.updateButtons(false, true);
            f.hasUnsavedChanges = true;
            value = Unit.INSTANCE;
      }

      return value;
   }
}
