/*
 * Renders a text sticker: the model's text is fitted into a sub-rectangle of a background bitmap,
 * then drawn line by line as an optional glow, an optional outline and a fill, with the bitmap
 * drawn under or over it. Every setter writes into the shared TextStickerModel and calls
 * updateModel. updateModel recomputes the text area, size limits, spacing, alignment, background
 * tint and font from the model's preset, works out the display text and, when there is text and
 * room for it, starts fitting. fitEllipsized and fitTextSize call each other to pick a text size
 * and, when needed, a shortened text. They end in setTextLayout, which stores the StaticLayout
 * that drawText reads together with averageLineGap and lineStep. draw saves the canvas and
 * drawText restores it, so the two must run as a pair.
 */
package sticker.text;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.ixdatro.stickermaker.R;
import com.xiaopo.flying.sticker.model.ColorGradient;
import com.xiaopo.flying.sticker.model.PresetModel;
import com.xiaopo.flying.sticker.model.TextStickerModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import androidx.core.content.ContextCompat;
import app.ads.ItemClickFunction;
import app.purchase.ProStatusCompanion;
import kotlin.ranges.RangesKt;
import pelverio.StickerEditTouchHandler;
import pelverio.StickerFlipNoOpHandler;
import sticker.model.TextAlignment;
import sticker.model.TextCase;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;
import utils.ViewUtils;

/**
 * Provides the base sticker's drawing, size and touch icons for text, plus the TextEditable
 * setters; all drawing state lives in the paints and fields below and is rebuilt from the model by
 * updateModel.
 */
public final class TextSticker extends StickerBase implements TextEditable {

   public static final int defaultFlags;
   /**
    * Current model; every setter changes it in place and then re-applies it, and a null model
    * skips most of the fitting and styling steps.
    */
   public TextStickerModel model;
   /**
    * Inset in pixels: updateModel takes twice this from the text area's width and height before
    * fitting, and drawText keeps left- and right-aligned lines this far from the edge.
    */
   public final int padding;
   /**
    * Dashed outline paint, 3 pixels wide with 20-pixel dashes and 20-pixel gaps.
    */
   public final Paint dashPaint;
   /**
    * Draws the background bitmap; updateModel sets its color filter and alpha from the model's
    * label color and opacity.
    */
   public final Paint bitmapPaint;
   /**
    * Outline paint; drawText sets its color, gradient and width from the model's stroke settings
    * and draws with it only when a stroke color exists.
    */
   public final TextPaint strokePaint;
   /**
    * Fill paint for the text, and also the paint the final StaticLayout is built with, so its text
    * size is the one the fit settled on.
    */
   public final TextPaint fillPaint;
   /**
    * Glow paint drawn behind each line when the model has a neon color; drawText replaces its mask
    * filter on each glow draw.
    */
   public final TextPaint blurPaint;
   /**
    * Layout from the last fit; while it is null, drawText only restores the canvas.
    */
   public StaticLayout textLayout;
   /**
    * Background image; its size is the sticker's width and height, and both are 0 while it is
    * null.
    */
   public Bitmap bitmap;
   /**
    * Mean distance from one line's glyph bottom to the next line's baseline, computed by
    * fitTextSize; drawText snaps every line after the first to this gap.
    */
   public float averageLineGap;
   /**
    * Text area in bitmap pixels, taken from the preset's fractions or the whole bitmap.
    */
   public final Rect textBounds;
   public final Context context;
   /**
    * Scratch point reused for each line's position in drawText.
    */
   public final PointF linePosition;
   /**
    * Scratch copy of textBounds that drawText centers or shifts for the current layout.
    */
   public final Rect drawBounds;
   /**
    * Lower bound for fitting, in pixels; 16 sp until a preset supplies its own.
    */
   public float minTextSize;
   /**
    * Upper bound for fitting, in pixels; 100 sp until a preset supplies its own.
    */
   public float maxTextSize;

   /**
    * Extra vertical step that drawText spreads around the middle line; reset to 0 before each fit
    * and set by fitTextSize.
    */
   public float lineStep;
   /** The fill, label and highlight (neon) paints under the names the adjust panel uses. */
   public final TextPaint paint;
   public final Paint labelPaint;
   public final TextPaint highlightPaint;
   /** Extra space between lines, in pixels, set by the adjust panel. */
   public float lineSpacingPx;
   /** The model's lines in its text case, as last set by the adjust panel. */
   public List<String> lines;
   /**
    * Layout alignment mapped from the model's TextAlignment in updateModel; used for every
    * StaticLayout built here.
    */
   public Layout.Alignment alignment;
   /**
    * Set from the preset's letter spacing; buildLayout passes it to StaticLayout as the extra line
    * spacing added in pixels.
    */
   public float letterSpacing;
   /**
    * Line-height multiplier for StaticLayout, from the preset's lineSpacing.
    */
   public float lineSpacingMultiplier;
   /**
    * Each offset is 0.5 when the width (or height) difference between textBounds and the measured
    * glyph box is odd, else 0, and drawText adds it to its start point.
    */
   public float offsetX;
   public float offsetY;


   static {
      defaultFlags = 0;
      new ProStatusCompanion(0);
   }

   /**
    * Sets up the paints, the default alignment and spacing, size limits converted from sp with the
    * device's metrics, and a scale range of 0.3 to 6.
    */
   public TextSticker(Context context) {

      this.context = context;
      TextPaint tp = new TextPaint(1);
      tp.setStyle(Paint.Style.FILL);
      this.fillPaint = tp;
      tp = new TextPaint(1);
      tp.setStyle(Paint.Style.STROKE);
      this.strokePaint = tp;
      tp = new TextPaint(1);
      // Blur radius 2 until drawText installs its own filter for a glow.
      tp.setMaskFilter(new BlurMaskFilter((float)2, BlurMaskFilter.Blur.NORMAL));
      this.blurPaint = tp;
      Paint paint = new Paint();
      paint.setFilterBitmap(true);
      paint.setAntiAlias(true);
      this.bitmapPaint = paint;
      paint = new Paint(1);
      paint.setStyle(Paint.Style.STROKE);
      paint.setColor(-65536);
      paint.setStrokeWidth(3.0F);
      DashPathEffect dashEffect = new DashPathEffect(new float[]{(float)20, (float)20}, 0.0F);
      paint.setPathEffect(dashEffect);
      this.dashPaint = paint;
      // These names refer to the same objects, not copies, so a change made through either name
      // affects what drawText and updateModel use.
      this.paint = this.fillPaint;
      this.labelPaint = this.bitmapPaint;
      this.highlightPaint = this.blurPaint;
      this.textBounds = new Rect();
      this.drawBounds = new Rect();
      this.linePosition = new PointF();
      this.alignment = Layout.Alignment.ALIGN_NORMAL;
      this.lineSpacingMultiplier = 1.0F;
      this.padding = 4;
      float sizeSp = 16.0F;
      DisplayMetrics metrics = context.getResources().getDisplayMetrics();
      // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the result follows the user's font scale as well
      // as the screen density.
      this.minTextSize = TypedValue.applyDimension(2, sizeSp, metrics);
      sizeSp = 100.0F;
      metrics = context.getResources().getDisplayMetrics();
      this.maxTextSize = TypedValue.applyDimension(2, sizeSp, metrics);
      this.minScale = 0.3F;
      this.maxScale = 6.0F;

   }

   /**
    * Parses each hex string with Color.parseColor, which throws on an unparsable string. It builds
    * a gradient from the origin that runs down heightViewDraw pixels and mirrors beyond them, or
    * across widthViewDraw pixels with the edge colors clamped. A null lst spaces the colors
    * evenly; otherwise it must hold one position per color, and LinearGradient needs at least two
    * colors.
    */
   public static LinearGradient createGradient(List colorHexList, float[] lst, boolean isVericalGradient, float widthViewDraw, float heightViewDraw) {
      List<Integer> colorList = new ArrayList(CollectionsKt.collectionSizeOrDefault(colorHexList, 10));

      for (Object element : colorHexList) {
         String colorHex = (String) element;
         int color = Color.parseColor(colorHex);
         colorList.add(color);
      }

      LinearGradient gradient;
      if (isVericalGradient) {
         gradient = new LinearGradient(0.0F, 0.0F, 0.0F, heightViewDraw, CollectionsKt.toIntArray(colorList), lst, Shader.TileMode.MIRROR);
      } else {
         gradient = new LinearGradient(0.0F, 0.0F, widthViewDraw, 0.0F, CollectionsKt.toIntArray(colorList), lst, Shader.TileMode.CLAMP);
      }

      return gradient;
   }

   // Measures the visible text of one line, shifted to that line's baseline.
   public static void measureLine(StaticLayout layout, TextPaint paint, int line, Rect outBounds, CharSequence text) {
      // getTextBounds reports bounds around a baseline at y = 0, so the line's baseline is added
      // below; for a baseline of 80 and glyph bounds from -30 to 8, the result spans 50 to 88.
      int start = layout.getLineStart(line);
      // The visible end leaves out trailing whitespace, so spaces and the line break do not widen
      // the bounds.
      int end = layout.getLineVisibleEnd(line);
      CharSequence lineText = text.subSequence(start, end);
      // The CharSequence overload of getTextBounds exists only from API 29; older versions measure
      // a String copy.
      if (Build.VERSION.SDK_INT >= 29) {
         paint.getTextBounds(lineText, 0, lineText.length(), outBounds);
      } else {
         String lineString = lineText.toString();
         paint.getTextBounds(lineString, 0, lineText.length(), outBounds);
      }

      int baseline = layout.getLineBaseline(line);
      outBounds.top += baseline;
      outBounds.bottom += baseline;
   }

   /**
    * Lays out the whole text at the given width with padding included. Line spacing comes from the
    * sticker's letterSpacing and lineSpacingMultiplier fields, so changing either one changes
    * every layout built afterwards.
    */
   public static StaticLayout buildLayout(TextSticker instance, CharSequence text, TextPaint paint, int width, Layout.Alignment alignment) {
      StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, width).setAlignment(alignment).setLineSpacing(instance.letterSpacing, instance.lineSpacingMultiplier).setIncludePad(true).build();
      Intrinsics.checkNotNull(layout);
      return layout;
   }

   @Override
   public final void initIcons(Context context) {
      // The base icons come first; flip (type 2) and then edit (type 1) are appended after them.
      super.initIcons(context);


      TouchableIconDrawable flipItem = new TouchableIconDrawable(ContextCompat.getDrawable(context, R.drawable.sticker_ic_flip), 2);
      flipItem.listener = new StickerFlipNoOpHandler();

      TouchableIconDrawable editItem = new TouchableIconDrawable(ContextCompat.getDrawable(context, R.drawable.sticker_ic_edit), 1);
      editItem.listener = new StickerEditTouchHandler();


      ArrayList addOption1 = this.icons;
      addOption1.add(flipItem);
      addOption1 = this.icons;
      addOption1.add(editItem);
   }

   @Override
   public final void draw(Canvas canvas) {
      // The draw order depends on the preset: with textAboveBackground the bitmap goes first and
      // the text over it, otherwise the text goes first and the bitmap over it. Both paths save
      // the canvas and leave the restore to drawText.
      TextStickerModel model = this.model;
      Bitmap b = this.bitmap;
      Paint p = this.bitmapPaint;
      Matrix matrix = this.matrix;
      if (model != null) {
         PresetModel preset = model.presetModel;
         if (preset != null && preset.textAboveBackground) {
            if (b != null) {
               canvas.drawBitmap(b, matrix, p);
            }

            canvas.save();
            canvas.concat(matrix);
            this.drawText(canvas);
            return;
         }
      }

      canvas.save();
      canvas.concat(matrix);
      this.drawText(canvas);
      if (b != null) {
         canvas.drawBitmap(b, matrix, p);
      }

   }

   @Override
   public final TextStickerModel getModel() {
      return this.model;
   }

   @Override
   public final int getHeight() {
      // Size comes from the background bitmap alone, not from the text, so a sticker without a
      // bitmap measures 0 by 0.
      Bitmap current = this.bitmap;
      return current != null ? current.getHeight() : 0;
   }

   @Override
   public final int getWidth() {
      Bitmap current = this.bitmap;
      return current != null ? current.getWidth() : 0;
   }

   @Override
   public final void setBackgroundAlpha(float opacity) {
      // Stored as a 0 to 1 fraction; updateModel multiplies it by 255 for the background paint's
      // alpha.
      TextStickerModel model = this.getModel();
      if (model != null) {
         model.labelOpacity = opacity;
      }

      this.updateModel(this.model);
   }

   @Override
   public final void setAlpha(float opacity) {
      // Also a 0 to 1 fraction; drawText turns it into the fill alpha, and the full refit in
      // updateModel still runs.
      TextStickerModel model = this.getModel();
      if (model != null) {
         model.textOpacity = opacity;
      }

      this.updateModel(this.model);
   }

   @Override
   public final void setGradient(String colorHex, List gradientList) {
      // Changes the existing ColorGradient in place, so a model without textColor keeps none; the
      // highlight model is cleared afterwards even if nothing was set.
      TextStickerModel model = this.getModel();
      if (model != null) {
         ColorGradient textColor = model.textColor;
         if (textColor != null) {
            textColor.color = colorHex;
            textColor.gradients = gradientList;
         }
      }

      model = this.getModel();
      if (model != null) {
         model.highlightModel = null;
      }

      this.updateModel(this.model);
   }

   @Override
   public final void setBackgroundColor(String colorHex, List gradientList) {
      // A new ColorGradient replaces the old one; updateModel reads only its color to tint the
      // background, so the gradient list does not affect the tint.
      if (this.getModel() != null) this.getModel().labelColor = new ColorGradient(colorHex, gradientList);
      this.updateModel(this.model);
   }

   @Override
   public final void setFontPath(String fontPath) {
      // updateModel picks how to load this path: from assets for the two bundled prefixes,
      // otherwise from the file system.
      TextStickerModel model = this.getModel();
      if (model != null) {
         model.textFontPath = fontPath;
      }

      this.updateModel(this.model);
   }

   /**
    * Lays out inputText at desiredTextSize and checks whether its lines overlap on average. If
    * they do, the call has no line limit (negative maxLines) and there is more than one line, it
    * takes one of three steps. It shrinks the size by 1 pixel per recursive call while the glyph
    * heights exceed maxHeight, hands over to fitEllipsized once the size reaches minTextSize, or
    * keeps the size and spreads the lines with lineStep. In every other case it lays out
    * outputText at desiredTextSize.
    */
   public final void fitTextSize(String inputText, String outputText, TextPaint textPaint, float desiredTextSize, int maxWidth, int maxHeight, int maxLines) {
      String layoutText = inputText;
      textPaint.setTextSize(desiredTextSize);
      StaticLayout layout = buildLayout(this, inputText, textPaint, maxWidth, this.alignment);
      int lineCount = layout.getLineCount();
      int textHeight = 0;
      Rect bounds = new Rect();
      int prevLineBottom = 0;
      int gapSum = 0;
      boolean withNegativeGap = false;

      // Each pass adds the line's visible glyph height to textHeight and, from the second line on,
      // the gap between the previous glyph bottom and this line's baseline.
      for (int i = 0; i < lineCount; ++i) {
         measureLine(layout, textPaint, i, bounds, inputText);
         textHeight += bounds.height();
         // The next line's top minus this line's descent gives this line's baseline in layout
         // coordinates.
         int lineBottom = layout.getLineTop(i + 1) - layout.getLineDescent(i);
         // prevLineBottom is 0 only before the first line, so the first line adds height but no
         // gap.
         if (prevLineBottom != 0) {
            int lineGap = lineBottom - prevLineBottom;
            if (lineGap < 0) {
               withNegativeGap = true;
            }

            gapSum += lineGap;
         }

         // Baseline plus glyph height is where the next gap starts; with a baseline of 60, glyph
         // height 50 and a next baseline of 100, that gap is -10.
         prevLineBottom = lineBottom + bounds.height();
      }

      // With one line gapSum stays 0; with n lines it is divided by the n - 1 gaps, so gaps of -10
      // and -4 average -7.
      float averageGap = (float)gapSum;
      if (lineCount > 1) {
         averageGap = (float)gapSum / (float)(lineCount - 1);
      }

      this.averageLineGap = averageGap;
      if (averageGap < 0.0F && maxLines < 0 && lineCount > 1) {
         // Three cases by size: above minTextSize, exactly at it, and below it.
         if (!(desiredTextSize > this.minTextSize)) {
            if (!(desiredTextSize < this.minTextSize)) {
               // At the minimum the lines still overlap, so fitting switches to a line-limited fit
               // with the last line's index as the limit; that call returns here with a
               // non-negative limit and takes the plain path.
               this.fitEllipsized(inputText, textPaint, maxWidth, maxHeight, lineCount - 1);
               return;
            }

            // A size below the minimum, such as 41.5 after stepping down from 42.5 with a minimum
            // of 42, is raised to exactly the minimum and refitted, which then reaches the case
            // above.
            float minSize = this.minTextSize;
            this.fitTextSize(inputText, outputText, textPaint, minSize, maxWidth, maxHeight, maxLines);
            return;
         }

         // Each 1-pixel step is a nested call, so the recursion depth equals the number of steps,
         // about 60 calls from 100 down to 40 pixels.
         if (textHeight > maxHeight) {
            this.fitTextSize(inputText, outputText, textPaint, desiredTextSize - (float)1, maxWidth, maxHeight, maxLines);
            return;
         }

         // Divides the free height among lineCount + 1 gaps: a 300-pixel area with a 240-pixel
         // layout and 3 lines gives a step of 15. This path lays out inputText, not outputText.
         this.lineStep = (float)(maxHeight - layout.getHeight()) / (float)(lineCount + 1);
      } else {
         // When some gap was negative but the overlap path was not taken, lineStep becomes 2;
         // otherwise it keeps its value, which is 0 after updateModel's reset.
         if (withNegativeGap) {
            this.lineStep = (float)2;
         }

         // outputText is the text that fitEllipsized may have cut, or the same text when nothing
         // was cut.
         layoutText = outputText;
      }

      // setTextLayout copies the chosen size to all three paints and to the model.
      this.setTextLayout(layoutText, desiredTextSize, maxWidth);
   }

   /**
    * Starts at minTextSize and steps up 1 pixel at a time, up to maxTextSize, while the height
    * stays below maxHeight. If even minTextSize is too tall, it keeps that size and cuts the text
    * at the last line that fits, adding an ellipsis. A negative maxLines measures the whole
    * layout; otherwise the height is measured to the bottom of line index maxLines. It then passes
    * the original text, the possibly cut text and the chosen size to fitTextSize.
    */
   public final void fitEllipsized(String inputText, TextPaint textPaint, int maxWidth, int maxHeight, int maxLines) {
      Layout.Alignment prevAlignment = this.alignment;
      String ellipsizedText = inputText;
      // Fitting always starts at the minimum; any size from an earlier fit is ignored.
      float textSize = this.minTextSize;
      if (maxLines < 0) {
         textPaint.setTextSize(textSize);
         int textHeight = buildLayout(this, inputText, textPaint, maxWidth, prevAlignment).getHeight();
         if (textHeight <= maxHeight) {
            // Grows while the layout is still shorter than the area, clamping each step to
            // maxTextSize.
            while(textHeight < maxHeight && textSize < this.maxTextSize) {
               textSize = RangesKt.coerceAtMost(textSize + (float)1, this.maxTextSize);
               prevAlignment = this.alignment;
               textPaint.setTextSize(textSize);
               textHeight = buildLayout(this, inputText, textPaint, maxWidth, prevAlignment).getHeight();
            }

            // The loop stops on the first size that reaches maxHeight, so one pixel is taken back;
            // at maxTextSize the size is kept. With a minimum of 40 and an area of 200, heights of
            // 180, 195 and 205 stop at 42 and settle on 41.
            if (textSize < this.maxTextSize) {
               textSize -= (float)1;
            }
         } else {
            // The paint still has minTextSize from above, so this is the layout that is too tall
            // at the minimum.
            Layout layout = buildLayout(this, inputText, textPaint, maxWidth, this.alignment);
            // getLineForVertical finds the line at the area's bottom edge; the line before it,
            // floored at 0, is the last one kept.
            int line = Math.max(0, layout.getLineForVertical(maxHeight) - 1);
            int lineStart = layout.getLineStart(line);
            int end = layout.getLineEnd(line);
            float lineWidth = layout.getLineWidth(line);
            float ellipsisWidth = textPaint.measureText("\u2026");

            int cutEnd;
            // Drops one character at a time until that line's kept part plus an ellipsis fits
            // maxWidth, always keeping at least one character. Each pass measures the span ending
            // at cutEnd before decrementing it, so the last width measured belongs to a span one
            // character longer than the final cutEnd.
            for(cutEnd = end; (float)maxWidth < lineWidth + ellipsisWidth && lineStart < cutEnd - 1; --cutEnd) {
               String lineText = inputText.subSequence(lineStart, cutEnd).toString();
               lineWidth = textPaint.measureText(lineText);
            }

            if (layout.getLineCount() > 1 && end - cutEnd > 3) {
               CharSequence head = inputText.subSequence(0, cutEnd);
               StringBuilder builder = new StringBuilder();
               ellipsizedText = builder.append(StringsKt.trim(head)).append("\u2026").toString();
            } else if (line != 0) {
               CharSequence head = inputText.subSequence(0, cutEnd);
               StringBuilder builder = new StringBuilder();
               ellipsizedText = builder.append(StringsKt.trim(head)).append("\u2026").toString();
            } else {
               CharSequence head = inputText.subSequence(0, end);
               ellipsizedText = StringsKt.trim(head).toString();
            }
         }
      } else {
         // Here maxLines is a line index; measureHeightWithLines returns the bottom of that line's
         // glyphs, so later lines do not count toward the height.
         int textHeight = this.measureHeightWithLines(inputText, textPaint, maxWidth, textSize, prevAlignment, maxLines);
         if (textHeight <= maxHeight) {
            while(textHeight < maxHeight && textSize < this.maxTextSize) {
               textSize = RangesKt.coerceAtMost(textSize + (float)1, this.maxTextSize);
               textHeight = this.measureHeightWithLines(inputText, textPaint, maxWidth, textSize, prevAlignment, maxLines);
            }

            if (textSize < this.maxTextSize) {
               textSize -= (float)1;
            }
         } else {
            // The paint holds the size measureHeightWithLines last set, which is minTextSize
            // because the growth loop did not run.
            Layout layoutEst = buildLayout(this, inputText, textPaint, maxWidth, this.alignment);
            // As in the unlimited case, but the kept line is also capped at maxLines.
            int targetLine = Math.max(0, Math.min(layoutEst.getLineForVertical(maxHeight) - 1, maxLines));
            int lineStart = layoutEst.getLineStart(targetLine);
            int end = layoutEst.getLineEnd(targetLine);
            float lineWidth = layoutEst.getLineWidth(targetLine);
            float ellipsisWidth = textPaint.measureText("\u2026");

            int cutEnd;
            for(cutEnd = end; (float)maxWidth < lineWidth + ellipsisWidth && lineStart < cutEnd - 1; --cutEnd) {
               String lineText = inputText.subSequence(lineStart, cutEnd).toString();
               lineWidth = textPaint.measureText(lineText);
            }

            // Unlike the unlimited case, the number of cut characters alone decides, with no need
            // for more than one line.
            if (end - cutEnd > 3) {
               CharSequence head = inputText.subSequence(0, cutEnd);
               StringBuilder builder = new StringBuilder();
               ellipsizedText = builder.append(StringsKt.trim(head)).append("\u2026").toString();
            } else if (targetLine != 0) {
               CharSequence head = inputText.subSequence(0, cutEnd);
               StringBuilder builder = new StringBuilder();
               ellipsizedText = builder.append(StringsKt.trim(head)).append("\u2026").toString();
            } else {
               CharSequence head = inputText.subSequence(0, end);
               ellipsizedText = StringsKt.trim(head).toString();
            }
         }
      }

      // maxLines is passed on unchanged, so a call that started with a limit takes fitTextSize's
      // plain path.
      this.fitTextSize(inputText, ellipsizedText, textPaint, textSize, maxWidth, maxHeight, maxLines);
   }

   /**
    * Applies the final size to all three paints so the glow, outline and fill glyphs match,
    * records it in the model, and builds the drawn layout with the fill paint.
    */
   public final void setTextLayout(CharSequence text, float textSize, int width) {
      TextPaint paint = this.fillPaint;
      paint.setTextSize(textSize);
      this.strokePaint.setTextSize(textSize);
      this.blurPaint.setTextSize(textSize);
      TextStickerModel model = this.model;
      if (model != null) {
         model.textSize = textSize;
      }

      this.textLayout = buildLayout(this, text, paint, width, this.alignment);
   }

   /**
    * Draws each layout line itself instead of drawing the layout. It splits the text into lines,
    * fits a box for the layout inside textBounds, places each line by alignment, snaps gaps to
    * averageLineGap and spreads lines by lineStep around the middle line. Each line is then
    * painted as glow, outline and fill, in that order. It ends with canvas.restore() even when
    * there is no layout, so it must follow a canvas.save() such as the one in draw.
    */
   public final void drawText(Canvas canvas) {
      StaticLayout layout = this.textLayout;
      if (layout != null) {
         int lineCount = layout.getLineCount();
         CharSequence text = layout.getText();
         ArrayList lines = new ArrayList<>();
         StringBuilder builder = new StringBuilder();
         // Rebuild the text with explicit breaks at every wrapped line end
         if (lineCount > 0) {
            for (int i = 0; i < lineCount; i++) {
               int lineStart = layout.getLineStart(i);
               int lineEnd = layout.getLineEnd(i);
               try {
                  Intrinsics.checkNotNull(text);
                  builder.append(text.subSequence(lineStart, lineEnd).toString());
                  // No break goes after the last line or after a line that already ends in a
                  // newline, so splitting normally gives one entry per layout line.
                  if (i != lineCount - 1
                          && !TextUtils.equals(text.subSequence(lineEnd - 1, lineEnd).toString(), "\n")) {
                     builder.append("\n");
                  }
               } catch (Exception e) {
                  // A line that fails here is logged and left out of the rebuilt text.
                  e.printStackTrace();
               }
            }
         }
         // Empty entries are kept, so blank lines still take an index.
         lines.addAll(StringsKt.split(builder, new String[]{"\n"}, false, 0));
         Rect lineBounds = new Rect();
         Rect currentLineBounds = new Rect();
         TextPaint textPaint = this.fillPaint;
         Intrinsics.checkNotNull(text);
         measureLine(layout, textPaint, 0, lineBounds, text);
         boolean evenLineCount = true;
         if (lineCount > 1) {
            measureLine(layout, textPaint, lineCount - 1, currentLineBounds, text);
            int bottom = lineBounds.bottom;
            int top = currentLineBounds.top;
            lineBounds.bottom = top < bottom ? currentLineBounds.bottom + (bottom - top) : currentLineBounds.bottom;
            for (int line = 1; line < lineCount; line++) {
               measureLine(layout, textPaint, line, currentLineBounds, text);
               int lineLeft = currentLineBounds.left;
               if (lineLeft < lineBounds.left) {
                  lineBounds.left = lineLeft;
               }
               int lineRight = currentLineBounds.right;
               if (lineRight > lineBounds.right) {
                  lineBounds.right = lineRight;
               }
            }
         }

         Rect drawBounds = this.drawBounds;
         Rect textBounds = this.textBounds;
         // drawBounds starts again from the whole text area on each draw, so the inset or offset
         // below never accumulates.
         drawBounds.set(textBounds);
         this.offsetX = (textBounds.width() - lineBounds.width()) % 2 == 0 ? 0.0F : 0.5F;
         this.offsetY = (textBounds.height() - lineBounds.height()) % 2 == 0 ? 0.0F : 0.5F;
         TextStickerModel model = this.model;
         TextAlignment textAlignment;
         if (model != null) {
            textAlignment = model.textAlignment;
         } else {
            textAlignment = null;
         }

         // Switch-map values 1 to 3 center the layout's own size inside the text area, and a
         // larger layout gives negative insets that grow the box. Any other value, including a
         // null alignment, keeps the full width and only centers vertically. A 300 by 120 area
         // with a 200 by 80 layout becomes 50 to 250 across and 20 to 100 down.
         switch (textAlignment == null ? -1 : TextSwitchMaps.$SwitchMap$TextAlignment[textAlignment.ordinal()]) {
            case 1:
            case 2:
            case 3:
               drawBounds.inset((textBounds.width() - layout.getWidth()) / 2, (textBounds.height() - layout.getHeight()) / 2);
               break;
            default:
               drawBounds.offset(0, (textBounds.height() - layout.getHeight()) / 2);
               break;
         }

         float startX = drawBounds.left + this.offsetX;
         float startY = drawBounds.top + this.offsetY;
         PointF pOffset = new PointF();
         // Parity and the middle index drive the lineStep spread; 4 lines and 5 lines both give
         // middle index 2.
         if (layout.getLineCount() % 2 != 0) {
            evenLineCount = false;
         }
         int middleLine = layout.getLineCount() / 2;
         int lineIndex = 0;
         float prevLineBottom = 0.0F;

         // The entry's position in the split text serves as the layout line index for measuring.
         for (Object line : lines) {
            int nextLine = lineIndex + 1;
            String lineText = (String) line;
            measureLine(layout, textPaint, lineIndex, currentLineBounds, text);
            // Takes the smaller of the layout's line width and the glyph width, so trailing space
            // in the layout does not push centered or right-aligned lines.
            float lineWidth = RangesKt.coerceAtMost(layout.getLineWidth(lineIndex), currentLineBounds.width());
            TextStickerModel lineModel = this.model;
            TextAlignment lineAlignment;
            if (lineModel != null) {
               lineAlignment = lineModel.textAlignment;
            } else {
               lineAlignment = null;
            }

            int typeAlignment;
            if (lineAlignment == null) {
               typeAlignment = -1;
            } else {
               typeAlignment = TextSwitchMaps.$SwitchMap$TextAlignment[lineAlignment.ordinal()];
            }

            int padding = this.padding;
            float offsetXText;
            // Values 1 to 3 center the line, 4 to 6 start it padding pixels from the left, and
            // anything else ends it padding pixels from the right. For a 250-pixel box, a
            // 150-pixel line and padding 4, the offsets are 50, 4 and 96.
            switch (typeAlignment) {
               case 1:
               case 2:
               case 3:
                  offsetXText = (drawBounds.width() - lineWidth) / 2.0F;
                  break;
               case 4:
               case 5:
               case 6:
                  offsetXText = padding;
                  break;
               default:
                  offsetXText = drawBounds.width() - lineWidth - padding;
                  break;
            }

            float lineX = offsetXText + startX;
            // This line's glyph size is the gradient extent for all three paints.
            float widthViewDraw = Math.abs(currentLineBounds.width());
            float heightViewDraw = Math.abs(currentLineBounds.height());
            int lineTop = layout.getLineTop(nextLine);
            int lineDescent = layout.getLineDescent(lineIndex);
            PointF linePosition = this.linePosition;
            linePosition.x = lineX;
            // The line's layout baseline, shifted by the box origin.
            float lineY = lineTop - lineDescent + startY;
            linePosition.y = lineY;
            // Pull the gap to the previous line towards the average gap, compared to three decimals
            if (prevLineBottom != 0.0F) {
               float gap = lineY - prevLineBottom;
               float averageGap = this.averageLineGap;
               double digits = 3;
               // Both branches set y to prevLineBottom plus averageLineGap: with a previous bottom
               // of 120, a baseline of 150 and an average of 20, the gap of 30 is replaced and y
               // becomes 140.
               if ((int) (gap * Math.pow(10.0, digits)) / Math.pow(10.0, digits)
                       != (int) (averageGap * Math.pow(10.0, digits)) / Math.pow(10.0, digits)) {
                  float average = this.averageLineGap;
                  float diff = gap - average;
                  if (gap > average) {
                     linePosition.y = lineY - diff;
                  } else {
                     linePosition.y = lineY - diff;
                  }
               }
            }

            // Taken from the snapped y, so each following gap is measured against the adjusted
            // position.
            prevLineBottom = linePosition.y + currentLineBounds.height();
            pOffset.x = linePosition.x;
            // Spread the lines by lineStep around the middle line
            if (evenLineCount) {
               // For an even count the offsets are symmetric about the middle gap: with 4 lines
               // and a step of 10, the lines move by -15, -5, +5 and +15.
               float positionY;
               if (lineIndex < middleLine) {
                  float y = linePosition.y;
                  float step = this.lineStep;
                  step += this.lineSpacingPx;
                  positionY = step / 2 + (y - (middleLine - lineIndex) * step);
               } else {
                  float y = linePosition.y;
                  float step = this.lineStep;
                  step += this.lineSpacingPx;
                  positionY = step / 2 + ((lineIndex - middleLine) * step + y);
               }
               pOffset.y = positionY;
            } else {
               float y = linePosition.y;
               // For an odd count the middle line stays in place: with 3 lines and a step of 10,
               // the lines move by -10, 0 and +10.
               if (lineIndex < middleLine) {
                  pOffset.y = y - (middleLine - lineIndex) * (this.lineStep + this.lineSpacingPx);
               } else {
                  pOffset.y = (lineIndex - middleLine) * (this.lineStep + this.lineSpacingPx) + y;
               }
            }

            TextStickerModel neonModel = this.model;
            Paint blurPaint = this.blurPaint;
            // A gradient, when present, wins over the plain color because setShader runs after
            // setColor.
            if (neonModel != null) {
               ColorGradient neonColor = neonModel.neonColor;
               if (neonColor != null) {
                  String color = neonColor.color;
                  List gradients = neonColor.gradients;
                  if (color != null) {
                     blurPaint.setShader(null);
                     blurPaint.setColor(Color.parseColor(color));
                  }
                  if (gradients != null) {
                     PresetModel preset = neonModel.presetModel;
                     boolean isVerticalNeonGradient;
                     if (preset != null) {
                        isVerticalNeonGradient = preset.isVerticalNeonGradient;
                     } else {
                        isVerticalNeonGradient = false;
                     }
                     // The glow gradient gets no positions, so its colors are evenly spaced.
                     blurPaint.setShader(createGradient(gradients, null, isVerticalNeonGradient, widthViewDraw, heightViewDraw));
                  }
               }
            }

            neonModel = this.model;
            if ((neonModel != null ? neonModel.neonColor : null) != null) {
               PresetModel preset;
               float neonWidth;
               if (neonModel != null && (preset = neonModel.presetModel) != null) {
                  neonWidth = preset.neonWidth;
               } else {
                  neonWidth = 0.0F;
               }
               // Positive widths, and negative ones with a non-zero first decimal, keep their sign
               // for the y shift, while whole negative widths and 0 are flipped; -3 moves the glow
               // down by 3, while -2.5 moves it up by 2.5.
               float offSetYBig = neonWidth > 0.0F || (int)(10 * neonWidth) % 10 != 0 ? neonWidth : -neonWidth;
               PresetModel typePreset;
               String type;
               if (neonModel != null && (typePreset = neonModel.presetModel) != null) {
                  type = typePreset.neonType;
               } else {
                  type = null;
               }

               BlurMaskFilter.Blur style;
               // Each hash check is followed by an equals check, so only the exact strings INNER,
               // OUTER and SOLID pick those blur styles; any other text, or null, gives NORMAL.
               if (type != null) {
                  int typeHash = type.hashCode();
                  if (typeHash != 69817910) {
                     if (typeHash != 75573339) {
                        if (typeHash == 79081099 && type.equals("SOLID")) {
                           style = BlurMaskFilter.Blur.SOLID;
                        } else {
                           style = BlurMaskFilter.Blur.NORMAL;
                        }
                     } else if (type.equals("OUTER")) {
                        style = BlurMaskFilter.Blur.OUTER;
                     } else {
                        style = BlurMaskFilter.Blur.NORMAL;
                     }
                  } else if (type.equals("INNER")) {
                     style = BlurMaskFilter.Blur.INNER;
                  } else {
                     style = BlurMaskFilter.Blur.NORMAL;
                  }
               } else {
                  style = BlurMaskFilter.Blur.NORMAL;
               }

               // A width of 0 gives a 15-pixel blur and any other width a 4-pixel one; the new
               // filter replaces the constructor's and stays on the paint.
               blurPaint.setMaskFilter(neonWidth == 0.0F ? new BlurMaskFilter(15.0F, style) : new BlurMaskFilter(4.0F, style));
               canvas.drawText(lineText, pOffset.x + neonWidth, pOffset.y + offSetYBig, blurPaint);
            }

            TextStickerModel strokeModel = this.model;
            Paint strokePaint = this.strokePaint;
            if (strokeModel != null) {
               ColorGradient textStrokeColor = strokeModel.strokeColor;
               if (textStrokeColor != null) {
                  String color = textStrokeColor.color;
                  List gradients = textStrokeColor.gradients;
                  if (color != null) {
                     strokePaint.setShader(null);
                     strokePaint.setColor(Color.parseColor(color));
                  }
                  if (gradients != null) {
                     PresetModel preset = strokeModel.presetModel;
                     strokePaint.setShader(createGradient(gradients, preset != null ? preset.floatStrokeArray : null, preset != null ? preset.isVerticalStrokeGradient : false, widthViewDraw, heightViewDraw));
                  }
               }
            }

            strokeModel = this.model;
            // Stroke width is set whenever a preset exists, even if no outline is drawn.
            if (strokeModel != null) {
               PresetModel preset = strokeModel.presetModel;
               if (preset != null) {
                  strokePaint.setStrokeWidth(preset.strokeWidth);
               }
            }

            strokeModel = this.model;
            // The outline is drawn before the fill, so the fill covers the inner half of the
            // stroke.
            if ((strokeModel != null ? strokeModel.strokeColor : null) != null) {
               canvas.drawText(lineText, pOffset.x, pOffset.y, strokePaint);
            }

            TextStickerModel textFill = this.model;
            if (textFill != null) {
               ColorGradient textColor = textFill.textColor;
               // textColor is read without a null check, so any model that reaches this point
               // needs one.
               String color = textColor.color;
               List gradients = textColor.gradients;
               if (color != null) {
                  textPaint.setShader(null);
                  textPaint.setColor(Color.parseColor(color));
               }
               if (gradients != null) {
                  PresetModel preset = textFill.presetModel;
                  textPaint.setShader(createGradient(gradients, preset != null ? preset.floatArray : null, preset != null ? preset.isVerticalGradient : false, widthViewDraw, heightViewDraw));
               }
               // Alpha is applied after setColor, which also replaces the alpha; a textOpacity of
               // 0.5 gives 127.
               textPaint.setAlpha((int)(textFill.textOpacity * 255));
            }

            // The fill is drawn even without a model, using whatever color and shader the paint
            // already holds.
            canvas.drawText(lineText, pOffset.x, pOffset.y, textPaint);
            lineIndex = nextLine;
         }
      }
      // Matches the save in draw; calling restore more often than save throws
      // IllegalStateException.
      canvas.restore();
   }

   /**
    * Returns the baseline of line index lines plus that line's glyph height at the given size and
    * width, so a baseline of 180 and a glyph height of 40 give 220. The index must exist in the
    * layout built here.
    */
   public final int measureHeightWithLines(CharSequence text, TextPaint paint, int maxWidth, float size, Layout.Alignment alignment, int lines) {
      // Leaves the caller's paint at this size, and the cut-text layout in fitEllipsized reuses
      // that size.
      paint.setTextSize(size);
      StaticLayout layout = buildLayout(this, text, paint, maxWidth, alignment);
      int lineBottom = layout.getLineTop(lines + 1) - layout.getLineDescent(lines);
      Rect bounds = new Rect();
      measureLine(layout, paint, lines, bounds, text);
      return bounds.height() + lineBottom;
   }

   /** Re-fits the text to the model (after a change of its text case or of the paints' spacing), keeping the paints' letter spacing. */
   public final void refresh() {
      // updateModel can reset letter spacing from the preset, so the current value is saved first
      // and put back on all three paints.
      float spacing = this.fillPaint.getLetterSpacing();
      updateModel(this.model);
      this.fillPaint.setLetterSpacing(spacing);
      this.strokePaint.setLetterSpacing(spacing);
      this.blurPaint.setLetterSpacing(spacing);
      // Rebuilds the fitted layout so it uses the restored spacing, keeping its text, the fill
      // size and the width.
      StaticLayout layout = this.textLayout;
      if (layout != null) {
         setTextLayout(layout.getText(), this.fillPaint.getTextSize(), layout.getWidth());
      }
   }

   /**
    * Stores the model and rebuilds everything derived from it: the text area, size limits and
    * spacing from the preset, the layout alignment, background tint and alpha, the font and the
    * display text, then starts a new fit. The fit comes last because it reads the area, limits,
    * spacing, alignment and font set before it.
    */
   public final void updateModel(TextStickerModel model) {
      this.model = model;
      int contentWidth = this.getWidth();
      int contentHeight = this.getHeight();
      // Starts as the whole current bitmap, or an empty rectangle when there is none.
      Rect rectContentDraw = this.textBounds;
      rectContentDraw.set(0, 0, contentWidth, contentHeight);
      TextStickerModel textStickerModel = this.model;
      TextPaint data = this.fillPaint;
      Context context = this.context;
      if (textStickerModel != null) {
         PresetModel dataSticker = textStickerModel.presetModel;
         if (dataSticker != null) {
            Bitmap bitmapPreset = dataSticker.bitmap;
            if (bitmapPreset != null) {
               this.bitmap = bitmapPreset;
               float dx = (float)bitmapPreset.getWidth() * dataSticker.percentDx;
               float dy = (float)bitmapPreset.getHeight() * dataSticker.percentDy;
               float dw = (float)bitmapPreset.getWidth() * dataSticker.percentWidthDraw;
               float dh = (float)bitmapPreset.getHeight() * dataSticker.percentHeightDraw;
               // The area comes from the preset's fractions of the bitmap size: a 400 by 200
               // bitmap with 0.1, 0.2, 0.8 and 0.5 gives left 40, top 40, right 360 and bottom
               // 140.
               rectContentDraw.set((int)dx, (int)dy, (int)(dx + dw), (int)(dy + dh));
            }
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            this.maxTextSize = TypedValue.applyDimension(2, dataSticker.maxTextSize, metrics);
            metrics = context.getResources().getDisplayMetrics();
            this.minTextSize = TypedValue.applyDimension(2, dataSticker.minTextSize, metrics);
            // An inverted pair is repaired by taking a third of the maximum, so a minimum of 90
            // with a maximum of 60 pixels becomes 20.
            if (this.minTextSize > this.maxTextSize) {
               this.minTextSize = this.maxTextSize / 3;
            }
            // The paints and the model start at the maximum; the fit below sets the final size.
            data.setTextSize(this.maxTextSize);
            this.strokePaint.setTextSize(this.maxTextSize);
            this.blurPaint.setTextSize(this.maxTextSize);
            TextStickerModel current = this.model;
            if (current != null) {
               current.textSize = this.maxTextSize;
            }

            float spacing = dataSticker.letterSpacing;
            data.setLetterSpacing(spacing);
            this.strokePaint.setLetterSpacing(spacing);
            this.blurPaint.setLetterSpacing(spacing);
            // Both the multiplier and the letterSpacing field come from the preset here, and
            // buildLayout uses both.
            this.lineSpacingMultiplier = dataSticker.lineSpacing;
            this.letterSpacing = spacing;
         }
      }
      TextStickerModel alignModel = this.model;
      TextAlignment typeAlign;
      if (alignModel != null) {
         typeAlign = alignModel.textAlignment;
      } else {
         typeAlign = null;
      }

      int typeIndex;
      if (typeAlign == null) {
         typeIndex = -1;
      } else {
         typeIndex = TextSwitchMaps.$SwitchMap$TextAlignment[typeAlign.ordinal()];
      }
      Layout.Alignment alignmentValue;
      // Maps switch-map values 1 to 3 to centered and 4 to 6 to normal; anything else, including a
      // null model or alignment, gives opposite.
      switch (typeIndex) {
         case 1:
         case 2:
         case 3:
            alignmentValue = Layout.Alignment.ALIGN_CENTER;
            break;
         case 4:
         case 5:
         case 6:
            alignmentValue = Layout.Alignment.ALIGN_NORMAL;
            break;
         default:
            alignmentValue = Layout.Alignment.ALIGN_OPPOSITE;
            break;
      }
      this.alignment = alignmentValue;
      TextStickerModel labelModel = this.model;
      if (labelModel != null) {
         ColorGradient labelColor = labelModel.labelColor;
         String color;
         color = labelColor != null ? labelColor.color : null;
         Paint labelPaint = this.bitmapPaint;
         if (color != null) {
            // SRC_IN keeps the bitmap's alpha and replaces its colors with the label color;
            // without a color the filter is removed and the bitmap keeps its own colors.
            PorterDuffColorFilter filter = new PorterDuffColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);
            labelPaint.setColorFilter(filter);
         } else {
            labelPaint.setColorFilter(null);
         }
         // labelOpacity is a 0 to 1 fraction, so 0.4 gives alpha 102.
         labelPaint.setAlpha((int)(labelModel.labelOpacity * (float)255));
      }
      TextStickerModel textStickerModel5 = this.model;
      String pathFont = null;
      if (textStickerModel5 != null) {
         pathFont = textStickerModel5.textFontPath;
      }
      // A missing path becomes empty and so goes through Typeface.createFromFile below.
      if (pathFont == null) {
         pathFont = "";
      }
      // The loaded typeface is handed to this ItemClickFunction, which is created with this
      // sticker.
      ItemClickFunction assignFont = new ItemClickFunction(18, this);
      String fontPath = pathFont;

      Typeface typeFace;
      try {
         AssetManager assets;
         // Bundled fonts are read from assets, anything else from the file system
         if (!StringsKt.startsWith(fontPath, "assets_fonts/local_font/", false)) {
            // Both the bundled prefix and the preset prefix load from assets; only other paths go
            // to createFromFile.
            if (StringsKt.startsWith(fontPath, "preset/", false)) {
               assets = context.getAssets();
               typeFace = Typeface.createFromAsset(assets, fontPath);
            } else {
               typeFace = Typeface.createFromFile(fontPath);
            }
         } else {
            assets = context.getAssets();
            typeFace = Typeface.createFromAsset(assets, fontPath);
         }

         Intrinsics.checkNotNull(typeFace);
         assignFont.invoke(typeFace);
      } catch (Exception e) {
         // A load failure is logged and the typeface is not handed on; the rest of the update
         // still runs.
         e.printStackTrace();
      }
      // Padding comes off both sides, so a 320 by 120 area leaves 312 by 112 for the text.
      int doublePadding = this.padding * 2;
      int textContentMaxWidth = rectContentDraw.width() - doublePadding;
      int textContentMaxHeight = rectContentDraw.height() - doublePadding;
      String textContent = null;
      TextStickerModel textModel = this.model;
      if (textModel != null) {
         textContent = textModel.textOriginal;
      }
      // Without original text the preset's default is used, with each literal backslash-n pair
      // turned into a real line break.
      if (textContent == null) {
         textModel = this.model;
         if (textModel != null) {
            PresetModel preset = textModel.presetModel;
            if (preset != null) {
               String textDefault = preset.textDefault;
               if (textDefault != null) {
                  textContent = StringsKt.replace(textDefault, "\\n", "\n", false);
               }
            }
         }
      }


      String displayText = null;
      TextStickerModel formatModel = this.model;
      if (formatModel != null) {
         TextCase typeText = formatModel.textFormat;
         Locale locale;
         // A switch on this enum needs textFormat to be non-null.
         switch (typeText) {
            case UPPER_CASE:
               if (textContent != null) {
                  locale = Locale.getDefault();
                  displayText = textContent.toUpperCase(locale);
               }
               break;
            case LOWER_CASE:
               if (textContent != null) {
                  locale = Locale.getDefault();
                  displayText = textContent.toLowerCase(locale);
               }
               break;
            // Lowercases everything, then title-cases only the first character, so "hELLO wORLD"
            // becomes "Hello world".
            case CAPITAL_FIRST_LETTER:
               if (textContent != null) {
                  locale = Locale.getDefault();
                  displayText = textContent.toLowerCase(locale);
                  if (displayText.length() > 0) {
                     String head = String.valueOf(Character.toTitleCase(displayText.charAt(0)));
                     String tail = displayText.substring(1);
                     displayText = head + tail;
                  }
               }
               break;
            default:
               displayText = textContent;
               break;
         }

      }
      // Fitting is skipped for missing or empty text, for a text area with no room after padding
      // and for a non-positive maximum; textLayout then keeps its earlier value.
      if (displayText != null && displayText.length() != 0 && textContentMaxHeight > 0 && textContentMaxWidth > 0 && !(this.maxTextSize <= 0.0F)) {
         // Fitting works on a copy of the fill paint, so trial sizes leave the fill paint alone
         // until setTextLayout applies the final one.
         TextPaint textPaintWrapSize = new TextPaint(data);
         // Reset here because fitTextSize sets lineStep only on some paths.
         this.lineStep = 0.0F;
         // -1 means no line limit, so the first pass measures the whole layout.
         this.fitEllipsized(displayText, textPaintWrapSize, textContentMaxWidth, textContentMaxHeight, -1);
      }
   }

}
