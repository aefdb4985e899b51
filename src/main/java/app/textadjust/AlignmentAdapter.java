/*
 * List adapter showing one icon per TextAlignment. inflateBinding builds each row from
 * item_text_alignment. bindItem attaches a click listener that carries the adapter, the position
 * and the item. afterBind sets the icon and marks the row at selectedIndex as selected. Items are
 * compared with AlignmentDiffCallback.
 */
package app.textadjust;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ui.binding.FrameImageTrioBinding;

import ui.editor.ItemClickListener;

import com.ixdatro.stickermaker.R;

import utils.ViewUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.list.BaseListAdapter;

import sticker.model.TextAlignment;

import androidx.viewbinding.ViewBindings;

public final class AlignmentAdapter extends BaseListAdapter {
	/**
	 * Null when built with the no-argument constructor.
	 */
	public final Function1 onSelect;
	/**
	 * Read only in afterBind, so a new value shows on a row only once that row is bound again. It
	 * starts at 0, which marks the first row selected.
	 */
	public int selectedIndex;

	public AlignmentAdapter() {
		this(null);
	}

	@Override
	public final void afterBind(ViewBinding viewBinding,
						  Object obj, int i) {
		FrameImageTrioBinding frameImageTrioBinding = (FrameImageTrioBinding) viewBinding;
		TextAlignment textAlignment = (TextAlignment) obj;
		Intrinsics.checkNotNullParameter(frameImageTrioBinding, "binding");
		Number drawableRes = textAlignment.getDrawableRes();
		AppCompatImageView appCompatImageView = frameImageTrioBinding.image;
		// getDrawableRes may be null; the view then keeps whatever image it showed before.
		if (drawableRes != null) {
			appCompatImageView.setImageResource(drawableRes.intValue());
		}
		appCompatImageView.setSelected(selectedIndex == i);
	}

	@Override
	public final ViewBinding inflateBinding(android.view.ViewGroup recyclerView, int i) {
		Intrinsics.checkNotNullParameter(recyclerView, "parent");
		// Not attached to the parent, because the RecyclerView attaches rows itself.
		View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_text_alignment, recyclerView, false);
		AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.imageIcon);
		if (appCompatImageView != null) {
			FrameLayout root = (FrameLayout) inflate;
			// The root FrameLayout fills both the first and second binding arguments.
			return new FrameImageTrioBinding(root, root, appCompatImageView);
		}
		String resourceName = inflate.getResources().getResourceName(R.id.imageIcon);
		// Fails fast with the resource name if the layout lacks imageIcon.
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public final void bindItem(ViewBinding viewBinding,
						 Object obj, int i) {
		FrameImageTrioBinding frameImageTrioBinding = (FrameImageTrioBinding) viewBinding;
		TextAlignment textAlignment = (TextAlignment) obj;
		// Built at each bind, so the listener always carries this row's current position and item.
		ViewUtils.setItemClickListener(frameImageTrioBinding, new ItemClickListener(this, i,
			textAlignment, 1));
	}

	public AlignmentAdapter(Function1 onSelect) {
		super(new AlignmentDiffCallback());
		this.onSelect = onSelect;
	}
}
