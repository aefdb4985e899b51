package com.core.gsadmob.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import eightbitlab.com.blurview.BlurView;

/**
 * Views of ad_fragment_resume_dialog that AdResumeDialogFragment keeps: the root and the blur
 * behind the resume animation.
 */
public final class AdFragmentResumeDialogBinding {
    public final ConstraintLayout rootView;
    public final BlurView blurView;
    public final ConstraintLayout layoutRoot;

    /**
     * Stores the given views as they are; nothing is looked up or null-checked here.
     */
    public AdFragmentResumeDialogBinding(ConstraintLayout rootView, BlurView blurView, ConstraintLayout layoutRoot) {
        this.rootView = rootView;
        this.blurView = blurView;
        this.layoutRoot = layoutRoot;
    }
}
