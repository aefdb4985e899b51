/*
 * Blurs on the GPU by recording the downscaled bitmap into a RenderNode carrying a blur
 * RenderEffect, and drawing that node on hardware-accelerated canvases. On software canvases it
 * instead creates a RenderScriptBlur from context on first use and blurs through it with the last
 * radius. blur() returns its input bitmap unchanged, so no pixel work happens there. context must
 * be set before a software draw.
 */
package app.blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.graphics.Shader;




import eightbitlab.com.blurview.RenderScriptBlur;

public final class RenderNodeBlurStrategy implements BlurStrategy {
    public Context context;
    /**
     * Size last given to setPosition; starting at 0 makes the first blur position the node.
     */
    public int lastHeight;
    public int lastWidth;
    public RenderScriptBlur renderScriptBlur;
    public final RenderNode renderNode = new RenderNode("BlurViewNode");
    public float blurRadius = 1.0f;

    public RenderNodeBlurStrategy() {
    }

    @Override // app.blur.BlurStrategy
    public Bitmap.Config getConfig() {
        return Bitmap.Config.ARGB_8888;
    }

    @Override // app.blur.BlurStrategy
    public void prepare() {
    }

    @Override // app.blur.BlurStrategy
    public void finish() {
    }

    @Override // app.blur.BlurStrategy
    public void drawBlurred(Canvas canvas, Bitmap bitmap) {
        if (canvas.isHardwareAccelerated()) {
            // The node already holds the bitmap and effect from the last blur(); the bitmap
            // argument is not used on this path.
            canvas.drawRenderNode(this.renderNode);
            return;
        }
        // Software canvases cannot draw render nodes, so fall back to a bitmap blur
        if (this.renderScriptBlur == null) {
            RenderScriptBlur renderScriptBlur = new RenderScriptBlur(this.context);
            this.renderScriptBlur = renderScriptBlur;
        }
        this.renderScriptBlur.setInput(bitmap, this.blurRadius);
        this.renderScriptBlur.draw(canvas, bitmap);
    }

    @Override // app.blur.BlurStrategy
    public void destroy() {
        this.renderNode.discardDisplayList();
        RenderScriptBlur renderScriptBlur = this.renderScriptBlur;
        if (renderScriptBlur != null) {
            renderScriptBlur.destroy();
        }
    }

    @Override // app.blur.BlurStrategy
    public Bitmap blur(Bitmap bitmap, float blurRadius) {
        this.blurRadius = blurRadius;
        int height = bitmap.getHeight();
        int previousHeight = this.lastHeight;
        RenderNode renderNode = this.renderNode;
        if (height != previousHeight || bitmap.getWidth() != this.lastWidth) {
            this.lastHeight = bitmap.getHeight();
            this.lastWidth = bitmap.getWidth();
            renderNode.setPosition(0, 0, this.lastWidth, this.lastHeight);
        }
        // Re-recording on every call picks up the new pixels, and the blur effect is rebuilt with
        // the current radius.
        renderNode.beginRecording().drawBitmap(bitmap, 0.0f, 0.0f, null);
        renderNode.endRecording();
        renderNode.setRenderEffect(RenderEffect.createBlurEffect(blurRadius, blurRadius, Shader.TileMode.MIRROR));
        return bitmap;
    }
}
