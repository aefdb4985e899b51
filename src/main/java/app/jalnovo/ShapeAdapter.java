/*
 * Shows ShapeModel items in a list. inflateBinding builds an item_shape row, afterBind marks the
 * selected row and loads a white-tinted thumbnail, and bindItem attaches the click listener.
 * selectedIndex is compared with each bound position to choose the marked row. It starts at 0, so
 * the first row is marked until the index changes. Rows are matched by mask path through
 * ShapeDiffCallback.
 */
package app.jalnovo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.list.BaseListAdapter;

import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.data.model.ShapeModel;

import utils.ViewUtils;

import androidx.core.content.ContextCompat;
import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function1;

import utils.BitmapUtils;

import kotlin.jvm.internal.Intrinsics;

import ui.binding.FramePairBinding;
import ui.editor.ItemClickListener;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShapeAdapter extends BaseListAdapter {
    public int selectedIndex;
    public final Function1 onShapeClick;

    public ShapeAdapter() {
        // The no-argument form leaves onShapeClick null.
        this(null);
    }

    public ShapeAdapter(Function1 backgroundChangeListener) {
        super(new ShapeDiffCallback());
        this.onShapeClick = backgroundChangeListener;
    }

    @Override
    public final void afterBind(ViewBinding viewBinding, Object obj, int i) {
        FramePairBinding framePairBinding = (FramePairBinding) viewBinding;
        ShapeModel shapeModel = (ShapeModel) obj;
        Intrinsics.checkNotNullParameter(framePairBinding, "binding");
        // Only the row whose position equals selectedIndex is selected. A new selectedIndex shows
        // on screen only as rows are bound again.
        boolean z = i == this.selectedIndex;
        View view = framePairBinding.frameB;
        view.setSelected(z);
        AppCompatImageView appCompatImageView = framePairBinding.image;
        Context context = appCompatImageView.getContext();

        // The thumbnail is tinted solid white whatever its own colors.
        appCompatImageView.setColorFilter(ContextCompat.getColor(context, R.color.white));
        BitmapUtils.loadInto(appCompatImageView, shapeModel.getThumbPath(), null, null, false, false, null, 4094);
    }

    @Override
    public final ViewBinding inflateBinding(android.view.ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_shape, recyclerView, false);
        FrameLayout frameLayout = (FrameLayout) inflate;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.imageShape);
        if (appCompatImageView != null) {
            // The same FrameLayout fills both of the first two binding slots. A missing imageShape
            // throws NullPointerException with its resource name.
            return new FramePairBinding(frameLayout, frameLayout, appCompatImageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.imageShape)));
    }

    @Override
    public final void bindItem(ViewBinding viewBinding, Object obj, int i) {
        FramePairBinding framePairBinding = (FramePairBinding) viewBinding;
        ShapeModel shapeModel = (ShapeModel) obj;
        // The listener captures position i and this model as they are when bound, along with kind
        // 5.
        ViewUtils.setClickListener(framePairBinding, new ItemClickListener(this, i, shapeModel, 5));
    }
}
