/*
 * Item-touch callback that lets the user drag stickers to reorder them in the adapter's list. Each
 * move swaps the dragged sticker one slot at a time through the backing list, then reports the
 * move to the adapter. When the gesture ends, it calls the adapter's drag-finished callback if one
 * was given.
 */
package app.packedit;

import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.ItemTouchHelper.Callback;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import java.util.Collections;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class StickerDragCallback extends Callback {
   public final StickerAdapter adapter;

   @Override
   public int getMovementFlags(RecyclerView recyclerView, ViewHolder viewHolder) {
      Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
      Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
      // drag in all four directions, no swipe
      return 983055;
   }

   @Override
   public boolean onMove(RecyclerView recyclerView, ViewHolder viewHolder, ViewHolder target) {
      Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
      Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
      // Positions are read at each move, so they already reflect swaps made earlier in the same
      // drag.
      int fromPosition = viewHolder.getAdapterPosition();
      int toPosition = target.getAdapterPosition();
      StickerAdapter adapter = this.adapter;
      adapter.getClass();
      // Adjacent swaps shift every item in between by one slot, as a remove and insert would;
      // moving from 1 to 3 over [A,B,C,D] swaps 1↔2 and then 2↔3, giving [A,C,D,B].
      if (fromPosition < toPosition) {
         int i = fromPosition;

         while (true) {
            Collections.swap(adapter.items, i, i + 1);
            if (i == toPosition - 1) {
               break;
            }

            i++;
         }
      } else if (toPosition + 1 <= fromPosition) {
         // Moving up swaps down to toPosition+1; from 3 to 1 over [A,B,C,D] gives [A,D,B,C]; equal
         // positions skip both branches.
         for (int i = fromPosition; true; i--) {
            Collections.swap(adapter.items, i, i - 1);
            if (i == toPosition + 1) {
               break;
            }
         }
      }

      // Reports the whole reorder as a single move from the original slot to the target slot.
      adapter.notifyItemMoved(fromPosition, toPosition);
      return true;
   }

   @Override
   public void onSwiped(ViewHolder viewHolder, int direction) {
      // The movement flags enable no swipe, so nothing is handled here.
      Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
   }

   @Override
   public void clearView(RecyclerView recyclerView, ViewHolder viewHolder) {
      Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
      Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
      super.clearView(recyclerView, viewHolder);
      // Runs after the base class resets the view once the gesture ends.
      Function0 onDragFinished = this.adapter.onDragFinished;
      if (onDragFinished != null) {
         onDragFinished.invoke();
      }
   }

   public StickerDragCallback(StickerAdapter adapter) {
      super();
      Intrinsics.checkNotNullParameter(adapter, "adapter");
      this.adapter = adapter;
   }
}
