/*
 * List adapter showing one icon per TextCase. inflateBinding builds each row from
 * item_text_format. bindItem attaches a click listener that carries the adapter, the position and
 * the item. afterBind sets the icon and marks the row at selectedIndex as selected. Items are
 * compared with FormatDiffCallback.
 */
package app.textadjust;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ui.binding.FrameImagePairBinding;

import ui.editor.ItemClickListener;

import com.ixdatro.stickermaker.R;

import utils.ViewUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.list.BaseListAdapter;

import sticker.model.TextCase;

import androidx.viewbinding.ViewBindings;

public final class FormatAdapter extends BaseListAdapter {
	/**
	 * Null when built with the no-argument constructor.
	 */
	public final Function1 onSelect;
	/**
	 * Read only in afterBind, so a new value shows on a row only once that row is bound again. It
	 * starts at 0, which marks the first row selected.
	 */
	public int selectedIndex;

	public FormatAdapter() {
		this(null);
	}

	@Override
	public final void afterBind(ViewBinding viewBinding,
						  Object obj, int i) {
		FrameImagePairBinding frameImagePairBinding = (FrameImagePairBinding) viewBinding;
		TextCase textCase = (TextCase) obj;
		Intrinsics.checkNotNullParameter(frameImagePairBinding, "binding");
		// Unlike the alignment adapter, this is a plain int and is set with no null check.
		int drawableRes = textCase.getDrawableRes();
		AppCompatImageView appCompatImageView = frameImagePairBinding.image;
		appCompatImageView.setImageResource(drawableRes);
		appCompatImageView.setSelected(selectedIndex == i);
	}

	@Override
	public final ViewBinding inflateBinding(android.view.ViewGroup recyclerView, int i) {
		Intrinsics.checkNotNullParameter(recyclerView, "parent");
		// Not attached to the parent, because the RecyclerView attaches rows itself.
		View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_text_format, recyclerView, false);
		AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.imageIcon);
		if (appCompatImageView != null) {
			FrameLayout root = (FrameLayout) inflate;
			return new FrameImagePairBinding(root, root, appCompatImageView);
		}
		String resourceName = inflate.getResources().getResourceName(R.id.imageIcon);
		// Fails fast with the resource name if the layout lacks imageIcon.
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public final void bindItem(ViewBinding viewBinding,
						 Object obj, int i) {
		FrameImagePairBinding frameImagePairBinding = (FrameImagePairBinding) viewBinding;
		TextCase textCase = (TextCase) obj;
		// Built at each bind, so the listener always carries this row's current position and item.
		ViewUtils.setItemClickListener(frameImagePairBinding, new ItemClickListener(this, i,
			textCase, 2));
	}

	public FormatAdapter(Function1 onSelect) {
		super(new FormatDiffCallback());
		this.onSelect = onSelect;
	}
}
