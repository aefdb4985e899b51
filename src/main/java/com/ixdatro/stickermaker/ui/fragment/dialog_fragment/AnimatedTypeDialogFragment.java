package com.ixdatro.stickermaker.ui.fragment.dialog_fragment;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.base.BaseViewModel;
import com.ixdatro.stickermaker.ui.InstanceBaseViewModel;

import app.sticker.detail.AnimatedTypeCallback;
import app.sticker.detail.AnimatedTypeCompanion;
import dagger.hilt.android.AndroidEntryPoint;
import kotlin.jvm.functions.Function0;

/**
 * Bottom dialog asking where the frames of a new animated sticker come from: a video, a GIF or
 * several images. It shows the create dialog's layout without its regular-sticker choice.
 */
@AndroidEntryPoint
public final class AnimatedTypeDialogFragment extends Hilt_AnimatedTypeDialogFragment<ViewBinding, InstanceBaseViewModel> {
    public static final AnimatedTypeCompanion Companion = new AnimatedTypeCompanion(0);
    /** The same companion under the name the click handler reads. */
    public static final AnimatedTypeCompanion companion = Companion;

    /** Frames from a video. */
    public Function0 onFirstOptionSelected;
    /** Frames from a GIF. */
    public Function0 onSecondOptionSelected;
    /** Frames from several images. */
    public Function0 onThirdOptionSelected;

    public InstanceBaseViewModel viewModel;

    @Override
    public final ViewBinding inflateBinding() {
        // Inflated with no parent, so the root's XML layout params are dropped. The window size
        // comes from onResume instead.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.fragment_dialog_choose_type_create_new, null, false);
        return () -> root;
    }

    @Override
    public final BaseViewModel getViewModel() {
        // Created on first use and scoped to this fragment.
        if (this.viewModel == null) {
            this.viewModel = new ViewModelProvider(this).get(InstanceBaseViewModel.class);
        }
        return this.viewModel;
    }

    @Override
    public final void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            // Full visible width, pinned to the bottom, on a transparent window.
            Rect rect = new Rect();
            window.getDecorView().getWindowVisibleDisplayFrame(rect);
            // -2 is WRAP_CONTENT, 0 is a fully transparent colour so only the layout's own
            // background shows, and 80 is Gravity.BOTTOM. This is applied on each resume.
            window.setLayout(rect.width(), -2);
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setGravity(80);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This dialog is only for animated stickers, so the regular choice is hidden.
        view.findViewById(R.id.btnRegular).setVisibility(View.GONE);
        // Each choice runs its action, then the dialog closes (AnimatedTypeCallback 0 to 2).
        view.findViewById(R.id.btnAnimatedVideo).setOnClickListener(v -> new AnimatedTypeCallback(this, 0).invoke());
        view.findViewById(R.id.btnAnimatedGif).setOnClickListener(v -> new AnimatedTypeCallback(this, 1).invoke());
        view.findViewById(R.id.btnAnimatedImages).setOnClickListener(v -> new AnimatedTypeCallback(this, 2).invoke());
    }
}
