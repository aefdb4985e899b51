/*
 * A single Function1 observer is reused for several LiveData streams of the background picker, and
 * the kind given at construction decides how the incoming value is cast and applied. Album values
 * launch image loading through the view model. Image lists are passed to the picker adapter. Title
 * strings fill the header text, and Image values load into or move the header preview. The default
 * branch handles a chosen album: it stores the album in the view model's selected-album LiveData
 * and hides the preview. Every branch returns Unit. The title and image branches dereference
 * activity.binding, so it must be non-null by the time those values arrive.
 */
package app.ui.glue;

import app.background.BackgroundPicker;
import app.background.LoadAlbumImagesCoroutine;
import utils.BitmapUtils;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function1;
import utils.ViewUtils;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelKt;
import android.util.Log;
import kotlinx.coroutines.BuildersKt;
import com.ixdatro.stickermaker.activity.ChooseBackgroundActivity;
import com.ixdatro.stickermaker.data.model.Album;
import com.ixdatro.stickermaker.data.model.Image;
import ui.binding.RecyclerHeaderBinding;
import com.ixdatro.stickermaker.ui.screen.background.ChooseBackgroundVM;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

/** Observers for ChooseBackground LiveData */
public final class ChooseBackgroundObserver implements Function1 {
    
    /**
     * Branch selector: 0 is an album, 1 an image list, 2 a title, 3 and 4 load the preview, 5 only
     * moves it, and any other value handles a chosen album.
     */
    public final int kind;
    public final ChooseBackgroundActivity activity;
    
    public ChooseBackgroundObserver(ChooseBackgroundActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
    
    @Override
    public Object invoke(Object value) {
        Integer maxSize = 1920;
        switch (kind) {
            case 0: {
                Album album = (Album) value;
                int index = ChooseBackgroundActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Unit result;
                // A null album is ignored here, unlike the default branch, which rejects null with
                // an exception.
                if (album == null) {
                    result = Unit.INSTANCE;
                } else {
                    String name = album.getName();
                    // The name is written to getImagesLiveData only when it is present, but the
                    // loading coroutine below still launches for an album without a name.
                    if (name != null) {
                        activity.getViewModel().getImagesLiveData().setValue(name);
                    }
                    ChooseBackgroundVM vm = activity.getViewModel();
                    Log.d("ChooseBackgroundVM_jdoe", "getAlbumImages_77: ");
                    // Launching in the view model's scope on the view model's own dispatcher ties
                    // the load to the view model's lifetime, not to the activity's.
                    CoroutineScope scope = ViewModelKt.getViewModelScope(vm);
                    LoadAlbumImagesCoroutine task = new LoadAlbumImagesCoroutine(vm, null);
                    BuildersKt.launch(scope, vm.getDispatcher(), kotlinx.coroutines.CoroutineStart.DEFAULT, task);
                    result = Unit.INSTANCE;
                }
                return result;
            }
            case 1: {
                // The list is passed unchanged to the adapter's submitList, which takes over
                // comparing it with the previous list.
                List list = (List) value;
                int index = ChooseBackgroundActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((BackgroundPicker) activity.imageAdapter.getValue()).submitList(list);
                return Unit.INSTANCE;
            }
            case 2: {
                String title = (String) value;
                int index = ChooseBackgroundActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Null or empty titles leave the header text as it was instead of clearing it.
                if (title != null && title.length() != 0) {
                    ViewBinding binding = activity.binding;
                    Intrinsics.checkNotNull(binding);
                    ((RecyclerHeaderBinding) binding).titleText.setText(title);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Image image = (Image) value;
                int index = ChooseBackgroundActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Unit result;
                // A null image leaves the last preview on screen.
                if (image == null) {
                    result = Unit.INSTANCE;
                } else {
                    ViewBinding binding = activity.binding;
                    Intrinsics.checkNotNull(binding);
                    AppCompatImageView view = ((RecyclerHeaderBinding) binding).menuImage;
                    Intrinsics.checkNotNullExpressionValue(view, "imagePreview");
                    // This loads the image file at getPath into the header's menuImage, then
                    // applies the image's stored touch coordinates to the same view; the binding
                    // is read again for the second step.
                    BitmapUtils.loadImage(view, image.getPath(), null, null, false, false, maxSize, 3070);
                    ViewBinding binding2 = activity.binding;
                    Intrinsics.checkNotNull(binding2);
                    AppCompatImageView view2 = ((RecyclerHeaderBinding) binding2).menuImage;
                    Intrinsics.checkNotNullExpressionValue(view2, "imagePreview");
                    ViewUtils.applyTouchPosition(view2, image.getTouchCx(), image.getTouchCy());
                    result = Unit.INSTANCE;
                }
                return result;
            }
            case 4: {
                Image image = (Image) value;
                int index = ChooseBackgroundActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Unit result;
                // A null image leaves the last preview on screen, the same as in kind 3.
                if (image == null) {
                    result = Unit.INSTANCE;
                } else {
                    ViewBinding binding = activity.binding;
                    Intrinsics.checkNotNull(binding);
                    AppCompatImageView view = ((RecyclerHeaderBinding) binding).menuImage;
                    Intrinsics.checkNotNullExpressionValue(view, "imagePreview");
                    // Identical to kind 3: load the file, then apply the touch position.
                    BitmapUtils.loadImage(view, image.getPath(), null, null, false, false, maxSize, 3070);
                    ViewBinding binding2 = activity.binding;
                    Intrinsics.checkNotNull(binding2);
                    AppCompatImageView view2 = ((RecyclerHeaderBinding) binding2).menuImage;
                    Intrinsics.checkNotNullExpressionValue(view2, "imagePreview");
                    ViewUtils.applyTouchPosition(view2, image.getTouchCx(), image.getTouchCy());
                    result = Unit.INSTANCE;
                }
                return result;
            }
            case 5: {
                Image image = (Image) value;
                int index = ChooseBackgroundActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Unit result;
                if (image == null) {
                    result = Unit.INSTANCE;
                } else {
                    ViewBinding binding = activity.binding;
                    Intrinsics.checkNotNull(binding);
                    AppCompatImageView view = ((RecyclerHeaderBinding) binding).menuImage;
                    Intrinsics.checkNotNullExpressionValue(view, "imagePreview");
                    // This only adjusts the view for the image's touch point and does not reload
                    // the image file, unlike kinds 3 and 4.
                    ViewUtils.adjustTouchPosition(view, image.getTouchCx(), image.getTouchCy());
                    result = Unit.INSTANCE;
                }
                return result;
            }
            default: {
                Album album = (Album) value;
                int index = ChooseBackgroundActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Here a null album throws through the Kotlin null check, whereas kind 0 tolerates
                // null.
                Intrinsics.checkNotNullParameter(album, "album");
                Log.d("ChooseBackgroundActivity_jdoe", "_40: chon album " + album.getName());
                // The chosen album is stored in the view model first, then the preview is hidden
                // through setPreviewVisible(false).
                activity.getViewModel().getSelectedAlbum().setValue(album);
                activity.setPreviewVisible(false);
                return Unit.INSTANCE;
            }
        }
    }
}
