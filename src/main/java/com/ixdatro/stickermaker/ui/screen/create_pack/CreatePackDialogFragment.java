/*
 * Shows a centered dialog with a text field for naming a sticker pack, used both to create a pack
 * and to rename one. Two lazies built in the constructor supply the mode and any starting name.
 * onViewCreated uses them to pick the title and prefill the field, wires the positive and negative
 * buttons, then focuses the field and opens the keyboard. onResume sizes the window to 80% of the
 * visible width. The InstanceBaseViewModel comes through ViewModelLazy and Hilt's factory.
 */
package com.ixdatro.stickermaker.ui.screen.create_pack;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import android.view.inputmethod.InputMethodManager;
import androidx.appcompat.widget.AppCompatEditText;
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

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import ui.binding.EditTextBinding;

import tf.CreatePackArgsProducer;
import createpack.CreatePackCompanion;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.purchase.ActionDispatcher;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@AndroidEntryPoint
public final class CreatePackDialogFragment extends Hilt_CreatePackDialogFragment<EditTextBinding, InstanceBaseViewModel> {
    public static final CreatePackCompanion Companion = new CreatePackCompanion(0);
    /** The same companion under the name some callers read. */
    public static final CreatePackCompanion companion = Companion;
    public Function1 navigator;
    public final ViewModelLazy viewModelLazy;
    /**
     * Both are computed once, on the first getValue in onViewCreated. isCreateMode must yield a
     * Boolean, and initialName a String or null.
     */
    public final Lazy isCreateMode;
    public final Lazy initialName;

    public CreatePackDialogFragment() {
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(17, (Function0) () -> this));
        // This fragment is the owner, resolved lazily without locking and shared by the key,
        // factory and extras producers.
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(InstanceBaseViewModel.class), new ViewModelKeyProducer(ownerLazy, 16), new ViewModelFactoryProducer(this, ownerLazy, 16), new CreationExtrasProvider(ownerLazy, 16));
        this.isCreateMode = LazyKt.lazy(new CreatePackArgsProducer(this, 0));
        this.initialName = LazyKt.lazy(new CreatePackArgsProducer(this, 1));
    }

    @Override
    public final ViewBinding inflateBinding() {
        // If any of the four lookups fails, i names the missing view in the exception. The root
        // must be a ConstraintLayout.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.dialog_fragment_create_pack, null, false);
        int i = R.id.buttonNegative;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.buttonNegative);
        if (appCompatTextView != null) {
            i = R.id.buttonPositive;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.buttonPositive);
            if (appCompatTextView2 != null) {
                i = R.id.editText;
                AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(root, R.id.editText);
                if (appCompatEditText != null) {
                    i = R.id.textTitle;
                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.textTitle);
                    if (appCompatTextView3 != null) {
                        return new EditTextBinding((ConstraintLayout) root, appCompatTextView, appCompatTextView2, appCompatEditText, appCompatTextView3);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (InstanceBaseViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        Intrinsics.checkNotNull(dialog);
        Window window = dialog.getWindow();
        if (window != null) {
            Rect rect = new Rect();
            window.getDecorView().getWindowVisibleDisplayFrame(rect);
            // Width is 80% of the visible frame, truncated: a 1080-pixel frame gives 864, and a
            // 1081-pixel frame also gives 864 (864.8 cut down). Height -2 is WRAP_CONTENT.
            window.setLayout((int) (rect.width() * 0.8f), -2);
            window.setBackgroundDrawable(new ColorDrawable(0));
            // 17 is Gravity.CENTER. The ColorDrawable(0) set above makes the window background
            // transparent.
            window.setGravity(17);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        EditTextBinding editTextBinding = (EditTextBinding) getBinding();
        AppCompatTextView appCompatTextView = editTextBinding.textTwo;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "buttonPositive");
        // The positive button's ActionDispatcher receives the binding and this fragment. The
        // negative button gets a CreatePackArgsProducer with index 2.
        BitmapUtils.setClickAction(appCompatTextView, new ActionDispatcher(editTextBinding, 12, this));
        AppCompatTextView appCompatTextView2 = editTextBinding.textOne;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "buttonNegative");
        BitmapUtils.setClickAction(appCompatTextView2, new CreatePackArgsProducer(this, 2));
        // true picks the create-pack title and false the rename title. The lazy must not yield
        // null, because its value is unboxed here.
        int titleRes = ((Boolean) this.isCreateMode.getValue()).booleanValue() ? R.string.action_create_sticker_pack_label : R.string.action_rename_label;
        ((EditTextBinding) getBinding()).textThree.setText(getString(titleRes));
        // With a starting name, the field is filled and the cursor moved to its end: "Cats" puts
        // the selection at 4. With null, the field keeps its inflated text.
        String str = (String) this.initialName.getValue();
        if (str != null) {
            AppCompatEditText appCompatEditText = ((EditTextBinding) getBinding()).editText;
            appCompatEditText.setText(str);
            appCompatEditText.setSelection(str.length());
        }
        ((EditTextBinding) getBinding()).editText.post(() -> {
            // Once laid out, the field takes the focus and the keyboard opens for typing the name.
            AppCompatEditText editText = ((EditTextBinding) getBinding()).editText;
            // post defers this until the view is attached and the current message has finished, so
            // the focus request and keyboard call act on a view that is in a window.
            editText.requestFocus();
            InputMethodManager inputMethodManager = (InputMethodManager) editText.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
            // The system service can be missing, in which case the keyboard call is skipped
            // instead of failing.
            if (inputMethodManager != null) {
                inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }
}
