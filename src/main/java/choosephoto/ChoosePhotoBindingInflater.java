/*
 * Inflates the choose-photo fragment layout and wraps its child views in a
 * FragmentChoosePhotoBinding. It does this as a three-argument Kotlin function reference taking an
 * inflater, an optional parent and an attach flag. The shared INSTANCE can be passed wherever such
 * an inflate function is expected. Eight required child views are looked up one after another. The
 * first one that is absent stops binding with an exception naming its resource ID.
 */
package choosephoto;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdatro.stickermaker.R;

import databinding.FragmentChoosePhotoBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

public final class ChoosePhotoBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Shared instance; the class keeps no per-call state, so one object serves every caller.
     */
    public static final ChoosePhotoBindingInflater INSTANCE = new ChoosePhotoBindingInflater();

    public ChoosePhotoBindingInflater() {
        // Arity 3, the owning binding class, and the name and JVM signature of the static inflate
        // method this object stands for, as Kotlin function references record them.
        super(3, FragmentChoosePhotoBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/ixdatro/stickermaker/databinding/FragmentChoosePhotoBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        View view;
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        // Only the inflater is checked here; the parent may be null as long as the attach flag is
        // false.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflation never attaches to the parent, so the returned view is always the layout root.
        // The parent only supplies layout parameters, and attaching is done by hand just below
        // when asked.
        view = layoutInflater.inflate(R.layout.fragment_choose_photo, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(view);
        }
        // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // i10 always holds the ID being checked, so on failure it names the first missing view.
        int i10 = R.id.imageClear;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageClear);
        if (appCompatImageView != null) {
            i10 = R.id.layoutChosenImage;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layoutChosenImage);
            if (constraintLayout2 != null) {
                i10 = R.id.recyclerAlbum;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerAlbum);
                if (recyclerView != null) {
                    i10 = R.id.recyclerAlbumImage;
                    RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerAlbumImage);
                    if (recyclerView2 != null) {
                        i10 = R.id.recyclerChosenImage;
                        RecyclerView recyclerView3 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerChosenImage);
                        if (recyclerView3 != null) {
                            i10 = R.id.textChosenImage;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.textChosenImage);
                            if (appCompatTextView != null) {
                                i10 = R.id.textLongPress;
                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.textLongPress);
                                if (appCompatTextView2 != null) {
                                    i10 = R.id.textSelectMode;
                                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.textSelectMode);
                                    if (appCompatTextView3 != null) {
                                        return new FragmentChoosePhotoBinding(constraintLayout, appCompatImageView, constraintLayout2, recyclerView, recyclerView2, recyclerView3, appCompatTextView, appCompatTextView2, appCompatTextView3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. For example, if recyclerAlbum is absent, i10 is
        // R.id.recyclerAlbum and the message carries that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i10)));
    }
}
