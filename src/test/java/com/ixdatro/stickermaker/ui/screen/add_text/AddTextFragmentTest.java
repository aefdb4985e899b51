package com.ixdatro.stickermaker.ui.screen.add_text;

import static com.ixdatro.stickermaker.ScreenSteps.click;
import static com.ixdatro.stickermaker.ScreenSteps.findIn;
import static com.ixdatro.stickermaker.ScreenSteps.waitWithClock;
import static com.ixdatro.stickermaker.ScreenSteps.writePhoto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.activity.ChoosePhotoActivity;
import com.ixdatro.stickermaker.activity.EditorStaticStickerActivity;
import com.ixdatro.stickermaker.application.MainApp;
import com.ixdatro.stickermaker.data.model.entity_db.TextFontModel;
import com.ixdatro.stickermaker.ui.screen.add_text.font.TextFontFragment;
import com.ixdatro.stickermaker.ui.screen.add_text.style.TextStyleFragment;
import com.ixdatro.stickermaker.ui.screen.add_text.style.border.TextBorderFragment;
import com.ixdatro.stickermaker.ui.screen.add_text.style.shadow.TextShadowFragment;
import com.ixdatro.stickermaker.ui.screen.add_text.style.text.TextColorFragment;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.model.ColorGradient;
import com.xiaopo.flying.sticker.model.TextStickerModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.di.NetworkInterceptors;
import app.image.FileUtils;
import app.ui.textfont.TextFontAdapter;
import app.ui.glue.EditorStaticStickerIntents;
import sticker.text.StickerBase;
import sticker.text.TextSticker;
import sticker.text.TextSticker2;
import stubs.api.LocalApiServer;
import ui.binding.EditSearchBinding;
import ui.binding.FrameListBinding;
import ui.binding.PhotoEditBinding;
import ui.binding.SeekBarListBinding2;
import ui.binding.SeekBarPairBinding;
import ui.binding.SeekTextRowBinding;
import ui.binding.ViewPagerListBinding;

/** The editor's text tool: a typed text is applied with the font and style chosen in the panel's tabs. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddTextFragmentTest {
    private MainApp app;

    @Before
    public void setUp() {
        app = (MainApp) RuntimeEnvironment.getApplication();
        // Robolectric would connect Room's multi-instance invalidation service with no binder.
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, "androidx.room.MultiInstanceInvalidationService"));
    }

    @After
    public void tearDown() {
        LocalApiServer.stop();
        System.clearProperty(NetworkInterceptors.BASE_URL_PROPERTY);
    }

    @Test
    public void typedTextIsAppliedWithItsFontColourBorderAndShadow() throws Exception {
        EditorStaticStickerActivity editor = openEditor();
        FragmentManager fragments = editor.getSupportFragmentManager();
        EditSearchBinding panel = typeAndApply(editor, "Hello");
        TextSticker2 sticker = (TextSticker2) editor.getStickerView().getHandlingSticker();
        assertEquals("Hello", sticker.model.textOriginal);

        // Font tab: the bundled font heads the list, shown as the text's font.
        TextFontAdapter fonts = fontList(fragments, 1);
        assertEquals(0, fonts.selectedIndex);
        String bundled = ((TextFontModel) fonts.getItem(0)).getDisplayFontPath();

        // Style tab: its own tabs are text colour, background, border and shadow. Text colours follow the
        // custom-colour card; border and shadow colours follow "none" and that card.
        tapRow(panel.recyclerView, 2);
        RecyclerView styleTabs = ((ViewPagerListBinding) waitWithClock(() -> findIn(fragments, TextStyleFragment.class)).binding).recyclerView;
        tapRow(((SeekBarListBinding2) waitWithClock(() -> findIn(fragments, TextColorFragment.class)).binding).recyclerView, 5);
        tapRow(styleTabs, 2);
        SeekTextRowBinding border = (SeekTextRowBinding) waitWithClock(() -> findIn(fragments, TextBorderFragment.class)).binding;
        tapRow(border.list, 7);
        border.seekBar.setProgress(100);
        tapRow(styleTabs, 3);
        tapRow(((SeekBarPairBinding) waitWithClock(() -> findIn(fragments, TextShadowFragment.class)).binding).recyclerView, 4);
        click(panel.imageOptionApply);
        waitWithClock(() -> findIn(fragments, AddTextFragment.class) == null ? true : null);

        assertTrue(editor.getStickerView().stickers.contains(sticker));
        assertEquals(bundled, sticker.model.textFontPath);
        assertTypeface(Typeface.createFromAsset(app.getAssets(), bundled), sticker);
        assertEquals(Color.parseColor("#F51212"), sticker.fillPaint.getColor());
        assertEquals(Color.parseColor("#0B7DFF"), sticker.strokePaint.getColor());
        assertEquals(12f, sticker.strokePaint.getStrokeWidth(), 0.01f);
        assertEquals(Color.parseColor("#AAAAAA"), sticker.shadowPaint.getShadowLayerColor());
        // The canvas (without the selection's frame and icons) shows the text in its colour inside its border.
        StickerView canvas = editor.getStickerView();
        canvas.clearSelection();
        Bitmap shown = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
        canvas.draw(new Canvas(shown));
        assertTrue(pixels(shown, "#F51212") > 50 && pixels(shown, "#0B7DFF") > 50);
    }

    /** A typed text made from a model that has a label colour draws its label in that colour. */
    @Test
    public void aTypedTextMadeWithALabelColourDrawsItsLabelInIt() {
        TextStickerModel model = new TextStickerModel(0);
        model.text = "Hi";
        model.labelColor = new ColorGradient("#0B7DFF");
        TextSticker2 sticker = new TextSticker2(app, model);
        Bitmap drawn = Bitmap.createBitmap(sticker.getWidth(), sticker.getHeight(), Bitmap.Config.ARGB_8888);
        sticker.draw(new Canvas(drawn));
        assertEquals(Color.parseColor("#0B7DFF"), drawn.getPixel(2, 2));
    }

    @Test
    public void aNewTextIsAddedBesideTheTextSelectedWhileTyping() throws Exception {
        EditorStaticStickerActivity editor = openEditor();
        click(typeAndApply(editor, "Hello").imageOptionApply);
        waitWithClock(() -> findIn(editor.getSupportFragmentManager(), AddTextFragment.class) == null ? true : null);
        StickerBase hello = editor.getStickerView().stickers.get(0);
        ((RecyclerView) editor.findViewById(R.id.recyclerOption)).getChildAt(2).performClick();
        AddTextFragment panel = waitWithClock(() -> findIn(editor.getSupportFragmentManager(), AddTextFragment.class));
        ((EditText) panel.requireView().findViewById(R.id.editText)).setText("World");
        // The user taps the first text on the canvas, then applies the new one.
        editor.getStickerView().setHandlingSticker(hello);
        click(panel.requireView().findViewById(R.id.imageApply));
        List<String> texts = new ArrayList<>();
        for (Object sticker : editor.getStickerView().stickers) texts.add(((TextSticker2) sticker).model.textOriginal);
        assertEquals(Arrays.asList("Hello", "World"), texts);
    }

    @Test
    public void aFontFromTheApiIsDownloadedIntoFontsFontAndApplied() throws Exception {
        System.setProperty(NetworkInterceptors.BASE_URL_PROPERTY, LocalApiServer.start(0));
        EditorStaticStickerActivity editor = openEditor();
        typeAndApply(editor, "Hello");
        TextSticker2 sticker = (TextSticker2) editor.getStickerView().getHandlingSticker();

        // The API's font follows the bundled one; a tap downloads it, the next applies it.
        TextFontAdapter fonts = fontList(editor.getSupportFragmentManager(), 2);
        RecyclerView rows = ((FrameListBinding) findIn(editor.getSupportFragmentManager(), TextFontFragment.class).binding).recyclerView;
        tapRow(rows, 1);
        waitWithClock(() -> ((TextFontModel) fonts.getItem(1)).isDownloaded() ? true : null);
        tapRow(rows, 1);

        File font = new File(app.getExternalFilesDir("fonts/font"), "Arvo Bold");
        assertEquals(font.getPath(), sticker.model.textFontPath);
        assertTypeface(Typeface.createFromFile(font), sticker);
        assertTrue(new File(app.getExternalFilesDir("fonts/preview"), "Arvo Bold.png").isFile());
    }

    /** Issue 35: a text preset chosen with the photos opens the text panel with its style: the text is drawn in its colours and stroke on its image, and saved so. */
    @Test
    public void aPresetsTextIsDrawnInItsColoursAndStrokeAndSaved() throws Exception {
        ChoosePhotoActivity photos = Robolectric.buildActivity(ChoosePhotoActivity.class,
                new Intent(app, ChoosePhotoActivity.class).putExtra("key_pack_id", "35")).setup().get();
        photos.findViewById(R.id.textSticker).performClick();
        click(waitWithClock(() -> photos.findViewById(R.id.recyclerPreset) == null ? null
                : ((RecyclerView) photos.findViewById(R.id.recyclerPreset)).findViewHolderForAdapterPosition(0)).itemView);
        EditorStaticStickerActivity editor = Robolectric.buildActivity(EditorStaticStickerActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        AddTextFragment panel = waitWithClock(() -> findIn(editor.getSupportFragmentManager(), AddTextFragment.class));
        // The preset's image (its placeholder background) loads and its style goes onto the panel's text.
        waitWithClock(() -> panel.stickerModel.presetModel);
        ((EditText) panel.requireView().findViewById(R.id.editText)).setText("Hi");
        click(panel.requireView().findViewById(R.id.imageApply));
        TextSticker sticker = (TextSticker) waitWithClock(() -> editor.getStickerView().getHandlingSticker());
        editor.getStickerView().clearSelection();
        Bitmap shown = Bitmap.createBitmap(editor.getStickerView().getWidth(), editor.getStickerView().getHeight(), Bitmap.Config.ARGB_8888);
        editor.getStickerView().draw(new Canvas(shown));
        assertEquals(Color.WHITE, sticker.fillPaint.getColor());
        assertEquals(Color.BLACK, sticker.strokePaint.getColor());
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 2, app.getResources().getDisplayMetrics()), sticker.strokePaint.getStrokeWidth(), 0.01f);
        // On the canvas: the preset's background (its placeholder image), the white text and the black stroke around it.
        assertTrue(pixels(shown, "#3F51B5", 48) > 1000 && pixels(shown, "#FFFFFF", 48) > 50 && pixels(shown, "#000000", 300) > 50);

        click(editor.findViewById(R.id.buttonRight));
        waitWithClock(() -> shadowOf(app).getNextStartedActivity());
        Bitmap saved = BitmapFactory.decodeFile(FileUtils.getWhatsappFolder(app, "35").listFiles()[0].getPath());
        assertTrue(pixels(saved, "#3F51B5", 48) > 10000 && pixels(saved, "#FFFFFF", 48) > 200 && pixels(saved, "#000000", 300) > 200);
    }

    private EditorStaticStickerActivity openEditor() throws Exception {
        String photo = writePhoto(app, "photo.png", Color.GREEN);
        EditorStaticStickerActivity editor = Robolectric.buildActivity(EditorStaticStickerActivity.class,
                EditorStaticStickerIntents.createIntent(app, null, photo, null)).setup().get();
        waitWithClock(() -> ((PhotoEditBinding) editor.binding).photoView.getDrawable());
        return editor;
    }

    /** The feature row's third tool opens the text panel; the typed text is applied and the panel shows its tabs. */
    private static EditSearchBinding typeAndApply(EditorStaticStickerActivity editor, String text) {
        RecyclerView tools = editor.findViewById(R.id.recyclerOption);
        tools.getChildAt(2).performClick();
        AddTextFragment panel = waitWithClock(() -> findIn(editor.getSupportFragmentManager(), AddTextFragment.class));
        ((EditText) panel.requireView().findViewById(R.id.editText)).setText(text);
        click(panel.requireView().findViewById(R.id.imageApply));
        waitWithClock(() -> editor.getStickerView().getHandlingSticker());
        return (EditSearchBinding) panel.binding;
    }

    /** The font tab's list, once it shows the given number of fonts. */
    private static TextFontAdapter fontList(FragmentManager fragments, int count) {
        RecyclerView rows = ((FrameListBinding) waitWithClock(() -> findIn(fragments, TextFontFragment.class)).binding).recyclerView;
        waitWithClock(() -> rows.getAdapter().getItemCount() == count ? true : null);
        return (TextFontAdapter) rows.getAdapter();
    }

    /** The text is drawn in the typeface: its width matches the typeface's at the sticker's size. */
    private static void assertTypeface(Typeface expected, TextSticker2 sticker) {
        Paint paint = new Paint(sticker.fillPaint);
        paint.setTypeface(expected);
        assertEquals(paint.measureText("Hello"), sticker.fillPaint.measureText("Hello"), 0.01f);
    }

    private static int pixels(Bitmap bitmap, String color) {
        return pixels(bitmap, color, 48);
    }

    /** Pixels near the colour (red, green and blue differences adding up to less than within): drawn edges blend and a saved WebP is lossy. */
    private static int pixels(Bitmap bitmap, String color, int within) {
        int count = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                int pixel = bitmap.getPixel(x, y), wanted = Color.parseColor(color);
                if (Color.alpha(pixel) > 200 && Math.abs(Color.red(pixel) - Color.red(wanted)) + Math.abs(Color.green(pixel) - Color.green(wanted))
                        + Math.abs(Color.blue(pixel) - Color.blue(wanted)) < within) count++;
            }
        }
        return count;
    }

    /** Scrolls the row into view, as a user would, and taps it. */
    private static void tapRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        click(waitWithClock(() -> list.findViewHolderForAdapterPosition(position)).itemView);
    }
}
