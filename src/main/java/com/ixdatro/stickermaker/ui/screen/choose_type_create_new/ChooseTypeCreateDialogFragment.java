/*
 * Shows a dialog with four buttons for starting a new sticker: regular, animated video, animated
 * images and animated GIF. inflateBinding builds the view binding and fails at once if any
 * expected view is missing. onViewCreated settles which callback each choice uses and gives each
 * button a ChooseTypeDialogAction with its own index. onResume stretches the window across the
 * visible width and pins it to the bottom. The InstanceBaseViewModel comes lazily from the factory
 * set up in the constructor. Home-named callbacks must be assigned before the view is created,
 * because they are copied only then.
 */
package com.ixdatro.stickermaker.ui.screen.choose_type_create_new;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelLazy;

import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.base.BaseViewModel;
import com.ixdatro.stickermaker.ui.InstanceBaseViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import app.sticker.detail.CreationExtrasProvider;
import app.sticker.detail.ViewModelFactoryProducer;
import app.sticker.detail.ViewModelKeyProducer;

import utils.BitmapUtils;

import initializers.LazyInitializer;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import ui.binding.ConstraintFiveBinding;

import app.ui.choosetype.ChooseTypeDialogAction;
import app.ui.choosetype.ChooseTypeDialogCompanion;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@AndroidEntryPoint
public final class ChooseTypeCreateDialogFragment extends Hilt_ChooseTypeCreateDialogFragment<ConstraintFiveBinding, InstanceBaseViewModel> {
    /**
     * Callbacks under the buttons' names. Any left null is filled in onViewCreated from the
     * matching Home-named field, so a value set here takes precedence over that field.
     */
    public Function0 onRegularSelected;
    public Function0 onAnimatedVideoSelected;
    public Function0 onAnimatedImagesSelected;
    public Function0 onAnimatedGifSelected;
    /** The same four choices under the names Home sets them by: photo, video, several images, GIF. */
    public Function0 onPhotoClick;
    public Function0 onVideoClick;
    public Function0 onMultiImageClick;
    public Function0 onGifClick;
    /**
     * Resolves the InstanceBaseViewModel on the first getValue and caches it. It is built in the
     * constructor from the three producers.
     */
    public final ViewModelLazy viewModelLazy;
    public static final ChooseTypeDialogCompanion Companion = new ChooseTypeDialogCompanion(0);
    /** The same companion under the name the dialog's actions read. */
    public static final ChooseTypeDialogCompanion companion = Companion;

    public ChooseTypeCreateDialogFragment() {
        // The owner is this fragment, resolved lazily with no locking (NONE). The key, factory and
        // creation-extras producers all share this one lazy owner.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(16, (Function0) () -> this));
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(InstanceBaseViewModel.class), new ViewModelKeyProducer(ownerLazy, 15), new ViewModelFactoryProducer(this, ownerLazy, 15), new CreationExtrasProvider(ownerLazy, 15));
    }

    @Override
    public final ViewBinding inflateBinding() {
        // getContext() goes through the Hilt parent's override, which returns its
        // component-wrapped context. The view is inflated with no parent and is not attached.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.fragment_dialog_choose_type_create_new, null, false);
        // i always holds the ID being looked up, so a failed lookup lets the exception name the
        // first missing view. For example, if img3 is absent, i is R.id.img3 and the message ends
        // with that resource name.
        int i = R.id.btnAnimatedGif;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.btnAnimatedGif);
        if (constraintLayout != null) {
            i = R.id.btnAnimatedImages;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.btnAnimatedImages);
            if (constraintLayout2 != null) {
                i = R.id.btnAnimatedVideo;
                ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.btnAnimatedVideo);
                if (constraintLayout3 != null) {
                    i = R.id.btnRegular;
                    ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.btnRegular);
                    if (constraintLayout4 != null) {
                        // The images, texts, list container and title are only checked for
                        // presence. Only the root and the four buttons go into the binding.
                        i = R.id.img1;
                        if (((AppCompatImageView) ViewBindings.findChildViewById(root, R.id.img1)) != null) {
                            i = R.id.img2;
                            if (((AppCompatImageView) ViewBindings.findChildViewById(root, R.id.img2)) != null) {
                                i = R.id.img3;
                                if (((AppCompatImageView) ViewBindings.findChildViewById(root, R.id.img3)) != null) {
                                    i = R.id.img4;
                                    if (((AppCompatImageView) ViewBindings.findChildViewById(root, R.id.img4)) != null) {
                                        i = R.id.listButton;
                                        if (((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.listButton)) != null) {
                                            i = R.id.textChooseType;
                                            if (((AppCompatTextView) ViewBindings.findChildViewById(root, R.id.textChooseType)) != null) {
                                                i = R.id.txt1;
                                                if (((TextView) ViewBindings.findChildViewById(root, R.id.txt1)) != null) {
                                                    i = R.id.txt2;
                                                    if (((TextView) ViewBindings.findChildViewById(root, R.id.txt2)) != null) {
                                                        i = R.id.txt3;
                                                        if (((TextView) ViewBindings.findChildViewById(root, R.id.txt3)) != null) {
                                                            i = R.id.txt4;
                                                            if (((TextView) ViewBindings.findChildViewById(root, R.id.txt4)) != null) {
                                                                // The cast requires the layout's top element to be a
                                                                // ConstraintLayout.
                                                                return new ConstraintFiveBinding((ConstraintLayout) root, constraintLayout, constraintLayout2, constraintLayout3, constraintLayout4);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    @Override
    public final BaseViewModel getViewModel() {
        // ViewModelLazy makes or fetches the view model on the first call and returns the same
        // instance after that.
        return (InstanceBaseViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        // Throws if the fragment has no dialog at this point.
        Intrinsics.checkNotNull(dialog);
        Window window = dialog.getWindow();
        if (window != null) {
            Rect rect = new Rect();
            window.getDecorView().getWindowVisibleDisplayFrame(rect);
            // Width equals the visible display frame, and height -2 is WRAP_CONTENT. For example,
            // a frame 1080 pixels wide gives a window 1080 pixels wide.
            window.setLayout(rect.width(), -2);
            // Color 0 is fully transparent, so only the layout's own background shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
            // 80 is Gravity.BOTTOM, which pins the dialog to the bottom edge.
            window.setGravity(80);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ConstraintFiveBinding constraintFiveBinding = (ConstraintFiveBinding) getBinding();
        // Choices given under Home's names stand for the ones the buttons run.
        if (this.onRegularSelected == null) {
            // Only null fields are filled, and only at view creation. A Home-named callback set
            // later is not picked up, and a copied value stays in place when the view is
            // recreated.
            this.onRegularSelected = this.onPhotoClick;
        }
        if (this.onAnimatedVideoSelected == null) {
            this.onAnimatedVideoSelected = this.onVideoClick;
        }
        if (this.onAnimatedImagesSelected == null) {
            this.onAnimatedImagesSelected = this.onMultiImageClick;
        }
        if (this.onAnimatedGifSelected == null) {
            this.onAnimatedGifSelected = this.onGifClick;
        }
        // Indexes 0 to 3 tell each ChooseTypeDialogAction which button it serves: regular,
        // animated video, animated images, GIF. Each checkNotNullExpressionValue throws, naming
        // the button, if its binding field is null.
        ConstraintLayout constraintLayout = constraintFiveBinding.fourth;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "btnRegular");
        BitmapUtils.setClickAction(constraintLayout, new ChooseTypeDialogAction(this, 0));
        ConstraintLayout constraintLayout2 = constraintFiveBinding.third;
        Intrinsics.checkNotNullExpressionValue(constraintLayout2, "btnAnimatedVideo");
        BitmapUtils.setClickAction(constraintLayout2, new ChooseTypeDialogAction(this, 1));
        ConstraintLayout constraintLayout3 = constraintFiveBinding.second;
        Intrinsics.checkNotNullExpressionValue(constraintLayout3, "btnAnimatedImages");
        BitmapUtils.setClickAction(constraintLayout3, new ChooseTypeDialogAction(this, 2));
        ConstraintLayout constraintLayout4 = constraintFiveBinding.first;
        Intrinsics.checkNotNullExpressionValue(constraintLayout4, "btnAnimatedGif");
        BitmapUtils.setClickAction(constraintLayout4, new ChooseTypeDialogAction(this, 3));
    }
}
