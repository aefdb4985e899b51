/*
 * Adapts one ChooseVideoActivity to a single-argument Kotlin callback whose behavior is fixed by
 * the type code given at construction. Code 0 animates the album list in or out, and 1 applies a
 * newly observed album to the header and starts loading its contents. Code 2 shows a loaded item
 * list, and any other code handles the user picking an album from the list. Each branch reads the
 * activity's view binding as SelectImageRecyclerBinding and, where needed, the view model returned
 * by createViewModel().
 */
package app.ui.glue;

import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import app.video.ImageListAdapter;
import app.video.VideoLoader;
import app.video.LoadAlbumTask;

import kotlinx.coroutines.BuildersKt;
import com.ixdatro.stickermaker.activity.ChooseVideoActivity;
import com.ixdatro.stickermaker.data.model.Album;
import com.ixdatro.stickermaker.ui.screen.select_video.ChooseVideoViewModel;

import java.util.List;

import preference.UserPreference;

import ui.binding.SelectImageRecyclerBinding;

import utils.ViewUtils;

import kotlin.Unit;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function1;

public final class ChooseVideoCallback implements Function1 {
    public final int type;
    public final ChooseVideoActivity activity;

    public ChooseVideoCallback(ChooseVideoActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch returns Unit.INSTANCE as the result, and the value of obj is cast per type, so
        // passing the wrong type for a branch throws ClassCastException.
        ChooseVideoActivity activity = this.activity;
        switch (this.type) {
            case 0: {
                // Slides the album list in or out
                if ((Boolean) obj) {
                    ViewBinding binding = activity.binding;
                    View recyclerAlbum = ((SelectImageRecyclerBinding) binding).recyclerAlbum;
                    // Starting fully transparent and one full height above its resting place makes
                    // the list drop into view; with a height of 400 px it animates translationY
                    // from -400 to 0 while alpha goes from 0 to 1 over 300 ms.
                    recyclerAlbum.setAlpha(0.0F);
                    ViewUtils.show(recyclerAlbum);
                    recyclerAlbum.setTranslationY(-(float) recyclerAlbum.getHeight());
                    // Clearing the listener matters because a ViewPropertyAnimator keeps its
                    // listener between animations, so the one set by the hide branch would
                    // otherwise also run when this show animation ends.
                    recyclerAlbum.animate().setInterpolator(new FastOutSlowInInterpolator()).translationY(0.0F).alpha(1.0F)
                            .setDuration(300L).setListener(null).start();
                } else {
                    ViewBinding binding = activity.binding;
                    RecyclerView recyclerAlbum = ((SelectImageRecyclerBinding) binding).recyclerAlbum;
                    recyclerAlbum.setAlpha(1.0F);
                    // Reverses the show animation: the list slides up by its own height while
                    // fading out, and RecyclerFadeListener receives the end of the animation.
                    recyclerAlbum.animate().setInterpolator(new FastOutSlowInInterpolator()).translationY(-(float) recyclerAlbum.getHeight())
                            .alpha(0.0F).setDuration(300L).setListener(new RecyclerFadeListener(1, recyclerAlbum)).start();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Album album = (Album) obj;
                // A null album is ignored here, whereas the default branch requires a non-null
                // album because it calls getId() straight away.
                if (album == null) {
                    return Unit.INSTANCE;
                }
                String name = album.getName();
                if (name != null) {
                    ViewBinding binding = activity.binding;
                    ((SelectImageRecyclerBinding) binding).headerView.setTitle(name);
                }
                String id = album.getId();
                if (id != null) {
                    ChooseVideoViewModel viewModel = activity.createViewModel();
                    // Loading runs as a coroutine in the view model's scope with the default
                    // context and start mode, so its lifetime follows the view model rather than
                    // this callback.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadAlbumTask(viewModel, id, null));
                }
                return Unit.INSTANCE;
            }
            case 2: {
                List list = (List) obj;
                ((ImageListAdapter) activity.imageAdapter.getValue()).submitList(list);
                // The flag is raised each time a list arrives, including an empty one.
                activity.shouldRefresh = true;
                return Unit.INSTANCE;
            }
            default: {
                Album album = (Album) obj;
                String id = album.getId();
                if (id != null) {
                    UserPreference preference = activity.createViewModel().userPreference;
                    // The album id is persisted through the preference's property delegate, which
                    // must be given the matching KProperty, taken from
                    // UserPreference.delegatedProperties at index 4.
                    kotlin.reflect.KProperty property = UserPreference.delegatedProperties[4];
                    preference.albumIdDelegate.setValue(preference, property, id);
                }
                // The choice is published to selectedAlbum even when the id is null; the album
                // list is then hidden at once, with no animation, and the header arrow is reset to
                // unselected.
                activity.createViewModel().selectedAlbum.setValue(album);
                ViewBinding binding = activity.binding;
                RecyclerView recyclerAlbum = ((SelectImageRecyclerBinding) binding).recyclerAlbum;
                ViewUtils.hide(recyclerAlbum);
                ViewBinding binding2 = activity.binding;
                ((SelectImageRecyclerBinding) binding2).headerView.setArrowSelected(false);
                return Unit.INSTANCE;
            }
        }
    }
}
