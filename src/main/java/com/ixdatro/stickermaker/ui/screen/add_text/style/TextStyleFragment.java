/*
 * Hosts the text style editor: a list of style options above a pager of five child fragments for
 * color, background, border, shadow and adjustment. onViewCreated sets up both, fills the list
 * from ColorOption.getOptions, and turns off swiping so that only code changes the page. When a
 * shared edit view model exposes a text list, the fragment observes it for the lifetime of the
 * view. Its own view model is InstanceBaseViewModel, scoped to this fragment.
 */
package com.ixdatro.stickermaker.ui.screen.add_text.style;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ui.binding.ViewPagerListBinding;

import app.ads.DualArgHandler;
import app.ads.ItemClickFunction;
import app.ads.ObserverWrapper;

import com.ixdatro.stickermaker.base.BaseEditViewModel;
import com.ixdatro.stickermaker.base.BaseFragment;
import com.ixdatro.stickermaker.base.BaseViewModel;
import com.ixdatro.stickermaker.ui.InstanceBaseViewModel;
import com.ixdatro.stickermaker.ui.screen.add_text.adjust.TextAdjustFragment;
import com.ixdatro.stickermaker.ui.screen.add_text.style.background.TextBackgroundFragment;
import com.ixdatro.stickermaker.ui.screen.add_text.style.border.TextBorderFragment;
import com.ixdatro.stickermaker.ui.screen.add_text.style.shadow.TextShadowFragment;
import com.ixdatro.stickermaker.ui.screen.add_text.style.text.TextColorFragment;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.jvm.functions.Function3;

import edit.EditActivityHost;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import initializers.LazyInitializer;

import style.ColorOption;

import app.ui.glue.CropPhotoPagerAdapter;

import app.textstyle.NoInstances;
import app.textstyle.TextStyleBindingInflater;
import app.textstyle.TextStyleTabAdapter;

import app.sticker.detail.CreationExtrasProvider;
import app.sticker.detail.ViewModelFactoryProducer;
import app.sticker.detail.ViewModelKeyProducer;

import utils.ViewUtils;

@AndroidEntryPoint
public final class TextStyleFragment extends Hilt_TextStyleFragment<ViewPagerListBinding, InstanceBaseViewModel> {
    public static final NoInstances Companion = new NoInstances(0);
    public TextStyleTabAdapter adapter;
    /**
     * Stays null unless the attaching context implements EditActivityHost.
     */
    public EditActivityHost listener;
    public final TextStyleBindingInflater screenType;
    public final ViewModelLazy viewModelDelegate;

    public TextStyleFragment() {
        Function0 fragmentOwnerProducer = () -> this;
        // The fragment is its own view model owner; the lazy is unsynchronized, so it must be read
        // from one thread only.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(10, fragmentOwnerProducer));
        this.viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(InstanceBaseViewModel.class), new ViewModelKeyProducer(ownerLazy, 9), new ViewModelFactoryProducer(this, ownerLazy, 9), new CreationExtrasProvider(ownerLazy, 9));
        this.screenType = TextStyleBindingInflater.INSTANCE;
    }

    @Override
    public final Function3 inflateBinding() {
        return this.screenType;
    }

    @Override
    public final BaseViewModel getViewModel() {
        // Created on the first call through the delegate, then the same instance is returned while
        // the owner's store keeps it.
        return (InstanceBaseViewModel) this.viewModelDelegate.getValue();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Recreated with each view, so it never stays tied to a RecyclerView from a destroyed
        // view.
        this.adapter = new TextStyleTabAdapter(new DualArgHandler(9, this));
        ViewBinding recyclerBinding = this.binding;
        // Throws NullPointerException if the base class has not set binding yet.
        Intrinsics.checkNotNull(recyclerBinding);
        RecyclerView recyclerView = ((ViewPagerListBinding) recyclerBinding).recyclerView;
        Intrinsics.checkNotNull(recyclerView);
        // requireContext throws IllegalStateException when unattached; here it returns the Hilt
        // wrapper, since it goes through the overridden getContext.
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        ViewUtils.applyLayoutManager(recyclerView, context);
        ViewUtils.setupRecyclerView(recyclerView);
        recyclerView.setAdapter(this.adapter);
        TextStyleTabAdapter textStyleTabAdapter = this.adapter;
        // adapter was assigned just above, so this check always passes and the options are always
        // submitted.
        if (textStyleTabAdapter != null) {
            textStyleTabAdapter.submitList(ColorOption.getOptions());
        }
        TextColorFragment.Companion.getClass();
        BaseFragment textColorFragment = new TextColorFragment();
        TextBackgroundFragment.Companion.getClass();
        BaseFragment textBackgroundFragment = new TextBackgroundFragment();
        TextBorderFragment.Companion.getClass();
        BaseFragment textBorderFragment = new TextBorderFragment();
        TextShadowFragment.Companion.getClass();
        BaseFragment textShadowFragment = new TextShadowFragment();
        TextAdjustFragment.Companion.getClass();
        // List order fixes the page indices: 0 color, 1 background, 2 border, 3 shadow, 4 adjust;
        // new child fragments are built on every view creation.
        ArrayList fragments = CollectionsKt.arrayListOf(textColorFragment, textBackgroundFragment, textBorderFragment, textShadowFragment, new TextAdjustFragment());
        CropPhotoPagerAdapter cropPhotoPagerAdapter = new CropPhotoPagerAdapter(this, fragments);
        ViewBinding pagerAdapterBinding = this.binding;
        // Each use of binding is checked again and throws NullPointerException if it is null.
        Intrinsics.checkNotNull(pagerAdapterBinding);
        ((ViewPagerListBinding) pagerAdapterBinding).viewPager.setAdapter(cropPhotoPagerAdapter);
        ViewBinding pageLimitBinding = this.binding;
        // A limit of 1 keeps one page on each side of the current one; for example, on page 2,
        // pages 1 and 3 stay created.
        Intrinsics.checkNotNull(pageLimitBinding);
        ((ViewPagerListBinding) pageLimitBinding).viewPager.setOffscreenPageLimit(1);
        ViewBinding userInputBinding = this.binding;
        // With swiping disabled, pages change only through setCurrentItem calls.
        Intrinsics.checkNotNull(userInputBinding);
        ((ViewPagerListBinding) userInputBinding).viewPager.setUserInputEnabled(false);
        ViewBinding currentItemBinding = this.binding;
        // Opens on page 0, the color fragment.
        Intrinsics.checkNotNull(currentItemBinding);
        ((ViewPagerListBinding) currentItemBinding).viewPager.setCurrentItem(0);
        // Null holders or null values skip the observer; a value that isn't a BaseEditViewModel
        // throws ClassCastException at the cast.
        Lazy viewModelHolder = getViewModelHolder();
        if (viewModelHolder != null) {
            BaseEditViewModel baseEditViewModel = (BaseEditViewModel) viewModelHolder.getValue();
            if ((baseEditViewModel != null ? baseEditViewModel.textsLiveData : null) != null) {
                baseEditViewModel.textsLiveData.observe(getViewLifecycleOwner(), new ObserverWrapper(26, new ItemClickFunction(10, this)));
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // Throws NullPointerException if the framework passes a null context.
        Intrinsics.checkNotNullParameter(context, "context");
        // super runs first so the Hilt context wrapper exists before the listener is taken.
        super.onAttach(context);
        if (context instanceof EditActivityHost) {
            this.listener = (EditActivityHost) context;
        }
    }
}
