/*
 * Shows a full-height bottom-sheet dialog that blurs the host activity behind it and starts an ad
 * flow as soon as its view exists. onCreate records the screen height, onCreateDialog attaches a
 * show listener, onCreateView inflates and binds the layout, onViewCreated starts the ad and sets
 * up the blur, and onStart applies the stored height to the sheet. The fields binding, adRequest,
 * contentContainer and screenHeight carry state between these callbacks.
 */
package com.core.gsadmob.appopen;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixdatro.stickermaker.R;

import eightbitlab.com.blurview.BlurView;

import app.ads.resume.Sentinel;
import app.ads.resume.ResumeDialogShowListener;
import app.ads.resume.BackKeyListener;
import app.ads.resume.ChooseMultiPhotoLayoutManagerFactory;

import com.core.gsadmob.databinding.AdFragmentResumeDialogBinding;

import kotlin.jvm.internal.Intrinsics;

import app.ads.AdDelayController;

import adconfig.AdUnitConfig;

import androidx.viewbinding.ViewBindings;

import eightbitlab.com.blurview.BlurViewFacade;

public final class AdResumeDialogFragment extends BottomSheetDialogFragment {
    public static final Sentinel Companion = new Sentinel(0);
    public AdFragmentResumeDialogBinding binding;
    /**
     * Passed unchanged to AdDelayController; it is never assigned in this class, so it stays null
     * unless set from outside.
     */
    public AdUnitConfig adRequest;
    /**
     * Acts only as a switch: the blur is set up only when this is non-null, and its value is not
     * otherwise read here.
     */
    public ViewGroup contentContainer;
    /**
     * Height in pixels, set in onCreate; it stays 0 if no context was available, and onStart then
     * sets the sheet height to 0.
     */
    public int screenHeight;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new ResumeDialogShowListener(this));
        return dialog;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Committing while allowing state loss avoids an exception when showing after the host has
        // saved its state; the catch still logs any IllegalStateException the transaction throws.
        try {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, tag);
            transaction.commitAllowingStateLoss();
        } catch (IllegalStateException exception) {
            exception.printStackTrace();
        }
    }

    public final void showAdForEvent(String event) {
        FragmentActivity hostActivity = getActivity();
        // Only an AppCompatActivity host triggers the ad; any other host, or a detached fragment,
        // silently skips it.
        AppCompatActivity activity = hostActivity instanceof AppCompatActivity ? (AppCompatActivity) hostActivity : null;
        if (activity != null) {
            // The instance is not stored, so any effect must come from its constructor; this
            // fragment is passed both directly and to the factory.
            new AdDelayController(activity, this, this.adRequest, new ChooseMultiPhotoLayoutManagerFactory(0, this));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LayoutInflater layoutInflater = this.getLayoutInflater();
        int resId = R.layout.ad_fragment_resume_dialog;
        Object parent = null;
        boolean attachToRoot = false;
        // The given inflater and container are ignored: the fragment's own inflater is used with
        // no parent, so the root is not attached here.
        View rootView = layoutInflater.inflate(resId, (ViewGroup) parent, attachToRoot);
        // resId tracks which required view is being checked, so the exception below names the one
        // that is missing: blurView first, then resumeImg.
        resId = R.id.blurView;
        BlurView blurView = (BlurView) ViewBindings.findChildViewById(rootView, R.id.blurView);
        if (blurView != null) {
            ConstraintLayout root = (ConstraintLayout) rootView;
            if ((LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.resumeImg) != null) {
                this.binding = new AdFragmentResumeDialogBinding(root, (BlurView) blurView, (ConstraintLayout) root);
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                return (View) root;
            } else {
                resId = R.id.resumeImg;
            }
        }

        // Reached when blurView is absent, or when blurView exists but resumeImg is absent.
        String missingId = rootView.getResources().getResourceName(resId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            // Stretch the bottom sheet to the full screen height
            View bottomSheetInternal = dialog.findViewById(R.id.design_bottom_sheet);
            ViewGroup.LayoutParams layoutParams = bottomSheetInternal.getLayoutParams();
            // The stored pixel height is written straight into the sheet's params; for example, a
            // 2340-pixel-tall display gives a 2340-pixel sheet.
            layoutParams.height = this.screenHeight;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The binding must already have been set by onCreateView; otherwise an
        // uninitialized-property exception is thrown.
        AdFragmentResumeDialogBinding existingBinding = this.binding;
        if (existingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The ad flow starts before the blur is configured.
        this.showAdForEvent("onViewCreated");
        if (this.contentContainer != null) {
            Activity activity = this.getActivity();
            if (activity != null) {
                Window window = activity.getWindow();
                if (window != null) {
                    View decorView = window.getDecorView();
                    if (decorView != null) {
                        ViewGroup contentView = (ViewGroup) decorView.findViewById(android.R.id.content);
                        Drawable windowBackground = decorView.getBackground();
                        AdFragmentResumeDialogBinding currentBinding = this.binding;
                        if (currentBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        } else {
                            // The blur samples the activity's content view and clears each frame
                            // with the window's background drawable, using a radius of 5.
                            BlurViewFacade blurHandlerHandler = ((BlurView) currentBinding.blurView).setupWith(contentView);
                            blurHandlerHandler.setFrameClearDrawable(windowBackground);
                            blurHandlerHandler.setBlurRadius(5.0F);
                        }
                    }
                }
            }
        }

        // The view must be focusable and focused to receive key events, so the key listener below
        // can see the back key.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new BackKeyListener());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = this.getContext();
        if (context != null) {
            Resources resources = context.getResources();
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            this.screenHeight = displayMetrics.heightPixels;
        }

    }
}
