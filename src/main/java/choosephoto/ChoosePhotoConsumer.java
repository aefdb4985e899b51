/*
 * Acts as a one-argument callback for ChoosePhotoFragment, with the action chosen by the selector
 * fixed at construction. Selector 0 reacts to an observed album, and 1 loads a new image list into
 * the image adapter. Selectors 2 and 3 hide or slide in the album list, and 4 opens the editor
 * with the current selection. Any other value handles an album tapped in the album list, which
 * ChoosePhotoProvider wires up with selector 5. Every branch returns Unit.INSTANCE, because the
 * Kotlin function interface needs a return value.
 */
package choosephoto;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.BuildersKt;
import com.ixdatro.stickermaker.data.model.Album;
import com.ixdatro.stickermaker.ui.screen.select_sticker.chooseimage.ChooseImageViewModel;
import com.ixdatro.stickermaker.ui.screen.select_sticker.chooseimage.ChoosePhotoFragment;

import databinding.FragmentChoosePhotoBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import preference.UserPreference;

import app.sticker.repository.UserPreferenceRepositoryImpl;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import utils.ViewUtils;

public final class ChoosePhotoConsumer implements Function1 {
    /**
     * Picks the branch in invoke. Values 0 to 4 have their own case, and every other value falls
     * to the album-tap branch.
     */
    public final int selector;
    public final ChoosePhotoFragment fragment;

    public ChoosePhotoConsumer(ChoosePhotoFragment choosePhotoFragment, int i10) {
        this.selector = i10;
        this.fragment = choosePhotoFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i10 = this.selector;
        ChoosePhotoFragment choosePhotoFragment = this.fragment;
        switch (i10) {
            case 0:
                Album album = (Album) obj;
                ChoosePhotoMarker choosePhotoMarker = ChoosePhotoFragment.EMPTY_SPEC;
                Intrinsics.checkNotNullParameter(choosePhotoFragment, "this$0");
                // A null album changes nothing, neither the album name nor the image load.
                if (album == null) {
                    return Unit.INSTANCE;
                }
                String name = album.getName();
                // The shared album name only changes when the album has a name; a nameless album
                // still triggers the reload below.
                if (name != null) {
                    choosePhotoFragment.getActivityViewModel().albumNameState.setValue(name);
                }
                ChooseImageViewModel viewModel = choosePhotoFragment.getViewModel();
                // The load coroutine runs in the view model's scope, so it is cancelled when that
                // view model is cleared rather than when the fragment's view goes away.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AlbumLoadCoroutine(viewModel, null));
                return Unit.INSTANCE;
            case 1:
                List list = (List) obj;
                ChoosePhotoMarker choosePhotoMarker2 = ChoosePhotoFragment.EMPTY_SPEC;
                Intrinsics.checkNotNullParameter(choosePhotoFragment, "this$0");
                choosePhotoFragment.getImageAdapter().setItems(list);
                // Set right after the adapter gets the new list, so later fragment code can act on
                // the fresh items.
                choosePhotoFragment.shouldPruneSelection = true;
                return Unit.INSTANCE;
            case 2:
                Unit unit = (Unit) obj;
                ChoosePhotoMarker choosePhotoMarker3 = ChoosePhotoFragment.EMPTY_SPEC;
                Intrinsics.checkNotNullParameter(choosePhotoFragment, "this$0");
                RecyclerView recyclerView = ((FragmentChoosePhotoBinding) choosePhotoFragment.getBinding()).recyclerAlbum;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerAlbum");
                ChoosePhotoFragment.hideWithAnimation(recyclerView);
                return Unit.INSTANCE;
            case 3:
                Unit unit2 = (Unit) obj;
                ChoosePhotoMarker choosePhotoMarker4 = ChoosePhotoFragment.EMPTY_SPEC;
                Intrinsics.checkNotNullParameter(choosePhotoFragment, "this$0");
                RecyclerView recyclerView2 = ((FragmentChoosePhotoBinding) choosePhotoFragment.getBinding()).recyclerAlbum;
                Intrinsics.checkNotNullExpressionValue(recyclerView2, "recyclerAlbum");
                // The list starts fully transparent and one own height above its resting place
                // before it is made visible. For a height of 400 it starts at -400 and slides to 0
                // while fading in over 300 ms. A list that has not been laid out yet has height 0
                // and only fades.
                recyclerView2.setAlpha(0.0f);
                ViewUtils.show(recyclerView2);
                recyclerView2.setTranslationY((float) (-recyclerView2.getHeight()));
                // Clearing the listener stops any listener left on this view's animator by an
                // earlier animation from firing when this one ends.
                recyclerView2.animate().setInterpolator(new FastOutSlowInInterpolator()).translationY(0.0f).alpha(1.0f).setDuration(300L).setListener(null).start();
                return Unit.INSTANCE;
            case 4:
                Unit unit3 = (Unit) obj;
                ChoosePhotoMarker choosePhotoMarker5 = ChoosePhotoFragment.EMPTY_SPEC;
                Intrinsics.checkNotNullParameter(choosePhotoFragment, "this$0");
                choosePhotoFragment.openEditorWithSelection();
                return Unit.INSTANCE;
            default:
                Album album2 = (Album) obj;
                ChoosePhotoMarker choosePhotoMarker6 = ChoosePhotoFragment.EMPTY_SPEC;
                Intrinsics.checkNotNullParameter(choosePhotoFragment, "this$0");
                Intrinsics.checkNotNullParameter(album2, "album");
                // A Google Photos entry does not load in place: the album list is hidden and the
                // picker is opened in the Google Photos app instead.
                if (album2.isGooglePhoto()) {
                    RecyclerView recyclerView3 = ((FragmentChoosePhotoBinding) choosePhotoFragment.getBinding()).recyclerAlbum;
                    Intrinsics.checkNotNullExpressionValue(recyclerView3, "recyclerAlbum");
                    ChoosePhotoFragment.hideWithAnimation(recyclerView3);
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.GET_CONTENT");
                    intent.setType("image/*");
                    // Asks the picker to allow several images to be chosen at once.
                    intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                    // Restricting the intent to one package means it only resolves when that app
                    // is installed.
                    intent.setPackage("com.google.android.apps.photos");
                    try {
                        // resolveActivity returns null when no installed activity matches, which
                        // sends control to the store-page fallback.
                        if (intent.resolveActivity(choosePhotoFragment.requireActivity().getPackageManager()) != null) {
                            // The picked images come back through galleryLauncher's result
                            // callback, not through this method.
                            choosePhotoFragment.galleryLauncher.launch(intent);
                        } else {
                            // Google Photos is missing: send the user to its store page
                            try {
                                Intent intent2 = new Intent("android.intent.action.VIEW");
                                intent2.addFlags(268435456);
                                intent2.setData(Uri.parse("market://details?id=com.google.android.apps.photos"));
                                choosePhotoFragment.startActivity(intent2);
                            } catch (ActivityNotFoundException unused) {
                            }
                        }
                    } catch (Exception unused2) {
                    }
                } else {
                    String id2 = album2.getId();
                    if (id2 != null) {
                        // Saves the chosen album ID in the user preferences; albums without an ID
                        // are selected but not saved.
                        UserPreference userPreference = ((UserPreferenceRepositoryImpl) choosePhotoFragment.getViewModel().repository).userPreference;
                        userPreference.albumIdDelegate.setValue(userPreference, UserPreference.delegatedProperties[4], id2);
                    }
                    // Publishing the album as the selection is what lets observers reload the
                    // images for it.
                    choosePhotoFragment.getViewModel().albumSelectionState.setValue(album2);
                    RecyclerView recyclerView4 = ((FragmentChoosePhotoBinding) choosePhotoFragment.getBinding()).recyclerAlbum;
                    Intrinsics.checkNotNullExpressionValue(recyclerView4, "recyclerAlbum");
                    // Unlike the Google Photos branch, the list is hidden here without animation.
                    ViewUtils.hide(recyclerView4);
                }
                // Runs after both branches, so any album tap clears the current image selection.
                choosePhotoFragment.getActivityViewModel().clearSelectionEvent.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
