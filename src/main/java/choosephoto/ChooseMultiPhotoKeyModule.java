package choosephoto;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixdatro.stickermaker.ui.screen.select_sticker.chooseimage.ChooseMultiPhotoFragment;

import databinding.FragmentChoosePhotoBinding;

/**
 * Posted to the chosen-images list after a photo is added, so the list scrolls to the photo just
 * chosen once the adapter has laid it out.
 */
public final class ChooseMultiPhotoKeyModule implements Runnable {
    /**
     * Stored only; run scrolls the same way for any action value.
     */
    public final int action;
    public final ChooseMultiPhotoFragment fragment;

    public ChooseMultiPhotoKeyModule(int action, ChooseMultiPhotoFragment fragment) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // The view may be gone by the time the post runs.
        ViewBinding binding = this.fragment.binding;
        if (binding == null) {
            return;
        }
        RecyclerView recyclerView = ((FragmentChoosePhotoBinding) binding).recyclerChosenImage;
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // A missing or empty adapter leaves the list in place; with 5 items it scrolls to index 4.
        if (adapter != null && adapter.getItemCount() > 0) {
            recyclerView.smoothScrollToPosition(adapter.getItemCount() - 1);
        }
    }
}
