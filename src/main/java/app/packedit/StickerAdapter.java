/*
 * List adapter for the stickers of a pack being edited. It inflates a square item layout per
 * sticker, loads each sticker's image from its path, and mirrors the sticker's selected flag on
 * the item's icon. Clicks on an item's root go to a selection listener that receives the sticker,
 * the binding and this adapter. It stores two optional callbacks, one of which the drag callback
 * reads when a drag ends. It exposes its backing list both whole and filtered to selected
 * stickers.
 */
package app.packedit;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.rating.StickerSelectClickListener;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappSticker;
import com.ixdatro.stickermaker.ui.custom_view.SquareLayout;

import app.list.BaseListAdapter;

import java.util.ArrayList;

import utils.BitmapUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import ui.binding.SquareItemBinding;

public final class StickerAdapter extends BaseListAdapter {
   /**
    * Null when the adapter is built with the no-argument constructor.
    */
   public final Function1 onSelectionChanged;
   /**
    * Read by StickerDragCallback.clearView after each drag; when it is null, nothing runs.
    */
   public final Function0 onDragFinished;

   @Override
   public void afterBind(androidx.viewbinding.ViewBinding viewBinding, Object itemObject, int position) {
      SquareItemBinding binding = (SquareItemBinding) viewBinding;
      WhatsappSticker item = (WhatsappSticker) itemObject;
      Intrinsics.checkNotNullParameter(binding, "binding");
      ShapeableImageView imageAlbum = binding.imageView;
      Intrinsics.checkNotNullExpressionValue(imageAlbum, "imageAlbum");
      BitmapUtils.loadImage(
         imageAlbum,
         item.getPath(),
         null,
         null,
         false,
         false,
         null,
         4094
      );
      // The icon follows the sticker's own flag on every bind, so a recycled view never keeps
      // another sticker's selection.
      binding.icon.setSelected(item.isSelected());
   }

   @Override
   public SquareItemBinding inflateBinding(android.view.ViewGroup parent, int position) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pack_edit, parent, false);
      // i holds the ID being looked up, so the exception names the first child view that was
      // missing.
      int i = R.id.imageAlbum;
      ShapeableImageView imageAlbum = (ShapeableImageView)ViewBindings.findChildViewById(inflate, R.id.imageAlbum);
      if (imageAlbum != null) {
         i = R.id.imageSelect;
         AppCompatImageView imageSelect = (AppCompatImageView)ViewBindings.findChildViewById(inflate, R.id.imageSelect);
         if (imageSelect != null) {
            i = R.id.viewRoot;
            View viewRoot = ViewBindings.findChildViewById(inflate, R.id.viewRoot);
            if (viewRoot != null) {
               // Reached only when all three child views exist; the inflated root must be a
               // SquareLayout or the cast fails.
               return new SquareItemBinding((SquareLayout)inflate, imageAlbum, imageSelect, viewRoot);
            }
         }
      }

      throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
   }

   @Override
   public void bindItem(androidx.viewbinding.ViewBinding viewBinding, Object itemObject, int position) {
      SquareItemBinding binding = (SquareItemBinding) viewBinding;
      WhatsappSticker item = (WhatsappSticker) itemObject;
      // A new listener is made on every bind so it captures this sticker and binding rather than
      // those of a recycled view.
      View.OnClickListener ratingClickListener = new StickerSelectClickListener(item, binding, this);
      binding.root.setOnClickListener(ratingClickListener);
   }

   /**
    * Builds a new list of the selected stickers in display order, or an empty list when none are
    * selected; for example, items A (selected), B, C (selected) give [A, C].
    */
   public final ArrayList getSelectedStickers() {
      ArrayList items = super.items;
      ArrayList list = new ArrayList();

      for (Object element : items) {
         if (((WhatsappSticker)element).isSelected()) {
            list.add(element);
         }
      }

      return list;
   }

   /** The stickers in display order (the adapter's item list itself). */
   public final ArrayList getItems() {
      return super.items;
   }

   /**
    * Leaves both callbacks null.
    */
   public StickerAdapter() {
      this(null, null);
   }

   public StickerAdapter(Function0 onDragFinished, Function1 onSelectionChanged) {
      // Diffing treats stickers with equal IDs as the same entry and compares whole stickers to
      // detect content changes.
      super(new StickerDiffCallback());
      this.onSelectionChanged = onSelectionChanged;
      this.onDragFinished = onDragFinished;
   }
}
