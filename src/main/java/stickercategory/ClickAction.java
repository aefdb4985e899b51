/*
 * A single Function0 class runs seven kinds of deferred list and permission actions; kind picks
 * the branch and decides what receiver and argument must hold. Kinds 0 and 3 move selectedPosition
 * on a category or album adapter, redraw the old and new rows and call an optional listener. Kind
 * 2 toggles a language model and moves a StateHolder index. Kinds 1 and 5 pass the position and
 * image to an adapter callback, and kind 4 removes an image from ChooseImageAdapter. Kind 6 and
 * the default request permissions on a fragment or activity, with position as the request code.
 */
package stickercategory;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import app.ui.imagepicker.AlbumAdapter;
import album.ChooseImageAdapter;

import com.ixdatro.stickermaker.data.model.Album;
import com.ixdatro.stickermaker.data.model.Image;
import com.ixdatro.stickermaker.data.model.LanguageModel;
import com.ixdatro.stickermaker.data.model.entity_db.StickerCategory;
import com.ixdatro.stickermaker.ui.custom_view.sticker_view.OptionStickerView;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import alnemex.GifAdapter;

import language.StateHolder;

import logging.AppLogger;

import androidx.recyclerview.widget.ListUpdateCallback;

import kotlin.jvm.internal.Intrinsics;

import app.video.ImageListAdapter;

public final class ClickAction
implements Function0 {
    // Selects which of the click handlers below this action runs.
    public final int kind;
    /**
     * For the list kinds this is the row position captured when the action was created; for kind 6
     * and the default it is the permission request code.
     */
    public final int position;
    /**
     * The object acted on; its type depends on kind, and for kinds 2 and 3 it is the item
     * (LanguageModel, Album), not the adapter.
     */
    public final Object receiver;
    /**
     * For kinds 2 and 3 this holds the adapter (StateHolder, AlbumAdapter), the reverse of the
     * other list kinds.
     */
    public final Object argument;

    /**
     * Always builds kind 4, the ChooseImageAdapter removal.
     */
    public ClickAction(int position, ChooseImageAdapter adapter, Image image) {
        this.kind = 4;
        this.position = position;
        this.receiver = adapter;
        this.argument = image;
    }

    /**
     * The two general constructors differ only in parameter order.
     */
    public ClickAction(Object receiver, int position, Object argument, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.position = position;
        this.argument = argument;
    }

    public ClickAction(Object receiver, Object argument, int position, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        int position = this.position;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (kind) {
            case 0: {
                OptionStickerView.CategoryTabAdapter adapter = (OptionStickerView.CategoryTabAdapter) receiver;
                StickerCategory category = (StickerCategory) argument;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(category, "$item");
                // Both the old and the new rows are redrawn so the previous tab loses its
                // highlight; the optional listener then receives the new position and the
                // category.
                int oldPosition = adapter.selectedPosition;
                adapter.selectedPosition = position;
                adapter.notifyItemChanged(oldPosition);
                adapter.notifyItemChanged(adapter.selectedPosition);
                Function2 listener = adapter.onCategoryClick;
                if (listener != null) {
                    listener.invoke(adapter.selectedPosition, category);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                GifAdapter adapter = (GifAdapter) receiver;
                Image image = (Image) argument;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(image, "$item");
                adapter.onItemClick.invoke(position, image);
                return Unit.INSTANCE;
            }
            case 2: {
                LanguageModel model = (LanguageModel) receiver;
                StateHolder holder = (StateHolder) argument;
                Intrinsics.checkNotNullParameter(model, "$item");
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // The model's own flag is toggled apart from the index, so a second tap on the
                // same row flips the flag back while the index stays. Example: a tap at 3 with the
                // index at 1 sets the index to 3 and redraws rows 1 and 3.
                model.setSelected(!model.isSelected());
                int oldIndex = holder.selectedIndex;
                holder.selectedIndex = position;
                holder.notifyItemChanged(oldIndex);
                holder.notifyItemChanged(holder.selectedIndex);
                return Unit.INSTANCE;
            }
            case 3: {
                Album album = (Album) receiver;
                AlbumAdapter adapter = (AlbumAdapter) argument;
                Intrinsics.checkNotNullParameter(album, "$item");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                AppLogger logger = AppLogger.INSTANCE;
                String message = "setClickItem_" + album.getName() + " -- " + position;
                logger.getClass();
                AppLogger.log(message);
                // The two log lines record the tapped album and the old and new positions before
                // the rows are redrawn.
                int oldPosition = adapter.selectedPosition;
                adapter.selectedPosition = position;
                AppLogger.log("selectItem_oldAlbum = " + oldPosition + ", newAlbum = " + position);
                adapter.notifyItemChanged(oldPosition);
                adapter.notifyItemChanged(adapter.selectedPosition);
                Function1 listener = adapter.onAlbumClick;
                if (listener != null) {
                    listener.invoke(album);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ChooseImageAdapter adapter = (ChooseImageAdapter) receiver;
                Image image = (Image) argument;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(image, "$item");
                // Position -1 skips both the removal and the listener.
                if (position != -1) {
                    // When the position is beyond the list, nothing is removed, but onItemRemoved
                    // is still called.
                    if (adapter.images.size() > position) {
                        adapter.images.remove(position);
                        ListUpdateCallback notifier = adapter.updateCallback;
                        // One row is reported removed, then a change is reported from that
                        // position with the remaining list size as the count, so rows that moved
                        // up rebind.
                        notifier.onRemoved(position, 1);
                        notifier.onChanged(position, adapter.images.size(), null);
                    }
                    Function2 listener = adapter.onItemRemoved;
                    if (listener != null) {
                        listener.invoke(position, image);
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ImageListAdapter adapter = (ImageListAdapter) receiver;
                Image image = (Image) argument;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(image, "$item");
                // This kind forwards the position and image to the adapter's longClickListener.
                adapter.longClickListener.invoke(position, image);
                return Unit.INSTANCE;
            }
            case 6: {
                Fragment fragment = (Fragment) receiver;
                String[] permissions = (String[]) argument;
                Intrinsics.checkNotNullParameter(fragment, "$this_requestPermissions");
                Intrinsics.checkNotNullParameter(permissions, "$permissions");
                // The position serves as the request code that comes back with the permission
                // result.
                fragment.requestPermissions(permissions, position);
                return Unit.INSTANCE;
            }
            // Any kind other than 0 to 6 is handled as a permission request on an Activity.
            default: {
                Activity activity = (Activity) receiver;
                String[] permissions = (String[]) argument;
                Intrinsics.checkNotNullParameter(activity, "$this_requestPermissions");
                Intrinsics.checkNotNullParameter(permissions, "$permissions");
                activity.requestPermissions(permissions, position);
                return Unit.INSTANCE;
            }
        }
    }
}
