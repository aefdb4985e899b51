/*
 * Draws a text sticker described by a TextStickerModel. It paints an optional label background,
 * then stacks shadow, optional neon blur, optional stroke and fill passes. Every setter writes its
 * value into the model first and then updates the matching Paint, so the model holds the state a
 * redraw relies on. When the model angle is 0, text is drawn as straight lines with per-line
 * alignment and optional per-character highlight colours. Otherwise it follows a circular arc
 * whose radius comes from the text length. getWidth and getHeight use the same two layouts and
 * feed the background rectangle and the background gradient extents.
 */
package sticker.text;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.ixdatro.stickermaker.R;
import com.xiaopo.flying.sticker.model.ColorGradient;
import com.xiaopo.flying.sticker.model.TextHighlightModel;
import com.xiaopo.flying.sticker.model.TextStickerModel;

import androidx.appcompat.content.res.AppCompatResources;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import androidx.core.graphics.ColorUtils;

import utils.ViewUtils;

import pelverio.StickerEditTouchHandler;
import pelverio.StickerFlipNoOpHandler;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import sticker.model.TextAlignment;

public final class TextSticker2 extends StickerBase implements TextEditable {
    public static final int INDEX_NONE = 0;

    static {
        // Creates and discards a StickerConstants instance when the class loads; it has no fields,
        // so nothing is kept.
        new StickerConstants(0);
    }

    public TextSticker2(Context context, TextStickerModel model) {
        this.context = context;
        this.model = model;
        TextPaint aPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        aPaint.setStyle(Paint.Style.FILL);
        aPaint.setColor(Color.WHITE);
        aPaint.setTextSize(80f);
        fillPaint = aPaint;

        TextPaint aPaint1 = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        aPaint1.setStyle(Paint.Style.STROKE);
        aPaint1.setTextSize(80f);
        // Stroke width scales with the model, e.g. strokeSizePercent 0.5 gives 6 px at the 80 px
        // text size.
        aPaint1.setStrokeWidth(12f * model.strokeSizePercent);
        strokePaint = aPaint1;

        TextPaint aPaint2 = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        aPaint2.setTextSize(80f);
        aPaint2.setColor(Color.parseColor("#4F4F4F"));
        shadowPaint = aPaint2;

        TextPaint aPaint3 = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        aPaint3.setTextSize(80f);
        // The glow radius scales with neonOpacityPercent, e.g. 0.5 gives 15. Android requires a
        // blur radius above zero.
        aPaint3.setMaskFilter(new BlurMaskFilter(30f * model.neonOpacityPercent, BlurMaskFilter.Blur.NORMAL));
        blurPaint = aPaint3;
        Paint aPaint4 = new Paint(Paint.ANTI_ALIAS_FLAG);
        aPaint4.setStyle(Paint.Style.FILL);
        backgroundPaint = aPaint4;
        matrix2 = new Matrix();
        path = new Path();
        rect = new RectF();
        lines = new ArrayList();
        lines = model.getLines();
        // The order matters. setGradient ends by reapplying the model's text opacity, and
        // setFontPath computes textWidth, which getWidth needs before the label gradient extents
        // are taken.
        updateShadow();
        ColorGradient color = model.textColor;
        // setGradient also sets model.highlightModel to null, so a highlight stored in the model
        // is dropped when the sticker is built.
        setGradient(color.color, color.gradients);
        setFontPath(model.textFontPath);
        // The label fill spans the measured box, so it is applied once the font has been measured.
        ColorGradient label = model.labelColor;
        // A null label colour means no background, and draw skips the rectangle in that case.
        if (label != null) {
            setBackgroundColor(label.color, label.gradients);
        }
    }

    public final Context context;

    public final TextStickerModel model;

    public final TextPaint fillPaint;

    public final TextPaint strokePaint;

    public final TextPaint shadowPaint;

    public final TextPaint blurPaint;

    public final Paint backgroundPaint;

    /**
     * Scratch matrix that shifts the arc path in draw; it is reset on each use.
     */
    public final Matrix matrix2;

    /**
     * Arc path reused across draw calls; it is reset before each arc is added.
     */
    public final Path path;

    public final RectF rect;

    /**
     * Width of the widest line under fillPaint, set by measureMaxWidth and used as the
     * straight-layout width.
     */
    public float textWidth;

    /**
     * Extra gap between stacked lines. It starts at 0 and is added only between lines, never after
     * the last one.
     */
    public float lineSpacing;

    public List lines;

    /**
     * A non-null color sets a solid colour and clears any shader. A non-null list then installs a
     * linear gradient from (0,0) to (startX,startY) that mirrors beyond that point; the text
     * passes 100x100, so its colours repeat in 100 px diagonal bands. Because a shader overrides
     * the paint colour, the gradient wins when both are given. With both null, the paint is left
     * unchanged. Color.parseColor throws IllegalArgumentException on unparseable strings, and
     * LinearGradient needs at least two colours.
     */
    public static void applyFill(Paint paint, String color, List gradients, float startX, float startY) {
        if (color != null) {
            paint.setShader(null);
            paint.setColor(Color.parseColor(color));
        }
        if (gradients != null) {
            Iterable<String> colorStrings = gradients;
            Collection colorInts = new ArrayList(CollectionsKt.collectionSizeOrDefault(colorStrings, 10));
            for (String item : colorStrings) {
                colorInts.add(Color.parseColor(item));
            }
            int[] colorIntArray = CollectionsKt.toIntArray((Collection) colorInts);

            LinearGradient linearGradient = new LinearGradient(
                    0f, 0f, startX, startY,
                    colorIntArray,
                    null,
                    Shader.TileMode.MIRROR
            );

            paint.setShader(linearGradient);
        }
    }

    @Override
    public void setAlpha(float alpha) {
        TextStickerModel textStickerModel = getModel();
        if (textStickerModel != null) {
            textStickerModel.textOpacity = alpha;
        }
        int alphaValue = (int) (alpha * 255);
        fillPaint.setAlpha(alphaValue);
        strokePaint.setAlpha(alphaValue);
        shadowPaint.setAlpha(alphaValue);
    }

    @Override
    public void setGradient(String color, List gradient) {
        TextStickerModel textStickerModel = getModel();
        if (textStickerModel != null) {
            ColorGradient colorGradient = textStickerModel.textColor;
            if (colorGradient != null) {
                colorGradient.color = color;
                colorGradient.gradients = gradient;
            }
        }
        TextStickerModel textStickerModel2 = getModel();
        if (textStickerModel2 != null) {
            // Choosing a new fill drops any per-character highlight, so draw goes back to a single
            // fill pass per line.
            textStickerModel2.highlightModel = null;
        }
        applyFill(fillPaint, color, gradient, 100f, 100f);
        // Paint.setColor replaces the alpha as well, so the model's opacity has to be applied
        // again after the new fill.
        setAlpha(model.textOpacity);
    }

    @Override
    public void setFontPath(String fontPath) {
        TextStickerModel textStickerModel = getModel();
        if (textStickerModel != null) {
            textStickerModel.textFontPath = fontPath;
        }
        Typeface createFromFile;
        // Paths starting with assets_fonts are loaded from app assets; anything else is read as a
        // file. If reading the file throws, the bundled Roboto asset is used instead.
        if (StringsKt.startsWith(fontPath, "assets_fonts", false)) {
            AssetManager assets = context.getAssets();

            createFromFile = Typeface.createFromAsset(assets, fontPath);
        } else {
            try {
                createFromFile = Typeface.createFromFile(fontPath);
            } catch (Exception e) {
                createFromFile = Typeface.createFromAsset(
                        context.getAssets(),
                        "assets_fonts/local_font/00.roboto_regular.ttf"
                );
            }
        }
        fillPaint.setTypeface(createFromFile);
        strokePaint.setTypeface(createFromFile);
        shadowPaint.setTypeface(createFromFile);
        blurPaint.setTypeface(createFromFile);
        // A new typeface changes glyph widths, so textWidth is measured again; the straight-layout
        // getWidth depends on it.
        measureMaxWidth();
    }

    @Override
    public TextStickerModel getModel() {
        return model;
    }

    @Override
    public void setBackgroundAlpha(float alpha) {
        TextStickerModel textStickerModel = getModel();
        if (textStickerModel != null) {
            textStickerModel.labelOpacity = alpha;
        }
        // Like the text alpha, this is reapplied after applyFill because setColor resets the
        // alpha.
        backgroundPaint.setAlpha((int) (alpha * 255));
    }

    @Override
    public void setBackgroundColor(String color, List gradient) {
        // ViewUtils.applyBackground receives the raw values first. The paint itself changes only
        // when a colour or a non-empty gradient list is given. The gradient extents are the
        // sticker size at the time of this call.
        ViewUtils.applyBackground(this, color, gradient);

        if (color != null || (gradient != null && !gradient.isEmpty())) {
            applyFill(backgroundPaint, color, gradient, getWidth(), getHeight());
            setBackgroundAlpha(model.labelOpacity);
        }
    }

    @Override
    public void initIcons(Context context) {
        super.initIcons(context);

        TouchableIconDrawable flip = new TouchableIconDrawable(
                AppCompatResources.getDrawable(context, R.drawable.sticker_ic_flip),
                2
        );
        flip.listener = new StickerFlipNoOpHandler();
        TouchableIconDrawable edit = new TouchableIconDrawable(
                AppCompatResources.getDrawable(context, R.drawable.sticker_ic_edit),
                1
        );
        edit.listener = new StickerEditTouchHandler();
        ArrayList icons = this.icons;

        icons.add(flip);
        icons.add(edit);
    }

    @Override
    public void draw(Canvas canvas) {
        // With no lines nothing is drawn, not even the label background.
        if (lines.isEmpty()) {
            return;
        }

        canvas.save();
        // Everything below is in local coordinates, with the matrix carrying it to the canvas.
        canvas.concat(matrix);
        // draw background
        if (model.labelColor != null) {
            RectF rect = this.rect;
            rect.set(0f, 0f, getWidth(), getHeight());
            canvas.drawRect(rect, backgroundPaint);
        }

        int angle = model.angle;
        TextPaint aPaint = strokePaint;
        TextPaint aPaint2 = blurPaint;
        TextPaint shadowPaint = this.shadowPaint;
        Paint aPaint3 = fillPaint;
        if (angle == 0) {
            // descent - ascent - descent equals -ascent, so the first baseline sits one ascent
            // below a 40 px top margin. For example, an ascent of -74 gives a baseY of 114.
            float baseY = aPaint3.getFontMetrics().descent
                    - aPaint3.getFontMetrics().ascent
                    - aPaint3.getFontMetrics().descent
                    + 40f;
            Iterator<Object> iterator = lines.iterator();
            int lineIndex = 0;
            int charIndex = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int index = lineIndex;
                lineIndex += 1;
                // The index only goes negative after an int overflow, which needs more than
                // Integer.MAX_VALUE lines.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }

                String line = (String) next;
                float baselineX = 40f;
                float lineY = baseY;

                TextAlignment alignment = model.textAlignment;
                switch (alignment) {
                    case ALIGN_CENTER_CENTER:
                        baselineX = (((float) getWidth()) - aPaint3.measureText(line)) / 2;
                        break;
                    case ALIGN_RIGHT_CENTER:
                        baselineX = (((float) getWidth()) - aPaint3.measureText(line)) - 40f;
                        break;
                }

                // The passes are drawn bottom to top: shadow, neon, stroke, fill. The shadow pass
                // runs for every line; without a shadow colour it draws plain grey text under the
                // fill.
                canvas.drawText(line, baselineX, lineY, shadowPaint);

                if (model.neonColor != null) {
                    canvas.drawText(line, baselineX, lineY, aPaint2);
                }
                // The stroke is drawn only when a stroke colour is set and its size is positive.
                if (model.strokeColor != null && model.strokeSizePercent > 0) {
                    canvas.drawText(line, baselineX, lineY, aPaint);
                }

                float startX = baselineX;
                if (model.highlightModel == null) {
                    canvas.drawText(line, baselineX, lineY, aPaint3);
                } else {
                    int index2 = 0;
                    for (; index2 < line.length(); index2++) {
                        char c = line.charAt(index2);
                        TextHighlightModel highlightModel = model.highlightModel;
                        // -1 is opaque white, the colour used when no highlight entry matches.
                        int color = -1;
                        if (highlightModel != null) {
                            List<Integer> colors = highlightModel.colors;

                            Integer orNull;
                            if (colors != null) {
                                // charIndex counts across all lines, so colours follow the whole
                                // text. When colors has no entry at that index, gradients is used
                                // cyclically over its first five slots. For example, charIndex 7
                                // reads gradients[2], and a missing entry there also leaves white.
                                orNull = (Integer) CollectionsKt.getOrNull(colors, charIndex);
                            } else {
                                orNull = null;
                            }
                            if (orNull == null) {
                                List<Integer> gradients = highlightModel.gradients;

                                if (gradients != null) {
                                    orNull = (Integer) CollectionsKt.getOrNull(gradients, charIndex % 5);
                                } else {
                                    orNull = null;
                                }
                            }

                            if (orNull != null) {
                                color = orNull;
                            }
                        }

                        // setColor also overwrites fillPaint's alpha, and the last character's
                        // colour stays on the paint after drawing.
                        aPaint3.setColor(color);
                        canvas.drawText(String.valueOf(c), startX, lineY, aPaint3);

                        // Each character is measured on its own, so neighbouring characters get no
                        // kerning between them.
                        float charWidth = aPaint3.measureText(String.valueOf(c));
                        startX += charWidth;
                        charIndex += 1;
                    }
                }

                // The next baseline is this one plus the line height, plus lineSpacing except
                // after the last line. For example, a height of 94 with spacing 10 moves from 114
                // to 218.
                float spacing = (lines.size() == 1 || index == lines.size() - 1) ? 0f : lineSpacing;
                baseY = lineY + fillPaint.getFontMetrics().descent - fillPaint.getFontMetrics().ascent + spacing;
                // The extra step counts each line break as one character for highlight indexing.
                // With lines "ab" and "cd", c gets index 3.
                charIndex += 1;
            }
        } else {
            Matrix matrix = matrix2;
            matrix.reset();
            Path path = this.path;
            path.reset();
            float textLength = getTextLength();
            // The radius makes the text length exactly fill an arc of 2·|angle| degrees: r = 180·L
            // / (π·2|angle|)·... simplified to 180·L/(|angle|·2π). For example, L=600 at angle 90
            // gives r≈191, whose half-circle is about 600 long.
            float radius = (float) (((double) (180 * textLength)) / (((double) Math.abs(angle)) * 6.283185307179586d));
            // A negative angle puts the text on the bottom of a circle whose lowest point sits 75
            // px above the sticker's bottom edge. With angle -30, the sweep runs from 120° back to
            // 60°, passing 90°.
            if (angle < 0) {
                float f = 2.0f * radius;
                float fHeight = ((float) getHeight()) - 75f;

                path.addArc(new RectF(
                        (((float) getWidth()) - f) / 2.0f,
                        fHeight - f,
                        (((float) getWidth()) - f) / 2.0f + f,
                        fHeight), ((float) Math.abs(angle)) + 90f, (float) angle * 2.0f);
            } else {
                // A positive angle puts the text on the top of a circle 75 px below the sticker's
                // top edge. With angle 30, the sweep runs clockwise from 240° to 300°, centred on
                // 270°.
                float f = 2.0f * radius;
                RectF rectF = new RectF(
                        (((float) getWidth()) - f) / 2.0f,
                        75f,
                        (((float) getWidth()) - f) / 2.0f + f,
                        f + 75f);

                path.addArc(rectF, 270.0f - ((float) angle), (float) angle * 2.0f);
            }

            // The path is shifted 40 px down for an upward arch and 40 px up for a downward one.
            matrix.postTranslate(0.0f, angle > 0 ? 40f : -40f);
            path.transform(matrix);

            // The arc draws model.formattedText rather than lines, and its fill pass ignores
            // highlight colours.
            String formattedText = model.formattedText;
            canvas.drawTextOnPath(formattedText, path, 0.0f, 0.0f, shadowPaint);
            if (model.neonColor != null) {
                canvas.drawTextOnPath(formattedText, path, 0.0f, 0.0f, aPaint2);
            }

            if (model.strokeColor != null && model.strokeSizePercent > 0) {
                canvas.drawTextOnPath(formattedText, path, 0.0f, 0.0f, aPaint);
            }
            canvas.drawTextOnPath(formattedText, path, 0.0f, 0.0f, aPaint3);
        }

        canvas.restore();
    }

    /**
     * Must run again whenever the lines or the fill typeface change. With no lines, textWidth
     * stays 0.
     */
    public void measureMaxWidth() {
        textWidth = 0.0f;
        for (String str : (List<String>) lines) {
            float f = fillPaint.measureText(str);
            if (f > textWidth) {
                textWidth = f;
            }
        }
    }

    @Override
    public int getHeight() {
        float fHeight;

        TextStickerModel textStickerModel = model;
        if (textStickerModel.angle == 0) {
            // Straight layout: the line count times the line height, plus lineSpacing between
            // lines, plus 80 px of margin. For example, 2 lines of height 94 with no spacing give
            // 268.
            fHeight = ((float) lines.size()) * (fillPaint.getFontMetrics().descent - fillPaint.getFontMetrics().ascent);
            fHeight += lineSpacing * ((float) (lines.size() - 1));
        } else {
            float textLength = getTextLength();
            float radius = (float) (((double) (180 * textLength)) / (((double) Math.abs(textStickerModel.angle)) * 6.283185307179586d));
            double angle = Math.abs(((double) textStickerModel.angle));
            // The arc height is the circle's sagitta, r·(1 − cos|angle|), plus 150 and the 80
            // margin. For example, angle 90 with r 191 gives 421. The result is truncated to int.
            double ex = (radius - (Math.cos(Math.toRadians(angle)) * radius));
            fHeight = (float) (ex + 150f);
        }

        return (int) (fHeight + 80f);
    }

    /**
     * A single line measures formattedText. Several lines are measured each with a trailing space,
     * so "ab" and "cd" count as "ab " plus "cd ".
     */
    public float getTextLength() {
        if (lines.size() == 1) {
            return fillPaint.measureText(model.formattedText);
        } else {
            float textLength = 0.0f;
            for (Object next : lines) {
                textLength += fillPaint.measureText((String) next + " ");
            }
            return textLength;
        }
    }

    @Override
    public int getWidth() {
        float fWidth;

        TextStickerModel textStickerModel = model;
        if (textStickerModel.angle == 0) {
            fWidth = textWidth;
        } else {
            float textLength = getTextLength();
            float radius = (float) (((double) (180 * textLength)) / (((double) Math.abs(textStickerModel.angle)) * 6.283185307179586d));

            // The arc width is the chord 2·r·sin|angle|, capped at the full diameter from 90°
            // upward, plus 150 and the 80 margin. For example, L=600 at angle 30 gives r≈573,
            // chord ≈573 and width 803.
            if (Math.abs(textStickerModel.angle) < 90) {
                fWidth = ((float) 2) * ((float) (Math.sin(Math.toRadians(Math.abs((double) textStickerModel.angle))) * ((double) radius)));
                fWidth += 150f;
            } else {
                fWidth = ((float) 2) * ((float) (Math.sin(Math.toRadians(90.0d)) * ((double) radius)));
                fWidth += 150f;
            }
        }

        return (int) (fWidth + 80f);
    }

    public void updateShadow() {
        TextStickerModel textStickerModel = model;

        float alphaPercent = textStickerModel.shadowOpacity;
        // Higher shadow opacity gives a sharper shadow: radius = (1 − opacity)·30, so 0.4 gives
        // 18. At opacity 1, 0.01 is used because a radius of 0 makes setShadowLayer remove the
        // shadow.
        float radius = 1.0f - alphaPercent;
        radius *= 30.0f;
        if (alphaPercent == 1.0f) {
            radius = 0.01f;
        }

        String shadowColor = textStickerModel.shadowColor;

        TextPaint textPaint = shadowPaint;
        if (shadowColor != null) {
            // The shadow is offset 5 px right and down, and shadowAlphaPercent sets its 0–255
            // alpha.
            textPaint.setShadowLayer(
                    radius, 5.0f, 5.0f,
                    ColorUtils.setAlphaComponent(
                            Color.parseColor(shadowColor),
                            (int) (textStickerModel.shadowAlphaPercent * 255)
                    )
            );
        } else {
            textPaint.clearShadowLayer();
        }
    }
}
