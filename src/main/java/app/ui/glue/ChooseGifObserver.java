/*
 * Holds one Function1 class that serves four callbacks of ChooseGifActivity, chosen by the kind
 * given at construction. Kind 0 shows a picked album's name and loads its GIFs. Kind 1 shows a
 * loaded list and toggles the empty placeholder. Kind 2 slides the album list in or out. Any other
 * kind stores the chosen album id, publishes the album through the view model and closes the album
 * list. Every branch reads the activity's view binding as a SelectImageHeaderBinding, so the
 * binding must already be set when a callback fires, and every branch returns Unit.INSTANCE.
 */
package app.ui.glue;

import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import kotlinx.coroutines.BuildersKt;
import com.ixdatro.stickermaker.activity.ChooseGifActivity;
import com.ixdatro.stickermaker.data.model.Album;
import com.ixdatro.stickermaker.ui.screen.gif_trim.ChooseGifViewModel;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import ui.binding.SelectImageHeaderBinding;
import alnemex.GifAdapter;
import alnemex.LoadGifsCoroutine;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import preference.UserPreference;
import app.sticker.repository.UserPreferenceRepositoryImpl;
import utils.ViewUtils;

import java.util.List;

public final class ChooseGifObserver implements Function1 {
    /**
     * Selects the branch in invoke; 0, 1 and 2 have their own cases, and every other value,
     * negative ones included, falls to the default case.
     */
    public final int kind;
    public final ChooseGifActivity activity;

    public ChooseGifObserver(ChooseGifActivity chooseGifActivity, int kind) {
        this.kind = kind;
        this.activity = chooseGifActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        Unit result;
        // Each case casts p0 to its own type (Album, List or Boolean), so an observer built with
        // one kind must only receive values of that kind's type, or the cast throws
        // ClassCastException.
        switch (this.kind) {
            case 0: {
                Album album = (Album) p0;
                ChooseGifCompanion companion = ChooseGifActivity.Companion;
                // Throws if the captured activity is null, before any view or view model is
                // touched.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A null album changes nothing, so an empty observed value leaves the previous
                // title and list as they are.
                if (album == null) {
                    result = Unit.INSTANCE;
                } else {
                    String name = album.getName();
                    // The title and the load are independent: an album with a name but no id
                    // updates the header and loads nothing, and the reverse is also possible.
                    if (name != null) {
                        ViewBinding binding = activity.binding;
                        Intrinsics.checkNotNull(binding);
                        ((SelectImageHeaderBinding) binding).headerView.setTitle(name);
                    }
                    String id = album.getId();
                    if (id != null) {
                        ChooseGifViewModel createViewModel = activity.createViewModel();
                        // Starts LoadGifsCoroutine in the view model's scope, so the load is
                        // cancelled with the view model rather than with the activity.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(createViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadGifsCoroutine(createViewModel, id, null));
                    }
                    result = Unit.INSTANCE;
                }
                return result;
            }
            case 1: {
                List list = (List) p0;
                ChooseGifCompanion companion = ChooseGifActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((GifAdapter) activity.imageAdapter.getValue()).submitList(list);
                // Set on each delivered list, including an empty or null one.
                activity.shouldReload = true;
                ViewBinding binding = activity.binding;
                Intrinsics.checkNotNull(binding);
                View view = ((SelectImageHeaderBinding) binding).viewNoItem;
                Intrinsics.checkNotNullExpressionValue(view, "viewNoItem");
                // Uses the platform visibility values 8 (GONE) and 0 (VISIBLE): a list of three
                // GIFs hides the placeholder, while an empty or null list shows it.
                view.setVisibility(list != null && !list.isEmpty() ? 8 : 0);
                result = Unit.INSTANCE;
                return result;
            }
            case 2: {
                // Unboxing a null Boolean here throws NullPointerException, so this kind expects a
                // non-null flag.
                boolean booleanValue = (Boolean) p0;
                ChooseGifCompanion companion = ChooseGifActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (booleanValue) {
                    ViewBinding binding = activity.binding;
                    Intrinsics.checkNotNull(binding);
                    View view = ((SelectImageHeaderBinding) binding).recyclerAlbum;
                    Intrinsics.checkNotNullExpressionValue(view, "recyclerAlbum");
                    // Starting fully transparent and shifted up by the view's own height makes the
                    // list slide down into place while fading in.
                    view.setAlpha(0.0f);
                    ViewUtils.show(view);
                    // getHeight is 0 before the first layout pass, in which case the list only
                    // fades in and does not slide.
                    float translationY = view.getHeight();
                    view.setTranslationY(-translationY);
                    // setListener(null) is needed because a ViewPropertyAnimator keeps its
                    // listener between animations; without it, the hiding listener left by the
                    // slide-out branch would hide the list again when this slide-in ends.
                    view.animate().setInterpolator(new FastOutSlowInInterpolator()).translationY(0.0f).alpha(1.0f).setDuration(300L).setListener(null).start();
                } else {
                    ViewBinding binding2 = activity.binding;
                    Intrinsics.checkNotNull(binding2);
                    RecyclerView recyclerView = ((SelectImageHeaderBinding) binding2).recyclerAlbum;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerAlbum");
                    // Resets alpha to 1 so the fade always starts from fully visible, even if a
                    // slide-in was cut short.
                    recyclerView.setAlpha(1.0f);
                    // The reverse slide-up. RecyclerFadeListener hides the list once it ends.
                    recyclerView.animate().setInterpolator(new FastOutSlowInInterpolator()).translationY(-recyclerView.getHeight()).alpha(0.0f).setDuration(300L).setListener(new RecyclerFadeListener(0, recyclerView)).start();
                }
                result = Unit.INSTANCE;
                return result;
            }
            default: {
                Album album = (Album) p0;
                ChooseGifCompanion companion = ChooseGifActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Unlike kind 0, this kind rejects a null album with an exception instead of
                // ignoring it.
                Intrinsics.checkNotNullParameter(album, "album");
                String id = album.getId();
                if (id != null) {
                    // Reaches the user preference through the view model's imageRepository, which
                    // must be a UserPreferenceRepositoryImpl or the cast fails.
                    UserPreference userPreference = ((UserPreferenceRepositoryImpl) activity.createViewModel().imageRepository).userPreference;
                    userPreference.getClass();
                    KProperty property = UserPreference.delegatedProperties[4];
                    // Writes the id through the delegate backing delegated property index 4; an
                    // album without an id leaves the stored preference unchanged.
                    userPreference.albumIdDelegate.setValue(userPreference, property, id);
                }
                // The album is posted to errorLiveData even when it has no id, so observers of
                // that value see every selection.
                activity.createViewModel().errorLiveData.setValue(album);
                ViewBinding binding = activity.binding;
                Intrinsics.checkNotNull(binding);
                RecyclerView recyclerView = ((SelectImageHeaderBinding) binding).recyclerAlbum;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerAlbum");
                // Hides the list at once, with no slide-out animation, and the header arrow is
                // then reset to match the closed state.
                ViewUtils.hide(recyclerView);
                ViewBinding binding2 = activity.binding;
                Intrinsics.checkNotNull(binding2);
                ((SelectImageHeaderBinding) binding2).headerView.setArrowSelected(false);
                result = Unit.INSTANCE;
                return result;
            }
        }
    }
}
