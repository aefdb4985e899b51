/*
 * Lets the user pick a sort field (date, name or number of stickers) and an order (ascending or
 * descending) in a centred dialog. inflateBinding checks every required child of the layout and
 * keeps the clickable ones in a binding. onViewCreated wires each option and both buttons to small
 * callbacks, then observes the view model's sortData and sortResult for the life of the view.
 * setSortBy and setSortOrder write the choice into the held SortModel and mark the matching option
 * selected, so sortModel must be assigned before either runs. onResume sizes the window to most of
 * the visible screen width.
 */
package com.ixdatro.stickermaker.ui.fragment.dialog_fragment;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.HorizontalScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;

import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.base.BaseViewModel;
import com.ixdatro.stickermaker.data.model.entity_db.SortModel;
import com.ixdatro.stickermaker.ui.screen.sort.SortViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import app.sticker.detail.ViewModelKeyProducer;
import app.sticker.detail.CreationExtrasProvider;
import app.sticker.detail.SortOptionClickListener;
import app.sticker.detail.SortDialogCallback;
import app.sticker.detail.SortSaveCallback;
import app.sticker.detail.SortDialogCompanion;
import app.sticker.detail.ViewModelFactoryProducer;

import initializers.LazyInitializer;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;

import ui.binding.TextGridBinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ads.ObserverWrapper;

import utils.BitmapUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * Dialog for choosing the sort field and the sort order.
 */
@AndroidEntryPoint
public final class SortDialogFragment extends Hilt_SortDialogFragment<TextGridBinding, SortViewModel> {

    public static final SortDialogCompanion companion = new SortDialogCompanion(0);

    /**
     * Created on the first getValue from the producers set in the constructor, with this fragment
     * as owner.
     */
    public final ViewModelLazy viewModel;
    /**
     * Unset until assigned elsewhere; setSortBy and setSortOrder throw an uninitialized-property
     * error while it is null.
     */
    public SortModel sortModel;

    public SortDialogFragment() {
        Function0 ownerProducer = () -> this;
        Lazy lazyOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(5, ownerProducer));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(SortViewModel.class);
        ViewModelKeyProducer storeProducer = new ViewModelKeyProducer(lazyOwner, 4);
        CreationExtrasProvider extrasProducer = new CreationExtrasProvider(lazyOwner, 4);
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer(this, lazyOwner, 4);
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final ViewBinding inflateBinding() {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.fragment_sort, (ViewGroup) null, false);
        // i tracks the ID being checked, so the exception at the end names the first missing
        // child.
        int i = R.id.buttonNegative;
        AppCompatTextView buttonNegative = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.buttonNegative);
        if (buttonNegative != null) {
            i = R.id.buttonPositive;
            AppCompatTextView buttonPositive = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.buttonPositive);
            if (buttonPositive != null) {
                i = R.id.imageSortBy;
                // The two images, the scroll view and the two heading texts are only checked for
                // presence; the binding does not keep them.
                if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.imageSortBy)) != null) {
                    i = R.id.imageSortOrder;
                    if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.imageSortOrder)) != null) {
                        i = R.id.scrollViewSortBy;
                        if (((HorizontalScrollView) ViewBindings.findChildViewById(inflate, R.id.scrollViewSortBy)) != null) {
                            i = R.id.textAscending;
                            AppCompatTextView textAscending = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.textAscending);
                            if (textAscending != null) {
                                i = R.id.textDate;
                                AppCompatTextView textDate = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.textDate);
                                if (textDate != null) {
                                    i = R.id.textDescending;
                                    AppCompatTextView textDescending = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.textDescending);
                                    if (textDescending != null) {
                                        i = R.id.textName;
                                        AppCompatTextView textName = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.textName);
                                        if (textName != null) {
                                            i = R.id.textNumberOfStickers;
                                            AppCompatTextView textNumberOfStickers = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.textNumberOfStickers);
                                            if (textNumberOfStickers != null) {
                                                i = R.id.textSortBy;
                                                if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.textSortBy)) != null) {
                                                    i = R.id.textSortOrder;
                                                    if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.textSortOrder)) != null) {
                                                        // Only the root, the two buttons and the five option
                                                        // texts go into the binding.
                                                        return new TextGridBinding((ConstraintLayout) inflate, buttonNegative, buttonPositive, textAscending, textDate, textDescending, textName, textNumberOfStickers);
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
        // Thrown when any required child is missing, for example if textSortOrder were removed
        // from fragment_sort.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (SortViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        // Throws if there is no dialog, while a null window only skips the sizing.
        Intrinsics.checkNotNull(dialog);
        Window window = dialog.getWindow();
        if (window != null) {
            Rect rect = new Rect();
            window.getDecorView().getWindowVisibleDisplayFrame(rect);
            // Width is 90% of the visible frame, so a 1080-pixel frame gives 972 pixels; -2 is
            // WRAP_CONTENT, so the height follows the content.
            window.setLayout((int) (rect.width() * 0.9f), -2);
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setGravity(17);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        TextGridBinding textGridBinding = (TextGridBinding) getBinding();
        // Each option text gets its own listener instance, distinguished by the index passed along
        // with this fragment.
        textGridBinding.textDate.setOnClickListener(new SortOptionClickListener(this, 0));
        textGridBinding.textName.setOnClickListener(new SortOptionClickListener(this, 1));
        textGridBinding.textNumberOfStickers.setOnClickListener(new SortOptionClickListener(this, 2));
        textGridBinding.textDescending.setOnClickListener(new SortOptionClickListener(this, 3));
        textGridBinding.textAscending.setOnClickListener(new SortOptionClickListener(this, 4));
        AppCompatTextView buttonNegative = textGridBinding.buttonNegative;
        Intrinsics.checkNotNullExpressionValue(buttonNegative, "buttonNegative");
        // Both buttons go through BitmapUtils.setOnClick with a SortSaveCallback: index 0 for the
        // negative button and 1 for the positive.
        BitmapUtils.setOnClick(buttonNegative, new SortSaveCallback(this, 0));
        AppCompatTextView buttonPositive = textGridBinding.buttonPositive;
        Intrinsics.checkNotNullExpressionValue(buttonPositive, "buttonPositive");
        BitmapUtils.setOnClick(buttonPositive, new SortSaveCallback(this, 1));
        // One view model instance serves both observations below.
        final SortViewModel sortViewModel = (SortViewModel) this.viewModel.getValue();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        SortDialogCallback sortDataCallback = new SortDialogCallback(this, 0);
        // Observers are tied to the view lifecycle, so they stop when the view is destroyed and
        // are added again if the view is recreated.
        sortViewModel.sortData.observe(viewLifecycleOwner, new ObserverWrapper(20, sortDataCallback));
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "getViewLifecycleOwner(...)");
        SortDialogCallback sortResultCallback = new SortDialogCallback(this, 1);
        sortViewModel.sortResult.observe(viewLifecycleOwner2, new ObserverWrapper(20, sortResultCallback));
    }

    /**
     * Stores i in the model before updating the views; 0, 1 and 2 select date, name and number of
     * stickers. Any other value is still stored but leaves all three unselected. For i = 2,
     * textDate and textName are cleared and textNumberOfStickers is selected.
     */
    public final void setSortBy(int i) {
        TextGridBinding textGridBinding = (TextGridBinding) getBinding();
        SortModel sortModel = this.sortModel;
        if (sortModel == null) {
            // Kotlin's lateinit check; this call always throws, so the throw after it only
            // satisfies the compiler.
            Intrinsics.throwUninitializedPropertyAccessException("sortModel");
            throw null;
        }
        sortModel.setSortBy(i);
        boolean z = false;
        textGridBinding.textDate.setSelected(i == 0);
        textGridBinding.textName.setSelected(i == 1);
        AppCompatTextView appCompatTextView = textGridBinding.textNumberOfStickers;
        if (i == 2) {
            z = true;
        }
        appCompatTextView.setSelected(z);
    }

    /**
     * Order 1 selects ascending and 0 selects descending; any other value is stored in the model
     * but clears both options. For i = 0, textDescending is selected and textAscending is cleared.
     */
    public final void setSortOrder(int i) {
        TextGridBinding textGridBinding = (TextGridBinding) getBinding();
        SortModel sortModel = this.sortModel;
        if (sortModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sortModel");
            throw null;
        }
        sortModel.setSortOrder(i);
        textGridBinding.textAscending.setSelected(i == 1);
        textGridBinding.textDescending.setSelected(i == 0);
    }
}
