/*
 * Runs the text-entry step of a text sticker in two modes, switched by the visibility of the
 * options group. In input mode the edit text and keyboard are shown. commitText copies the typed
 * text into the shared stickerModel, with explicit line breaks where the edit text wraps. It then
 * publishes the model to the edit view model's textsLiveData, switches to options mode and
 * notifies the host activity. showEditor switches back to input mode. onPause commits whenever
 * input mode is still showing, and empty text removes the selected text sticker and pops the back
 * stack.
 */
package com.ixdatro.stickermaker.ui.screen.add_text;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.purchase.ActionDispatcher;

import ui.binding.EditSearchBinding;

import app.ads.DualArgHandler;
import app.ads.ItemClickFunction;
import app.ads.ObserverWrapper;

import kotlin.collections.CollectionsKt;

import app.image.ImageResultListener;
import com.ixdatro.stickermaker.base.BaseEditActivity;
import com.ixdatro.stickermaker.base.BaseEditViewModel;
import com.ixdatro.stickermaker.base.BaseViewModel;
import com.ixdatro.stickermaker.data.model.AppCategory;
import com.ixdatro.stickermaker.data.model.SybeVik;
import com.ixdatro.stickermaker.ui.InstanceBaseViewModel;
import com.ixdatro.stickermaker.ui.custom_view.PreImeEditText;
import com.ixdatro.stickermaker.ui.screen.add_text.font.TextFontFragment;
import com.ixdatro.stickermaker.ui.screen.add_text.preset.SybeVikFragment;
import com.ixdatro.stickermaker.ui.screen.add_text.style.TextStyleFragment;
import com.xiaopo.flying.sticker.model.TextStickerModel;

import dagger.hilt.android.AndroidEntryPoint;

import edit.EditActivityHost;

import ui.editor.AddTextBindingInflater;
import ui.editor.AddTextCallback;
import ui.editor.AddTextCompanion;
import ui.editor.AppCategoryAdapter;
import ui.editor.ClearButtonTextWatcher;

import livedata.SingleLiveEvent;

import kotlin.jvm.functions.Function3;

import app.image.BitmapSaver;

import initializers.LazyInitializer;

import java.lang.reflect.Field;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.list.BaseListAdapter;

import app.ui.glue.ChoosePhotoPagerAdapter;

import sticker.text.StickerBase;
import sticker.text.TextSticker2;
import sticker.text.TextSticker;

import utils.BitmapUtils;

import utils.ViewUtils;

import app.sticker.detail.CreationExtrasProvider;
import app.sticker.detail.ViewModelFactoryProducer;
import app.sticker.detail.ViewModelKeyProducer;

@AndroidEntryPoint
public final class AddTextFragment extends Hilt_AddTextFragment<EditSearchBinding, InstanceBaseViewModel> {
    public static final AddTextCompanion Companion = new AddTextCompanion(0);
    /**
     * Returned by inflateBinding as the Function3 the base fragment uses to inflate
     * EditSearchBinding; it is the shared AddTextBindingInflater.INSTANCE.
     */
    public final AddTextBindingInflater tagProvider;
    /**
     * Set in onAttach only when the attaching context implements EditActivityHost, so it can stay
     * null and each use null-checks it.
     */
    public EditActivityHost editActivityHost;
    /**
     * One model for the fragment's lifetime, mutated in place by commitText and passed by
     * reference to textsLiveData and the host; it starts as new TextStickerModel(0).
     */
    public TextStickerModel stickerModel;
    /**
     * Checked by onPause: when true, pausing while input mode is showing leaves the typed text
     * uncommitted.
     */
    public boolean skipCommitOnPause;
    /**
     * Guards the one-time pager and category grid setup in commitText, so later commits reuse the
     * pages and adapter built on the first one.
     */
    public boolean pagerInitialized;
    /**
     * Option pages, empty until the first non-empty commit replaces the list with three fragments;
     * its size then sets the pager's offscreen limit and the grid's span count.
     */
    public ArrayList fragments;

    /**
     * Resolved lazily by getViewModel; the view model is created on the first call, not at
     * construction.
     */
    public final ViewModelLazy viewModelDelegate;

    /**
     * The owner lazy comes from a producer that returns this fragment. The same lazy feeds the
     * key, factory and extras producers, so the view model is scoped to this fragment.
     * LazyThreadSafetyMode.NONE adds no locking, so first access must stay on one thread.
     */
    public AddTextFragment() {
        this.tagProvider = AddTextBindingInflater.INSTANCE;
        Function0 ownerProducer = () -> this;
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(6, ownerProducer));
        ViewModelLazy viewModelDelegate = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(InstanceBaseViewModel.class),
                new ViewModelKeyProducer(ownerLazy, 5),
                new ViewModelFactoryProducer(this, ownerLazy, 5),
                new CreationExtrasProvider(ownerLazy, 5));
        this.viewModelDelegate = viewModelDelegate;

        this.fragments = new ArrayList();
        this.stickerModel = new TextStickerModel(0);
    }

    @Override
    public final Function3 inflateBinding() {
        return tagProvider;
    }

    /**
     * Each call reads the delegate; only the first creates or looks up the InstanceBaseViewModel.
     */
    @Override
    public final BaseViewModel getViewModel() {
        return (InstanceBaseViewModel) viewModelDelegate.getValue();
    }

    /**
     * Needs a live binding, because Intrinsics.checkNotNull throws when binding is null, so it may
     * only run between view creation and view destruction.
     */
    public final void commitText() {
        EditSearchBinding vb = (EditSearchBinding) binding;
        Intrinsics.checkNotNull(vb);

        String inputText = String.valueOf(vb.editText.getText());
        // Empty input commits nothing. If the sticker view's handled sticker is a TextSticker2 or
        // TextSticker it is removed, then the back stack is popped. stickerModel, textsLiveData
        // and the host are left untouched.
        if (inputText.length() == 0) {
            EditActivityHost host = editActivityHost;
            if (host != null) {
                BaseEditActivity activity = (BaseEditActivity) host;
                StickerBase handlingSticker = activity
                        .getStickerView()
                        .getHandlingSticker();

                // Any other kind of handled sticker is kept, so an empty commit never deletes
                // non-text stickers.
                if (handlingSticker != null
                        && (handlingSticker instanceof TextSticker2
                        || handlingSticker instanceof TextSticker)) {
                    activity.getStickerView().remove(handlingSticker);
                }

            }

            popBackStack();
            return;
        }
        TextStickerModel textStickerModel = stickerModel;
        // textOriginal keeps the raw input, while text receives the wrapped version built below,
        // so both forms travel with the model.
        textStickerModel.textOriginal = inputText;
        // Same object as stickerModel, so writing wrappedModel.text updates the model that is
        // published later.
        TextStickerModel wrappedModel = stickerModel;

        // Reads the line spacing fields of the edit text; the values are not used.
        try {
            Field mSpacingAdd = TextView.class.getDeclaredField("mSpacingAdd");
            Intrinsics.checkNotNullExpressionValue(mSpacingAdd, "getDeclaredField(...)");

            Field mSpacingMult = TextView.class.getDeclaredField("mSpacingMult");
            Intrinsics.checkNotNullExpressionValue(mSpacingMult, "getDeclaredField(...)");

            mSpacingAdd.setAccessible(true);
            mSpacingMult.setAccessible(true);

            vb = (EditSearchBinding) binding;
            Intrinsics.checkNotNull(vb);
            mSpacingAdd.getFloat(vb.editText);

            vb = (EditSearchBinding) binding;
            Intrinsics.checkNotNull(vb);
            mSpacingMult.getFloat(vb.editText);

        } catch (Exception e) {
            e.printStackTrace();
        }

        vb = (EditSearchBinding) binding;
        Intrinsics.checkNotNull(vb);
        String string = String.valueOf(vb.editText.getText());
        vb = (EditSearchBinding) binding;
        Intrinsics.checkNotNull(vb);
        int length = vb.editText.length();
        vb = (EditSearchBinding) binding;
        Intrinsics.checkNotNull(vb);
        TextPaint paint = vb.editText.getPaint();

        vb = (EditSearchBinding) binding;
        Intrinsics.checkNotNull(vb);
        int maxWidth = vb.editText.getWidth();

        // The layout uses the edit text's own paint and current width, so its line breaks match
        // the wrapping the user saw on screen.
        StaticLayout build = StaticLayout.Builder.obtain(string, 0, length, paint, maxWidth).build();
        Intrinsics.checkNotNull(build);

        // Rebuild the text with explicit line breaks where the edit text wraps.
        int lineCount = build.getLineCount();
        StringBuilder stringBuilder = new StringBuilder();
        if (lineCount > 0) {
            int index = 0;
            do {
                int nextIndex = index + 1;
                int lineStart = build.getLineStart(index);
                int lineEnd = build.getLineEnd(index);
                vb = (EditSearchBinding) binding;
                Intrinsics.checkNotNull(vb);

                // The text is read again from the edit text for every line; a null text skips that
                // line without appending anything.
                CharSequence lineText = vb.editText.getText();
                if (lineText != null) {
                    // Errors while slicing are caught per line, so a failing line is dropped and
                    // the remaining lines are still appended.
                    try {
                        stringBuilder.append(lineText.subSequence(lineStart, lineEnd).toString());
                        if (index != lineCount - 1 && !TextUtils.equals(lineText.subSequence(lineEnd - 1, lineEnd).toString(), "\n")) {
                            stringBuilder.append("\n");
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
                index = nextIndex;
            } while (index < lineCount);
        }

        String wrappedText = stringBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(wrappedText, "toString(...)");

        wrappedModel.text = wrappedText;

        // Each link (holder, its value, the LiveData) is null-checked, so without a holder the
        // model is simply not published. setValue must run on the main thread. The observer
        // registered in onViewCreated on this same LiveData also receives the model.
        Lazy vmHolder = getViewModelHolder();
        if (vmHolder != null) {
            BaseEditViewModel holderValue = (BaseEditViewModel) vmHolder.getValue();
            if (holderValue != null) {
                MutableLiveData textsLiveData = holderValue.textsLiveData;
                if (textsLiveData != null) {
                    textsLiveData.setValue(stickerModel);
                }
            }
        }

        // Switches to options mode by hiding the keyboard, the edit text and its close and apply
        // buttons, and showing the option group. onPause relies on that group's visibility to tell
        // the modes apart.
        vb = (EditSearchBinding) binding;
        Intrinsics.checkNotNull(vb);
        PreImeEditText editText = vb.editText;
        Intrinsics.checkNotNullExpressionValue(editText, "editText");
        ViewUtils.hideKeyboard(editText);

        vb = (EditSearchBinding) binding;
        Intrinsics.checkNotNull(vb);
        PreImeEditText editText2 = vb.editText;
        Intrinsics.checkNotNullExpressionValue(editText2, "editText");
        ViewUtils.setGone(editText2);

        vb = (EditSearchBinding) binding;
        Intrinsics.checkNotNull(vb);
        AppCompatImageView imageClose = vb.imageClose;
        Intrinsics.checkNotNullExpressionValue(imageClose, "imageClose");
        ViewUtils.setGone(imageClose);

        vb = (EditSearchBinding) binding;
        Intrinsics.checkNotNull(vb);
        AppCompatImageView imageApply = vb.imageApply;
        Intrinsics.checkNotNullExpressionValue(imageApply, "imageApply");
        ViewUtils.setGone(imageApply);

        vb = (EditSearchBinding) binding;
        Intrinsics.checkNotNull(vb);
        Group groupOption = vb.groupOption;
        Intrinsics.checkNotNullExpressionValue(groupOption, "groupOption");
        ViewUtils.setVisible(groupOption);

        if (!pagerInitialized) {
            // Pages in order: font, style, preset.
            this.fragments = CollectionsKt.arrayListOf(new Fragment[]{
                    new TextFontFragment(),
                    new TextStyleFragment(),
                    new SybeVikFragment()});
            vb = (EditSearchBinding) binding;
            Intrinsics.checkNotNull(vb);
            ChoosePhotoPagerAdapter choosePhotoPagerAdapter = new ChoosePhotoPagerAdapter(this);
            vb.pager.setAdapter(choosePhotoPagerAdapter);

            vb = (EditSearchBinding) binding;
            Intrinsics.checkNotNull(vb);
            int size = fragments.size();
            // An offscreen limit equal to the page count (3) keeps every page alive while
            // switching, so none is rebuilt.
            vb.pager.setOffscreenPageLimit(size);

            vb = (EditSearchBinding) binding;
            Intrinsics.checkNotNull(vb);
            // Swiping between pages is disabled; the pager starts on the font page.
            vb.pager.setUserInputEnabled(false);

            vb = (EditSearchBinding) binding;
            Intrinsics.checkNotNull(vb);
            vb.pager.setCurrentItem(0);

            // Index 3 gives this AddTextCallback a role distinct from the three button callbacks
            // set in onViewCreated.
            BaseListAdapter categoryAdapter = new AppCategoryAdapter(new AddTextCallback(this, 3),
                    new DualArgHandler(8, this));

            vb = (EditSearchBinding) binding;
            Intrinsics.checkNotNull(vb);
            RecyclerView recyclerView = vb.recyclerView;
            recyclerView.setHasFixedSize(true);

            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            // Span count is the page count plus one: 3 + 1 = 4, one column for each of the four
            // categories submitted below, so they fill a single row.
            int spanCount = fragments.size() + 1;
            recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
            recyclerView.setAdapter(categoryAdapter);
            ViewUtils.setupRecyclerView(recyclerView);

            // A keyboard entry comes first, followed by font, style and preset in the same order
            // as the pager pages.
            categoryAdapter.submitList(kotlin.collections.ArraysKt.asList(new AppCategory[]{
                    new AppCategory(Integer.valueOf(com.ixdatro.stickermaker.R.string.input_keyboard_label),
                            Integer.valueOf(com.ixdatro.stickermaker.R.drawable.ic_keyboard), 57),
                    new AppCategory(Integer.valueOf(com.ixdatro.stickermaker.R.string.action_font_label),
                            Integer.valueOf(com.ixdatro.stickermaker.R.drawable.ic_font), 57),
                    new AppCategory(Integer.valueOf(com.ixdatro.stickermaker.R.string.action_style_label),
                            Integer.valueOf(com.ixdatro.stickermaker.R.drawable.ic_text_style), 57),
                    new AppCategory(Integer.valueOf(com.ixdatro.stickermaker.R.string.label_preset_label),
                            Integer.valueOf(com.ixdatro.stickermaker.R.drawable.ic_text_preset), 57)}));

            this.pagerInitialized = true;
        }
        // The host is told about the model after every non-empty commit, whether or not this is
        // the first one.
        EditActivityHost host = editActivityHost;
        if (host != null) {
            host.onTextStickerChanged(stickerModel);
        }
    }

    /**
     * Switches back to input mode. The options are hidden, the edit text is shown with the
     * keyboard and focus, and the caret moves to the end. Close becomes visible, and apply is
     * visible only when there is text.
     */
    public final void showEditor() {
        EditSearchBinding vb = (EditSearchBinding) binding;
        Intrinsics.checkNotNull(vb);
        Group groupOption = vb.groupOption;
        Intrinsics.checkNotNullExpressionValue(groupOption, "groupOption");

        ViewUtils.setGone(groupOption);

        vb = (EditSearchBinding) binding;
        Intrinsics.checkNotNull(vb);

        PreImeEditText editText = vb.editText;
        Intrinsics.checkNotNull(editText);

        ViewUtils.showKeyboard(editText);
        ViewUtils.setVisible(editText);

        editText.requestFocus();
        vb = (EditSearchBinding) binding;
        Intrinsics.checkNotNull(vb);

        CharSequence text = vb.editText.getText();
        // A null text counts as length 0, so the caret is placed at position 0.
        int length = 0;
        if (text != null) {
            length = text.length();
        }
        editText.setSelection(length);

        vb = (EditSearchBinding) binding;
        Intrinsics.checkNotNull(vb);
        AppCompatImageView imageClose = vb.imageClose;
        Intrinsics.checkNotNullExpressionValue(imageClose, "imageClose");

        ViewUtils.setVisible(imageClose);

        EditSearchBinding editSearchBinding = (EditSearchBinding) binding;
        Intrinsics.checkNotNull(editSearchBinding);
        // 4 is View.INVISIBLE, which hides the apply button while keeping its space; 0 below is
        // View.VISIBLE.
        int n = 4;

        vb = (EditSearchBinding) binding;
        Intrinsics.checkNotNull(vb);
        int visibility;
        if (String.valueOf(vb.editText.getText()).length() == 0) {
            visibility = n;
        } else {
            visibility = 0;
        }
        AppCompatImageView imageApply = editSearchBinding.imageApply;
        imageApply.setVisibility(visibility);
    }

    /**
     * Visibility 0 means options mode is showing, so the text was already committed and nothing is
     * done. Otherwise, unless skipCommitOnPause is set, the typed text is committed, and an empty
     * input leads to removal and a back-stack pop.
     */
    @Override
    public final void onPause() {
        super.onPause();
        EditSearchBinding vb = (EditSearchBinding) binding;
        Intrinsics.checkNotNull(vb);

        View groupOption = vb.groupOption;
        Intrinsics.checkNotNullExpressionValue(groupOption, "groupOption");

        if (groupOption.getVisibility() == 0) {
            return;
        }
        if (!skipCommitOnPause) {
            commitText();
        }
    }

    /**
     * Opens in input mode with the keyboard up, and wires the text watcher, the back-press handler
     * and the three button callbacks.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        EditSearchBinding vb = (EditSearchBinding) binding;
        Intrinsics.checkNotNull(vb);
        vb.root.setClickable(false);

        vb = (EditSearchBinding) binding;
        Intrinsics.checkNotNull(vb);
        PreImeEditText editText = vb.editText;
        Intrinsics.checkNotNullExpressionValue(editText, "editText");

        ViewUtils.showKeyboard(editText);

        vb = (EditSearchBinding) binding;
        Intrinsics.checkNotNull(vb);
        PreImeEditText inputView = vb.editText;
        Intrinsics.checkNotNull(inputView);

        inputView.addTextChangedListener(new ClearButtonTextWatcher(inputView, this));
        inputView.setOnBackPressed(new ActionDispatcher(inputView, 10, this));

        vb = (EditSearchBinding) binding;
        Intrinsics.checkNotNull(vb);
        AppCompatImageView imageClose = vb.imageClose;
        Intrinsics.checkNotNullExpressionValue(imageClose, "imageClose");
        // Close, apply and option apply each get an AddTextCallback with a distinct index (0, 1,
        // 2).
        BitmapUtils.setClickListener(imageClose, new AddTextCallback(this, 0));

        vb = (EditSearchBinding) binding;
        Intrinsics.checkNotNull(vb);
        AppCompatImageView imageApply = vb.imageApply;
        Intrinsics.checkNotNullExpressionValue(imageApply, "imageApply");
        BitmapUtils.setClickListener(imageApply, new AddTextCallback(this, 1));

        vb = (EditSearchBinding) binding;
        Intrinsics.checkNotNull(vb);
        AppCompatImageView imageOptionApply = vb.imageOptionApply;
        Intrinsics.checkNotNullExpressionValue(imageOptionApply, "imageOptionApply");
        BitmapUtils.setClickListener(imageOptionApply, new AddTextCallback(this, 2));

        // messageEvent is set TRUE here while the fragment is shown and reset to FALSE in
        // onDestroy; both sides skip when the holder or its value is null.
        Lazy vmHolder = getViewModelHolder();
        if (vmHolder != null) {
            BaseEditViewModel baseEditViewModel = (BaseEditViewModel) vmHolder.getValue();
            if (baseEditViewModel != null) {
                baseEditViewModel.messageEvent.setValue(Boolean.TRUE);
                LiveData textsLiveData = baseEditViewModel.textsLiveData;
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                ItemClickFunction onTextChanged = new ItemClickFunction(7, this);
                // Bound to the view lifecycle, so the observer is removed when the view is
                // destroyed and later models do not reach a released binding.
                textsLiveData.observe(viewLifecycleOwner, new ObserverWrapper(21, onTextChanged));
            }
        }
        Bundle arguments = getArguments();
        if (arguments != null) {
            // An optional preset under "KEY_TEXT_PRESET". Anything that is not a SybeVik is
            // ignored, and a found preset has its image source loaded with a PresetLoadListener as
            // callback.
            Parcelable parcelable = arguments.getParcelable("KEY_TEXT_PRESET");
            SybeVik preset = parcelable instanceof SybeVik ? (SybeVik) parcelable : null;
            if (preset != null) {
                Context context = requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");

                String imageSource = preset.getImageSource();
                ImageResultListener callback = new PresetLoadListener(preset, this);

                BitmapSaver.loadImage(context, imageSource, callback);
            }
        }
    }


    /**
     * Re-shows the editor of a BaseEditActivity, then pops the activity's fragment back stack.
     * Each step is skipped when the fragment has no activity or the activity is of another type.
     */
    public final void popBackStack() {
        FragmentActivity activity = getActivity();
        BaseEditActivity activity1;
        if (activity instanceof BaseEditActivity) {
            activity1 = (BaseEditActivity) activity;
        } else {
            activity1 = null;
        }
        if (activity1 != null) {
            activity1.setEditorVisible(true);
        }
        FragmentActivity activity2 = getActivity();
        if (activity2 != null) {
            FragmentManager supportFragmentManager = activity2.getSupportFragmentManager();
            if (supportFragmentManager != null) {
                supportFragmentManager.popBackStack();
            }
        }
    }

    /**
     * Calls super first, which runs the Hilt attach logic, then keeps the context as host only
     * when it implements EditActivityHost.
     */
    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        if (context instanceof EditActivityHost) {
            editActivityHost = (EditActivityHost) context;
        }
    }

    /**
     * messageEvent is reset to FALSE before super.onDestroy, pairing with the TRUE set in
     * onViewCreated.
     */
    @Override
    public final void onDestroy() {
        Lazy vmHolder = getViewModelHolder();
        if (vmHolder != null) {
            BaseEditViewModel holderValue = (BaseEditViewModel) vmHolder.getValue();
            if (holderValue != null) {
                SingleLiveEvent messageEvent = holderValue.messageEvent;
                if (messageEvent != null) {
                    messageEvent.setValue(Boolean.FALSE);
                }
            }
        }
        super.onDestroy();
    }
}
