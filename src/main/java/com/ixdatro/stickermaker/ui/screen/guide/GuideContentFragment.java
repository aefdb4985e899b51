/*
 * Shows one guide page by inflating a layout with a picture and two text views, which
 * onBindingReady fills from resource ids passed in the fragment's arguments. inflateBinding()
 * hands back a function that calls the static inflater. The view model comes from a ViewModelLazy
 * built in the constructor.
 */
package com.ixdatro.stickermaker.ui.screen.guide;

import android.os.BaseBundle;

import androidx.lifecycle.ViewModelLazy;

import com.ixdatro.stickermaker.base.BaseViewModel;
import com.ixdatro.stickermaker.ui.InstanceBaseViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import com.ixdatro.stickermaker.R;
import dg.ContentCreator;

import app.sticker.detail.CreationExtrasProvider;
import app.sticker.detail.ViewModelFactoryProducer;
import viewmodel.ViewModelStoreProducer;

import initializers.LazyInitializer;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import ui.binding.ImageTextPairBinding;

import androidx.viewbinding.ViewBinding;

import app.tallanex.ViewModelFactoryProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@AndroidEntryPoint
public final class GuideContentFragment extends Hilt_GuideContentFragment<ImageTextPairBinding, InstanceBaseViewModel> {
    public static final ContentCreator Companion = new ContentCreator(0);
    public final ViewModelLazy viewModelDelegate;

    /**
     * Wraps the static inflater as the three-argument function that inflateBinding() returns; the
     * casts turn the untyped arguments back into inflater, parent and flag.
     */
    public final Function3 inflateBinding = (inflater, parent, attachToParent) -> inflateGuideBinding((android.view.LayoutInflater) inflater, (android.view.ViewGroup) parent, (Boolean) attachToParent);

    public GuideContentFragment() {
        ViewModelFactoryProvider viewModelFactoryProvider = new ViewModelFactoryProvider(this, 5);
        // All three producers below read this one lazy value. NONE mode skips locking, so it must
        // first be read on a single thread.
        final Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(21, viewModelFactoryProvider));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(InstanceBaseViewModel.class);
        ViewModelStoreProducer storeProducer = new ViewModelStoreProducer(lazy, 20);
        CreationExtrasProvider extrasProducer = new CreationExtrasProvider(lazy, 20);
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer(this, lazy, 20);
        // Nothing is built here: the view model is resolved on the first getValue() call and
        // cached by the delegate after that.
        this.viewModelDelegate = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final Function3 inflateBinding() {
        return this.inflateBinding;
    }

    /** Inflates fragment_guide_content: the guide picture, the step and its text. */
    public static ImageTextPairBinding inflateGuideBinding(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The root is inflated with attach false and then added by hand, so root is always the
        // view returned; when attachToParent is true, parent must not be null.
        android.view.View root = inflater.inflate(R.layout.fragment_guide_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id always holds the view being looked up, so the exception below names the first one
        // missing; if imageGuide is found but textMessage is not, the message names textMessage.
        int id = R.id.imageGuide;
        androidx.appcompat.widget.AppCompatImageView imageGuide = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (imageGuide != null) {
            id = R.id.textMessage;
            androidx.appcompat.widget.AppCompatTextView textMessage = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (textMessage != null) {
                id = R.id.textTitle;
                androidx.appcompat.widget.AppCompatTextView textTitle = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                if (textTitle != null) {
                    return new ImageTextPairBinding((androidx.constraintlayout.widget.ConstraintLayout) root, imageGuide, textMessage, textTitle);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (InstanceBaseViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public final void onBindingReady() {
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            // getInt returns 0 when a key is absent, so each of the three keys must carry a real
            // resource id.
            int stepResId = arguments.getInt("KEY_STEP_RES_ID");
            ViewBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            ((ImageTextPairBinding) binding).subtitleText.setText(getString(stepResId));
        }
        BaseBundle arguments2 = getArguments();
        if (arguments2 != null) {
            int contentStringResId = arguments2.getInt("KEY_CONTENT_STRING_RES_ID");
            ViewBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            ((ImageTextPairBinding) binding).titleText.setText(getString(contentStringResId));
        }
        BaseBundle arguments3 = getArguments();
        if (arguments3 != null) {
            int contentImageResId = arguments3.getInt("KEY_CONTENT_IMAGE_RES_ID");
            ViewBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            ((ImageTextPairBinding) binding).iconImage.setImageResource(contentImageResId);
        }
    }
}
