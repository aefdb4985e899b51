/*
 * Holds the behaviour both sticker editors share and routes the editing panels' callbacks onto the
 * selected sticker. Subclasses supply the views. onCreate registers the observers, setupViews
 * wires the background picker, and setupFeatureList and setupStickerListeners are there for the
 * editor to call, to connect the tool row, the sticker view and the colour view. Text work runs in
 * a loop: showAddTextFragment publishes the selected text's model through textsLiveData,
 * onTextStickerChanged takes the panel's result, and colour and slider changes write into the
 * selected text's model, then restyle it and redraw the sticker view.
 */
package com.ixdatro.stickermaker.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.core.gsadmob.banner.BannerGsAdView;
import com.ixdatro.stickermaker.data.model.entity_db.BackgroundColor;
import com.ixdatro.stickermaker.ui.custom_view.CustomHeader;
import com.ixdatro.stickermaker.ui.custom_view.SelectColorView;
import com.ixdatro.stickermaker.ui.custom_view.background.PickBackgroundView;
import com.ixdatro.stickermaker.ui.custom_view.sticker_view.OptionStickerView;
import sticker.text.StickerBase;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.model.TextStickerModel;

import app.ads.ItemClickFunction;
import app.ads.ObserverWrapper;
import app.image.DialogUtils;
import app.list.LoadBitmapContinuation;
import androidx.lifecycle.LifecycleOwnerKt;
import com.ixdatro.stickermaker.data.model.SybeVik;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import app.list.ActivityHolder;
import app.list.BaseEditCallbackHandler;
import edit.EditActivityHost;
import listener.StickerListener;
import editor.EditTool;
import elvovel.ElvoVelAdapter;
import java.util.ArrayList;
import options.EditOptionsProvider;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;
import logging.AppLogger;
import net.alletec.ConnectivityLiveData;
import sticker.text.TextEditable;
import sticker.text.TextSticker;
import sticker.text.TextSticker2;
import com.xiaopo.flying.sticker.model.ColorGradient;
import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.ui.screen.add_text.AddTextFragment;
import state.EditorEvent;
import style.ColorOption;
import utils.ViewUtils;

/**
 * Base of the two sticker editors (photo and video): the editor views the subclass provides, the sticker
 * view's text sticker, the colour panel and the background chooser.
 * <p>
 * The two editors name the view getters differently (getImageView / getPreviewView, ...); each pair is one
 * getter, and a subclass overrides one name of each pair.
 */
public abstract class BaseEditActivity<VB extends ViewBinding, VM extends BaseEditViewModel> extends BaseActivity<VB, VM>
        implements EditActivityHost, StickerListener {
    public static final int DEFAULT_INDEX = 0;

    /** Opens the background chooser; the picked image (key_path_result) becomes the editor's image background. */
    public final ActivityResultLauncher<Intent> galleryLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // getData is null when the chooser returned no intent, so path stays null.
                Intent data = result.getData();
                String path = data != null ? data.getStringExtra("key_path_result") : null;
                // A cancelled chooser, or a result without key_path_result, leaves the background
                // as it was.
                if (result.getResultCode() == RESULT_OK && path != null) {
                    getViewModel().setBackgroundColor(new BackgroundColor(BackgroundColor.IMAGE, null, null, path, 6));
                }
            });

    /** The running collection of the background colour (collectFlows). */
    private Job backgroundJob;

    public abstract StickerView getStickerView();

    /**
     * Each paired getter only forwards to its partner, so a subclass that overrides neither name
     * of a pair recurses until StackOverflowError.
     */
    public AppCompatImageView getPreviewView() {
        return getImageView();
    }

    public AppCompatImageView getImageView() {
        return getPreviewView();
    }

    public ConstraintLayout getEditorContainer() {
        return getRootLayout();
    }

    public ConstraintLayout getRootLayout() {
        return getEditorContainer();
    }

    public abstract CustomHeader getHeader();

    public Function1 getEditorCallback() {
        return getController();
    }

    public Function1 getController() {
        return getEditorCallback();
    }

    public RecyclerView getFeatureRecyclerView() {
        return getRecyclerView();
    }

    public RecyclerView getRecyclerView() {
        return getFeatureRecyclerView();
    }

    public SelectColorView getColorView() {
        return getSelectColorView();
    }

    public SelectColorView getSelectColorView() {
        return getColorView();
    }

    public OptionStickerView getOptionView() {
        return getOptionStickerView();
    }

    public OptionStickerView getOptionStickerView() {
        return getOptionView();
    }

    public PickBackgroundView getBackgroundView() {
        return getPickBackgroundView();
    }

    public PickBackgroundView getPickBackgroundView() {
        return getBackgroundView();
    }

    public BannerGsAdView getBannerAdView() {
        return getBannerView();
    }

    public BannerGsAdView getBannerView() {
        return getBannerAdView();
    }

    /** Clears what the screen edited; the editors with nothing to clear leave it empty. */
    public void resetEditor() {
        // Callers use resetEditor; subclasses put their clearing in onEditorReset.
        onEditorReset();
    }

    public void onEditorReset() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        observeViewModel();
    }

    /** The background picker's choice goes to the view model (or, for "image", to the background chooser). */
    @Override
    public void setupViews() {
        super.setupViews();
        getBackgroundView().setChangeBackground(new BaseEditCallbackHandler(this, 0));
    }

    /**
     * The editors add their own observers after these: the text panel's open/closed state (messageEvent,
     * TRUE while it is open) switches the sticker view's text edit mode; the background colour is collected;
     * once the network is up, the sticker categories are synced from the API into the picker's list.
     */
    public void observeViewModel() {
        // Observed with this activity as owner, so updates stop when it is destroyed; a recreated
        // activity registers again in its own onCreate.
        getViewModel().messageEvent.observe(this, new ObserverWrapper(9, new BaseEditCallbackHandler(this, 1)));
        new ConnectivityLiveData(this).observe(this, new ObserverWrapper(4, new ItemClickFunction(4, getViewModel())));
        collectFlows();
    }

    /**
     * (Re)starts collecting the background colour into the preview, after a sheet or a save has run;
     * a collection already running is replaced.
     */
    public void collectFlows() {
        // Cancelling first keeps at most one collection running; backgroundJob is null on the
        // first call.
        if (backgroundJob != null) {
            backgroundJob.cancel(null);
        }
        backgroundJob = BaseEditFlowsKt.collectBackground(this);
    }

    /** Sets the editor's own actions; the editors that have none leave it empty. */
    public void setupActions() {
    }

    /** Called after the editor has finished. */
    public void onExit() {
    }

    public final void logEvent(EditorEvent event) {
        // The enum constant's name is the logged event, so renaming a constant changes what is
        // logged.
        AppLogger.logEvent(event.name());
    }

    /**
     * Fills the feature list with the tool's options in one row; a tap goes to the editor callback
     * (getEditorCallback), which opens the option's panel.
     */
    public final void setupFeatureList(EditTool tool) {
        setupFeatureList(EditOptionsProvider.getOptions(tool));
    }

    /** As setupFeatureList(tool), with the options given. */
    public final void setupFeatureList(ArrayList options) {
        // Each call makes a new adapter that replaces any earlier one and its list.
        ElvoVelAdapter adapter = new ElvoVelAdapter(this, true, getEditorCallback());
        RecyclerView list = getFeatureRecyclerView();
        // The span count equals the number of options in a vertical grid, so all options share one
        // row. An empty list gives a span count of 0, which GridLayoutManager rejects.
        list.setLayoutManager(new GridLayoutManager(this, options.size(), RecyclerView.VERTICAL, false));
        list.setAdapter(adapter);
        adapter.submitList(options);
    }

    /** The sticker view's operations and the colour view's picks both come back through one ActivityHolder. */
    public final void setupStickerListeners() {
        ActivityHolder holder = new ActivityHolder(this);
        getStickerView().setOnStickerOperationListener(holder);
        getColorView().onSelectColorListener = holder;
    }

    /** The feature list of the editor (stickers, text, background ...). */
    public final RecyclerView stickerPanel() {
        return getFeatureRecyclerView();
    }

    /** The text sticker being edited, or null when the selected sticker is not a text. */
    public final TextSticker getTextSticker() {
        StickerBase sticker = getStickerView().getHandlingSticker();
        return sticker instanceof TextSticker ? (TextSticker) sticker : null;
    }

    public final TextEditable getDrawableSticker() {
        StickerBase sticker = getStickerView().getHandlingSticker();
        // Any TextEditable, whichever kind of text sticker it is; null when nothing is selected or
        // the selection is not text.
        return sticker instanceof TextEditable ? (TextEditable) sticker : null;
    }

    /** Shows or hides the editor panel over the sticker view (hidden while a text panel is open). */
    public final void setEditorVisible(boolean visible) {
        if (visible) {
            ViewUtils.show(getEditorContainer());
        } else {
            ViewUtils.hide(getEditorContainer());
        }
    }

    /**
     * Opens the text panel over the editor (hidden until the panel pops back): with isNew it starts from an
     * empty text, otherwise it edits the model of the selected text sticker.
     */
    public final void showAddTextFragment(boolean isNew) {
        showAddTextFragment(isNew, null);
    }

    /** As showAddTextFragment(isNew); a preset (or null) goes to the text panel, which applies it to the new text. */
    public final void showAddTextFragment(boolean isNew, SybeVik preset) {
        // For a new text, or when the selection is not text, the panel receives null in
        // textsLiveData; otherwise it receives the selected sticker's own model object.
        TextEditable sticker = isNew ? null : getDrawableSticker();
        getViewModel().textsLiveData.setValue(sticker != null ? sticker.getModel() : null);
        setEditorVisible(false);
        AddTextFragment fragment = new AddTextFragment();
        // Without a preset the fragment gets no arguments at all, not even an empty bundle.
        if (preset != null) {
            Bundle arguments = new Bundle();
            arguments.putParcelable("KEY_TEXT_PRESET", preset);
            fragment.setArguments(arguments);
        }
        addFragment(this, R.id.fragmentContainer, fragment, true, null, 8);
    }

    /** Opens the text panel (a double tap on a text sticker edits it: isNew false). */
    public final void openTextEditor(boolean isNew) {
        showAddTextFragment(isNew);
    }

    /**
     * Decodes the image at path off the main thread and hands the bitmap to onLoaded on the main thread; a
     * failed decode calls nothing.
     */
    public final void processImage(String path, Function1 onLoaded) {
        // Launched in the activity's lifecycle scope, so destroying the activity cancels a pending
        // decode.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(),
                CoroutineStart.DEFAULT, new LoadBitmapContinuation(this, path, onLoaded, null));
    }

    /** The close action: asks whether to leave without saving; "exit" finishes the editor. */
    public final void confirmExit() {
        DialogUtils.showCustomDialog(this, getString(R.string.title_confirmation_label),
                getString(R.string.prompt_confirm_exit_without_saving_message), getString(R.string.action_exit_label),
                () -> {
                    // finish only requests closing, so onExit runs while the activity is still
                    // alive.
                    finish();
                    onExit();
                    return Unit.INSTANCE;
                }, getString(R.string.action_cancel_label), null, true, true);
    }

    /**
     * Adds a new text sticker built from the model and selects it: a preset's text is laid out on the preset's
     * image (TextSticker); a typed text is drawn with its font, colour, border and shadow (TextSticker2).
     */
    public void onTextStickerAdded(TextStickerModel model) {
        if (model.presetModel == null) {
            TextSticker2 typed = new TextSticker2(this, model);
            // Styled before addSticker, so the first draw already shows the border, shadow and
            // opacity.
            restyle(typed);
            getStickerView().addSticker(typed);
            return;
        }
        TextSticker sticker = new TextSticker(this);
        sticker.updateModel(model);
        getStickerView().addSticker(sticker);
    }

    /**
     * The selected text sticker follows the model: a typed text of the same model takes its new lines and
     * style; a text that gains or drops a preset is replaced by the other kind of text sticker.
     */
    @Override
    public void applyTextModel(TextStickerModel model) {
        StickerBase current = getStickerView().getHandlingSticker();
        // Model identity (==), not equality, selects the in-place update: a copy of the model does
        // not match and falls through to the replacement path.
        if (model.presetModel == null && current instanceof TextSticker2 && ((TextSticker2) current).model == model) {
            TextSticker2 typed = (TextSticker2) current;
            // Lines and font are set here because restyle covers only border, shadow and opacity.
            typed.lines = model.getLines();
            typed.setFontPath(model.textFontPath);
            restyle(typed);
            getStickerView().invalidate();
            return;
        }
        TextSticker sticker = getTextSticker();
        // Replacement path: a preset model with no preset sticker selected, or a typed model not
        // updated above. Example: a preset model while nothing is selected skips the removal and
        // adds a new TextSticker.
        if (sticker == null || model.presetModel == null) {
            // Only a sticker holding this very model is removed, so a different selected sticker
            // stays on the canvas.
            if (current instanceof TextEditable && ((TextEditable) current).getModel() == model) {
                getStickerView().remove(current);
            }
            onTextStickerAdded(model);
            return;
        }
        // A preset model with a preset sticker selected: that sticker takes the model, even if it
        // held a different one before.
        sticker.updateModel(model);
        getStickerView().invalidate();
    }

    /** A typed text's border and shadow paints follow its model (its constructor sets the fill and font only). */
    private static void restyle(TextSticker2 sticker) {
        TextStickerModel model = sticker.model;
        ColorGradient border = model.strokeColor;
        if (border != null) {
            TextSticker2.applyFill(sticker.strokePaint, border.color, border.gradients, 100f, 100f);
        }
        // strokeSizePercent, from 0 to 1, scales a width of up to 12; for example, 0.5 gives 6.
        sticker.strokePaint.setStrokeWidth(12f * model.strokeSizePercent);
        // applyFill's setColor resets the paint's alpha: the text's opacity goes back on all its paints.
        sticker.setAlpha(model.textOpacity);
        sticker.updateShadow();
    }

    /** Redraws a text sticker after its model's border or shadow changed. */
    private void refreshStyle(TextEditable sticker) {
        // Other TextEditable kinds are left as they are, and the caller's invalidate only redraws
        // them.
        if (sticker instanceof TextSticker2) {
            restyle((TextSticker2) sticker);
        } else if (sticker instanceof TextSticker) {
            ((TextSticker) sticker).updateModel(sticker.getModel());
        }
    }

    /** The text panel committed or restyled its text: the selected text sticker follows it; a new text is added. */
    @Override
    public void onTextStickerChanged(TextStickerModel model) {
        applyTextModel(model);
    }

    /**
     * A colour option was picked in a text panel: with show, the colour view opens for it and the option is
     * marked as the one being edited; without, the view closes.
     */
    public final void onSelectColor(ColorOption option, boolean show) {
        setColorOptionActive(option, show);
    }

    public final void setColorOptionActive(ColorOption option, boolean active) {
        // selectedTextLiveData holds the option while its colour view is open, and null once it is
        // closed.
        getViewModel().selectedTextLiveData.setValue(active ? option : null);
        if (active) {
            ViewUtils.show(getColorView());
        } else {
            ViewUtils.hide(getColorView());
        }
    }

    /** Applies a colour (a hex string, null for none) to the part of the text sticker the option names. */
    public final void applyColorToSticker(ColorOption option, String color) {
        TextEditable sticker = getDrawableSticker();
        // With no text selected, the colour is dropped and nothing is redrawn.
        if (sticker == null) {
            return;
        }
        if (option == ColorOption.BACKGROUND) {
            sticker.setBackgroundColor(color, null);
        } else if (option == ColorOption.BORDER) {
            // No colour ("none") removes the border.
            sticker.getModel().strokeColor = color != null ? new ColorGradient(color) : null;
            refreshStyle(sticker);
        } else if (option == ColorOption.SHADOW) {
            sticker.getModel().shadowColor = color;
            refreshStyle(sticker);
        } else {
            // Every other option, the text's own colour, goes through setGradient with no
            // gradient.
            sticker.setGradient(color, null);
        }
        // One redraw after whichever branch ran.
        getStickerView().invalidate();
    }

    public final void applyColorOption(ColorOption option, String color) {
        // Forwards unchanged to applyColorToSticker.
        applyColorToSticker(option, color);
    }

    public final void applyColor(ColorOption option, String color) {
        // Forwards unchanged to applyColorToSticker.
        applyColorToSticker(option, color);
    }

    /** A slider of a text panel moved (0 to 1): the opacity of the text or background, the border's width, the shadow's opacity. */
    public final void applySliderValue(ColorOption option, float value) {
        TextEditable sticker = getDrawableSticker();
        if (sticker == null) {
            return;
        }
        if (option == ColorOption.BACKGROUND) {
            sticker.setBackgroundAlpha(value);
        } else if (option == ColorOption.BORDER) {
            // The border panel's slider is the border's width.
            sticker.getModel().strokeSizePercent = value;
            // refreshStyle recomputes the stroke width from this value, so 0.5 gives a width of 6.
            refreshStyle(sticker);
        } else if (option == ColorOption.SHADOW) {
            // The shadow panel's first slider is its opacity (the shadow's sharpness).
            sticker.getModel().shadowOpacity = value;
            refreshStyle(sticker);
        } else {
            // Any other option sets the opacity of the whole text.
            sticker.setAlpha(value);
        }
        getStickerView().invalidate();
    }
}
