/*
 * Horizontal progress bar drawn by hand: a full-size rounded background in the primary color,
 * overlaid by a rounded accent bar whose width is the progress share of the view width. The corner
 * radius starts from R.dimen.dp_24 and setRadius can change it.
 */
package com.ixdatro.stickermaker.ui.custom_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.ixdatro.stickermaker.R;

import kotlin.ranges.RangesKt;
import androidx.core.content.ContextCompat;

public final class GSHorizontalProgressBar extends View {
  /**
   * Percent filled; 0 until setProgress runs, so at first only the background is drawn, and
   * 30..100 afterwards.
   */
  public int progress;
  public final Paint progressPaint;
  public final Paint backgroundPaint;
  public float radius;

  public GSHorizontalProgressBar(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
    Paint progressPaint = new Paint();
    progressPaint.setStyle(Paint.Style.FILL);
    progressPaint.setAntiAlias(true);
    progressPaint.setColor(ContextCompat.getColor(context, R.color.colorAccent));
    this.progressPaint = progressPaint;

    Paint backgroundPaint = new Paint();
    backgroundPaint.setStyle(Paint.Style.FILL);
    backgroundPaint.setAntiAlias(true);
    backgroundPaint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
    this.backgroundPaint = backgroundPaint;
    this.radius = context.getResources().getDimensionPixelSize(R.dimen.dp_24);
  }

  public final int getProgress() {
    return progress;
  }

  public final void setProgress(int progress) {
    // Clamped to 30..100: 10 becomes 30 and 120 becomes 100; invalidate schedules the redraw.
    this.progress = RangesKt.coerceIn(progress, 30, 100);
    invalidate();
  }

  @Override
  public final void draw(Canvas canvas) {
    super.draw(canvas);
    float viewWidth = getWidth();
    float viewHeight = getHeight();
    canvas.drawRoundRect(0.0F, 0.0F, viewWidth, viewHeight, radius, radius, backgroundPaint);
    // Example: progress 50 on a 200px-wide view fills 100px.
    float progressWidth = (progress * viewWidth) / 100;
    canvas.drawRoundRect(0.0F, 0.0F, progressWidth, viewHeight, radius, radius, progressPaint);
  }

  /**
   * Takes a dimension resource ID rather than pixels and converts it to whole pixels.
   */
  public final void setRadius(int radiusResId) {
    radius = getContext().getResources().getDimensionPixelSize(radiusResId);
    invalidate();
  }
}
