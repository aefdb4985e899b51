/*
 * Builds a SeekBarListBinding for the text adjust layout from an inflater, an optional parent and
 * an attach flag. invoke inflates without attaching and adds the root to the parent when asked. It
 * then looks up eight children by id, one after another. Only when all of them are present does it
 * return a binding; otherwise it throws, naming the first id that was not found.
 */
package app.textadjust;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ui.binding.SeekBarListBinding;

import com.ixdatro.stickermaker.R;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

/**
 * Inflates the text adjust layout and binds its required child views.
 */
public final class TextAdjustBindingInflater extends FunctionReferenceImpl
	implements Function3 {
	/**
	 * Shared instance with no state; INSTANCE below refers to the same object.
	 */
	public static final TextAdjustBindingInflater instance = new TextAdjustBindingInflater();
	public static final TextAdjustBindingInflater INSTANCE = instance;

	public TextAdjustBindingInflater() {
		// These arguments are reference metadata only: three parameters, the owner class, and the
		// method name and descriptor. The behaviour lives in invoke.
		super(3, SeekBarListBinding.class, "inflate",
			"inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/ixdatro/stickermaker/databinding/FragmentTextAdjustBinding;", 0);
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		LayoutInflater layoutInflater = (LayoutInflater) obj;
		ViewGroup viewGroup = (ViewGroup) obj2;
		// A null third argument throws on unboxing, before inflation.
		boolean booleanValue = ((Boolean) obj3).booleanValue();
		// Only the inflater is checked; viewGroup may be null if booleanValue is false, otherwise
		// addView throws.
		Intrinsics.checkNotNullParameter(layoutInflater, "p0");
		View inflate = layoutInflater.inflate(R.layout.fragment_text_adjust, viewGroup, false);
		// Attached manually because the layout was inflated with attachToRoot false.
		if (booleanValue) {
			viewGroup.addView(inflate);
		}
		// i tracks the view being looked up, so the exception names the first missing view.
		int i = R.id.imageCharacter;
		// A null result from findChildViewById means the id is absent under the root, which ends
		// the chain.
		AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.imageCharacter);
		if (appCompatImageView != null) {
			i = R.id.imageLine;
			AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.imageLine);
			if (appCompatImageView2 != null) {
				i = R.id.recyclerAa;
				RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerAa);
				if (recyclerView != null) {
					i = R.id.recyclerAlignment;
					RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerAlignment);
					if (recyclerView2 != null) {
						// The root must be a ConstraintLayout, or this cast throws a
						// ClassCastException.
						ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
						i = R.id.seekBarCharacter;
						AppCompatSeekBar appCompatSeekBar = (AppCompatSeekBar) ViewBindings.findChildViewById(inflate, R.id.seekBarCharacter);
						if (appCompatSeekBar != null) {
							i = R.id.seekBarLine;
							AppCompatSeekBar appCompatSeekBar2 = (AppCompatSeekBar) ViewBindings.findChildViewById(inflate, R.id.seekBarLine);
							if (appCompatSeekBar2 != null) {
								i = R.id.textProgressCharacter;
								AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.textProgressCharacter);
								if (appCompatTextView != null) {
									i = R.id.textProgressLine;
									AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.textProgressLine);
									if (appCompatTextView2 != null) {
										// Arguments follow the constructor's order: the root, the
										// two recyclers, the two seek bars, then the two progress
										// texts.
										return new SeekBarListBinding(constraintLayout, recyclerView, recyclerView2, appCompatSeekBar, appCompatSeekBar2, appCompatTextView, appCompatTextView2);
									}
								}
							}
						}
					}
				}
			}
		}
		// For example, if only seekBarLine is missing, i holds R.id.seekBarLine and its resource
		// name goes into the message.
		String resourceName = inflate.getResources().getResourceName(i);
		// Any missing child view fails immediately rather than returning a partial binding.
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
}
