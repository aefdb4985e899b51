/*
 * A drawing view for cutting an image out of its background: it keeps the source image and a
 * view-sized transparent cutout bitmap, and it shows them over a tiled checker pattern. The
 * current brush type decides how touches are read, whether as pen or image-brush strokes, a
 * freehand lasso, or drags and pinches of an outline path. It also decides how onDraw layers the
 * source, the cutout, the cursor ring and a magnifier lens. maskCanvas draws into the cutout
 * bitmap and is shared with the active brush pattern. Strokes, lasso cuts and AI results go into a
 * BrushHistory for undo and redo, while the lasso tool swaps three paths of its own. The source
 * must be set with setOriginBitmap, and the view must be laid out, before setBrushType or
 * setAIBitmap builds the cutout.
 */
package com.ixdatro.stickermaker.ui.custom_view.brush;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.ixdatro.stickermaker.R;

import java.util.ArrayList;

import androidx.core.content.ContextCompat;

import app.edit.BrushType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.NoWhenBranchMatchedException;

import ze.BrushHistory;
import ze.PenBrushPattern;
import ze.BrushPattern;
import ze.ImageBrushPattern;
import ze.HistoryItem;

import kotlin.collections.CollectionsKt;

/**
 * CLass để vẽ phông
 */
public final class CutoutImageView extends View {

    /**
     * Source image; it is never drawn into here, only fitted onto the cutout or drawn through
     * bitmapMatrix.
     */
    public Bitmap originalBitmap; // Ảnh gốc
    /**
     * View-sized ARGB_8888 bitmap that holds the fitted image with its erased parts, so it is
     * drawn at the origin without scaling; null until setDrawBitmap or setAIBitmap runs.
     */
    public Bitmap cutoutBitmap;      // Hình có alpha (ảnh đã cắt)
    /**
     * Used in the outline preview to punch the path's shape out of the dark overlay.
     */
    public final PorterDuffXfermode destOut = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);

    public final int overlayColor = Color.parseColor("#66000000"); // Màu đen mờ
    /**
     * Filled only by drawBitmapFitted, so it fits whichever bitmap was fitted last; drawing the
     * source, the image brush and lasso redraws all reuse it to map the source onto view
     * coordinates.
     */
    public final Matrix bitmapMatrix = new Matrix(); // Matrix scale + translate center
    /**
     * Half alpha, so the source shows faintly under the cutout while the image brush is active.
     */
    public final Paint imagePaint;

    /**
     * Backed by cutoutBitmap once a cutout is created; brush patterns and lasso commits draw
     * through it.
     */
    public final Canvas maskCanvas = new Canvas();
    /**
     * Replaced when the pen or image brush is selected; its stroke width also sizes the cursor
     * ring and the dot inside the lens.
     */
    public BrushPattern brushPattern = new PenBrushPattern();
    public BrushType brushType = BrushType.NONE;
    /**
     * Holds undoItems and redoItems; their emptiness is what notifyHistoryChanged reports.
     */
    public final BrushHistory history = new BrushHistory();
    public final Paint magnifierBorderPaint;
    /**
     * Translation that moves the finger's point to the centre of the lens.
     */
    public final Matrix previewMatrix = new Matrix();
    public final Path magnifierPath;
    /**
     * True from a touch-down until a brush touch-up or an accepted lasso; it turns the magnifier
     * on and switches the lasso view to its outline preview.
     */
    public boolean isTouching;
    /**
     * Latest finger position in view coordinates, used as the lens source point.
     */
    public PointF touchPoint = new PointF();
    public Function0 onTouchDown;
    public Function0 onTouchUp;
    /**
     * Receives (canUndo, canRedo) as two Booleans.
     */
    public Function2 actionEndListener;

    /**
     * Where the brush cursor ring is drawn; it is reset to the view centre on each tool change.
     */
    public final PointF cursorPoint;
    public final Paint cursorPaint;
    public final Paint patternPaint;

    /**
     * Accent stroke with 25 px dashes and 20 px gaps, used for the lasso and outline paths.
     */
    public final Paint dashedPaint;
    /**
     * Lasso being drawn or the closed selection; undo and redo swap it with the two paths below.
     */
    public final Path lassoPath;
    /**
     * Lasso state that undo restores; redo refills it with the current lasso before restoring
     * redoLassoPath.
     */
    public final Path undoLassoPath;
    public boolean lassoActive;
    /**
     * Set when a lasso stroke is rejected as too short, so the lens stays hidden until the next
     * touch-down.
     */
    public boolean lassoDiscarded; // Flag để biết lasso đã bị hủy

    /**
     * Outline moved and scaled by the one- and two-finger gesture branch and previewed with a dark
     * overlay outside it.
     */
    public final Path cutoutPath;
    /**
     * Holds only the delta from one move event; it is applied to cutoutPath and then reset.
     */
    public final Matrix gestureMatrix;
    public final Path redoLassoPath;
    public final Paint overlayPaint;
    /**
     * When true, onDraw shows only the source over the checker pattern, whatever the tool.
     */
    public boolean comparingMode;

    // --- Biến cho điều khiển hình dạng cutout ---
    public final int dragMode = 1;
    public final int zoomMode = 2;
    /**
     * Only 0, 1 and 2 are used; a move event treats any value other than 1 as zoom.
     */
    public int touchMode = 0; // 0: none, 1: drag, 2: zoom

    /**
     * Previous single-finger position; each drag move translates by the difference from it.
     */
    public final PointF lastTouchPoint = new PointF();
    public final PointF pinchCenter = new PointF();
    /**
     * Finger spacing when the last zoom step was applied; the next step scales by the current
     * spacing divided by this one.
     */
    public float previousDistance = 1f;
    public float currentDistance = 1f;

    /**
     * Zero, so expressions of the form defaultState != 0 below yield false.
     */
    public static final int defaultState = 0;

    /**
     * Builds all paints and paths once, so drawing does not allocate them. The background resource
     * is tiled with REPEAT in both axes to fill the whole view behind the images.
     */
    public CutoutImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Load default background image from resources
        Bitmap backgroundImage = BitmapFactory.decodeResource(getResources(), R.drawable.background_png);
        magnifierPath = new Path();

        magnifierBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        magnifierBorderPaint.setStyle(Paint.Style.STROKE);
        magnifierBorderPaint.setColor(ContextCompat.getColor(context, R.color.colorAccent));
        magnifierBorderPaint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.dp_1));

        cursorPoint = new PointF();
        cursorPaint = new Paint();
        cursorPaint.setAntiAlias(true);
        cursorPaint.setStyle(Paint.Style.STROKE);
        cursorPaint.setColor(ContextCompat.getColor(context, R.color.colorAccent));
        cursorPaint.setStrokeWidth(2f);

        lassoPath = new Path();
        undoLassoPath = new Path();
        redoLassoPath = new Path();
        cutoutPath = new Path();
        gestureMatrix = new Matrix();

        dashedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dashedPaint.setStyle(Paint.Style.STROKE);
        dashedPaint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.dp_3));
        dashedPaint.setColor(ContextCompat.getColor(context, R.color.colorAccent));

        dashedPaint.setPathEffect(new DashPathEffect(new float[]{25, 20}, 0));

        overlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        overlayPaint.setStyle(Paint.Style.FILL);
        overlayPaint.setColor(overlayColor);

        imagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        imagePaint.setStyle(Paint.Style.FILL);
        imagePaint.setAlpha(128);

        // --- Khởi tạo Shader cho nền ô lặp phía sau ảnh ---
        BitmapShader bitmapShader = new BitmapShader(backgroundImage, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        patternPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        patternPaint.setShader(bitmapShader);
    }

    // Đổi brush với kích thước 0
    public static void setBrushTypeDefault(CutoutImageView view, BrushType brushType) {
        // Same as setBrushType with size 0, so a pen or image brush starts at that size until
        // setBrushSize changes it.
        view.setBrushType(brushType, 0.0F);
    }

    public final Function0 getOnTouchDown() {
        return this.onTouchDown;
    }

    public final Function0 getOnTouchUp() {
        return this.onTouchUp;
    }

    /**
     * Fits the bitmap inside the view while keeping its aspect ratio and centres it, storing the
     * transform in bitmapMatrix for later draws. For example, a 2000x1000 bitmap in a 1080x1920
     * view gives scaleX 0.54 and scaleY 1.92, so scale 0.54, a 1080x540 result, dx 0 and dy 690.
     */
    public final void drawBitmapFitted(Canvas canvas, Bitmap bitmap) {
        bitmapMatrix.reset();

        float scaleX = (float) getWidth() / (float) bitmap.getWidth();
        float scaleY = (float) getHeight() / (float) bitmap.getHeight();
        float scale = Math.min(scaleX, scaleY);
        float scaledWidth = (float) bitmap.getWidth() * scale;
        float scaledHeight = (float) bitmap.getHeight() * scale;
        float dx = (getWidth() - scaledWidth) / (float) 2;
        float dy = (getHeight() - scaledHeight) / (float) 2;

        bitmapMatrix.postScale(scale, scale);
        bitmapMatrix.postTranslate(dx, dy);

        canvas.drawBitmap(bitmap, bitmapMatrix, null);
    }

    /**
     * Draws at (0,0) with no matrix because the cutout is already view-sized with the fitted image
     * inside it.
     */
    public final void drawCutoutLayer(Canvas canvas) {
        Bitmap cutout = this.cutoutBitmap;
        if (cutout != null) {
            canvas.drawBitmap(cutout, (float) 0, (float) 0, new Paint());
        }
    }

    /**
     * Uses bitmapMatrix, so the source lines up with the cutout only after a fit has run.
     */
    public final void drawOriginalBitmap(Canvas canvas) {
        Bitmap bitmap = this.originalBitmap;
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, this.bitmapMatrix, (Paint) null);
        }
    }

    /**
     * Spacing between the first two pointers; it returns 0 for a single finger, which later yields
     * a zoom factor of 0 and is skipped.
     */
    public static float pointerDistance(MotionEvent event) {
        // Không đủ 2 ngón chạm màn hình
        if (event.getPointerCount() < 2) return 0f;
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    /**
     * Reports whether each history list has items, so the caller can enable or disable its undo
     * and redo controls.
     */
    public final void notifyHistoryChanged() {
        Function2 listener = this.actionEndListener;
        if (listener != null) {
            BrushHistory h = this.history;
            listener.invoke(!h.undoItems.isEmpty(), !h.redoItems.isEmpty());
        }
    }

    /**
     * Shows a round lens that magnifies nothing: it copies the cutout at 1:1 so that the touch
     * point sits at the lens centre. The lens sits in the top corner away from the finger.
     */
    public final void drawMagnifier(Canvas canvas) {
        if (isTouching) {
            float centerX;
            float x = touchPoint.x;
            float y = touchPoint.y;
            float radius = getWidth() / 5f;

            // The lens goes to the side the finger is not on. With width 1000, radius is 200, so a
            // touch at x 300 puts the centre at (800, 200), and a touch at x 700 puts it at (200,
            // 200).
            float offsetX = touchPoint.x < getWidth() / 2 ? getWidth() - radius : radius;
            centerX = offsetX;
            float centerY = radius;
            // The clip is scoped by save and restoreToCount so that later drawing is not limited
            // to the lens.
            int save = canvas.save();
            magnifierPath.reset();
            magnifierPath.addCircle(centerX, centerY, radius - 10, Path.Direction.CCW);
            canvas.clipPath(magnifierPath);

            previewMatrix.reset();
            // Moves the touch point (x, y) onto the lens centre, so the lens shows the area under
            // the finger.
            previewMatrix.setTranslate(centerX - x, centerY - y);

            Bitmap cutout;
            if ((cutout = cutoutBitmap) != null) {
                canvas.drawBitmap(cutout, previewMatrix, null);
            }
            // A ring with the brush's diameter marks what a stroke at the touch point would cover.
            float dotRadius = brushPattern.paint.getStrokeWidth() / 2;
            canvas.drawCircle(centerX, centerY, dotRadius, magnifierBorderPaint);

            canvas.restoreToCount(save);
        }
    }

    /**
     * Lasso mode swaps paths instead of using the history: the current lasso becomes the undo
     * path, the redo path becomes current, and lasso input is locked again. Other modes pop the
     * last redo item, replay it onto the cutout and push it back onto the undo list.
     */
    public final void redo() {
        BrushType type = brushType;
        // The listener is sent (true, false) in lasso mode no matter what the paths hold.
        if (type == BrushType.LASSO) {
            Path redoPath = undoLassoPath;
            redoPath.reset();
            Path lassoPath = this.lassoPath;
            redoPath.addPath(lassoPath);
            lassoPath.reset();
            lassoPath.addPath(redoLassoPath);
            Function2 listener = this.actionEndListener;
            if (listener != null) {
                listener.invoke(Boolean.TRUE, Boolean.FALSE);
            }
            lassoActive = false;
            this.invalidate();

            return;
        }

        // Nothing is redrawn or reported when the redo list is empty.
        BrushHistory h = history;
        if (!h.redoItems.isEmpty()) {
            Bitmap originalBitmap = this.originalBitmap;
            Bitmap drawBitmap = this.cutoutBitmap;
            if (originalBitmap != null && drawBitmap != null) {
                HistoryItem item = (HistoryItem) CollectionsKt.last(h.redoItems);
                // This canvas shares its pixels with cutoutBitmap, so replays show up in the next
                // onDraw.
                Canvas canvas = new Canvas(drawBitmap);
                // Branches on ordinal: 0 and 3 rebuild the whole cutout, while every other type
                // only adds its stroke on top of the current pixels.
                switch (item.brushType.ordinal()) {
                    case 0: { // AI
                        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
                        Bitmap result = item.resultBitmap;
                        if (result != null) {
                            h.drawBitmap(canvas, result, drawBitmap.getWidth(), drawBitmap.getHeight());
                        }
                        CollectionsKt.removeLast(h.redoItems);
                        HistoryItem aiItem = new HistoryItem(0f, BrushType.AI, (Path) null, item.resultBitmap, item.sourceBitmap, 5);
                        h.undoItems.add(aiItem);
                        break;
                    }
                    case 3: { // LASSO
                        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
                        canvas.clipPath(item.path);
                        // The clip set just before keeps only the lasso area of the source.
                        h.drawBitmap(canvas, originalBitmap, drawBitmap.getWidth(), drawBitmap.getHeight());
                        CollectionsKt.removeLast(h.redoItems);
                        HistoryItem redoItem;
                        redoItem = new HistoryItem(0f, BrushType.LASSO, item.path, null, null, 25);
                        h.undoItems.add(redoItem);
                        break;
                    }
                    default: { // Nét brush
                        Path shape = item.path;
                        CollectionsKt.removeLast(h.redoItems);
                        h.undoItems.add(item);
                        // The paint is rebuilt from the item's type and width, with the source and
                        // bitmapMatrix, so the stroke looks the same as when it was first drawn.
                        Paint paint = BrushHistory.createPaint(item.brushType, item.strokeWidth, originalBitmap, this.bitmapMatrix);
                        canvas.drawPath(shape, paint);
                        break;
                    }
                }
            }
            // This runs even if either bitmap is null, in which case the redo item stays in place.
            this.invalidate();
            this.notifyHistoryChanged();

        }
    }

    /**
     * Replaces the cutout with a fresh view-sized bitmap holding the fitted AI result, and resets
     * the history to a single AI item holding both that result and the source. The view must have
     * a non-zero size, since Bitmap.createBitmap rejects zero dimensions.
     */
    public final void setAIBitmap(Bitmap bitmap) {
        Canvas canvas;
        // A new bitmap each call; maskCanvas and the brush pattern are pointed at it so later
        // strokes land on it.
        Bitmap mask = this.cutoutBitmap = Bitmap.createBitmap((int) this.getWidth(), (int) this.getHeight(), Bitmap.Config.ARGB_8888);
        this.maskCanvas.setBitmap(mask);
        BrushPattern pattern = this.brushPattern;
        canvas = this.maskCanvas;
        pattern.canvas = canvas;
        this.drawBitmapFitted(this.maskCanvas, bitmap);
        BrushHistory h = this.history;
        h.undoItems.clear();
        h.redoItems.clear();
        Bitmap original = this.originalBitmap;
        // Undo can therefore step back from this AI result.
        h.undoItems.add(new HistoryItem(0f, BrushType.AI, (Path) null, bitmap, original, 5));
        this.invalidate();
        this.notifyHistoryChanged();
    }

    /**
     * Fills the view with the checker pattern first, so transparent cutout pixels show it. It then
     * draws layers chosen by the brush type's ordinal.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        canvas.drawRect((float) 0, (float) 0, (float) getWidth(), (float) getHeight(), patternPaint);

        float strokeWidth2;
        // Comparing mode stops here, after showing only the source, before any tool-specific
        // layer.
        if (comparingMode) {
            drawOriginalBitmap(canvas);
            return;
        }

        BrushType type = brushType;
        switch (type.ordinal()) {
            case 0:
                if (cutoutBitmap != null) {
                    drawCutoutLayer(canvas);
                    return;
                }

                drawOriginalBitmap(canvas);
                return;

            // Cutout plus a ring at the cursor whose diameter is the brush width, and the lens
            // while touching.
            case 1:
                drawCutoutLayer(canvas);
                strokeWidth2 = brushPattern.paint.getStrokeWidth();
                canvas.drawCircle(cursorPoint.x, cursorPoint.y, strokeWidth2 / (float) 2, cursorPaint);

                drawMagnifier(canvas);
                return;

            // Draws the half-alpha source under the cutout so erased areas can still be seen for
            // the image brush.
            case 2:
                if (originalBitmap != null) {
                    canvas.drawBitmap(originalBitmap, bitmapMatrix, imagePaint);
                }

                drawCutoutLayer(canvas);
                strokeWidth2 = brushPattern.paint.getStrokeWidth();
                canvas.drawCircle(cursorPoint.x, cursorPoint.y, strokeWidth2 / (float) 2, cursorPaint);

                drawMagnifier(canvas);
                return;

            // While the lasso is being drawn, the full source is shown with its dashed outline.
            // Afterwards the canvas is clipped to a non-empty lasso so only the selected region
            // shows.
            case 3:
                if (!isTouching) {
                    if (true ^ lassoPath.isEmpty()) {
                        canvas.clipPath(lassoPath);
                    }

                    drawOriginalBitmap(canvas);
                } else {
                    drawOriginalBitmap(canvas);
                    canvas.drawPath(lassoPath, dashedPaint);
                }

                // A rejected short stroke leaves isTouching set, so this flag is what keeps the
                // lens off at that point.
                if (!lassoDiscarded) {
                    drawMagnifier(canvas);
                    return;
                }

                return;

            // Outline preview: the source with a dark overlay everywhere except inside cutoutPath,
            // then a dashed border.
            case 4:
                drawOriginalBitmap(canvas);
                Path path = this.cutoutPath;
                if (!path.isEmpty()) {
                    // The offscreen layer makes DST_OUT clear only the overlay; without it the
                    // hole would also erase the source drawn below.
                    int saveLayer = canvas.saveLayer(null, null);

                    // Bước 1: Vẽ lớp overlay màu đen mờ
                    overlayPaint.setXfermode(null); // không dùng xfermode
                    overlayPaint.setColor(overlayColor); // màu đen mờ
                    canvas.drawRect(0, 0, getWidth(), getHeight(), overlayPaint);

                    // Bước 2: Đục thủng đúng vùng của path
                    overlayPaint.setXfermode(destOut);
                    overlayPaint.setColor(Color.WHITE); // bất kỳ giá trị nào có alpha > 0
                    canvas.drawPath(path, overlayPaint);

                    // Bước 3: Kết thúc tạo layer
                    canvas.restoreToCount(saveLayer);

                    // Bước 4: Vẽ viền path
                    canvas.drawPath(path, dashedPaint);
                }
                return;

            // Shows the cutout alone, with no cursor or lens.
            case 5:
                drawCutoutLayer(canvas);
                return;

            default:
                throw new NoWhenBranchMatchedException();
        }

    }

    /**
     * Switching to the type already active returns at once, so brushSize is ignored in that case.
     * Otherwise it can rebuild the cutout, commit a pending lasso, install a new brush pattern or
     * reset the lasso state, and then it recentres the cursor.
     */
    public final void setBrushType(BrushType newBrushType, float brushSize) {
        BrushType previousType = brushType;
        // The check also keeps a repeated AI or lasso selection from rebuilding the cutout and
        // clearing its edits.
        if (previousType == newBrushType) return;

        brushType = newBrushType;

        // Load lại ảnh nếu dùng AI hoặc Lasso
        if (newBrushType == BrushType.AI || newBrushType == BrushType.LASSO) {
            // Choosing AI or lasso restores the cutout to the full fitted source, which drops
            // earlier brush edits.
            Bitmap bitmap = originalBitmap;
            if (bitmap != null) setDrawBitmap(bitmap);
        }

        // Nếu đang từ Lasso chuyển sang tool khác mà co nhan do
        if (previousType == BrushType.LASSO && !lassoPath.isEmpty()) {
            // Tạo path mới để tránh bị reset sau đó
            Path copiedPath = new Path();
            // A copy is stored because lassoPath is reset by the lasso and AI branches and by the
            // next lasso touch.
            copiedPath.addPath(lassoPath);
            // When the new type is AI, case 0 below clears the history again, so this item stays
            // only when moving to another tool.
            HistoryItem lassoItem = new HistoryItem(0f, BrushType.LASSO, copiedPath, null, null, 25);
            history.undoItems.add(lassoItem);

            // Vẽ lại vùng cắt lasso vào maskCanvas
            maskCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
            // The cutout becomes the source limited to the lasso area. The try/finally removes the
            // clip even if drawing throws.
            int save = maskCanvas.save();
            maskCanvas.clipPath(lassoPath);
            try {
                Bitmap bitmap = originalBitmap;
                if (bitmap != null) {
                    maskCanvas.drawBitmap(bitmap, bitmapMatrix, null);
                }
            } finally {
                maskCanvas.restoreToCount(save);
            }
        }

        // Cases 1 and 2 install a pen or an image brush drawing through maskCanvas. Case 3 readies
        // a new lasso, and case 0 drops lasso state. Both of those clear the history.
        switch (newBrushType.ordinal()) {
            case 1: {
                brushPattern = new PenBrushPattern();
                brushPattern.setSize(brushSize);
                Canvas canvas = this.maskCanvas;
                brushPattern.canvas = canvas;
                notifyHistoryChanged();
                break;
            }

            case 2: {
                brushPattern = new ImageBrushPattern(originalBitmap, bitmapMatrix);
                brushPattern.setSize(brushSize);
                Canvas canvas = this.maskCanvas;
                brushPattern.canvas = canvas;
                notifyHistoryChanged();
                break;
            }

            case 3: {
                // Xóa nhiều nhất có thể khi chuyển sang LASSO - de undo redo
                lassoPath.reset();
                undoLassoPath.reset();
                redoLassoPath.reset();
                lassoActive = true;
                history.undoItems.clear();
                history.redoItems.clear();
                notifyHistoryChanged();
                break;
            }

            case 0: {
                // Xoá path và lịch sử khi chuyển sang AI
                lassoPath.reset();
                undoLassoPath.reset();
                redoLassoPath.reset();
                lassoActive = false;
                history.undoItems.clear();
                history.redoItems.clear();
                notifyHistoryChanged();
                break;
            }

            // Other types install no pattern and do not notify the listener; they only recentre
            // the cursor.
            default: {
                cursorPoint.set((float) getWidth() / 2, (float) getHeight() / 2);
                invalidate();
                return;
            }
        }

        cursorPoint.set((float) getWidth() / 2, (float) getHeight() / 2);
        invalidate();
    }


    /**
     * Creates a new view-sized cutout holding the fitted bitmap and repoints maskCanvas and the
     * brush pattern at it. The view must already be laid out, because Bitmap.createBitmap rejects
     * zero sizes.
     */
    public final void setDrawBitmap(Bitmap bitmap) {
        Canvas canvas;
        Bitmap mask = this.cutoutBitmap = Bitmap.createBitmap((int) this.getWidth(), (int) this.getHeight(), Bitmap.Config.ARGB_8888);
        this.maskCanvas.setBitmap(mask);
        BrushPattern pattern = this.brushPattern;
        canvas = this.maskCanvas;
        pattern.canvas = canvas;
        this.drawBitmapFitted(this.maskCanvas, bitmap);

        // Tạo bitmap mới nền đen
        Bitmap blackBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.RGB_565);
        // The cutout is copied onto an opaque black bitmap, so its transparent areas come out
        // black in the shader.
        Canvas blackCanvas = new Canvas(blackBitmap);
        blackCanvas.drawColor(Color.BLACK);
        Bitmap cutout = cutoutBitmap;
        if (cutout != null) {
            blackCanvas.drawBitmap(cutout, 0f, 0f, null);
        }

        Bitmap shaderBitmap = blackBitmap;
        blackCanvas.save();
        Shader.TileMode tileMode = Shader.TileMode.CLAMP;
        BitmapShader shader = new BitmapShader(shaderBitmap, tileMode, tileMode); // dùng bitmap có nền đen

        Paint ovalPaint;
        if ((ovalPaint = (new ShapeDrawable(new OvalShape())).getPaint()) != null) {
            ovalPaint.setShader((Shader) shader);
        }
        invalidate();
    }

    /**
     * The NONE and AI types and a disabled view take no touches, so events pass on to other
     * handlers. The SHAPE type moves and scales cutoutPath, and the lasso type records lassoPath.
     * Every other type feeds the brush pattern and records each finished stroke for undo.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        BrushType tool = brushType;

        // Returning false here also means the view gets none of the gesture's later events.
        if (!isEnabled() || tool == BrushType.NONE || tool == BrushType.AI) {
            return false;
        }

        // The action is masked with 0xff, so the extra-pointer events 5 (pointer down) and 6
        // (pointer up) are read as themselves and not mixed with the pointer index.
        if (tool == BrushType.SHAPE) {
            Integer action = event == null ? null : event.getAction() & 0xff;
            PointF lastPoint = this.lastTouchPoint;

            // Down starts a drag; up or pointer-up ends the gesture mode; move applies a drag or
            // zoom step; pointer-down may start a zoom.
            if (action != null && action == 0) {
                touchMode = 1;
                lastPoint.set(event.getX(), event.getY());
            } else if (action == null || action != 5) {
                if (action == null || action != 2) {
                    if (action != null && (action == 1 || action == 6)) {
                        touchMode = 0;
                    }
                } else {
                    // In zoom mode, and in mode 0 after a pointer has lifted, one finger gives a
                    // spacing of 0, so the scale is 0 and the step is skipped.
                    if (touchMode == 1) {
                        float dx = event.getX() - lastPoint.x;
                        float dy = event.getY() - lastPoint.y;
                        gestureMatrix.postTranslate(dx, dy);
                        lastPoint.set(event.getX(), event.getY());
                    } else {
                        currentDistance = pointerDistance(event);
                        PointF center = this.pinchCenter;

                        if (event.getPointerCount() >= 2) {
                            center.set((event.getX(0) + event.getX(1)) / (float) 2, (event.getY(0) + event.getY(1)) / (float) 2);
                        }

                        float scale;
                        // Each step scales by the spacing ratio about the midpoint of the two
                        // fingers; for example, 200 px growing to 220 px scales by 1.1. Storing
                        // the new spacing keeps the steps from stacking.
                        if ((scale = currentDistance / previousDistance) != 0.0F) {
                            gestureMatrix.postScale(scale, scale, center.x, center.y);
                            previousDistance = currentDistance;
                        }
                    }

                    // The per-event delta is applied to the path right away and then cleared, so
                    // cutoutPath carries the whole transform.
                    cutoutPath.transform(gestureMatrix);
                    gestureMatrix.reset();
                }
            } else {
                // Zoom starts only if the fingers are more than 10 px apart; a closer second
                // finger leaves the drag mode in place.
                previousDistance = pointerDistance(event);
                if (previousDistance > (float) 10) {
                    touchMode = 2;
                }
            }

            invalidate();
            return true;
        }

        if (tool == BrushType.LASSO) {
            // Chỉ xử lý nét chạm khi lassoActive = true
            if (lassoActive) {
                // Touches are consumed but ignored once a lasso is closed, until undo or choosing
                // the lasso again sets lassoActive.
                Integer lassoAction = event == null ? null : event.getAction();
                Path path = lassoPath;

                if (lassoAction != null && lassoAction == 0) {
                    // Bắt đầu vẽ lasso
                    touchPoint = new PointF(event.getX(), event.getY());
                    isTouching = true;
                    // A new stroke clears the rejection flag and restarts the path from the touch
                    // point.
                    lassoDiscarded = defaultState != 0;
                    touchMode = dragMode;
                    lassoPath.reset();
                    path.moveTo(event.getX(), event.getY());
                } else if (lassoAction != null && lassoAction == 2) {
                    touchPoint.set(event.getX(), event.getY());
                    path.lineTo(event.getX(), event.getY());
                } else if (lassoAction != null && (lassoAction == 1 || lassoAction == 3)) {
                    // Strokes shorter than 50 px are thrown away; longer ones are closed and lock
                    // further lasso input.
                    PathMeasure pathMeasure = new PathMeasure(path, false);

                    if (pathMeasure.getLength() < 50.0F) {
                        lassoDiscarded = true;
                        lassoPath.reset();
                    } else {
                        // Ends the preview so onDraw clips to the closed lasso, and tells the
                        // listener that undo is now available.
                        isTouching = defaultState != 0;
                        path.close();
                        Function2 callback = actionEndListener;
                        touchPoint.set(event.getX(), event.getY());
                        touchMode = defaultState;
                        lassoActive = defaultState != 0;
                        if (callback != null) {
                            callback.invoke(Boolean.TRUE, Boolean.FALSE);
                        }
                    }
                }

                invalidate();
            }
            return true;
        }

        // ----------------------------------------------------------------------
        // Các tool khác vẽ bằng brush:


        Integer action = event == null ? null : event.getAction();
        // Down, move and up are the only actions forwarded to the pattern; any other action is
        // consumed with no redraw.
        BrushPattern pattern;

        if (action != null && action == 0) {
            isTouching = true;
            touchPoint = new PointF(event.getX(), event.getY());
            pattern = brushPattern;
            pattern.touchDown(event.getX(), event.getY());
            cursorPoint.set(event.getX(), event.getY());
            Function0 downListener = onTouchDown;
            if (downListener != null) {
                downListener.invoke();
            }
        } else if (action != null && action == 2) {
            pattern = brushPattern;
            pattern.touchMove(event.getX(), event.getY());
            cursorPoint.set(event.getX(), event.getY());
            touchPoint.set(event.getX(), event.getY());
        } else if (action != null && action == 1) {
            // After touchUp, the pattern's newest history item is pushed onto the shared undo
            // list, and a new stroke always empties the redo list.
            isTouching = false;
            pattern = this.brushPattern;
            pattern.touchUp();                          // Thêm HistoryItem vào pattern.historyItems
            cursorPoint.set(event.getX(), event.getY());

            BrushPattern currentPattern = brushPattern;
            BrushHistory h = history;
            // If the pattern recorded nothing, no undo item is added, though the redo list is
            // still cleared.
            ArrayList patternItems = currentPattern.historyItems;   // <-- đây là List<HistoryItem>
            if (!patternItems.isEmpty()) {
                h.undoItems.add(CollectionsKt.last(patternItems));
            }

            // clear redo khi tạo item mới
            h.redoItems.clear();

            // Cập nhật trạng thái undo/redo
            notifyHistoryChanged();

            Function0 listener = onTouchUp;
            if (listener != null) {
                listener.invoke();
            }
        } else {
            return true;
        }

        invalidate();
        return true;
    }

    /**
     * In AI mode the history undo always runs. Brush modes run it only when undoItems is
     * non-empty, and first clear the mask. Lasso mode swaps paths the other way from redo.
     */
    public final void undo() {
        BrushType buttonId = brushType;
        Log.d("CutoutImageView_jdoe", "undoImage_528: brushType = " + brushType);
        BrushHistory h = history;
        if (buttonId == BrushType.AI) {
            h.undo(originalBitmap, cutoutBitmap);
            invalidate();
            notifyHistoryChanged();
        } else if (buttonId == BrushType.LASSO) {
            Path redoPath = redoLassoPath;
            redoPath.reset();
            Path lassoPath = this.lassoPath;
            redoPath.addPath(lassoPath);
            lassoPath.reset();
            lassoPath.addPath(undoLassoPath);
            Function2 listener = actionEndListener;
            if (listener != null) {
                listener.invoke(Boolean.FALSE, Boolean.TRUE);
            }

            // The listener was sent (false, true) whatever the paths now hold.
            lassoActive = true;
            this.invalidate();

        } else {
            if (!h.undoItems.isEmpty()) {
                maskCanvas.drawColor(0, PorterDuff.Mode.CLEAR); // reset mask canvas
                // redraw từ gốc mỗi lần undo
                h.undo(originalBitmap, cutoutBitmap);
                invalidate();
                notifyHistoryChanged();
            }
        }
    }

    /**
     * The callback gets two Booleans, for undo and redo being available.
     */
    public final void setActionEnd(Function2 actionEndCallback) {
        this.actionEndListener = actionEndCallback;
    }

    /**
     * Only the drawing changes; tool state and history stay as they are.
     */
    public final void setComparingMode(boolean isComparing) {
        this.comparingMode = isComparing;
        this.invalidate();
    }

    public final BrushType getBrushType() {
        return this.brushType;
    }

    public final Function2 getActionEnd() {
        return this.actionEndListener;
    }

    public final void setOnTouchUp(Function0 onTouchUp) {
        this.onTouchUp = onTouchUp;
    }

    public final void setOnTouchDown(Function0 onTouchDown) {
        this.onTouchDown = onTouchDown;
    }

    /**
     * Changes only the current pattern; a later switch to the pen or image brush installs a
     * pattern with the size passed to setBrushType.
     */
    public final void setBrushSize(float size) {
        this.brushPattern.setSize(size);
        this.invalidate();
    }

    public final PorterDuffXfermode getDestOut() {
        return this.destOut;
    }

    /**
     * Only stores the reference; the cutout and bitmapMatrix are built once setBrushType selects
     * AI or lasso.
     */
    public final void setOriginBitmap(Bitmap bitmap) {
        this.originalBitmap = bitmap;
    }

    public final Bitmap getOriginalBitmap() {
        return this.originalBitmap;
    }
}
