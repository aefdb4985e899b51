/*
 * Base for stickers that each own a transform matrix, which maps a local box from (0,0) to
 * (getWidth, getHeight) onto the canvas. Each sticker also has a flip flag and an ordered list of
 * control icons. Subclasses supply draw and the two size methods. The geometry helpers here
 * combine those sizes with the matrix to give corner positions, the mapped centre and the current
 * scale. The preallocated float arrays are scratch buffers, so each call reuses them instead of
 * allocating.
 */
package sticker.text;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;

import com.ixdatro.stickermaker.R;

import androidx.appcompat.content.res.AppCompatResources;

import java.util.ArrayList;

import pelverio.StickerDeleteTouchHandler;
import pelverio.StickerScaleRotateTouchHandler;

public abstract class StickerBase {
    public final float[] matrixValues;

    public final float[] corners;

    public final float[] point;

    public final float[] bounds;

    public final float[] mappedBounds;

    public final RectF boundsRect;

    public final Matrix matrix = new Matrix();

    public boolean flipped;

    public float minScale = 0.5f;

    public float maxScale = 2;

    /**
     * Control icons in display order, filled by initIcons.
     */
    public final ArrayList icons;

    public StickerBase() {
        matrixValues = new float[9];
        corners = new float[8];
        point = new float[2];
        bounds = new float[8];
        mappedBounds = new float[8];
        boundsRect = new RectF();
        icons = new ArrayList();
    }

    /**
     * Rebuilds the list with the scale/rotate icon (action 3) first and the close icon (action 0)
     * second. Clearing first means repeated calls do not add duplicates, and a subclass that
     * appends icons must call this before adding its own.
     */
    public void initIcons(Context context) {
        TouchableIconDrawable drawable = new TouchableIconDrawable(
                AppCompatResources.getDrawable(context, R.drawable.sticker_ic_close),
                0
        );
        drawable.listener = new StickerDeleteTouchHandler();

        TouchableIconDrawable drawable2 = new TouchableIconDrawable(
                AppCompatResources.getDrawable(context, R.drawable.sticker_ic_scale),
                3
        );
        drawable2.listener = new StickerScaleRotateTouchHandler();

        ArrayList arrayList = this.icons;
        arrayList.clear();
        arrayList.add(drawable2);
        arrayList.add(drawable);
    }

    /**
     * Writes the local corners as x,y pairs in the order top-left, top-right, bottom-left,
     * bottom-right, so dst needs at least 8 slots. When flipped, left and right swap: width 100
     * gives dst[0]=100 and dst[2]=0.
     */
    public final void mapCorners(float[] dst) {
        if (!flipped) {
            dst[0] = 0.0f;
            dst[1] = 0.0f;
            dst[2] = getWidth();
            dst[3] = 0.0f;
            dst[4] = 0.0f;
            dst[5] = getHeight();
            dst[6] = getWidth();
            dst[7] = getHeight();
        } else {
            dst[0] = getWidth();
            dst[1] = 0.0f;
            dst[2] = 0.0f;
            dst[3] = 0.0f;
            dst[4] = getWidth();
            dst[5] = getHeight();
            dst[6] = 0.0f;
            dst[7] = getHeight();
        }
    }

    /**
     * Centre of the unscaled local box. For example, 200x80 gives (100, 40).
     */
    public final void getCenter(PointF pointF) {
        pointF.set(
                (getWidth() * ((float) 1)) / ((float) 2),
                (((float) getHeight()) * ((float) 1)) / ((float) 2)
        );
    }

    /**
     * fArr2 receives the local centre, fArr receives the centre mapped through the matrix, and
     * pointF ends up holding the mapped point. Both arrays need at least two slots.
     */
    public final void mapCenterPoint(PointF pointF, float[] fArr, float[] fArr2) {
        getCenter(pointF);
        fArr2[0] = pointF.x;
        fArr2[1] = pointF.y;

        Matrix matrix = this.matrix;
        matrix.mapPoints(fArr, fArr2);
        pointF.set(fArr[0], fArr[1]);
    }

    /**
     * Scale is the length of the matrix's first column, sqrt(values[0]² + values[3]²), so rotation
     * does not change it. For example, scale 2 rotated 90° gives values[0]=0 and values[3]=2, and
     * the result is 2. This overwrites matrixValues.
     */
    public final float getScale(Matrix matrix) {
        float[] values = this.matrixValues;
        matrix.getValues(values);
        double pow = Math.pow(values[0], 2);
        matrix.getValues(values);
        float sqrt = (float) Math.sqrt(Math.pow(values[3], 2) + pow);

        return sqrt;
    }

    public abstract void draw(Canvas canvas);

    public abstract int getHeight();

    public abstract int getWidth();
}
